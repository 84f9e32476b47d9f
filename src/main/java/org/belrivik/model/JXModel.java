/*
 * Builds the Java model for one source file by running a Millx instance and then copying its
 * result into the SDB through JXDBAccessor. The constructor detects the encoding, points Millx at
 * the analyzed file and turns on assert-as-keyword, and the setters pass tool paths and flags
 * straight to Millx. analyze must run before outputModelToFile: it gives Millx the SDB directory,
 * runs it, and records the package directory that outputModelToFile needs to find the result.
 * getRoot reads the written file back and returns null if it does not exist yet.
 */
package org.belrivik.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.parser.jxmodel.Millx;
import org.belrivik.repository.jxmodel3.AccessEnvironment;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.util.SpdMsg;
import org.w3c.dom.Document;

/**
 * <b>JXMake</b> JX用SDBメーカです。<br>
 * コンストラクタで解析対象ファイルを指定する必要があります。
 */
public class JXModel extends SapidXMLModel{

	/** モデル名 */
	public static final String MODEL_NAME="JX-model3";

	private Millx millx;
	/**
	 * Stays null until analyze succeeds, which is how outputModelToFile detects that analyze has
	 * not run; it is trimmed so whitespace from Millx does not enter the path.
	 */
	private String packageDir=null;

	public JXModel(String analyzedFileName)throws FileNotFoundException{
		this(analyzedFileName,DBAccessorManager.GLOBAL);
	}

	public JXModel(String analyzedFileName, DBAccessorManager manager) throws FileNotFoundException{
		super(analyzedFileName);
		// setDBAccessorManager throws NullPointerException on a null manager, so construction
		// fails at this point.
		setDBAccessorManager(manager);
		detectEncoding();
		millx=new Millx();
		millx.setTarget(this.getAnalyzedFileName());
		// This must follow the creation of millx, because the setter delegates to it.
		setAssertAsKeyword(true);
	}

	protected DBAccessor getDBAccessor(){
		return getDBAccessorManager().getJXDBAccessor();
	}

	public void analyze()throws IOException,ParseException{
		String sdbName=this.getDBAccessor().getSDBName();
		// The SDB name is read here rather than in the constructor, so a setSDBName call made
		// after construction, as MkJXModel does, still takes effect.
		millx.setSDBDirectory(sdbName);
		// On failure, packageDir stays null, so later calls to outputModelToFile keep throwing
		// IllegalStateException.
		if(!millx.execute(false))throw new ParseException(millx.getCause().toString());
		packageDir=millx.getPackageDir().trim();
	}

	public void outputModelToFile()throws IOException{
		if(packageDir==null)throw new IllegalStateException("Not yet invoked analyze().");
		// 解析対象ファイル単位でJXSDBを出力する
		JXDBAccessor dbAccessor = (JXDBAccessor)getDBAccessor();
		String analyzedFileName = getAnalyzedFileName();
		dbAccessor.writeSDB(analyzedFileName, packageDir);

		File output = dbAccessor.getSDBFile(analyzedFileName);// 出力ファイル
		SpdMsg.verbose("Output => ["+output+"]");

		// DTDは出力ファイルと同じディレクトリに出力します。
		File dtdDir = output.getParentFile();
		// The DTD goes into the same directory as the output file.
		dbAccessor.outputDTD(dtdDir);
	}

	public JxFile getRoot(){
		DBAccessor dbAccessor = getDBAccessor();

		File file = dbAccessor.getSDBFile(getAnalyzedFileName());

		if(!file.exists())return null;
		return AccessEnvironment.getJxFileInstance(file.getPath());
	}

	public Document getModelByDOM(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Sapidをインストールしたディレクトリを<br>
	 * 指定します。
	 * @param sapidDest
	 * Sapidをインストールしたディレクトリ
	 *
	 */
	public void setSapidDest(String sapidDest){
		millx.setSapidDest(sapidDest);
	}
	/**
	 * モデルを作成するのに必要なjdbinコマンド(バッチ)
	 * ファイルへのパスを指定します。
	 * @param jdbinPath
	 */
	public void setJdbinPath(String jdbinPath){
		millx.setJdbinPath(jdbinPath);
	}
	/**
	 * モデル作成時に使用するxbd2コマンドへのパスを指定します。
	 * @param xbd2Path
	 */
	public void setXbd2Path(String xbd2Path){
		millx.setXbd2Path(xbd2Path);
	}
	/**
	 * 処理の進捗状況を表示したい場合はtrueを
	 * 指定します。
	 * @param verboseMode
	 */
	public void setVerboseMode(boolean verboseMode){
		millx.setVerboseMode(verboseMode);
	}


	/**
	 * Java 1.4で導入されたassert文をModelに補足するか否かを指定します。
	 * デフォルトはtrueです。
	 * @param assertAsKeyword
	 */
	public void setAssertAsKeyword(boolean assertAsKeyword){
	    millx.setAssertAsKeyword(assertAsKeyword);
	}



}
