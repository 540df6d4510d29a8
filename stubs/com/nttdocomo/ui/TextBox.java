// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class TextBox extends Component {
	/**
	 * Size and input mode are ignored here, unlike DoJa.
	 */
	public TextBox(String s, int columns, int rows, int mode) { text = s; }
	public String getText() { return text; }
	public void setText(String s) { text = s; }
	public String toString() { return (focus == this ? ">[" : " [") + text + "]"; }
}
