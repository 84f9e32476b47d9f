/*
 * The root node: it writes a "File" element that wraps its children.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTProgram extends JSXTMetaNode {
	public JSXTProgram(String id) {
		super(id);
	}

	public String getNodeName() {
		return "File";
	}
}
