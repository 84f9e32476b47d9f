/*
 * Wraps one HttpURLConnection. The constructor opens it, doGet or doPost sets the method and
 * connects, and the other methods then read the status, body or Last-Modified date; close
 * disconnects it. Because the connection is made only once, each instance serves a single request.
 */
package org.belrivik.tool.jspie3a;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Date;

  /**
   * １．コンストラクタでアドレスを渡す。
   * ２．doGet()またはdoPost(String params)を使って、接続する。
   * ３．メソッドgetLastModified()を呼び出して、最終修正日付を読み取る。
   */
public class DateChecker {
  private HttpURLConnection uCon;

  public DateChecker(String urlName) throws MalformedURLException, ProtocolException, 	IOException {
    uCon = (HttpURLConnection) (new URL(urlName)).openConnection();
  }

  public void doGet() throws ProtocolException, IOException {
    uCon.setRequestMethod("GET");
    uCon.connect();
  }
  /**
   * With output enabled, getOutputStream opens the connection while the body is written, so the
   * later connect call has no further effect.
   */
  public void doPost(String params) throws ProtocolException, IOException {
    uCon.setRequestMethod("POST");
    setRequestMessage(params);
    uCon.connect();
  }

  void setRequestMessage(String params) throws IOException {
    uCon.setDoOutput(true);
    uCon.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
    // The length is a count of characters, so params must be single-byte characters in the
    // platform charset for it to match the bytes written below.
    uCon.setRequestProperty("Content-Length",	Integer.toString(params.length()));

    BufferedWriter toSvr = new BufferedWriter(new	OutputStreamWriter(uCon.getOutputStream()));
    toSvr.write(params);
    toSvr.flush();
    toSvr.close();
  }

  public int getStatusCode() throws IOException {
    return uCon.getResponseCode();
  }

  public InputStream getResponseStream() throws IOException {
    return uCon.getInputStream();
  }

  /**
   * Reads the whole body as lines in the default charset and ends each with a newline, even if the
   * last line had none.
   */
  public String getResponseToString() throws IOException {
    BufferedReader rep = new BufferedReader(new InputStreamReader(getResponseStream()));
    String s, output = "";
    while ((s = rep.readLine()) != null) {
      output += s + "\n";
    }
    return	output;
  }

  public void close() {
    uCon.disconnect();
  }

  /**
   * If the server sent no Last-Modified header, getLastModified returns 0 and this gives the epoch
   * date as text.
   */
  public String getLastModified() {
    return	(new Date(uCon.getLastModified())).toString();
  }
}
