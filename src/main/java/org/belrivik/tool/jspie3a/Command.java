package org.belrivik.tool.jspie3a;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs an external process with given arguments, environment and working directory. Its standard
 * output is echoed line by line to System.out and its error output is thrown away.
 */
public class Command {
  String[] _cmd;
  String[] _env;
  String _current = "./";

  public Command(String[] cmd, String[] env, String current) {
    _cmd = cmd;
    _env = env;
    _current = current;
  }
  public Command(String[] cmd, String current) {
    // A one-entry environment array, unlike null, means the child does not inherit this process's
    // environment.
    this(cmd,new String[]{""},current);
  }
  public Command(String cmd) {
    this(cmd,"./");
  }
  public Command(String cmd,String current) {
    // Splits on runs of spaces, so a quoted argument that holds spaces is not kept together.
    this(cmd.split("[ ]+"),new String[]{""},current);
  }

  public void setCurrentPath(String current) {
    _current = current;
  }

  public boolean exec() {
    System.out.println(_cmd[0] + " started!!");
    try {
      Process pr = Runtime.getRuntime().exec(_cmd,_env,new File(_current));
      // The error stream is read away on its own thread, so that a full pipe doesn't block the process.
      final InputStream es = pr.getErrorStream();
      new Thread() {
        public void run() {
          byte[] b = new byte[4096];
          try {
            while (es.read(b) != -1) {
            }
          } catch (IOException e) {
          }
        }
      }.start();
      InputStream is = pr.getInputStream();
      BufferedReader br = new BufferedReader(new InputStreamReader(is));
      String str = null;
      while ((str=br.readLine()) != null) {
        System.out.println(str);
      }
      // The exit code from waitFor is ignored, so a process that exits with a failure code still
      // gives true.
      pr.waitFor();
    } catch (Exception e) {
      System.out.println("プロセスの生成or実行に失敗しました．");
      return false;
    }
    System.out.println(_cmd[0] + " finished successfully.");
    return true;
  }
}
