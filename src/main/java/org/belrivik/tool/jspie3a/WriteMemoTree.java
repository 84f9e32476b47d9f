/*
 * Parses memo.xml into memoDoc once, in the constructor, and then builds nested HTML in result.
 * For each link node, visit looks up its memo by id, flattens the memo's child elements into a
 * Hashtable, and writes a div with the title, a hidden block with the body and action links, and
 * inside that a hidden detail block. visitAfter closes the two divs visit leaves open.
 * getOtherLinks and getLinkPos read linkDoc to find where else a memo is attached and which file a
 * link belongs to.
 */
package org.belrivik.tool.jspie3a;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * memo.xmlを読み込み、必要な処理をして標準出力に流します。基本的にMemoTreeVisitorの引数と返り値を共有します。
 */
public class WriteMemoTree extends MemoTreeVisitor
{
    protected Document memoDoc;
	
    /**
     * Renders the project in the current directory and prints the HTML to standard output.
     */
    public static void main(String args[])
    {
	WriteMemoTree memoTree = new WriteMemoTree(".");
	memoTree.memoTreeVisit();
	System.out.println(memoTree.getResult());
	Document document = memoTree.memoDoc;
	int type = document.getNodeType();
    }

    public WriteMemoTree(String projectPath)
    {
	super(projectPath);
	// A missing or unreadable memo.xml throws, as a missing memo-link.xml does in MemoTreeVisitor.
	FileInputStream fReader = null;
	try{
	    fReader = new FileInputStream(projectPath+"/memo.xml");
	    BufferedInputStream reader = new BufferedInputStream(fReader);
	    InputSource inputSource = new InputSource(reader);
	    DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
	    // These features stop the parser from fetching external entities or an external DTD, so
	    // only memo.xml itself is read.
	    dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    dbfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	    DocumentBuilder builder = dbfactory.newDocumentBuilder();
	    memoDoc = builder.parse(inputSource);
	}catch(Exception e){
	    throw new IllegalStateException(e);
	}finally{
	    if(fReader != null){
		try{
		    fReader.close();
		}catch(IOException e){
		}
	    }
	}
    }
    /**
     * Replaces the five HTML special characters with entities; a null value becomes the text
     * "null".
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
     * Maps importance "0", "1" and "2" to the CSS class names most, mid and less; any other value
     * gives "", and a missing importance throws NullPointerException.
     */
    private String getStyleName(Hashtable memoContents){
	String temp = "";
	if(((String)memoContents.get("importance")).equals("0")){
	    temp = "most";
	}else if(((String)memoContents.get("importance")).equals("1")){
	    temp = "mid";
	}else if(((String)memoContents.get("importance")).equals("2")){
	    temp = "less";
	}
	return temp;
    }
    /**
     * 木構造を走査する際に呼び出されるメソッド．オーバライドなどの処理はここで行いましょう．
     * @param currentNode 現在着目しているノード
     * @param currentPath 現在のパスを表す文字列
     */
    protected void visit(Node currentNode,String currentPath)
    {
	Element root = (Element)currentNode;
	String rootId = root.getAttribute("id");
	// The file and memo elements are read from child positions 1 and 3, which assumes a whitespace
	// text node before each element.
	NodeList children = currentNode.getChildNodes();
	Element file = (Element)children.item(1);
	Element memo = (Element)children.item(3);
	String fileId = file.getAttribute("id");
	String memoId = memo.getAttribute("id");
	String fileName = file.getFirstChild().getNodeValue();
	Hashtable memoContents = getMemoContents(getMemoNode(memoId));
	// Nested memos get the class with a "2" suffix, for example mid2. A top-level memo is
	// positioned absolutely, sets clickElement to its path and calls mdown on mouse down, and gets
	// a × link that calls display on its own div.
	if(depth != 0)
	    {
		makeIndent();
		result.append("<div class=\""+getStyleName(memoContents)+"2\" id=\""+currentPath+"\" ");
		result.append("style=\"display:block;\">\n");
		result.append("  <a class=\"u\" href=\"javascript:display('");
		result.append(currentPath+"c')\">"+escapeHtml(memoContents.get("title"))+"</a>\n");
	    }else
	    {
		makeIndent();
		result.append("<div class=\""+getStyleName(memoContents)+"\" id=\""+currentPath+"\" ");
		result.append("style=\"display:block;position:absolute;top:10px;left:10px;\" ");
		result.append("onmousedown=\"clickElement='"+currentPath+"';mdown(event);return false\">\n");
		makeIndent();
		result.append("  <a class=\"u\" href=\"javascript:display('");
		result.append(currentPath+"c')\">"+escapeHtml(memoContents.get("title"))+"</a>\n");
		makeIndent();
		result.append("  <a href=\"javascript:display('"+currentPath+"')\">×</a><br />\n");
	    }
	// The path+"c" div stays open after visit, so children rendered before visitAfter land inside
	// it; visitAfter closes it and then the outer div.
	makeIndent();
	result.append("  <div id=\""+currentPath+"c\" style=\"display:none;\">\n");
	makeIndent();
	result.append("    "+escapeHtml(memoContents.get("auther"))+":"+escapeHtml(memoContents.get("create"))+"<br />\n");
	makeIndent();
	result.append("    <b>"+escapeHtml(memoContents.get("body"))+"</b><br />&nbsp;<br />\n");
	makeIndent();
	result.append("    <a class=\"u\" href=\"javascript:display('");
	result.append(currentPath+"v')\">");
	result.append("詳細</a>\n");
	makeIndent();
	// Nested memos use editChildForm keyed by their link path. Top-level ones use editForm with
	// the memo id, and they also get an objref1 link on the file id and an addForm link.
	if(depth != 0){
	    result.append("    <a class=\"u\" target=\"f12\" ");
	    result.append("href=\"editChildForm.jsp?file="+fileName+"&amp;linkId="+rootId+"&amp;linkIds="+currentPath+"\">編集</a>\n");
	}else{
	    result.append("    <a class=\"u\" target=\"f12\" ");
	    result.append("href=\"editForm.jsp?file="+fileName+"&amp;memoId="+memoId+"&amp;linkId="+rootId+"\">編集</a>\n");
	    result.append("    <a class=\"u\" href=\"javascript:objref1('");
	    result.append(fileId+"')\">");
	    result.append("対象</a>\n");
	    makeIndent();
	    result.append("    <a class=\"u\" target=\"f12\" ");
	    result.append("href=\"addForm.jsp?file="+fileName+"&amp;memoId="+memoId+"\">");
	    result.append("場所追加</a>\n");
	}
	result.append("    <a class=\"u\" target=\"f12\" ");
	result.append("href=\"childForm.jsp?fileName="+fileName+"&amp;memoId="+memoId+"&amp;linkId="+currentPath+"\">");
	result.append("子追加</a>\n");
	result.append("    <a class=\"u\" target=\"f12\" ");
	result.append("href=\"memoSearchForm.jsp?fileName="+fileName+"&amp;memoId="+memoId+"&amp;linkIds="+currentPath+"\">");
	result.append("関連追加</a><br />\n");
	makeIndent();
	// The detail block with suffix v is closed within visit itself.
	result.append("    <div id=\""+currentPath+"v\" style=\"display:none;\">\n");
	makeIndent();
	result.append("      付箋ID : "+memoId+"<br />\n");
	makeIndent();
	result.append("      付箋情報ID : "+rootId+" ("+currentPath+")<br />\n");
	// For a top-level memo, each link carrying the same memo is listed. Links in this file become
	// in-page mref links, or plain text for the current link, and links in other files point to
	// fileset.jsp with their file name.
	if(depth == 0){
	    makeIndent();
	    result.append("      添付箇所 :");
	    String otherLinks = getOtherLinks(memoId);
	    String[] splitStr = otherLinks.split(",");
	    for(int i=0;i<splitStr.length;i++){
		String pos = getLinkPos(splitStr[i], this.linkDoc);
		// The test holds only when pos is non-null and equals fileName; an unknown link falls to
		// the else branch, with the text null as its file.
		if(!(pos == null || !pos.equals(fileName))){
		    if(splitStr[i].equals(rootId)){
			result.append(" "+splitStr[i]+" ");
		    }else{
			result.append(" <a class=\"u\" href=\"javascript:mref('"+splitStr[i]+"')\">"+splitStr[i]+"</a> ");
		    }
		}else{
		    result.append(" <a class=\"u\" href=\"fileset.jsp?file="+pos+"&amp;id="+splitStr[i]+"\">"+splitStr[i]+"("+pos+")</a> ");
		}
	    }
	    result.append("<br />\n");
	}
	makeIndent();
	result.append("      作成者 : "+escapeHtml(memoContents.get("auther"))+"<br />\n");
	makeIndent();
	result.append("      作成日時 : "+escapeHtml(memoContents.get("create"))+"<br />\n");
	makeIndent();
	result.append("      修正日時 : "+escapeHtml(memoContents.get("modify"))+"<br />\n");
	makeIndent();
	// Each coded field is passed with its name to IndexData.getData, and the returned text is
	// shown.
	result.append("      区分 : "+IndexData.getData("sort",(String)memoContents.get("sort"))+"<br />\n");
	makeIndent();
	result.append("      重要性 : "+IndexData.getData("importance",(String)memoContents.get("importance"))+"<br />\n");
	makeIndent();
	result.append("      付箋状態 : "+IndexData.getData("state",(String)memoContents.get("state"))+"<br />\n");
	makeIndent();
	result.append("      保持期限 : "+IndexData.getData("limit",(String)memoContents.get("limit"))+"<br />\n");
	makeIndent();
	result.append("      付箋変更権限 : "+IndexData.getData("permit",(String)memoContents.get("permit"))+"<br />\n");
	makeIndent();
	result.append("      付箋公開 : "+IndexData.getData("publicity",(String)memoContents.get("publicity"))+"<br />\n");
	makeIndent();
	result.append("      関連DOC : ");
	String doc = (String)memoContents.get("document");
	// A missing or "none" document prints as null or none; anything else becomes an escaped link
	// that opens in a new window.
	if(doc == null || doc.equals("none"))
	    {
		result.append(doc);
	    }
	else
	    {
		result.append("<a class=\"u\" target=\"_blank\" href=\""+escapeHtml(doc)+"\">"+escapeHtml(doc)+"</a>");
	    }
	result.append("<br />\n");
	makeIndent();
	result.append("      関連付箋 : ");
	String memoStr = (String)memoContents.get("relation");
	if(memoStr == null || memoStr.equals("none")){
	    result.append(memoStr);
	}else{
	    String[] splitStr = memoStr.split(",");
	    for(int i=0;i<splitStr.length;i++){
		String pos = getLinkPos(splitStr[i], this.linkDoc);
		// Related memos are compared with rootFileName, not with this memo's fileName.
		if(!(pos == null || !pos.equals(this.rootFileName))){
		    if(splitStr[i].equals(rootId)){
			result.append(" "+splitStr[i]+" ");
		    }else{
			result.append(" <a class=\"u\" href=\"javascript:mref('"+splitStr[i]+"')\">"+splitStr[i]+"</a> ");
		    }
		}else{
		    result.append(" <a class=\"u\" href=\"fileset.jsp?file="+pos+"&amp;id="+splitStr[i]+"\">"+splitStr[i]+"("+pos+")</a> ");
		}
	    }
	}
	result.append("<br />\n");
	makeIndent();
	result.append("    </div>\n");
    }
    /**
     * 木構造を走査する際に呼び出されるメソッド．オーバライドなどの処理はここで行いましょう．
     * @param currentNode 現在着目しているノード
     * @param currentPath 現在のパスを表す文字列
     */
    protected void visitAfter(Node currentNode,String currentPath){
	makeIndent();
	result.append("  </div>\n");
	makeIndent();
	result.append("</div>\n");
    }
    /**
     * Six spaces per depth level, so depth 2 gives twelve.
     */
    public void makeIndent()
    {
	for(int i=0;i<depth;i++)
	    {
		result.append("      ");
	    }
    }

