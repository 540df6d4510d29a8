// Host example: runs the application as a DoJa handset would, keys typed on standard input.
import com.nttdocomo.ui.*;
import java.io.*;
import java.util.*;

/**
 * Drives iMona from lines of standard input, each turned into a key press or hold, text entry,
 * system event or resume on the current screen, with 400 ms pauses.
 */
public class Handset {
	static iMona app;

	public static void main(String[] a) throws Exception {
		Thread t = start(a[0], a.length > 1 ? Integer.parseInt(a[1]) : 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; t.isAlive() && (l = in.readLine()) != null; ) type(l);
		System.exit(0);
	}

	static Thread start(String url, int launchType) throws InterruptedException {
		MApplication.url = url;
		MApplication.launchType = launchType;
		Thread t = new Thread((app = new iMona())::start);
		t.start();
		Thread.sleep(400);
		return t;
	}

	/** Does what each line says, then gives the application a moment. */
	static void type(String... lines) throws InterruptedException {
		for (String line : lines) {
			Frame f = Display.getCurrent();
			String[] w = line.split(" ");
			int h = w[0].equals("hold") ? 1 : 0, k = Arrays.asList("up", "", "down", "select", "soft1", "soft2").indexOf(w[h]) + 17;
			try {
				if (w[0].equals("text")) ((TextBox) Component.focus).setText(line.substring(5));
				else if (w[0].equals("event")) app.processSystemEvent(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				else if (w[0].equals("resume")) app.resume();
				else if (f instanceof Canvas) {
					Canvas.keys = 1 << k;
					((Canvas) f).processEvent(Display.KEY_PRESSED_EVENT, k);
					Thread.sleep(h > 0 ? Integer.parseInt(w[2]) : 0);
					Canvas.keys = 0;
					((Canvas) f).processEvent(Display.KEY_RELEASED_EVENT, k);
				} else if (k > 20) {
					((Panel) f).listener.softKeyPressed(k - 21);
				} else if (k == 17 || k == 19) {
					List<Component> b = ((Panel) f).boxes;
					int i = b.indexOf(Component.focus) + k - 18;
					if (i >= 0 && i < b.size()) b.get(i).requestFocus();
				}
				if (f instanceof Panel && Display.getCurrent() == f) f.print();
			} catch (Exception e) {
				System.out.println(e);
			}
			Thread.sleep(400);
		}
	}
}
