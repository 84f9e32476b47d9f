/*
 * Base tree node that holds an optional id, a parent link and an ordered list of children. toXML
 * writes "<name attrs>contents</name>". The attributes are the id attribute followed by any extras
 * from the subclass. By default, the contents are each child's XML in the order the children were
 * added. Subclasses supply the name and may override getAdditionalAttributes or getContentsAsXML
 * to change the output.
 */
package org.belrivik.parser.jsxmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class JSXTMetaNode {

	/**
	 * A null id means getIdAttribute writes nothing.
	 */
	protected JSXTMetaNode() {
		this(null);
	}

	public JSXTMetaNode(String id) {
		setId(id);
		parent = null;
		children = new ArrayList();
	}

	protected void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setParent(JSXTMetaNode parent) {
		this.parent = parent;
	}

	public JSXTMetaNode getParent() {
		return this.parent;
	}

	public JSXTMetaNode getChild(int index) {
		return (JSXTMetaNode) children.get(index);
	}

	/**
	 * Setting the parent link here keeps getParent consistent with the children list. A node added
	 * to two parents keeps only the last one as its parent.
	 */
	public void addChild(JSXTMetaNode child) {
		child.setParent(this);
		children.add(child);
	}

	public int getNumChildren() {
		return children.size();
	}

	public abstract String getNodeName();
	
	public String toXML() {
		StringBuffer xml = new StringBuffer();

		// For example, a JSXTProgram with id "1" and no children gives `<File id="1"></File>`.
		xml.append("<").append(getNodeName());
		xml.append(this.getAttributeAsXML()).append(">");
		xml.append(this.getContentsAsXML());
		xml.append("</").append(getNodeName()).append(">");

		return xml.toString();
	}

	protected String getAttributeAsXML() {
		StringBuffer xml = new StringBuffer();
		xml.append(getIdAttribute());
		xml.append(getAdditionalAttributes());
		return xml.toString();
	}

	/**
	 * A null id gives an empty string, so no id attribute appears.
	 */
	protected String getIdAttribute() {
		if (getId() == null) {
			return "";
		}

		StringBuffer xml = new StringBuffer();
		xml.append(" id=\"").append(getId()).append("\"");
		return xml.toString();
	}

	protected String getAdditionalAttributes() {
		return "";
	}

	protected String getContentsAsXML() {
		StringBuffer xml = new StringBuffer();

		Iterator it = children.iterator();
		while (it.hasNext()) {
			JSXTMetaNode node = (JSXTMetaNode) it.next();
			xml.append(node.toXML());
		}

		return xml.toString();
	}

	private String id;
	private JSXTMetaNode parent;
	private List children;
}
