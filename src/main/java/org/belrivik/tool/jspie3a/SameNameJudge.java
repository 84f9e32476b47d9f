/*
 * Decides whether a memo's author, looked up by ID in a node list, equals a fixed name.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * メモの著者名が指定の名前と同じか調べる．
 */
public class SameNameJudge extends JudgeMan{

	private String _name;

	public SameNameJudge(String name){
		_name = name;
	}

	/**
	 * 該当するIDをもったエレメントを抽出
	 * おなじタグ名のリストの中を線形探索で調べる
	 * 見つからなければ最後に調べたエレメントを返す
	 */
	private Element findElement(NodeList list,String id){
		Element e = null;
		for(int i = 0 ; i < list.getLength() ; i++ ){
			e = (Element)list.item(i);
			if(e.getAttribute("id").equals(id)){
				break;
			}
		}
		return e;
	}
	
	/**
	 * メモのIDの著者をそのNodeList内から抽出して比較する．
	 */
	public boolean judge(Element obj,NodeList nodes){
		TagOperator op = new TagOperator();
		// Reads the id of obj's first memo child, then uses findElement to fetch the element with
		// that id from nodes.
		String id = op.getFirstNode(obj, "memo").getAttribute("id");
		Element res = findElement(nodes, id);
		
		String auther = op.getFirstNodeValue(res, "auther");
		// Uses String.equals, so case and surrounding spaces must match exactly.
		if(auther.equals(_name)){
			return true;
		}else{
			return false;
		}
		
	}
}
