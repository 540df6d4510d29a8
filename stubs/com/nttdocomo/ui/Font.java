// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class Font {
	public static Font getDefaultFont() { return new Font(); }
	/**
	 * Fixed 12 per character, unlike DoJa's handset font widths.
	 */
	public int stringWidth(String s) { return 12 * s.length(); }
	public int getAscent() { return 12; }
	public int getHeight() { return 16; }
}
