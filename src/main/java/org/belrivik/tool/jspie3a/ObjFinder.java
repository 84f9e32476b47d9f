package org.belrivik.tool.jspie3a;

import java.io.File;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * ソース解析用クラス。
 * <p>
 * 指定名の識別子を持つExpr要素を検索する。
 * 
 */
public class ObjFinder extends JXRounder {
    
    /**
     * 対象となる識別子名。
     */
    protected String _targetName;
    
    protected String _type;
    
    public ObjFinder(String dir, String ext, String type, String targetName){
        super(dir,ext);
        _type = type;
        _targetName = targetName;
        
    }

    /**
     * Default 実装。
     * @param file Fileインスタンス
     */
    protected void Do(File file) {
        System.out.println(file.getName());
        Element elem     = this.getRoot(file);
        NodeList nl     = elem.getElementsByTagName("ident");
        
        for(int i=0; i<nl.getLength(); i++){
            Element temp = (Element)nl.item(i);
            if( _targetName.equals(temp.getFirstChild().getNodeValue()) ){
                Element parent = (Element)temp.getParentNode();
                
                if(parent.getTagName().equals("Expr")){
                    String  id = parent.getAttribute("id");
                    System.out.println(temp.getFirstChild().getNodeValue()+"マッチ！ "+id);
                }
                
                
            }
        }
    }
}
