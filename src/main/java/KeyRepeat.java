/**
 * Repeats one held key on its own thread: after the first press it keeps calling keyPressed while
 * the canvas's repeat bit and the keypad state both hold, then clears keyth and that bit so
 * processEvent can start the next repeater.
 */
class KeyRepeat extends Thread {

	KeyRepeat(MainCanvas canvas, int key) {
		this.canvas = canvas;
		this.key = key;
	}

	/**
	 * Sends the first press at once; repeats stop when the key is released or stat2 bit 0x2000000
	 * is cleared.
	 */
	public void run() {
		int i = 0;
		canvas.keyPressed(key);
		// key repeat: fire again every third 50ms tick while the key is held
		for (;
			(canvas.stat2 & 0x2000000) != 0
				&& (canvas.getKeypadState() & key) != 0;

			i++) {
			if (i == 3) {
				canvas.keyPressed(key);
				i = 0;
			}
			try {
				Thread.sleep(50L);
			} catch (Exception e) {
			}
		}

		canvas.keyth = null;
		canvas.stat2 &= ~0x2000000;
	}

	private final MainCanvas canvas;
	private final int key;
}
