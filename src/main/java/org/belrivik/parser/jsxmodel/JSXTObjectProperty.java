/*
 * Writes an object property as an "ObjProp" element whose children are written by the base class.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTObjectProperty extends JSXTMetaNode {

	public JSXTObjectProperty(String id) {
		super(id);
	}

	/* (非 Javadoc)
	 * @see org.belrivik.parser.jsxmodel.JSXTMetaNode#getNodeName()
	 */
	public String getNodeName() {
		return "ObjProp";
	}

}
