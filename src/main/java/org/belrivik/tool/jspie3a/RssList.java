/*
 * Base for RSS views: it finds files whose names end in .rss under the base path through
 * DirWalkIterator, and offers helpers to parse them and pick out elements.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;

import org.w3c.dom.Element;

public abstract class RssList {
	/** メモプロジェクトのあるベースパス(srcまで)*/
	protected String _basePath;
	protected String _FileNamePattern;

	public abstract String viewRssList();
	
	public RssList(String basePath){
		_basePath = basePath;
		// Regex handed to DirWalkIterator: it matches any name ending in ".rss", such as "a.rss",
		// but not "a.rss.bak".
		_FileNamePattern = "^.*\\.rss$";
	}
	
	protected DirWalkIterator getIterator(){
		return new DirWalkIterator(_basePath, _FileNamePattern);
	}
	
	protected String getChannelName(Element e){
		return getNode(getNode(e,"channel"),"title").getFirstChild().getNodeValue();
	}

	/**
	 * Returns the first descendant with that tag, or null when there is none, since NodeList.item
	 * returns null for an index out of range.
	 */
	protected Element getNode(Element e,String st){
		return (Element)e.getElementsByTagName(st).item(0);
	}

	protected Element openRssFile(File f){
		return new DOM("").getRoot(f);
	}

	protected Element openRssFile(String address){
		return new DOM("").getRootByDirect(address);
	}
	
	/**
	 * Strips the base path and one separator: base "/p/src" and file "/p/src/a/b.rss" give
	 * "a/b.rss", and backslashes become slashes.
	 */
	protected String getPathFromBase(File f){
		int base = _basePath.length()+1;
		return (f.getAbsolutePath().substring(base)).replace('\\','/');
	}

	public void out(String msg){
		System.out.println(msg);
	}
}
