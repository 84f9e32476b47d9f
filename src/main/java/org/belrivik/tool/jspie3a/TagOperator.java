package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TagOperator {
    public String getFirstNodeValue(Element root,String name)
    {
	String result = null;
	// Any runtime failure, such as no matching element or an element with no child, gives ""
	// instead of null.
	try{
	    result =  getFirstNode(root,name).getFirstChild().getNodeValue();
	}catch(RuntimeException e)
	    {
		return "";
	    }
	return result;
    }
    public Element getFirstNode(Element root,String name)
    {
	Element result = null;
	// Null when no element has that name.
	result = (Element)getNodes(root,name).item(0);
	return result;
    }
    
    public NodeList getNodes(Element root,String name)
    {
	return root.getElementsByTagName(name);
    }
}
