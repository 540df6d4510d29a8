// DoJa runtime stand-in: prints text with its x,y; other drawing does nothing.
package com.nttdocomo.ui;

public class Graphics {
	public static int getColorOfRGB(int r, int g, int b) { return r << 16 | g << 8 | b; }
	public void drawString(String s, int x, int y) { System.out.println(x + "," + y + " " + s); }
	public void drawChars(char[] c, int offset, int length, int x, int y) { drawString(new String(c, offset, length), x, y); }
	public void drawImage(Image i, int x, int y) {}
	public void clearRect(int a, int b, int c, int d) {}
	public void fillRect(int a, int b, int c, int d) {}
	public void drawRect(int a, int b, int c, int d) {}
	public void drawLine(int a, int b, int c, int d) {}
	public void drawPolyline(int[] x, int[] y, int n) {}
	public void fillPolygon(int[] x, int[] y, int n) {}
	public void setColor(int c) {}
	public void setOrigin(int x, int y) {}
	public void setFont(Font f) {}
	public void lock() {}
	public void unlock(boolean force) {}
	public void dispose() {}
	/**
	 * Returns this same object, unlike DoJa's separate copy.
	 */
	public Graphics copy() { return this; }
}
