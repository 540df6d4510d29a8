// DoJa runtime stand-in.
package com.nttdocomo.ui;

public abstract class MApplication {
	public static String url; // the host sets both
	public static int launchType;
	public boolean clockTick, deactivated, asleep;
	public abstract void start();
	public void resume() {}
	public int getLaunchType() { return launchType; }
	public String getSourceURL() { return url; }
	/**
	 * Does nothing here, unlike DoJa, where it ends the application.
	 */
	public void terminate() {}
	public void setClockTick(boolean b) { clockTick = b; }
	public void deactivate() { deactivated = true; }
	public void sleep() { asleep = true; }
	public void processSystemEvent(int type, int param) {}
}
