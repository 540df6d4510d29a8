// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class HTMLLayout {
	/**
	 * Does nothing here; DoJa starts a new line.
	 */
	public void br() {}
}
