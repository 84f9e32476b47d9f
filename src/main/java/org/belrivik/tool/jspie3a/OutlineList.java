package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * アウトライン表示用クラス。<br>
 * 
 *
 */
public class OutlineList {
    
    private Element _root;
    private Hashtable _ht = null;
    
    public OutlineList(Hashtable ht, String xmlpath, String sourcepath){
        
        _ht       = ht;
        
        DOM dom   = new DOM(xmlpath);
        
        _root  = dom.getRoot(sourcepath);
    }
    
    public String viewList(){
        StringBuffer sb = new StringBuffer();
        
        NodeList nl = _root.getElementsByTagName("Class");
        
        for(int i=0; i<nl.getLength(); i++){
            Element clazz = (Element)nl.item(i);
            sb.append(new ClassWriter(_ht,clazz).write());
            sb.append("<br />\n");
        }
        
        return sb.toString();
    }
}
