/*
 * Base for models built from one analyzed file. It holds the file name, the file's line separator,
 * the output encoding and the DBAccessorManager through which subclasses reach their DBAccessor.
 * The constructor fixes the file name and the line separator. A subclass calls detectEncoding
 * itself, as JXModel does, and must set a manager before anything uses getDBAccessorManager,
 * because manager starts as null. Subclasses supply getDBAccessor, analyze and outputModelToFile.
 */
package org.belrivik.model;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.util.SpdEncoding;
import org.belrivik.util.SpdLineSeparator;
import org.belrivik.util.SpdMsg;

abstract public class SapidModel{

	public static final String MODEL_NAME="SapidModel";

	private String analyzedFileName;
	private DBAccessorManager manager;
	private String encoding;
	private boolean successDetectEnc;
	private String lineSeparator;

	private SapidModel(){}

	public SapidModel(String analyzedFileName)throws FileNotFoundException{
		this.analyzedFileName=analyzedFileName;
		// The file's own line separator is used when one is found; otherwise the platform's
		// separator is used.
		SpdLineSeparator ls = SpdLineSeparator.getLineSeparator(analyzedFileName);
		if(ls.isNONE() == true){
			// System.getProperty("line.separator") will return like "\r\n" or "\n".
			lineSeparator = System.getProperty("line.separator");
		}
		else{
			lineSeparator = ls.toString();
		}
	}

	protected void detectEncoding()throws FileNotFoundException{
		// Reset first, so an early return for a null file name reports failure and leaves the
		// encoding unchanged.
		successDetectEnc = false;
		if(analyzedFileName == null) return;

		// 文字のエンコードを取り出します。
		SpdEncoding enc=SpdEncoding.getEncoding(analyzedFileName);
		successDetectEnc = true;
		// ASCIIの場合、及びとれない場合はUTF8
		if(enc.isASCII()){
			enc=SpdEncoding.UTF8;
		}
		else if(enc.isUnknown()){
			SpdMsg.warning("Can't detect the encoding: \"" + analyzedFileName + "\"");
			enc=SpdEncoding.UTF8;
			successDetectEnc = false;
		}
		// This overwrites any encoding set earlier, so an explicit encoding must be set after
		// detectEncoding has run.
		this.setEncoding(enc.toString());
		SpdMsg.verbose("Encoding of \"" +  analyzedFileName + "\" is considered as: " + enc);
	}

	/**
	 * 解析対象ファイル名を取得します。<br>
	 * <b>コンストラクタでセットされるため直接的な操作は出来ません</b>
	 */
	protected String getAnalyzedFileName(){
		return analyzedFileName;
	}

	/**
	 * このモデルでDBアクセスを管理するマネージャーを設定します。<br>
	 * 多くのモデルではDBAccessorManager.GLOBALを使用しています。<br>
	 * @param manager DBアクセサをまとめるマネージャー
	 */
	public void setDBAccessorManager(DBAccessorManager manager){
		// A null manager is rejected here, when it is set, rather than when it is later used.
		if(manager==null)throw new NullPointerException();
		this.manager = manager;
	}
	/**
	 * このモデルでDBアクセスを管理するDBAccessorManagerを返します。
	 */
	protected DBAccessorManager getDBAccessorManager(){
		return manager;
	}

	/**
	 * このモデルで使用すべきDBAccessorを返します。
	 */
	protected abstract DBAccessor getDBAccessor();

	/**
	 * SDBを出力するディレクトリ名を設定します。
	 * @param sdbName SDBディレクトリ名
	 */
	public void setSDBName(String sdbName){
		// The name is stored in the manager, not in this model, so every model that shares the
		// manager, such as DBAccessorManager.GLOBAL, sees the change.
		getDBAccessorManager().setSDBName(sdbName);
	}

	/**
	 * 解析後に出力するファイルの文字エンコードを指定します。
	 * @param encoding エンコード名
	 */
	public void setEncoding(String encoding){
		this.encoding=encoding;
	}
	/**
	 * 解析、及び記録時に使用されている文字エンコードを返します。
	 */
	public String getEncoding(){
		return encoding;
	}

	/**
	 * エンコードの決定に成功したかどうかを返します。
	 */
	public boolean isSuccessDetectEncoding(){
		return successDetectEnc;
	}

	/**
	 * モデルを構成するファイルの改行コードを返します。
	 */
	public String getLineSeparator(){
		return lineSeparator;
	}

	/**
	 * ファイルを解析します。
	 */
	public abstract void analyze()throws IOException,ParseException;
	/**
	 * 解析したモデルからモデルを構成するファイル群を出力します。
	 */
	public abstract void outputModelToFile()throws IOException;

}
