/*
 * Appends HTML table markup to a caller's StringBuffer. A table is built by calling writeBefore,
 * then any number of writePair or write rows, then writeAfter.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;

/**
 * RSSの出力用クラス．
 * 引数に対応するDOM木をバッファに追記する．
 *
 */
public class RssWriter {
	public RssWriter(){}

	/**
	 * Writes a one-cell row that holds only the element's tag name.
	 */
	public void write(StringBuffer sb,Element e){
		sb.append(" <tr>\n");
		sb.append("  <td>").append(e.getTagName()).append("</td>\n");
		sb.append(" </tr>\n");
	}

	/**
	 * label and content are appended as given, so callers must escape any outside text, as RssInfo
	 * does.
	 */
	public void writePair(StringBuffer sb,String label,String content){
		sb.append(" <tr>\n");
		sb.append("  <td>").append(label).append("</td>\n");
		sb.append("  <td>").append(content).append("</td>\n");
		sb.append(" </tr>\n");
	}
	
	public void writeBefore(StringBuffer sb){
		sb.append("<table width=\"400\">");
		sb.append(" <tr>\n");
		sb.append("  <td class=\"color2\" height=\"5\"></td>\n");
		sb.append("  <td class=\"color2\"></td>\n");
		sb.append(" </tr>\n");
	}

	public void writeAfter(StringBuffer sb){
		sb.append("</table>\n");
	}
}
