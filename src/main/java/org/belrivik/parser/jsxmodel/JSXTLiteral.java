package org.belrivik.parser.jsxmodel;

public class JSXTLiteral extends JSXTTerminalNode {

	public JSXTLiteral(Token first, Token last) {
		super(first, last);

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
	 * The sort comes only from the first token's kind. Unlisted kinds give "unknown", and kinds 63
	 * and 64 both give "boolean".
	 */
	private String getLiteralSort(int kind) {
		String sort = null;

		switch (kind) {
			case 66:
				sort = "decimal";
				break;
			case 67:
				sort = "hex";
				break;
			case 68:
				sort = "octal";
				break;
			case 69:
				sort = "float";
				break;
			case 71:
				sort = "string";
				break;
			case 63:
			case 64:
				sort = "boolean";
				break;
			case 65:
				sort = "null";
				break;
			case 106:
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

	/**
	 * A regexp literal spans several tokens, so their images are joined from first through last
	 * inclusive. Other sorts use the first token alone.
	 */
	private String getContents() {
		if (literalSort.equals("regexp")) {
			Token first = getFirstToken();
			Token last = getLastToken();

			StringBuffer buff = new StringBuffer();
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
