package org.belrivik.tool.jspie3a;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * メモとメモ接続データ参照クラス。<br>
 * 更新用にはサブクラスMemoInfoを使う。
 */
public class MemoData {
	
	/** メモ・メモリンク格納用DOM */
	protected Document doc = null;
	
	/** メモ・メモリンクのファイルパス */
	protected String path = null;
	
	/** データファイル書き出し時のエンコーディング */
	protected String encoding;
	
	/** データファイルルートノード */
	protected Element root = null;
	
	
	/**
	 * テストメソッド
	 * @param args コマンドライン引数(未使用)
	 */
	public static void main( String[] args ){
		
		MemoData md = new MemoData("./memo-link.xml", "Shift_JIS");
		System.out.println(md.getElementById("l2").getAttribute("id"));
		
		md = new MemoData("./memo.xml", "Shift_JIS");
		System.out.println(md.getElementById("m2").getAttribute("id"));
		md.setElementValue("m2", "body", "ahoahoahoaho");
		System.out.println(md.getElementValue("m2", "title"));
	}
	
	
	/**
	 * データファイル読み込み、DOM作成。
	 * @param path データファイルパス
	 * @param enc file encode(ex"Shift_JIS")
	 */
	public MemoData(String path, String enc){

		FileInputStream 		reader 	= null;
		BufferedInputStream      buf = null;
		try{
			this.path		= path;
			this.encoding   = enc;
			
			reader 			= new FileInputStream(path);
			buf = new BufferedInputStream(reader);
			InputSource  is = new InputSource(buf);
			doc				= DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
			root			= doc.getDocumentElement();
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
	}
	
	/**
	 * ID指定でデータを削除、ＤＯＭ再構成
	 * @param id メモまたはメモ-リンクid
	 */
	public void removeElement(String id){
		Element target = getElementById(id);
		
		if( target != null ){
			root.removeChild(target);
			serialize();
		}
	}
	
	/**
	 * ID属性値からメモ・リンク検索。
	 * @param id メモ・リンクのid
	 * @return メモ・リンク
	 */
	public Element getElementById(String id){
		
		NodeList elemList = root.getChildNodes();
		
		for( int i = 0; i < elemList.getLength(); i++){
			Node tmp = elemList.item(i);
			
			if( tmp.getNodeType() == Node.ELEMENT_NODE ){
				Element temp = (Element)tmp;
				
				String id2 = temp.getAttribute("id");
				
				if( id2 != null && id2.equals(id) ){
					return temp;
				}
				
			}
		}
		return null;
	}
	
	
	/**
	 * メモ値更新。
	 * @param attr 属性値
	 * @param tag タグ名
	 * @param value 更新値
	 */
	public void setElementValue(String attr, String tag, String value){
		Element memoLink = getElementById(attr);
		
		if( memoLink != null && memoLink.hasChildNodes() ){
			Node node = memoLink.getElementsByTagName(tag).item(0);

			if( node != null && node.hasChildNodes() ){
				node = node.getFirstChild();
			
				if( node != null && node.getNodeType() == Node.TEXT_NODE ){
					node.setNodeValue(value);
					serialize();
				}
			}
		}
		
	}
	
	/**
	 * 単一文字列値取得。
	 * @param attr 属性値
	 * @param tag タグ名
	 * @return 値
	 */
	public String getElementValue(String attr, String tag){
		Element memoLink = getElementById(attr);
		
		if( memoLink != null && memoLink.hasChildNodes() ){
			Node node = memoLink.getElementsByTagName(tag).item(0);
	
			if( node != null && node.hasChildNodes() ){
				node = node.getFirstChild();
			
				if( node != null && node.getNodeType() == Node.TEXT_NODE ){
					return node.getNodeValue();
				}
			}
		}
		return null;
	}
	
	/**
	 * ルート要素(Elem)の属性取得、<br>
	 * 表数値を返す・
	 * @return 表数値
	 */
	public int getLength(){
		return Integer.parseInt(root.getAttribute("leng"));
	}
	
	/**
	 * データ更新の際などに呼び出される<br>
	 * メモデータファイルに上書き
	 */
	protected void serialize(){
		try{
			Transformer        tf  = TransformerFactory.newInstance().newTransformer();
			
			tf.setOutputProperty(OutputKeys.ENCODING, encoding);
			//整形
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			
			tf.transform(new DOMSource(doc), new StreamResult(path));
			
		}catch(Exception e){
			e.printStackTrace(System.out);
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * 汎用文字コード実装<br>
	 * 分ける必要に迫られるんかね？
	 * @param param 変更文字列
	 * @return 文字列変換、nullまたは空なら"none"
	 * @throws UnsupportedEncodingException
	 */
    public static String strEncode(String param) throws UnsupportedEncodingException{
        if ( param != null && !param.equals("")) {
            return new String(param.getBytes("ISO-8859-1"), "JISAutoDetect");
        }
        return "none";
    }
    
    /**
     * 要素内に<br>を追加<br>
     * 使うのは方法としてどうか、logを送るときに制御文字の壁を突破
     * @param param 文字列
     * @return 文字列
     */
    public static String CRLT(String param){
    	
        String lineSP = System.getProperty("line.separator");
        
        
        StringBuffer sb = new StringBuffer();
        
        int cas = 0;
        for(int car; ;){
        	car = param.indexOf(lineSP,cas);
        	if(car == -1)break;
        	
        	sb.append(param.substring(cas,car));
        	sb.append("<br />");
        	
        	cas = car + lineSP.length();
        }
        sb.append(param.substring(cas));

		return sb.toString();
    }
    
    
    
}