    /**
     * Searches only the direct children of the memo.xml root named memo. The first id match wins,
     * and null means none, which getMemoContents cannot take.
     */
    public Node getMemoNode(String memoId)
    {
	NodeList nodeList = memoDoc.getDocumentElement().getChildNodes();
	for(int i=0;i<nodeList.getLength();i++){
	    Node temp = nodeList.item(i);
	    if(temp.getNodeName().equals("memo")){
		Element memo = (Element)temp;
		String tmpId = memo.getAttribute("id");
		if(tmpId != null && tmpId.equals(memoId)){
		    return temp;
		}
	    }
	}
	return null;
    }
	
    /**
     * Starts at index 1, skipping the first child node. Each element child is stored under its tag
     * name with its first child's value, so a repeated tag keeps the last value and an empty
     * element throws NullPointerException. A child element named id replaces the attribute stored
     * first.
     */
    public Hashtable getMemoContents(Node memoNode)
    {
	Hashtable result = new Hashtable();
	result.put("id",((Element)memoNode).getAttribute("id"));
	NodeList nodeList = memoNode.getChildNodes();
	for(int i=1;i<nodeList.getLength();i++){
	    Node temp = nodeList.item(i);
	    if(temp.getNodeType() == Node.ELEMENT_NODE){
		result.put(temp.getNodeName(),temp.getFirstChild().getNodeValue());
	    }
	}
	return result;
    }
    /**
     * 使用したい付箋IDから、そのほかの場所に置いてあるか調べるプログラム.
     * @param memoId 調べたい付箋ID
     * @return その付箋IDを指す付箋情報IDのカンマ区切りのリスト。無いときnull
     */
    String getOtherLinks(String memoId){
	StringBuffer temp = new StringBuffer();
	boolean flag = false;
	NodeList nodeList = linkDoc.getDocumentElement().getChildNodes();
	int size = nodeList.getLength();
	for(int i=0;i<size;i++){
	    Node node = nodeList.item(i);
	    if(node.getNodeName().equals("link")){
		Element linkNode = (Element)node;
		String linkId = linkNode.getAttribute("id");
		NodeList nodeList2 = node.getChildNodes();
		Element memoNode = (Element)nodeList2.item(3);
		String tempMemoId = memoNode.getAttribute("id");
		if(tempMemoId != null && tempMemoId.equals(memoId)){
		    if(flag == false){
			temp.append(linkId);
			flag = true;
		    } else {
			temp.append(",");
			temp.append(linkId);
		    }
		}
	    }
	}
	if(flag == false){
	    return null;
	}
	return temp.toString();
    }
    /**
     * 与えられた付箋情報IDが、どのファイルに属するかを調べ、そのファイル名を返します．
     * @param linkId 対応するファイルを探したい付箋情報ID（'_'以降は無視されます）
     * @param linkDoc 付箋情報を持つ文書
     * @return 対応するファイル名。見つからないときnull
     */
    public static String getLinkPos(String linkId,Document linkDoc)
    {
	String result = null;
	NodeList nodeList = linkDoc.getDocumentElement().getChildNodes();
	int size = nodeList.getLength();
	// Example: "L3_2_5" is cut to "L3", so a nested path resolves to its top-level link.
	if(linkId.indexOf("_") != -1){
	    linkId = linkId.substring(0,linkId.indexOf("_"));
	}
	for(int i=0;i<size;i++){
	    Node node = nodeList.item(i);
	    if(node.getNodeName().equals("link")){
		Element linkNode = (Element)node;
		String tempLinkId = linkNode.getAttribute("id");
		NodeList nodeList2 = node.getChildNodes();
		// The file element at position 1 holds the file name as its text, and the first link with
		// a matching id decides the result.
		Element fileNode = (Element)nodeList2.item(1);
		if(tempLinkId != null && tempLinkId.equals(linkId)){
		    String fileName = fileNode.getFirstChild().getNodeValue();
		    return fileName;
		}
	    }
	}
	return result;
    }
}
