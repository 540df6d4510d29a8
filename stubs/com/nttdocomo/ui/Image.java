// DoJa runtime stand-in.
package com.nttdocomo.ui;

public abstract class Image {
	public abstract int getWidth();
	public abstract int getHeight();
}
