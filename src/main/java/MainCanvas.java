/*
 * Shows one scrollable list at a time and loads lists by HTTP POST to the application's source
 * URL. processEvent starts a KeyRepeat that calls keyPressed, which moves the cursor in data[10]
 * and data[11] and may switch lists with setList or start a request with httpinit. httpinit runs
 * run on a new thread, and run parses the newline-separated reply into the next list. Both paths
 * set stat bit 0x1000000, which loop polls to repaint, while bit 32768 marks a request in flight.
 */
import com.nttdocomo.io.HttpConnection;
import com.nttdocomo.ui.*;
import java.io.*;
import javax.microedition.io.Connector;

public class MainCanvas extends Canvas implements Runnable {
	/**
	 * Two labels per list mode: mode m uses entries 2m-2 and 2m-1, so mode 3 gets entries 4 and 5.
	 */
	static final String[] SOFT = {"ﾌﾞｯｸﾏｰｸ", "終了", "戻る", "検索", "戻る", "編集", "戻る", ""};
	int stat, stat2;
	int[] data = new int[24]; // data[0]: 1 categories, 2 boards, 3 bookmarks, 4 threads found
	String[] strdata = new String[7];
	String[] ListBox, Category = new String[0], BookMark = new String[20];
	/**
	 * Three ints per bookmark: bookmark n keeps board, thread and res at indexes 3n-3 to 3n-1.
	 */
	int[] BookMarkData = new int[60];
	Thread thread, keyth;
	Command[] cmd = new Command[2];
	Font font = Font.getDefaultFont();
	int rows = getHeight() / font.getHeight() - 1;
	iMona app;

	MainCanvas(iMona app) {
		this.app = app;
		Command.setFrame(this);
		for (int i = 0; i < 20; i++) BookMark[i] = "";
		// Without saved data the read throws, and the bookmarks keep the empty titles and zeros
		// set above.
		try {
			DataInputStream in = Connector.openDataInputStream("scratchpad:///0");
			for (int i = 0; i < 20; i++) BookMark[i] = in.readUTF();
			for (int i = 0; i < 60; i++) BookMarkData[i] = in.readInt();
			in.close();
		} catch (Exception e) {
		}
		setList(1, Category);
		httpinit(1, 0, 0, 0, 0);
	}

	void loop() {
		thread = Thread.currentThread();
		while (thread != null) {
			if ((stat & 0x1000000) != 0) {
				stat ^= 0x1000000;
				repaint();
			}
			try {
				Thread.sleep(50L);
			} catch (Exception e) {
			}
		}
		app.terminate();
	}

	public void processEvent(int type, int param) {
		if (type == Display.KEY_PRESSED_EVENT && keyth == null) {
			stat2 |= 0x2000000;
			(keyth = new KeyRepeat(this, 1 << param)).start();
		}
	}

	void keyPressed(int key) {
		// i is the cursor's index in the whole list. With 14 rows, top 0 and cursor row 13, down
		// gives i 14, so the top moves to 1 and the cursor stays on row 13.
		int i = data[10] + data[11], m = data[0];
		if (key == 1 << Display.KEY_UP && i > 0) i--;
		if (key == 1 << Display.KEY_DOWN && i < ListBox.length - 1) i++;
		if (i < data[10]) data[10] = i;
		if (i >= data[10] + rows) data[10] = i - rows + 1;
		data[11] = i - data[10];
		// Only the category list saves its position, which setList restores when returning to mode
		// 1.
		if (m == 1) {
			data[22] = data[10];
			data[23] = data[11];
		}
		if (key == 1 << Display.KEY_SELECT && m == 1) httpinit(2, i, 0, 0, 0);
		if (key == 1 << Display.KEY_SOFT1) {
			if (m == 1) setList(3, BookMark);
			else if (m == 4) httpinit(2, data[22] + data[23], 0, 0, 0);
			else setList(1, Category);
		}
		if (key == 1 << Display.KEY_SOFT2) {
			if (m == 1) app.destroyApp(true);
			if (m == 2) Display.setCurrent(new SearchPanel(this));
			if (m == 3) Display.setCurrent(new EditPanel(this));
		}
		stat |= 0x1000000;
	}

