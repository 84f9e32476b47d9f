/*
 * Base for update jobs: subclasses implement run and call runUpdateScript to execute sh scripts
 * from the script directory in a chosen working directory.
 */
package org.belrivik.tool.jspie3a;

/**
 * shファイルによる更新作業をここでまとめて実行します。
 */
public abstract class UpdateManager extends JspieManager
{
    public UpdateManager(String projectPath)
    {
	super(projectPath);
    }
    
    /**
     * 更新操作の内容をここに書き込みましょう．
     */
    public abstract void run(String dir);

    /**
     * スクリプトディレクトリにあるshファイルを、'path'を作業ディレクトリとして実行します．
     * @param shName shファイルの名前
     * @param path 作業ディレクトリ
     */
    public boolean runUpdateScript(String shName,String path)
    {
	// The Cygwin bin directory comes first in PATH, joined to the current PATH with ';'.
	String[] envs={"PATH="+getCygwinDest()+"/bin;"+System.getenv("PATH")};
	String[] cmd={"sh",getScriptDir()+shName};
	return new Command(cmd,envs,path).exec();
    }

    /**
     * スクリプトディレクトリにあるshファイルを、ソースディレクトリを作業ディレクトリとして実行します.
     * @param sh shファイルの名前
     */
    public boolean runUpdateScript(String sh)
    {
	return runUpdateScript(sh,getSourceDir());
    }
}
