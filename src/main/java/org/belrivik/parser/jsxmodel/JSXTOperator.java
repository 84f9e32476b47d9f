/*
 * Writes an operator as an "op" element whose text is the joined images of the tokens from first
 * to last.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTOperator extends JSXTTerminalNode {

	public JSXTOperator(Token first, Token last) {
		super(first, last);
		StringBuffer temp = new StringBuffer();
		Token t = first;
		while (t != last) {
			temp.append(t.image);
			t = t.next;
		}
		temp.append(t.image);
		operatorCode = temp.toString();
	}

	public String getNodeName() {
		return "op";
	}

	protected String getContentsAsXML() {
		return escape(this.operatorCode);
	}

	public int getContentByteLength() {
		return operatorCode.getBytes().length;
	}

	private String operatorCode;
}
