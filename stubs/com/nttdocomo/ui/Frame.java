// DoJa runtime stand-in.
package com.nttdocomo.ui;

public abstract class Frame {
	public String[] soft = new String[2];
	public void setSoftLabel(int key, String label) { soft[key] = label; }
	/**
	 * Fixed 240, unlike DoJa's handset screen size.
	 */
	public int getWidth() { return 240; }
	public int getHeight() { return 240; }
	public void print() { System.out.println(soft[0] + " | " + soft[1]); }
}
