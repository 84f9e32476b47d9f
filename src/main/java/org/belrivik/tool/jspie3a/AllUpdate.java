/*
 * Updates every .java file under the source directory. Update scripts run through sh with the
 * Cygwin bin directory placed ahead of the inherited PATH.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;

/**
 * 全ディレクトリの全Javaファイルを更新する
 * @see org.belrivik.tool.jspie3a.JspieManager
 */
public class AllUpdate extends JspieManager {
  public AllUpdate(String projectdir) {
    super(projectdir);
  }

  public void run(String ext) {
    DirWalkIterator it = getIterator(ext,"^.*\\.java$");

    System.out.println("source = " + getSourceDir());
    File f = null;
    while (it.hasNext()) {
      f = (File)it.next();
      updateSource(convertPath(f.getAbsolutePath()));
      // Both steps get the same absolute path after convertPath.
      Millx(convertPath(f.getAbsolutePath()));
    }
  }

  /**
   * Runs the named script from the script directory with sh, using targetPath as the working
   * directory; returns false if the process cannot be started, read or waited on.
   */
  public boolean runUpdateScript(String script, String targetPath) {
    String[] envp = {"PATH=" + getCygwinDest() + "/bin;" + System.getenv("PATH")};
    String[] cmd = {"sh",getScriptDir() + script};

    return new Command(cmd, envp, targetPath).exec();
  }

  public boolean runUpdateScript(String script) {
    return runUpdateScript(script,getSourceDir());
  }
}
