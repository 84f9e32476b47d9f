/*
 * Reads the project RSS at _addr and, only when it reports changes, takes each modified item's
 * title as a source file name and its link as that file's RSS address. It then looks in dir for a
 * file with exactly that name and hands its converted absolute path to updateSource and then
 * Millx.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;
import java.util.ArrayList;

/**
 * プロジェクトRSSで更新されたソースファイルについて、対応するソースRSSを読み込み、
 * 現在選択されているフォルダ内の該当ファイルを更新します。
 */
public class SrcUpdate extends UpdateManager {
    private String _addr;
    public SrcUpdate(String projectPath, String addr)
    {
	super(projectPath);
	_addr = addr;
    }

    public void run(String dir)
    {
	DirWalkIterator it = null;
	System.out.println("source = "+getSourceDir());
	ProjectRssManager projectManager = new ProjectRssManager(getTopDir(),_addr);
	if(projectManager.isModified())
	    {
		ArrayList itemArray = null;
		itemArray = projectManager.getModifiedItemList();
		for(int i=0;i<itemArray.size();i++)
		    {
			Item item = (Item)itemArray.get(i);
			String srcFileName = item.getTitle();
			String srcAddr = item.getLink();
			System.out.println("ソースファイル名　"+srcFileName);
			System.out.println("ソースファイルRSS "+srcAddr);
			SourceRssManager srcManager = new SourceRssManager(getTopDir(),srcAddr);
			// Quoting plus the ^ and $ anchors make the title match whole and literally, so a dot
			// is not a wildcard; only the first match is updated.
			it = getIterator(dir,"^"+java.util.regex.Pattern.quote(srcFileName)+"$");
			if(it.hasNext())
			    {
				File f = (File)it.next();
				updateSource(convertPath(f.getAbsolutePath()));
				Millx(convertPath(f.getAbsolutePath()));
			    }
		    }
		System.out.println("更新終了．");
	    }
    }

}
