/*
 * Looks up elements by tag name anywhere below a root, in document order, and reads the text of
 * the first match.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TagOperator {
    public String getFirstNodeValue(Element root,String name)
    {
	// A missing element or missing text child yields "".
	try{
	    return getFirstNode(root,name).getFirstChild().getNodeValue();
	}catch(RuntimeException e)
	    {
		return "";
	    }
    }
    public Element getFirstNode(Element root,String name)
    {
	return (Element)getNodes(root,name).item(0);
    }
    
    public NodeList getNodes(Element root,String name)
    {
	return root.getElementsByTagName(name);
    }
}
