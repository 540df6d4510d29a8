/*
 * The application entry point. The constructor builds MainCanvas and sets appstat to 2. start
 * shows the canvas and runs its loop. resume and system events set the canvas stat bit 0x1000000.
 * destroyApp saves settings and clears the canvas thread reference.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.MApplication;

public class iMona extends MApplication {

	public int appstat; // 1 active, 3 sleeping

	private MainCanvas canv;

	public void start() {
		// Launch type 3 turns on the clock tick and leaves appstat as it is. Every other launch
		// type resets appstat to 0.
		if (getLaunchType() == 3)
			setClockTick(true);
		else
			appstat = 0;

		Display.setCurrent(canv);
		canv.loop();      
	}

	public void resume() {
		if (canv != null)
			canv.stat |= 0x1000000;
	}

  public void destroyApp(boolean unconditional)
  {
    canv.SaveSetting();
    canv.thread = null;
  }

  public iMona()
  {
    canv = new MainCanvas(this);
    appstat = 2;
  }
	
	/**
	 * Event 4 with param 0 deactivates an active app and marks it sleeping (3); exceptions are
	 * printed, never rethrown.
	 */
	public void processSystemEvent(int type, int param) {
		try {
			if (type == 1)
				appstat = 1;
			else if (type == 4) {
				if (param == 0) {
					if (appstat == 1)
						deactivate();
					appstat = 3;
					sleep();
				} else {
					// A nonzero param moves a sleeping app back to state 2.
					if (appstat == 3)
						appstat = 2;
				}
			} else if (type == 3)	{
				if (appstat == 3)
					sleep();
			}
			canv.stat |= 0x1000000;
		} catch (Exception e) {
			System.out.println("pSE " + e.toString());
		}
	}
}
