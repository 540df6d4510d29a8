// DoJa runtime stand-in, over java.net.HttpURLConnection.
package com.nttdocomo.io;

import java.io.*;
import java.net.*;

/**
 * Wraps HttpURLConnection; DoJa instead gets this interface from Connector.open.
 */
public class HttpConnection {
	public static final String POST = "POST";
	HttpURLConnection c;
	public HttpConnection(String url) throws IOException { c = (HttpURLConnection) new URL(url).openConnection(); }
	public void setRequestMethod(String m) throws IOException { c.setRequestMethod(m); }
	public OutputStream openOutputStream() throws IOException { c.setDoOutput(true); return c.getOutputStream(); }
	public void connect() throws IOException { c.connect(); }
	public InputStream openInputStream() throws IOException { return c.getInputStream(); }
	public void close() { c.disconnect(); }
}
