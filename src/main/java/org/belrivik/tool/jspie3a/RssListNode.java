/*
 * Wraps one element of an RSS list and reads its name, address, source-dir and update-script
 * children through TagOperator.getFirstNodeValue.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;

/**
 * RSSのリストをとってくる用のクラス．
 * 
 * name
 * address
 * source-dir
 */
public class RssListNode extends TagOperator{
	private Element _elem;

	/**
	 * Starts with no element, so setRssElem must be called before any getter.
	 */
	public RssListNode(){
		this.setRssElem(null);
	}

	public RssListNode(Element elem){
		this.setRssElem(elem);
	}

	public void setRssElem(Element elem){
		_elem = elem;
	}

	public Element getRssElem(){
		return _elem;
	}

	public String getName(){
		return getFirstNodeValue(_elem, "name");
	}
	
	public String getSourceDir(){
		return getFirstNodeValue(_elem, "source-dir");
	}

	public String getAddress(){
		return getFirstNodeValue(_elem, "address");
	}

	public String getUpdateScript(){
		return getFirstNodeValue(_elem, "update-script");
	}
}
