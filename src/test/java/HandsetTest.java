/*
 * Runs the application against a BoardServer on a free local port and drives it with Handset's
 * typed commands, checking list contents, cursor rows, soft key labels, anchor arithmetic and
 * bookmarks kept in a scratch file. The file is deleted once per class, so each start reads
 * whatever earlier starts saved.
 */
import static org.junit.Assert.*;

import com.nttdocomo.ui.*;
import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import org.junit.*;

public class HandsetTest extends Handset {
	static String url;
	static Thread run;

	@BeforeClass
	public static void server() throws Exception {
		new File("target/pad").delete();
		System.setProperty("scratchpad", "target/pad");
		// Binding port 0 picks a free port; closing it lets the server bind it.
		ServerSocket s = new ServerSocket(0);
		s.close();
		url = "http://127.0.0.1:" + s.getLocalPort() + "/";
		BoardServer.main(new String[] {"" + s.getLocalPort(), "stubs/bbs.txt"});
	}

	static MainCanvas start(int launchType) throws Exception {
		Command.softKeyMask = 0; // as in a new VM
		run = start(url, launchType);
		return (MainCanvas) Display.getCurrent();
	}

	@Test
	public void systemEventsAndLaunchType() throws Exception {
		start(3);
		assertTrue(app.clockTick);
		assertEquals(2, app.appstat);
		type("event 1 0");
		assertEquals(1, app.appstat);
		type("event 4 0");
		assertTrue(app.deactivated && app.asleep);
		assertEquals(3, app.appstat);
		type("event 4 1");
		assertEquals(2, app.appstat);
		start(0);
		assertFalse(app.clockTick);
		assertEquals(0, app.appstat);
	}

	@Test
	public void heldDownRepeatsAndPagesUntilReleased() throws Exception {
		MainCanvas c = start(0);
		type("soft1", "hold down 3000");
		int i = c.data[10] + c.data[11];
		assertTrue(i > 1);
		// With the stub's 240-pixel height and 16-pixel font, rows is 14, so once the list scrolls
		// the top row sits 13 above the cursor.
		assertEquals(Math.max(0, i - 13), c.data[10]);
		Thread.sleep(400);
		assertEquals(i, c.data[10] + c.data[11]);
		// Key mask 0 never matches the keypad state, so run sends one press that moves nothing,
		// leaves its loop at once and clears the repeat bit.
		new KeyRepeat(c, 0).run();
		assertEquals(0, c.stat2 & 0x2000000);
	}

	@Test
	public void editedBookmarkIsKeptAcrossExit() throws Exception {
		start(0);
		type("soft1", "down", "soft2", "text 猫", "down", "text x", "soft1");
		assertTrue(Display.getCurrent() instanceof EditPanel);
		type("text 7", "down", "text 2", "down", "text 123", "soft1", "soft1", "soft2");
		assertFalse(run.isAlive());
		MainCanvas c = start(0);
		assertEquals("猫", c.BookMark[1]);
		// Bookmark 2 occupies indexes 3 to 5, read back by the second start.
		assertArrayEquals(new int[] {2, 123, 7}, Arrays.copyOfRange(c.BookMarkData, 3, 6));
	}

	@Test
	public void searchListsMatchingThreadsOfBoard() throws Exception {
		MainCanvas c = start(0);
		assertEquals("[ニュース, 趣味]", Arrays.toString(c.ListBox));
		type("down", "select");
		assertEquals("[料理, 旅行]", Arrays.toString(c.ListBox));
		type("soft2", "text 猫", "soft1");
		assertEquals("[猫カレー, 猫スープ]", Arrays.toString(c.ListBox));
		// Soft1 in search results refetches the boards of the saved category.
		type("soft1");
		assertEquals("[料理, 旅行]", Arrays.toString(c.ListBox));
	}

	@Test
	public void softKeysFillInOrderAndFreeByLabel() {
		Panel f = new Panel();
		Command.setFrame(f);
		Command.softKeyMask = 0;
		Command a = new Command("A", Command.OK, 1), b = new Command("B", Command.OK, 1);
		Command.addCommand(a);
		Command.addCommand(a);
		Command.addCommand(b);
		assertArrayEquals(new String[] {"A", "A"}, f.soft);
		Command.removeCommand(a);
		Command.addCommand(b);
		assertArrayEquals(new String[] {"B", "A"}, f.soft);
	}

	@Test
	public void anchorsMoveTextAndImages() {
		StringBuilder out = new StringBuilder();
		GraphicsMIDP2DOJA g = new GraphicsMIDP2DOJA(new Graphics() {
			public void drawString(String s, int x, int y) { out.append(x + "," + y + " "); }
			public void drawImage(Image i, int x, int y) { out.append(x + "," + y + " "); }
		});
		Image img = new Image() {
			public int getWidth() { return 40; }
			public int getHeight() { return 20; }
		};
		g.setFont(Font.getDefaultFont()); // width 12 a letter, ascent 12, height 16
		// Expected: "ab" is 24 wide, so RIGHT gives x 76 and HCENTER 88; BOTTOM gives y 50 - 16 +
		// 12 = 46 and TOP 50 + 12 = 62. The 40 by 20 image gives 60,30 for RIGHT and BOTTOM and
		// 80,40 for both centres. RIGHT and BOTTOM win over the other flags.
		g.drawString("ab", 100, 50, 8 | 1 | 32 | 16); // RIGHT, HCENTER, BOTTOM, TOP
		g.drawString("ab", 100, 50, 1 | 16);
		g.drawImage(img, 100, 50, 8 | 1 | 32 | 2); // RIGHT, HCENTER, BOTTOM, VCENTER
		g.drawImage(img, 100, 50, 1 | 2);
		assertEquals("76,46 88,62 60,30 80,40 ", out.toString());
	}
}
