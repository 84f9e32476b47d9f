/*
 * Extends the repository path rules for the JSP model with the side files it needs. Linkbase files
 * are placed beside the JSP repository file, and the translated Java file and the extracted script
 * file are placed under the temp directory. These names are built from the analyzed file's name
 * with dots replaced by underscores.
 */
package org.belrivik.model;

import java.io.File;

import org.belrivik.util.SpdJavaUtil;

public class JSPDBAccessor extends DBAccessor {

	private static final String JAVA_FILE_EXTENSION = ".java";

	private static final String JS_FILE_EXTENSION = ".js";

	private static final String JX_LINKBASE_SUFFIX = "_jx_linkbase.xml";

	private static final String JSX_LINKBASE_SUFFIX = "_jsx_linkbase.xml";

	JSPDBAccessor(DBAccessorManager manager) {
		super(manager);
	}

	public static JSPDBAccessor getInstance() {
		return DBAccessorManager.GLOBAL.getJSPDBAccessor();
	}

	protected String getModelName() {
		return JSPModel.MODEL_NAME;
	}

	public File getLinkbaseFile(String analyzedFileName) {
		return getJavaLinkbaseFile(analyzedFileName);
	}

	/**
	 * The generic linkbase is the Java one.
	 */
	public String getLinkbaseFileName(String analyzedFileName) {
		return getJavaLinkbaseFileName(analyzedFileName);
	}

	public File getJavaLinkbaseFile(String analyzedFileName) {
		return new File(getJavaLinkbaseFileName(analyzedFileName));
	}

	/**
	 * The linkbase sits in the same directory as the repository file and is named from the last
	 * name element of the analyzed file: with root SDB, a/b.jsp gives
	 * SDB/JSP-model/a/b_jsp_jx_linkbase.xml.
	 */
	public String getJavaLinkbaseFileName(String analyzedFileName) {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(getSDBFile(analyzedFileName).getParent());
		sbuf.append(File.separator);
		sbuf.append(new File(analyzedFileName).getName().replace('.', '_'));
		sbuf.append(JX_LINKBASE_SUFFIX);
		return sbuf.toString();
	}

	public File getTranslatingJavaFile(String analyzedFileName) {
		String relativePath;
		String className;
		String path;

		// The class name and the package directories pass through SpdJavaUtil before use. A name
		// with no directory yields a file directly under the temp directory.
		className = new StringBuffer().append(
			SpdJavaUtil.makeValidIdentifier(getValidFileInSDB(analyzedFileName).getName())
			        .replace('.', '_')).append(JAVA_FILE_EXTENSION).toString();
		relativePath =
		             getValidFileInSDB(analyzedFileName).getParent();
		if (relativePath == null) {
			path = className;
		} else {
			// makeValidPackage's dotted result is turned back into a directory path.
			relativePath =
			             SpdJavaUtil.makeValidPackage(relativePath,
			                     File.separator).replace('.', File.separatorChar);
			path = new StringBuffer().append(relativePath).append(
			               File.separator).append(className).toString();
		}
		return getTmpFile(new File(path));
	}

	public String getTranslatingJavaFileName(String analyzedFileName) {
		return getTranslatingJavaFile(analyzedFileName).getPath();
	}

	public File getJsLinkbaseFile(String analyzedFileName) {
		return new File(getJsLinkbaseFileName(analyzedFileName));
	}

	/**
	 * Same location as the Java linkbase but with the script suffix: a/b.jsp gives
	 * SDB/JSP-model/a/b_jsp_jsx_linkbase.xml.
	 */
	public String getJsLinkbaseFileName(String analyzedFileName) {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(getSDBFile(analyzedFileName).getParent());
		sbuf.append(File.separator);
		sbuf.append(new File(analyzedFileName).getName().replace('.', '_'));
		sbuf.append(JSX_LINKBASE_SUFFIX);
		return sbuf.toString();
	}

	public File getExtractingJsFile(String analyzedFileName) {
		String relativePath;
		String jsFileName;
		String path;

		// Unlike the Java file, the name gets no identifier rewriting: with root SDB, a/b.jsp
		// gives SDB/TMP/a/b_jsp.js.
		jsFileName =
		          new StringBuffer().append(
			          getValidFileInSDB(analyzedFileName).getName().replace('.', '_')).append(
			          JS_FILE_EXTENSION).toString();
		relativePath =
		             getValidFileInSDB(analyzedFileName).getParent();
		if (relativePath == null) {
			path = jsFileName;
		} else {
			path =
			     new StringBuffer().append(relativePath).append(File.separator).append(jsFileName).toString();
		}
		return getTmpFile(new File(path));
	}

	public String getExtractingJsFileName(String analyzedFileName) {
		return getExtractingJsFile(analyzedFileName).getPath();
	}

}
