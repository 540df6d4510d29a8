// Stands in for the app's board server: categories, boards and thread search over a data file.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

public class BoardServer {
	static List<String[]> threads = new ArrayList<>();

	/** Column i, each once, of the lines on category c and board b (null: any) with k in the title. */
	static List<String> col(int i, String c, String b, String k) {
		List<String> r = new ArrayList<>();
		for (String[] t : threads)
			if ((c == null || t[0].equals(c)) && (b == null || t[1].equals(b)) && t[2].contains(k) && !r.contains(t[i])) r.add(t[i]);
		return r;
	}

	public static void main(String[] a) throws Exception {
		for (String l : Files.readAllLines(Paths.get(a[1]))) threads.add(l.split("<>"));
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(a[0])), 0);
		s.createContext("/", x -> {
			int code = 200;
			StringBuilder b = new StringBuilder();
			try {
				String[] q = new String(x.getRequestBody().readAllBytes(), "SJIS").split("\n", -1), n = q[0].split(",");
				int m = Integer.parseInt(n[0]), v = Integer.parseInt(n[1]);
				List<String> out = col(0, null, null, "");
				if (m > 1) {
					String c = out.get(m == 2 ? v : v / 100);
					out = col(1, c, null, "");
					if (m == 4) out = col(2, c, out.get(v % 100), q[1]);
				}
				for (String o : out) b.append(o).append('\n');
			} catch (RuntimeException e) {
				code = 404;
			}
			byte[] r = b.toString().getBytes("SJIS");
			x.sendResponseHeaders(code, r.length);
			x.getResponseBody().write(r);
			x.close();
		});
		s.start();
	}
}
