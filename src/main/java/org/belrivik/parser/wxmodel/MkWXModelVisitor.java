package org.belrivik.parser.wxmodel;

import org.belrivik.util.XMLStringBuffer;

/**
 * 構文木をたどり、WXモデル(WXModel.dtd)のXMLを作ります。
 * Every character of the page goes into one element, in page order, so the model detagged gives
 * the page back. Prolog and Content get no element of their own: their children stand directly in
 * File and Element. A run of text is one text element, unless it is only spaces and line ends:
 * then each SPACE or tab token is an sp and each line end an nl. Comments are written as comment
 * elements before the first node that starts with the token they precede. Control characters are
 * left out, since XML cannot hold them; WXModelParser.getControlCharList() lists them.
 */
public class MkWXModelVisitor extends WXModelParserVisitorAdapter {

	public static final String WX_FILE_TAG = "File";
	public static final String WX_XMLDECL_TAG = "XMLDecl";
	public static final String WX_STYLESHEET_TAG = "StyleSheet";
	public static final String WX_PI_TAG = "PI";
	public static final String WX_DOCTYPEDECL_TAG = "DoctypeDecl";
	public static final String WX_EXTERNALID_TAG = "ExternalID";
	public static final String WX_ELEMENT_TAG = "Element";
	public static final String WX_ATTRIBUTE_TAG = "Attribute";
	public static final String WX_ATTRNAME_TAG = "AttrName";
	public static final String WX_ATTRVALUE_TAG = "AttrValue";
	public static final String WX_STAG_TAG = "STag";
	public static final String WX_ETAG_TAG = "ETag";
	public static final String WX_EMPTY_TAG = "Empty";
	public static final String WX_STRING_TAG = "String";
	public static final String WX_CDATA_TAG = "CDATA";
	public static final String WX_TEXT_TAG = "text";
	public static final String WX_SCRIPTLET_TAG = "scriptlet";
	public static final String WX_TAG_OPEN_TAG = "tago";
	public static final String WX_TAG_CLOSE_TAG = "tagc";
	public static final String WX_EQ_TAG = "eq";
	public static final String WX_DQUOTE_TAG = "dquote";
	public static final String WX_SQUOTE_TAG = "squote";
	public static final String WX_SYSTEM_TAG = "system";
	public static final String WX_PUBLIC_TAG = "public";
	public static final String WX_SP_TAG = "sp";
	public static final String WX_NL_TAG = "nl";
	public static final String WX_NAME_TAG = "name";
	public static final String WX_COMMENT_TAG = "comment";

	private XMLStringBuffer buffer;
	private String encoding;
	private String lineSeparator;
	private WXIDFactory idFactory;

	/**
	 * The last token whose comments were written. Nodes that start with the same token are
	 * visited one after another, so each comment is written once.
	 */
	private Token commentedToken;

	public MkWXModelVisitor(String encoding, String lineSeparator) {
		buffer = new XMLStringBuffer();
		this.encoding = encoding;
		this.lineSeparator = lineSeparator;
		idFactory = new WXIDFactory();
	}

	/**
	 * XML宣言、DOCTYPE宣言(WXModel.dtd)、モデルの順に返します。
	 */
	public String toString() {
		XMLStringBuffer docBuffer = new XMLStringBuffer();
		docBuffer.append(createXMLDeclaration());
		docBuffer.append("<!DOCTYPE " + WX_FILE_TAG + " SYSTEM \"WXModel.dtd\">");  // NON NLS
		docBuffer.append(lineSeparator);
		docBuffer.append(buffer.toString());
		return docBuffer.toString();
	}

	/**
	 * XML宣言とモデルを返します。
	 */
	public String toStringWithoutDoctype() {
		XMLStringBuffer docBuffer = new XMLStringBuffer();
		docBuffer.append(createXMLDeclaration());
		docBuffer.append(buffer.toString());
		return docBuffer.toString();
	}

	private String createXMLDeclaration() {
		return "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>" + lineSeparator;  // NON NLS
	}

