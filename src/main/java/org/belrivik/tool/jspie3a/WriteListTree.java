/*
 * Renders the memo tree as a nested HTML list, reusing WriteMemoTree's memo lookups. visit opens
 * an entry with a jump link, title, author and creation time, an optional children toggle and a
 * hidden child container, and leaves two divs open. visitAfter closes both, so the output only
 * balances when each visit is matched by one visitAfter.
 */
package org.belrivik.tool.jspie3a;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WriteListTree extends WriteMemoTree {

    public WriteListTree(String projectPath)
    {
	super(projectPath);
    }

    /**
     * String.valueOf turns a missing value into the text "null".
     */
    private static String escapeHtml(Object value){
	String s = String.valueOf(value);
	StringBuffer buf = new StringBuffer(s.length());
	for(int i=0;i<s.length();i++){
	    char c = s.charAt(i);
	    switch(c){
	    case '&': buf.append("&amp;"); break;
	    case '<': buf.append("&lt;"); break;
	    case '>': buf.append("&gt;"); break;
	    case '"': buf.append("&quot;"); break;
	    case '\'': buf.append("&#39;"); break;
	    default: buf.append(c);
	    }
	}
	return buf.toString();
    }

    /**
     * 木構造を走査する際に呼び出されるメソッド．オーバライドなどの処理はここで行いましょう．
     * @param currentNode 現在着目しているノード
     * @param path 現在のパスを表す文字列
     */
    public void visit(Node currentNode,String path)
    {
	Element root = (Element)currentNode;
	String rootId = root.getAttribute("id");
	NodeList children = currentNode.getChildNodes();
	// Positions 1 and 3 assume a whitespace text node before each element, so the file and memo
	// elements sit at odd indexes.
	Element file = (Element)children.item(1);
	Element memo = (Element)children.item(3);
	String fileId = file.getAttribute("id");
	String memoId = memo.getAttribute("id");
	String fileName = file.getFirstChild().getNodeValue();
	Hashtable memoContents = getMemoContents(getMemoNode(memoId));
	makeIndent();
	result.append("<div class=\"indent\">\n");
	makeIndent();
	result.append("  <a href=\"javascript:window.top.f21.mref('");
	if(depth != 0)
	    {
		// Example: path "L1_2_3" gives mref('L1') and then displayBlock('L1_2c') and
		// displayBlock('L1_2_3c'), one call for each segment after the first.
		String[] pathStr = path.split("_");
		result.append(pathStr[0]+"');");
		for(int i=2;i<=pathStr.length;i++){
		    result.append("window.top.f21.displayBlock('");
		    result.append(pathStr[0]);
		    for(int j=1;j<i;j++){
			result.append("_"+pathStr[j]);
		    }
		    result.append("c');");
		}
		result.append("\">⇒</a>"+escapeHtml(memoContents.get("title"))+"<br />\n");
	    }else
	    {
		result.append(path+"')\">⇒</a>"+escapeHtml(memoContents.get("title"))+"<br />\n");
	    }
	makeIndent();
	result.append("  "+escapeHtml(memoContents.get("auther"))+":"+escapeHtml(memoContents.get("create"))+"<br />\n");
	ArrayList children2 = getChildren(memoId, path);
	// A null or empty list from getChildren leaves the toggle line out.
	if(!(children2 == null || children2.size() == 0)){
	    makeIndent();
	    result.append("  <a href=\"javascript:display('"+path+"c')\">+</a>children("+children2.size()+")<br />\n");
	}
	makeIndent();
	result.append("  <div id=\""+path+"c\" style=\"display:none\">\n");
    }
    /**
     * 木構造を走査する際に呼び出されるメソッド．オーバライドなどの処理はここで行いましょう．
     * @param currentNode 現在着目しているノード
     * @param path 現在のパスを表す文字列
     */
    public void visitAfter(Node currentNode,String path)
    {
	makeIndent();
	result.append("  </div>\n");
	makeIndent();
	result.append("</div>\n");
    }

}
