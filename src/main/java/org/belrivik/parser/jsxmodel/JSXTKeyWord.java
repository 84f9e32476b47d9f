/*
 * Writes a keyword token as a "kw" element; its text is written without escaping.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTKeyWord extends JSXTTerminalNode {


	public JSXTKeyWord(Token token) {
		super(token);
		// intern makes equal keyword texts share one String instance.
		keywordName = token.image.intern();
	}

	public String getNodeName() {
		return "kw";
	}

	protected String getContentsAsXML() {
		return keywordName;
	}

	public int getContentByteLength() {
		return keywordName.getBytes().length;
	}

	private String keywordName;
}
