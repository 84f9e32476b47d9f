package org.belrivik.util;

/**
 * <b>XMLStringBuffer</b> XML文書を組み立てるバッファです。<br>
 * appendText escapes &amp; &lt; &gt; and writes '\r' as &amp;#13; so that a parser does not turn
 * a CRLF of the source into LF.
 */
public class XMLStringBuffer{

	private StringBuffer buffer = new StringBuffer();

	public XMLStringBuffer(){
	}

	/**
	 * そのまま追加します。
	 */
	public void append(String str){
		buffer.append(str);
	}

	/**
	 * タグなどのマークアップをそのまま追加します。
	 */
	public void appendTag(String tag){
		buffer.append(tag);
	}

	/**
	 * 文字データをエスケープして追加します。
	 */
	public void appendText(String text){
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			switch(c){
			case '&':
				buffer.append("&amp;");
				break;
			case '<':
				buffer.append("&lt;");
				break;
			case '>':
				buffer.append("&gt;");
				break;
			case '\r':
				buffer.append("&#13;");
				break;
			default:
				buffer.append(c);
			}
		}
	}

	public String toString(){
		return buffer.toString();
	}
}