	private String createStartTag(String name) {
		return "<" + name + " id=\"" + idFactory.getID(name) + "\">";  // NON NLS
	}

	private String getEndTagString(String name) {
		return "</" + name + ">";  // NON NLS
	}

	private void appendTextOnlyElement(String startTag, String name, String text) {
		buffer.appendTag(startTag);
		buffer.appendText(text);
		buffer.appendTag(getEndTagString(name));
	}

	private Object tagAndVisitChildNodes(SimpleNode node, String name, Object data) {
		doSpecialToken(node, data);
		buffer.appendTag(createStartTag(name));
		visitChildNodes(node, data);
		buffer.appendTag(getEndTagString(name));
		return null;
	}

	/**
	 * For a node of one token, such as tago or eq.
	 */
	private Object tagToken(SimpleNode node, String name, Object data) {
		doSpecialToken(node, data);
		appendTextOnlyElement(createStartTag(name), name, node.getOriginalString());
		return null;
	}

	/**
	 * nl carries the line of the line end.
	 */
	private void appendSpace(Token token) {
		if (token.kind == WXModelParserConstants.NL) {
			appendTextOnlyElement("<" + WX_NL_TAG + " id=\"" + idFactory.getID(WX_NL_TAG)
					+ "\" line=\"" + token.beginLine + "\">", WX_NL_TAG, token.image);  // NON NLS
		} else {
			appendTextOnlyElement(createStartTag(WX_SP_TAG), WX_SP_TAG, token.image);
		}
	}

	private static boolean isSpace(Token token) {
		return token.kind == WXModelParserConstants.SPACE || token.kind == WXModelParserConstants.SP
				|| token.kind == WXModelParserConstants.NL;
	}

	/**
	 * Writes the comments that stand before the node's first token.
	 */
	protected void doSpecialToken(SimpleNode node, Object data) {
		Token token = node.getFirstToken();
		if (token == commentedToken || token.specialToken == null) {
			return;
		}
		commentedToken = token;

		Token special = token.specialToken;
		while (special.specialToken != null) {
			special = special.specialToken;
		}
		for (; special != null; special = special.next) {
			appendTextOnlyElement(createStartTag(WX_COMMENT_TAG), WX_COMMENT_TAG, special.image);
		}
	}

	public Object visit(ASTDocument node, Object data) {
		buffer.appendTag(createStartTag(WX_FILE_TAG));
		visitChildNodes(node, data);
		buffer.appendTag(getEndTagString(WX_FILE_TAG));
		return null;
	}

	public Object visit(ASTProlog node, Object data) {
		return visitChildNodes(node, data);
	}

	public Object visit(ASTXMLDecl node, Object data) {
		return tagAndVisitChildNodes(node, WX_XMLDECL_TAG, data);
	}

	public Object visit(ASTXMLStyleSheet node, Object data) {
		return tagAndVisitChildNodes(node, WX_STYLESHEET_TAG, data);
	}

	public Object visit(ASTPI node, Object data) {
		return tagAndVisitChildNodes(node, WX_PI_TAG, data);
	}

	public Object visit(ASTDoctypeDecl node, Object data) {
		return tagAndVisitChildNodes(node, WX_DOCTYPEDECL_TAG, data);
	}

	public Object visit(ASTExternalID node, Object data) {
		return tagAndVisitChildNodes(node, WX_EXTERNALID_TAG, data);
	}

	public Object visit(ASTElement node, Object data) {
		return tagAndVisitChildNodes(node, WX_ELEMENT_TAG, data);
	}

	public Object visit(ASTAttribute node, Object data) {
		return tagAndVisitChildNodes(node, WX_ATTRIBUTE_TAG, data);
	}

	public Object visit(ASTAttrName node, Object data) {
		return tagAndVisitChildNodes(node, WX_ATTRNAME_TAG, data);
	}

	public Object visit(ASTAttrValue node, Object data) {
		return tagAndVisitChildNodes(node, WX_ATTRVALUE_TAG, data);
	}

