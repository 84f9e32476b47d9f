/*
 * Changes only the opening row of RssWriter's table, fixing the label column at 110 pixels; rows
 * and the closing tag are inherited.
 */
package org.belrivik.tool.jspie3a;

/**
 * RssInfo用にスタイルをいじったRssWriter
 */
public class RssInfoWriter extends RssWriter{
	public RssInfoWriter(){
		super();
	}

	/**
	 * 左の列の横幅を110に固定したヘッダ行を書く．
	 */
	public void writeBefore(StringBuffer sb){
		sb.append("<table width=\"400\">");
		sb.append(" <tr>\n");
		sb.append("  <td class=\"color2\" width=\"110\" height=\"5\"></td>\n");
		sb.append("  <td class=\"color2\"></td>\n");
		sb.append(" </tr>\n");
	}

	
}
