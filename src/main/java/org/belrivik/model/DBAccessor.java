/*
 * Maps analyzed source files to paths in a repository directory tree and writes files there. Each
 * subclass supplies a model name, so a file a/b.jsp is stored as <sdb>/<model>/a/b.jsp.xml.
 * Temporary files go under <sdb>/TMP, and a DTD named <model>.dtd is copied from the classpath
 * beside the repository files. getValidPathInSDB is the shared first step: each path builder
 * reduces the analyzed name to a relative path with it. extractValidAnalyzedFileName reverses
 * getSDBFileName.
 */
package org.belrivik.model;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Vector;

public abstract class DBAccessor {

	protected static final String DEFAULT_SDB_DIR_NAME = "SDB";

	protected static final String SDB_FILE_EXTENSION = ".xml";

	protected static final String ORIGINAL_DTD_DIRECTORY = "resources";

	private static final String TMP_DIR_NAME = "TMP";

	/**
	 * Owning manager; it lets an accessor reach its sibling accessors, which share the same
	 * repository root.
	 */
	private DBAccessorManager manager;
	private String sdbName;
	private String dtdFileName;

	protected DBAccessor(DBAccessorManager manager) {
		this.manager = manager;
		setSDBName(DEFAULT_SDB_DIR_NAME);
		// getModelName is called here from the superclass constructor, before subclass fields are
		// set, so overrides must return a value that needs no instance state, such as a static
		// constant.
		setDTDFileName(getModelName() + ".dtd");
	}

	public DBAccessorManager getManager() {
		return manager;
	}

	protected abstract String getModelName();

	void setSDBName(String name) {
		// Passing the name through File normalizes its separators, so the prefix built in
		// getValidPathInSDB matches paths that File produced.
		sdbName = new File(name).getPath();
	}

	public String getSDBName() {
		return sdbName;
	}

	private void setDTDFileName(String dtdFileName){
		this.dtdFileName = dtdFileName;
	}

	protected String getDTDFileName(){
		return this.dtdFileName;
	}

	public void writeSDB(String fileName, Vector lines, String encode)
			throws IOException, UnsupportedEncodingException {
		// Lines are joined with no separator, so each element must carry its own line ending, and
		// every element must be a String or the cast fails.
		StringBuffer sb = new StringBuffer();
		for (Iterator it = lines.iterator(); it.hasNext();) {
			String line = (String) it.next();
			sb.append(line);
		}
		writeSDB(fileName, sb.toString(), encode);
	}

	public void writeSDB(String fileName, String text, String encode)
			throws IOException, UnsupportedEncodingException {
		File sdb = getSDBFile(fileName);
		File dir = sdb.getParentFile();
		// The repository path always has the root and model directories in front, so a parent
		// exists in the path and is created on the first write.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// An existing repository file is overwritten; OutputStreamWriter rejects an unknown
		// encoding name with UnsupportedEncodingException.
		FileOutputStream fos = new FileOutputStream(sdb);
		OutputStreamWriter osw = new OutputStreamWriter(fos, encode);
		BufferedWriter bw = new BufferedWriter(osw);

		try {
			bw.write(text);
			bw.flush();
		} finally {
			bw.close();
			osw.close();
			fos.close();
		}
	}

	public void outputDTD(File dir) throws IOException {
		// The resource path comes from the runtime class's package. For JSPDBAccessor this yields
		// "/org/belrivik/model/resources/JSP-model.dtd".
		String pkgDir = "/" + getClass().getPackage().getName().replace('.', '/');
		String dtdRes = pkgDir + '/' + ORIGINAL_DTD_DIRECTORY
				+ '/' + dtdFileName;
		InputStream is = getClass().getResourceAsStream(dtdRes);
		BufferedInputStream bis = new BufferedInputStream(is);

		// The target dir/<model>.dtd is overwritten on each call and filled in 1024-byte chunks.
		File file = new File(dir, dtdFileName);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
		} catch (IOException e) {
			bis.close();
			is.close();
			throw e;
		}
		BufferedOutputStream bos = new BufferedOutputStream(fos);

		try {
			byte[] buf = new byte[1024];
			int len = (-1);
			while ((len = bis.read(buf)) != (-1)) {
				bos.write(buf, 0, len);
			}
			bos.flush();
		} finally {
			bis.close();
			is.close();
			bos.close();
			fos.close();
		}
	}

	/**
	 * Turns an analyzed file name into a path relative to the model directory. With root SDB,
	 * SDB/TMP/a/b.java loses the temp prefix and becomes a/b.java, and ../../x/y.jsp keeps only
	 * what follows the last ../, giving x/y.jsp.
	 */
	public String getValidPathInSDB(String analyzedFileName) {
		String path = new File(analyzedFileName).getPath();
		String backUp = ".." + File.separator;

		String prefix = getSDBName() + File.separator
				+ TMP_DIR_NAME + File.separator;
		if (path.startsWith(prefix)) {
			path = path.substring(prefix.length());
		}
		int idx = path.lastIndexOf(backUp);
		if (idx >= 0) {
			path = path.substring(idx + backUp.length());
		}
		// On Windows a drive prefix of three characters is dropped, so C:\work\f.jsp becomes
		// work\f.jsp.
		if (System.getProperty("os.name").startsWith("Windows")) {
			if (path.length() > 1 && path.charAt(1) == ':') {
				path = path.substring(3);
			}
		}

		return path;
	}

	public File getValidFileInSDB(String analyzedFileName) {
		return new File(getValidPathInSDB(analyzedFileName));
	}

	public File getSDBFile(String analyzedFileName) {
		return new File(getSDBFileName(analyzedFileName));
	}

	public String getSDBFileName(String analyzedFileName) {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(getSDBName()).append(File.separator);
		sbuf.append(getModelName()).append(File.separator);
		sbuf.append(getValidPathInSDB(analyzedFileName));
		sbuf.append(SDB_FILE_EXTENSION);
		return sbuf.toString();
	}

	/**
	 * Places the given path under <sdb>/TMP without reducing it, so callers pass paths that are
	 * already relative.
	 */
	public File getTmpFile(File file) {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(getSDBName()).append(File.separator);
		sbuf.append(TMP_DIR_NAME).append(File.separator);
		sbuf.append(file.getPath());
		return new File(sbuf.toString());
	}

	/**
	 * Inverse of getSDBFileName: for SDB/JSP-model/a/b.jsp.xml the prefix SDB/JSP-model/ is 14
	 * characters long, and the text from there up to the last .xml is a/b.jsp. The argument must
	 * start with that prefix and contain .xml, or substring throws.
	 */
	public String extractValidAnalyzedFileName(String sdbFileName) {
		int start = new StringBuffer()
			.append(getSDBName())
			.append(File.separator)
			.append(getModelName())
			.append(File.separator)
			.toString()
			.length();
		int end = sdbFileName.lastIndexOf(SDB_FILE_EXTENSION);
		return sdbFileName.substring(start, end);
	}

}