	public Object visit(ASTSTag node, Object data) {
		return tagAndVisitChildNodes(node, WX_STAG_TAG, data);
	}

	public Object visit(ASTEmptyElemTag node, Object data) {
		return tagAndVisitChildNodes(node, WX_EMPTY_TAG, data);
	}

	public Object visit(ASTETag node, Object data) {
		return tagAndVisitChildNodes(node, WX_ETAG_TAG, data);
	}

	/**
	 * Content's first token may belong to a later node, so its comments are left to that node.
	 */
	public Object visit(ASTContent node, Object data) {
		return visitChildNodes(node, data);
	}

	public Object visit(ASTText node, Object data) {
		doSpecialToken(node, data);
		Token token = node.getFirstToken();
		while (isSpace(token) && token != node.getLastToken()) {
			token = token.next;
		}
		if (!isSpace(token)) {
			appendTextOnlyElement(createStartTag(WX_TEXT_TAG), WX_TEXT_TAG, node.getOriginalString());
			return null;
		}
		for (token = node.getFirstToken(); ; token = token.next) {
			appendSpace(token);
			if (token == node.getLastToken()) {
				return null;
			}
		}
	}

	public Object visit(ASTStringLiteral node, Object data) {
		return tagAndVisitChildNodes(node, WX_STRING_TAG, data);
	}

	public Object visit(ASTScriptlet node, Object data) {
		return tagToken(node, WX_SCRIPTLET_TAG, data);
	}

	public Object visit(ASTCDATAOpen node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTCDATAClose node, Object data) {
		return tagToken(node, WX_TAG_CLOSE_TAG, data);
	}

	public Object visit(ASTCDATA node, Object data) {
		return tagAndVisitChildNodes(node, WX_CDATA_TAG, data);
	}

	public Object visit(ASTXMLDeclOpen node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTXMLSSOpen node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTQTagO node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTQTagC node, Object data) {
		return tagToken(node, WX_TAG_CLOSE_TAG, data);
	}

	public Object visit(ASTDoctypeOpen node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTDoctypeClose node, Object data) {
		return tagToken(node, WX_TAG_CLOSE_TAG, data);
	}

	public Object visit(ASTSystem node, Object data) {
		return tagToken(node, WX_SYSTEM_TAG, data);
	}

	public Object visit(ASTPublic node, Object data) {
		return tagToken(node, WX_PUBLIC_TAG, data);
	}

	public Object visit(ASTTagO node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTTagC node, Object data) {
		return tagToken(node, WX_TAG_CLOSE_TAG, data);
	}

	public Object visit(ASTETagO node, Object data) {
		return tagToken(node, WX_TAG_OPEN_TAG, data);
	}

	public Object visit(ASTEmptyTagC node, Object data) {
		return tagToken(node, WX_TAG_CLOSE_TAG, data);
	}

	public Object visit(ASTEq node, Object data) {
		return tagToken(node, WX_EQ_TAG, data);
	}

	public Object visit(ASTDQuote node, Object data) {
		return tagToken(node, WX_DQUOTE_TAG, data);
	}

	public Object visit(ASTSQuote node, Object data) {
		return tagToken(node, WX_SQUOTE_TAG, data);
	}

	public Object visit(ASTSpace node, Object data) {
		doSpecialToken(node, data);
		appendSpace(node.getFirstToken());
		return null;
	}

	/**
	 * An attribute name is text (AttrName holds text and scriptlet); any other identifier is a
	 * name.
	 */
	public Object visit(ASTIdentifier node, Object data) {
		if (node.jjtGetParent() instanceof ASTAttrName) {
			return tagToken(node, WX_TEXT_TAG, data);
		}
		return tagToken(node, WX_NAME_TAG, data);
	}

	public Object visit(ASTControlChar node, Object data) {
		doSpecialToken(node, data);
		return null;
	}

	public Object visit(ASTEndOfFile node, Object data) {
		doSpecialToken(node, data);
		return null;
	}
}
