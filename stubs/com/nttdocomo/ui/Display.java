// DoJa runtime stand-in.
package com.nttdocomo.ui;

public class Display {
	public static final int KEY_UP = 17, KEY_DOWN = 19, KEY_SELECT = 20, KEY_SOFT1 = 21, KEY_SOFT2 = 22;
	public static final int KEY_PRESSED_EVENT = 0, KEY_RELEASED_EVENT = 1;
	static Frame current;
	public static Frame getCurrent() { return current; }
	/**
	 * Prints Panels only; DoJa also shows Canvases.
	 */
	public static void setCurrent(Frame f) {
		current = f;
		if (f instanceof Panel) f.print();
	}
}
