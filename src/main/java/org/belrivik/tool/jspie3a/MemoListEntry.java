package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Memo-Table-list表示<br>
 * 
 *
 */
public class MemoListEntry {
    
    private Hashtable _ht = null;
    private String _jspieTop = null;
    
    private NodeList _memoList = null;
    
    //表の番号
    private int _cnt;
    
    /**
     * メモ-リスト生成。
     * @param ht top
     * @param memoList メモリスト
     */
    public MemoListEntry(Hashtable ht, NodeList memoList){
        _ht = ht;
        _jspieTop = (String)ht.get("top");
        _memoList = memoList;
        _cnt = 1;
    }
    
    /**
     * ID属性値指定のエレメント取得。
     * @param nl NodeList
     * @param id ID
     * @return Element
     */
    protected Element getElementById(NodeList nl, String id){
        Element ele = null;
        
        for(int i=0; i<nl.getLength(); i++){
            ele = (Element)nl.item(i);
            if(ele.getAttribute("id").equals(id)){
                break;
            }
        }
        
        return ele;
    }
    
    /**
     * 本体書き込み。
     * @param sb
     * @param memoAtLink
     */
    public void write(StringBuffer sb, Element memoAtLink){
        TagOperator to = new TagOperator();

	 	String id = memoAtLink.getAttribute("id");
	 	
		NodeList linkElements = memoAtLink.getChildNodes();

	 	String pa_id = ((Element)linkElements.item(1)).getAttribute("id");//parent
	 	
	 	String ch_id = ((Element)linkElements.item(3)).getAttribute("id");//child
	 	
	 	String c_name  = ((Element)linkElements.item(1)).getFirstChild().getNodeValue();//親ノード値
	 	
	 	//DOM構造により同じタグ名を持つ時貰う値が違う！場所を指定しないといけない----
	 	
	 	Element memo = this.getElementById(_memoList, ch_id);
	 	
        String c_title = to.getFirstNodeValue(memo,"title");
        String c_auther  = to.getFirstNodeValue(memo,"auther");
        String c_modify  = to.getFirstNodeValue(memo,"modify");
        
        String relation = "";
        
        if(pa_id.matches("^m[0-9]+")){
    	 	relation = "["+"<strong>"+ pa_id + "へのレス</strong>]"; 
        }
       
         
         
        DelButton delb = new DelButton(_ht, "削除",id);
        AttachButton attb = new AttachButton(_ht, "返信",ch_id);
        
        sb.append("  <tr>\n");
        sb.append("    <td align=\"right\" class=\"menuitems\">"+_cnt+"</td>\n");
        sb.append("    <td><strong> "+RssInfo.escapeHtml(c_title)+"</strong> / "+RssInfo.escapeHtml(c_auther)+" ("+c_name+")<br /> " +
        		"ID:"+ch_id+" 更新:"+RssInfo.escapeHtml(c_modify)+" "+relation+"</td>\n");
        sb.append("    <td align=\"center\" width=\"40\">"+attb+"<br />\n"+delb+"</td>\n");
        sb.append("  </tr>\n");
        
        //インクリメント
        _cnt++;
        
    }

}
