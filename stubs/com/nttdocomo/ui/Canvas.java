// DoJa runtime stand-in.
package com.nttdocomo.ui;

public abstract class Canvas extends Frame {
	public static int keys; // held keys, 1 << key each
	public abstract void paint(Graphics g);
	public void processEvent(int type, int param) {}
	public int getKeypadState() { return keys; }
	/**
	 * Paints at once on the calling thread, unlike DoJa, which queues the repaint.
	 */
	public void repaint() {
		if (Display.getCurrent() != this) return;
		paint(new Graphics());
		print();
	}
}
