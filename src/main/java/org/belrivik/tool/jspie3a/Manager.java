/*
 * Holds a top directory and a project name and derives a fixed layout from them. Under the top dir
 * are project/<name>/ (with source/, SDB/ and html/), admin/, admin/script/, rss/ and admin/rss/.
 * Every derived path ends with '/', so callers append names directly. Path helpers and an
 * html-tree search map a memo file name to its package path.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;


public class Manager{

    private String _jspieTopDir;
    private String _projectName;
    
    private Manager(){
    	
    }
    
    public Manager(String toppath_){
    	this(toppath_, "0");
    }    

    public Manager(String toppath_, String projectName) {
        super();
        // Backslashes become '/', one '/' is added and runs of slashes collapse, so "C:\w\" and
        // "C:/w" both give "C:/w/".
        _jspieTopDir = convertSeparator(toppath_) + "/";
        _jspieTopDir =_jspieTopDir.replaceAll("[/]+", "/");
        setProjectName(projectName);
    }
    
    final public void setProjectName(String str)
    {
    	// A null or empty name falls back to "0".
    	if(str != null && str.length() > 0){
    		this._projectName = str;
    	}else{
    		setProjectName();
    	}
    }

    final public void setProjectName(){
    	setProjectName("0");
    }
    
    final public String getProjectName(){return this._projectName;}
    final public String getSourceDir(){
        return getProjectDir() + "source/";
    }
    final public String getAdminDir(){
    	return getTopDir() + "admin/";
    }    
    final public String getScriptDir(){
    	return getAdminDir() + "script/";
    }
    final public String getSdbDir(){
        return getProjectDir() + "SDB/";
    }
    final public String getRssDir(){
    	return getTopDir() + "rss/";
    }    

    final public String getRssTmpDir(){
    	return getAdminDir() + "rss/";
    }
    final public String getHtmlDir(){
      return getProjectDir() + "html/";
    }
    final public String getProjectDir(){
      return getTopDir() + "project/" + getProjectName() + "/";
    }
    final public String getTopDir(){
    	return this._jspieTopDir;
    }

    /**
     * Searches the html tree for "fn4Memo.ol.html.body". On a hit, returns its path after the html
     * dir without ".java.ol.html.body". Otherwise returns fn4Memo unchanged. fn4Memo is matched
     * literally.
     */
    public String getFn4Memo(String fn4Memo){
        DirWalkIterator iter =
            new DirWalkIterator(getProjectDir()+"/html","^"+ java.util.regex.Pattern.quote(fn4Memo) +"\\.ol\\.html\\.body$", true);
        if(iter.hasNext()){
            String fileStr = ((File)iter.next()).getAbsolutePath();
            // Assumes the absolute path begins with getHtmlDir(), so
            // html/org/x/A.java.ol.html.body gives "org/x/A".
            fileStr = fileStr.substring(getHtmlDir().length()).replace('\\','/');
            fileStr = fileStr.replaceFirst("\\.java\\.ol\\.html\\.body$","");
            System.out.println(fileStr);
            return fileStr;
        }
        
        return fn4Memo;
    }

    final protected String convertSeparator(String filePath){        
        return filePath.replace('\\','/');        
    }

    final protected String absolutePath(String filePath){
        // Resolves against the working directory and removes "/./" segments, so "a/./b" run from
        // /w gives "/w/a/b".
        return convertSeparator((new File(filePath)).getAbsolutePath()).replaceAll("/\\./", "/");
    }

    
    final protected String quote(String str){return "\"" + str + "\"";}

	protected void printArray(String[] l){
        for(int i=0 ; i < l.length ; i++){
            System.out.println(i + ": " + l[i]);
        }
    }

    final protected DirWalkIterator getIterator(String str, String filter){
       return new DirWalkIterator(str, filter);
    }

	final protected void createDir(String basePath, String packagePath) {
		// Unlike FileManager.createDir, this does not convert backslashes, so packagePath must
		// already use '/'.
		String[] dirs = packagePath.split("[/]+");
		for (int i = 0; i < dirs.length; i++) {
			basePath += dirs[i] + "/";
			File dir = new File(basePath);
			if (! dir.exists()) {
				dir.mkdir();
			}
		}		
	}

	final protected String getFileNameFromPath(String path) {
		path = "/" + path;
		path =  convertSeparator(path);
		System.out.println(path.substring(path.lastIndexOf('/') + 1));
		return path.substring(path.lastIndexOf('/') + 1);
	}
	
	/**
	 * Strips the source dir, matched as a regex, from the path and prints the result.
	 */
	protected  String convertPath(String target) {
		String result = convertSeparator(target);
		result = result.replaceAll(this.getSourceDir(),"");
		System.out.println("-> " + result);
		return result;
	}

}