	void setList(int mode, String[] list) {
		for (int i = 0; i < 2; i++) {
			if (cmd[i] != null) Command.removeCommand(cmd[i]);
			Command.addCommand(cmd[i] = new Command(SOFT[mode * 2 - 2 + i], Command.SCREEN, 1));
		}
		data[0] = mode;
		data[10] = mode == 1 ? data[22] : 0;
		data[11] = mode == 1 ? data[23] : 0;
		ListBox = list;
	}

	void EditBookMark(int n, String title, int board, int thread, int res) {
		BookMark[n - 1] = title;
		BookMarkData[n * 3 - 3] = board;
		BookMarkData[n * 3 - 2] = thread;
		BookMarkData[n * 3 - 1] = res;
	}

	void SaveSetting() {
		try {
			DataOutputStream out = Connector.openDataOutputStream("scratchpad:///0");
			for (int i = 0; i < 20; i++) out.writeUTF(BookMark[i]);
			for (int i = 0; i < 60; i++) out.writeInt(BookMarkData[i]);
			out.close();
		} catch (Exception e) {
			System.out.println("save " + e.toString());
		}
	}

	/**
	 * The request body's first line is the five numbers, so httpinit(2, 1, 0, 0, 0) sends
	 * "2,1,0,0,0"; run reads the mode back from data[2].
	 */
	void httpinit(int mode, int a, int b, int c, int d) {
		data[2] = mode;
		strdata[0] = mode + "," + a + "," + b + "," + c + "," + d + "\n";
		stat |= 32768;
		new Thread(this).start();
	}

	public void run() {
		int mode = data[2];
		try {
			HttpConnection c =
				(HttpConnection) Connector.open(app.getSourceURL(), Connector.READ_WRITE, true);
			c.setRequestMethod(HttpConnection.POST);
			OutputStream out = c.openOutputStream();
			out.write(strdata[0].getBytes("SJIS"));
			if ((stat2 & 0x8000000) != 0) {
				out.write(strdata[6].getBytes("SJIS"));
				stat2 ^= 0x8000000;
			}
			out.close();
			c.connect();
			InputStream in = c.openInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			for (int ch; (ch = in.read()) != -1; ) buf.write(ch);
			in.close();
			c.close();
			String s = new String(buf.toByteArray(), "SJIS");
			int n = 0;
			// Counts newline-terminated lines, so a reply that does not end in a newline loses its
			// last line.
			for (int i = 0; (i = s.indexOf('\n', i) + 1) > 0; ) n++;
			String[] list = new String[n];
			for (int i = 0, j = 0, e; j < n; i = e + 1)
				list[j++] = s.substring(i, e = s.indexOf('\n', i));
			if (mode == 1) Category = list;
			setList(mode, list);
		} catch (Exception e) {
			System.out.println("http " + e.toString());
		}
		// Runs after failures too, so the busy text always clears.
		stat &= ~32768;
		stat |= 0x1000000;
	}

	public void paint(Graphics g0) {
		GraphicsMIDP2DOJA g = new GraphicsMIDP2DOJA(g0);
		int h = font.getHeight(), w = getWidth();
		g.lock();
		g.setFont(font);
		g.clearRect(0, 0, w, getHeight());
		g.setColor(160, 255, 255);
		g.fillRect(0, data[11] * h, w, h);
		g.setColor(0, 0, 0);
		for (int i = 0; i < rows && data[10] + i < ListBox.length; i++)
			g.drawString(ListBox[data[10] + i], 2, i * h, GraphicsMIDP2DOJA.TOP | GraphicsMIDP2DOJA.LEFT);
		if ((stat & 32768) != 0)
			g.drawString("通信中", w / 2, getHeight(),
				     GraphicsMIDP2DOJA.BOTTOM | GraphicsMIDP2DOJA.HCENTER);
		g.unlock(true);
	}
}
