package org.belrivik.tool.jspie3a;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * メモインフォクラス<br><br>
 * WEB...MEMO Page doctype-xml? <br><br>
 * <pre>
 *  <auther>sampleuser</auther>
 *  <create></create>
 *  <modify></modify>
 *  <sort></sort>
 *  <importance></importance>
 *  <state></state>
 *  <limit></limit>
 *  <permit>true</permit>
 *  <publicity>false</publicity>
 *  <title>メモテスト</title>
 *  <document></document>
 *  <doclink></doclink>
 *  <relation></relation>
 *  <body></body>
 * </pre>
 *
 */
public class MemoInfo extends MemoData {
	/** メモ要素のタグ名(指摘順) */
	static final String[] paramName = {
		"auther",
		"create",
		"modify",
		"sort",
		"importance",
		"state",
		"limit",
		"permit",
		"publicity",
		"title",
		"document",
		"doclink",
		"relation",
		"body"
	};
	
	
	/**
	 * コンストラクタ。
	 * @param path メモデータファイルパス
	 * @param enc ファイルエンコーディング
	 */
	public MemoInfo(String path, String enc) {
		super(path, enc);
	}
	
	/**
	 * メモ(ルート要素(Elem))追加。
	 * @param param String[]{指摘順}
	 * @return 最終メモID
	 */
	public String appendMemoElement(String[] param){
		
		if(param.length==paramName.length){
			Element memoElem = this.createMemoElement(param);
			root.appendChild(memoElem);
			
			//ルートエレメントに依存(ヘッダ)
			root.setAttribute("leng",String.valueOf(getLength()+1));
			serialize();
			return memoElem.getAttribute("id");
		}
		return null;
	}
	
	/**
	 * メモ(ルート要素(Elem))編集。
	 * @param id メモid
	 * @param param String[]指摘順
	 */
	public void editMemoElement(String id,String[] param){
		Element memo = this.getElementById(id);
		
		if( memo != null ){
			Element newMemo = this.createMemoElement(param);
			
			newMemo.replaceChild(memo.getElementsByTagName(paramName[1]).item(0),
					newMemo.getElementsByTagName(paramName[1]).item(0));
			newMemo.replaceChild(memo.getElementsByTagName(paramName[0]).item(0),
					newMemo.getElementsByTagName(paramName[0]).item(0));
			newMemo.setAttribute("id", id);
			

			root.replaceChild(newMemo, memo);
			serialize();
		}
	}
	
	/**
	 * メモエレメント生成。
	 * @param param String[]{指摘順}
	 * @return Element
	 */
	private Element createMemoElement(String[] param){
		
		if(param.length==paramName.length){
			Element element = doc.createElement("memo");
			String ids = "m"+(getLength()+1);
			element.setAttribute("id",ids);
			
			param[1] = this.getDate();
			param[2] = this.getDate();
			
			for(int a=0; a<param.length; a++){
				Text text = doc.createTextNode(param[a]);
				Element elem = doc.createElement(paramName[a]);
				
				elem.appendChild(text);
				element.appendChild(elem);
			}
			return element;
		}
		return null;
	}
	/**
	 * システム現在日フォーマット取得。
	 * @return 汎用日string
	 */
	private String getDate(){
		Date date = null;
		Calendar ca = Calendar.getInstance();
		date = ca.getTime();
		SimpleDateFormat sd = new SimpleDateFormat("yyyy MM/dd HH:mm");
		return sd.format(date).toString();
	}
	
	/**
	 * テスト用メソッド。
	 * @param args コマンードライン引数(未使用)
	 */
	public static void main(String[] args){
		MemoInfo mi = new MemoInfo("./memo.xml", "Shift_JIS");
		
		String[] params = {//指摘順
			"sampleuser",//(ex)auther
			"1122",	//(ex)create
			"1122",//(ex)modify
			"0", //(ex)sort
			"0",//(ex)importance
			"1",//(ex)state
			"1",//(ex)limit
			"0",//(ex)permit
			"0",//(ex)publicity
			"tittt",//(ex)title
			"do",//(ex)document
			"doclink",//(ex)doclink
			"rere",//(ex)relation
			"bodybody"//(ex)body
		};
		
		//editMemoにテスト
		System.out.println(mi.appendMemoElement(params));
		mi.editMemoElement("m3", params);
		
	}
	
}
