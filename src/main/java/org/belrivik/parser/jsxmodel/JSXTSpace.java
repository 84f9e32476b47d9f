/*
 * Writes a whitespace token as an "sp" element with its image unescaped, and measures that image's
 * bytes.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTSpace extends JSXTTerminalNode {

	public JSXTSpace(Token token) {
		super(token);
	}

	public String getNodeName() {
		return "sp";
	}

	protected String getContentsAsXML() {
		return this.getFirstTokenImage();
	}

	public int getContentByteLength() {
		return getFirstTokenImage().getBytes().length;
	}
}
