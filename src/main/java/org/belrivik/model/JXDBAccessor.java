/*
 * Copies the XML result produced for a Java source file from its per-class directory under the SDB
 * tree to the file that getSDBFile names for that source. writeSDB(fileName, packageDir) builds
 * the source path from the SDB name, J-MODEL, the package directory and the class name, creates
 * the target's parent directories, then copies. getSDBFileNameByClassName builds a path with the
 * same layout from a dotted class name. The Vector and String writeSDB variants throw
 * UnsupportedOperationException.
 */
package org.belrivik.model;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.belrivik.util.SpdFileUtil;

public class JXDBAccessor extends DBAccessor{
	/**
	 * Directory under the SDB root that both path builders read from; it is not the model name
	 * that getModelName returns.
	 */
	private static final String J_MODEL_NAME="J-MODEL";
	private static final String JAVA_FILE_EXTENSION=".java";

	/**
	 * Package-private, so code outside org.belrivik.model gets an instance through a
	 * DBAccessorManager, as getInstance does.
	 */
	JXDBAccessor(DBAccessorManager manager){
		super(manager);
	}

	/**
	 * {@link DBAccessorManager#GLOBAL}が管理するインスタンスを返します。
	 */
	public static JXDBAccessor getInstance(){
		return DBAccessorManager.GLOBAL.getJXDBAccessor();
	}

	protected String getModelName() {
		return JXModel.MODEL_NAME;
	}

	/**
	 * javaファイルのＳＤＢ結果である.java.xmlファイルをModelを構成するＳＤＢディレクトリにコピーします.
	 */
	public void writeSDB(String fileName,String packageDir)throws IOException{
		File documentFile=new File(fileName);		// 入力ファイル名
		String javaFileName=documentFile.getName(); // 入力ファイル名
		String targetClassName=javaFileName;
		// Only a trailing ".java" is stripped: "src/Foo.java" gives "Foo", while "Foo.txt" keeps
		// its whole name as the class directory.
		if(targetClassName.endsWith(JAVA_FILE_EXTENSION))targetClassName=targetClassName.substring(0,targetClassName.lastIndexOf(JAVA_FILE_EXTENSION));
		StringBuffer sb=new StringBuffer();//ファイル転送元のディレクトリを指定
		sb.append(getSDBName()).append(File.separator).append(J_MODEL_NAME);
		// An empty packageDir means the default package and adds no extra separator; a null
		// packageDir throws NullPointerException here. With SDB name "SDB", packageDir "a/b" and
		// "src/Foo.java", the source is "SDB/J-MODEL/a/b/Foo/Foo.java.xml" where the separator is
		// "/".
		if(!packageDir.equals("")){
			sb.append(File.separator);
			sb.append(packageDir);
		}
		sb.append(File.separator);
		sb.append(targetClassName).append(File.separator);
		StringBuffer sbFile=new StringBuffer(sb.toString());
		sbFile.append(javaFileName).append(".xml");//ファイル転送元のファイル名を指定
		File outputFile=getSDBFile(fileName);
		File parentFile=outputFile.getParentFile();
		// The target directory is created first so the copy has a directory to write into.
		if(!parentFile.exists())parentFile.mkdirs();
		SpdFileUtil.copy(new File(sbFile.toString()), outputFile);
	}

	public void writeSDB(String fileName, Vector sdbFiles, String encoding)	throws IOException,UnsupportedEncodingException {
		throw new UnsupportedOperationException();
	}

	public void writeSDB(String fileName, String sdb, String encoding) throws IOException,UnsupportedEncodingException {
		throw new UnsupportedOperationException();
	}

	/**
	 * 引数で与えられたクラス名のモデルファイルを特定します.<br>
	 * SDBディレクトリ、J-MODEL、ピリオドをファイルセパレータに変換したクラス名を順に連結し、
	 * 単純クラス名に.java.xmlを付けたファイル名を返します。
	 */
	public String getSDBFileNameByClassName(String className){
		String simpleClassName=className;
		// "a.b.Foo" gives simple name "Foo" and the path "SDB/J-MODEL/a/b/Foo/Foo.java.xml", the
		// same layout writeSDB reads from; a name without a dot is used whole.
		if(className.lastIndexOf(".")>=0)simpleClassName=className.substring(className.lastIndexOf(".")+1);
		StringBuffer sb=new StringBuffer();
		sb.append(getSDBName()).append(File.separator);
		sb.append(J_MODEL_NAME).append(File.separator);
		sb.append(className.replace('.',File.separatorChar)).append(File.separator);
		sb.append(simpleClassName);
		sb.append(JAVA_FILE_EXTENSION);
		sb.append(".xml");
		return sb.toString();
	}

	public File getSDBFileByClassName(String className) {
		return new File(getSDBFileNameByClassName(className));
	}
}
