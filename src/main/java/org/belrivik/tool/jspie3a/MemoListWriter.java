package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * タブ別メモリスト表示用の抽象クラス。<br>
 * 
 *
 */
public abstract class MemoListWriter extends Writer {

    protected Element     _memoLink;
    protected Element     _memoData; 
    
    protected String      _jspieTop;
    protected JudgeMan    _judge;
    protected String      _src;
    protected Hashtable   _ht;
    
    
    /**
     * メモリスト表示コンストラクタ。
     * @param ht top情報
     */
    public MemoListWriter(Hashtable ht, JudgeMan judge){
        _ht = ht;
        setFields(_ht);
        openMemoXML(_jspieTop);
        _judge = judge;
    }
    
    
    /**
     * メンバー格納。
     * @param ht 
     */
    private void setFields(Hashtable ht){
        _jspieTop = (String)ht.get("top");
        _src      = (String)ht.get("src");
    }
    
    /**
     * メモXML展開。
     * @param jspieTop jspieTOP
     */
    private void openMemoXML(String jspieTop){
        DOM dom = new DOM(jspieTop + "/project/0");
        
        _memoLink = dom.getRoot("memo-link.xml");
        _memoData = dom.getRoot("memo.xml");
    }
    
    
    /**
     * 書き込み前処理。
     * @param sb
     */
    protected void writeBefore(StringBuffer sb){
        sb.append("<form action=\"#\">\n");
        sb.append("<table class=\"color1\" width=\"420\">\n");
    }
    
    /**
     * 書き込み後処理。
     * @param sb
     */
    protected void writeAfter(StringBuffer sb){
        sb.append("</table>\n");
        sb.append("</form>\n");
    }

    /**
     * メモ-リストエントリー生成。
     * @return memolistentry
     */
    protected MemoListEntry createEntry(){
        
        NodeList memolist = _memoData.getElementsByTagName("memo");
        return new MemoListEntry(_ht,memolist);
    }
}
