/*
 * Writes a line-ending token as an "nl" element. Its position attribute carries the token's line
 * and column plus a byte offset that the caller sets from outside.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTEndOfLine extends JSXTTerminalNode {

	public JSXTEndOfLine(Token token) {
		super(token);
	}

	public String getNodeName() {
		return "nl";
	}

	/**
	 * The offset is not taken from the token, so it must be set before toXML runs; if it is never
	 * set, it stays 0.
	 */
	public void setByteOffset(int offset) {
		byteOffset = offset;
	}

	/**
	 * coffset is the token's begin column, while offset is the stored byte offset.
	 */
	protected String getPositionAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" line=\"").append(getFirstToken().beginLine);
		xml.append("\" coffset=\"").append(getFirstToken().beginColumn);
		xml.append("\" offset=\"").append(byteOffset).append("\"");

		return xml.toString();		
	}

	protected String getContentsAsXML() {
		return escape(getFirstTokenImage());
	}

	public int getContentByteLength() {
		return getFirstTokenImage().getBytes().length;
	}

	private int byteOffset;
}
