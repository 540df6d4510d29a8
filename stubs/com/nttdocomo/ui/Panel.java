// DoJa runtime stand-in.
package com.nttdocomo.ui;

import java.util.*;

public class Panel extends Frame {
	String title;
	public List<Component> items = new ArrayList<>(), boxes = new ArrayList<>();
	public SoftKeyListener listener;
	public void setTitle(String s) { title = s; }
	/**
	 * Ignored here; DoJa lays out components with it.
	 */
	public void setLayoutManager(HTMLLayout m) {}
	public void add(Component c) {
		items.add(c);
		if (c instanceof TextBox) boxes.add(c);
	}
	public void setSoftKeyListener(SoftKeyListener l) { listener = l; }
	public void print() {
		System.out.println("[" + title + "]");
		for (Component c : items) System.out.println(c);
		super.print();
	}
}
