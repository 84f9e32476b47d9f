/*
 * start passes each File from a DirWalkIterator, built from _basePath and _FileNamePattern, to the
 * subclass's Do.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;

abstract public class FileRounder {
    protected String _basePath;
    protected String _FileNamePattern;
    
    public FileRounder(String basePath, String fileNamePattern) {
	_basePath = basePath;
	_FileNamePattern = fileNamePattern;
    }

    protected DirWalkIterator getIterator(){
	return new DirWalkIterator(_basePath, _FileNamePattern);
    }
    abstract protected void Do(File file);
    
    public void start() {
	DirWalkIterator iterator = getIterator();
	while(iterator.hasNext()){
	    Do((File)iterator.next());
	}
    }

    /**
     * Assumes _basePath is absolute with no trailing separator: base /w and file /w/a/B.xml give
     * a/B.xml.
     */
    protected String getPathFromBase(File file){
	return file.getAbsolutePath()
	             .substring(_basePath.length() + 1)
                     .replace('\\','/');
    }

    public void out(String str){
	System.out.println(str);
    }
    
}
