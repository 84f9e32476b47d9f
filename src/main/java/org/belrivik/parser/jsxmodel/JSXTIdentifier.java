/*
 * Writes an identifier token as an "ident" element with an id attribute and, when it refers to
 * something else, a refid attribute. The reference id starts as the marker ID_DECL. It stays that
 * way for declarations and is replaced by a caller for references.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTIdentifier extends JSXTTerminalNode {


	public JSXTIdentifier(String id, Token token) {
		super(token);
		setId(id);
		identifierName = getFirstToken().image;
		// By default the identifier counts as a declaration, so no refid is written until setRefId
		// is given another value.
		setRefId(ID_DECL);
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getRefId() {
		return refId;
	}

	public String getNodeName() {
		return "ident";
	}

	/**
	 * The id attribute is written first and refid after it.
	 */
	protected String getAdditionalAttributes() {
		StringBuffer xml = new StringBuffer();
		xml.append(getIdAttribute());
		xml.append(getRefIdAttribute());
		return xml.toString();
	}

	private String getRefIdAttribute() {
		// String equality is used, so any refId equal to "-2" suppresses the attribute.
		if (ID_DECL.equals(getRefId())) {
			return "";
		}

		StringBuffer xml = new StringBuffer();
		xml.append(" refid=\"").append(getRefId()).append("\"");
		return xml.toString();
	}

	protected String getContentsAsXML() {
		return escape(identifierName);
	}

	public int getContentByteLength() {
		return identifierName.getBytes().length;
	}

	private String identifierName;
	private static final String ID_DECL = "-2";

	private String refId;
}
