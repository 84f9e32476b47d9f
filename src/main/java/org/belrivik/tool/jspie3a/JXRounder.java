/*
 * FileRounder that looks each walked file up in a DOM object built from the base path and prints
 * the file's name, relative path, relative directory and root tag name.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;

import org.w3c.dom.Element;

public class JXRounder extends FileRounder {
    /**
     * Initialised after the superclass constructor has set _basePath.
     */
    DOM _dom = new DOM(_basePath);

    public JXRounder(String basePath, String fileNamePattern) {
	super(basePath, fileNamePattern);
    }

    protected String getPathFromBase(File file){
	return file.getAbsolutePath()
	             .substring(_basePath.length() + 1)
                     .replace('\\','/');
    }

    protected Element getRoot(File file) {
	return _dom.getRoot(getPathFromBase(file));
    }

    protected String getJspieClassName(File file) {
	// Drops "/name" from the relative path, so a/b/C.xml gives a/b.
	return getPathFromBase(file).replaceAll("/" + file.getName(), "");
    }

    protected void Do(File file) {
	System.out.println(file.getName());
	System.out.println(getPathFromBase(file));
	System.out.println("JSPIE3: " + getJspieClassName(file));
	System.out.println(getRoot(file).getTagName());
	System.out.println("--- kokomade ---");
    }


}
