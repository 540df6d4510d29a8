// DoJa runtime stand-in; scratchpad:///0 is one local file.
package javax.microedition.io;

import com.nttdocomo.io.HttpConnection;
import java.io.*;

public class Connector {
	public static final int READ_WRITE = 3;
	static String pad = System.getProperty("scratchpad", "target/scratchpad");
	public static Object open(String url, int mode, boolean timeouts) throws IOException { return new HttpConnection(url); }
	/**
	 * Name ignored: any scratchpad URL opens one file, unlike DoJa.
	 */
	public static DataInputStream openDataInputStream(String name) throws IOException { return new DataInputStream(new FileInputStream(pad)); }
	public static DataOutputStream openDataOutputStream(String name) throws IOException { return new DataOutputStream(new FileOutputStream(pad)); }
}
