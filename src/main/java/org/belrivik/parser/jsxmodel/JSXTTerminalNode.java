package org.belrivik.parser.jsxmodel;

import org.belrivik.util.XMLStringBuffer;

/**
 * Base of the leaf nodes (kw, op, literal, ident, sp, nl, comment). A leaf holds the tokens it
 * was made from and writes their text.
 */
public abstract class JSXTTerminalNode extends JSXTMetaNode {

	public JSXTTerminalNode(Token token) {
		this(token, token);
	}

	public JSXTTerminalNode(Token first, Token last) {
		super();
		firstToken = first;
		lastToken = last;
	}

	public Token getFirstToken() {
		return firstToken;
	}

	public Token getLastToken() {
		return lastToken;
	}

	public String getFirstTokenImage() {
		return firstToken.image;
	}

	/**
	 * Escapes &amp; &lt; &gt;, and '\r' as &amp;#13; so that a CRLF of the script survives.
	 */
	protected String escape(String text) {
		XMLStringBuffer buffer = new XMLStringBuffer();
		buffer.appendText(text);
		return buffer.toString();
	}

	/**
	 * The pos attribute: line and column of the first token.
	 */
	protected String getPositionAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" pos=\"").append(firstToken.beginLine);
		xml.append(" ").append(firstToken.beginColumn).append("\"");
		return xml.toString();
	}

	/**
	 * Leaves carry no id of their own; JSXTIdentifier adds its id in getAdditionalAttributes.
	 */
	protected String getAttributeAsXML() {
		return getPositionAttribute() + getAdditionalAttributes();
	}

	private Token firstToken;
	private Token lastToken;
}
