/*
 * Gathers one line per top-level link into four buffers while the tree is walked, and getResult
 * wraps them into the JavaScript functions deploy, memoInvisible, memoVisible and drag inside an
 * HTML comment.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WriteMemoHeader extends MemoTreeVisitor {

    private StringBuffer deployBuffer = new StringBuffer();
    private StringBuffer hideBuffer = new StringBuffer();
    private StringBuffer showBuffer = new StringBuffer();
    private StringBuffer dragBuffer = new StringBuffer();

    public WriteMemoHeader(String projectPath)
    {
	super(projectPath);
    }

    /**
     * 木構造を走査する際に呼び出されるメソッド．オーバライドなどの処理はここで行いましょう．
     * @param currentNode 現在着目しているノード
     * @param currentPath 現在のパスを表す文字列
     */
    public void visit(Node currentNode,String currentPath)
    {
	// Nested nodes add nothing to the buffers.
	if(depth==0){
	    Element root = (Element)currentNode;
	    String rootId = root.getAttribute("id");
	    Element currentFileNode = (Element)currentNode.getChildNodes().item(1);
	    String targetId = currentFileNode.getAttribute("id");
	    String fileX = currentFileNode.getAttribute("x");
	    String fileY = currentFileNode.getAttribute("y");
	    // x and y go in unquoted as numbers: link L1 on file F1 at 10,20 gives
	    // deploy2('L1','F1',10,20);.
	    deployBuffer.append("  deploy2('"+rootId+"','"+targetId+"',"+fileX+","+fileY+");\n");
	    hideBuffer.append("  displayNone('"+rootId+"');\n");
	    showBuffer.append("  displayBlock('"+rootId+"');\n");
	    dragBuffer.append("  dragLay['"+rootId+"'] = new dragLay('"+rootId+"');\n");
	}
    }

    /**
     * Appends to result on every call, so it belongs after the walk, and a second call repeats the
     * whole script.
     */
    public String getResult(){
	result.append("<!--\nfunction deploy(){\n");
	result.append(deployBuffer);
	result.append("}\n");
	result.append("function memoInvisible(){\n");
	result.append(hideBuffer);
	result.append("}\n");
	result.append("function memoVisible(){\n");
	result.append(showBuffer);
	result.append("}\n");
	result.append("function drag(){\n");
	result.append(dragBuffer);
	result.append("}\n");
	result.append("-->\n");
	return result.toString();
    }

}
