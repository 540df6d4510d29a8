// DoJa runtime stand-in.
package com.nttdocomo.ui;

public interface SoftKeyListener {
	void softKeyPressed(int key);
}
