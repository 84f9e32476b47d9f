/*
 * Writes a literal as a "literal" element whose sort comes from the first token's kind. A regexp
 * literal (one starting with SLASH) is written as the joined images of every token from first to
 * last. Any other literal uses only the first token's image. Both the escaped output and the byte
 * length come from that same text.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTLiteral extends JSXTTerminalNode {

	public JSXTLiteral(Token first, Token last) {
		super(first, last);

		// The sort is computed once, here, and is never changed afterwards.
		literalSort = getLiteralSort(first.kind);
	}

	public String getNodeName() {
		return "literal";
	}

	protected String getAdditionalAttributes() {
		return getSortAttribute();
	}

	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"").append(literalSort).append("\"");

		return xml.toString();
	}

	/**
	 * The sort comes only from the first token's kind. Unlisted kinds give "unknown", and TRUE
	 * and FALSE both give "boolean".
	 */
	private String getLiteralSort(int kind) {
		String sort = null;

		switch (kind) {
			case EcmaScriptConstants.DECIMAL_LITERAL:
				sort = "decimal";
				break;
			case EcmaScriptConstants.HEX_INTEGER_LITERAL:
				sort = "hex";
				break;
			case EcmaScriptConstants.OCTAL_INTEGER_LITERAL:
				sort = "octal";
				break;
			case EcmaScriptConstants.FLOATING_POINT_LITERAL:
				sort = "float";
				break;
			case EcmaScriptConstants.STRING_LITERAL:
				sort = "string";
				break;
			case EcmaScriptConstants.TRUE:
			case EcmaScriptConstants.FALSE:
				sort = "boolean";
				break;
			case EcmaScriptConstants.NULL:
				sort = "null";
				break;
			case EcmaScriptConstants.SLASH:
				sort = "regexp";
				break;
			default:
				sort = "unknown";
		}
		return sort;
	}

	protected String getContentsAsXML() {
		return escape(getContents());
	}

	public int getContentByteLength() {
		return getContents().getBytes().length;
	}

	private String getContents() {
		// This string comparison is what routes a literal to the multi-token path.
		if (literalSort.equals("regexp")) {
			Token first = getFirstToken();
			Token last = getLastToken();

			StringBuffer buff = new StringBuffer();
			// The loop runs until it steps past last, so both ends are included, and last must be
			// reachable from first through next. Tokens "/", "a+" and "/" give "/a+/".
			while (first != last.next) {
				buff.append(first.image);
				first = first.next;
			}
			return buff.toString();
		} else {
			return getFirstTokenImage();
		}
	}

	private String literalSort;
}
