// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class Component {
	public static Component focus;
	String text;
	public String toString() { return text; }
	public void requestFocus() { focus = this; }
}
