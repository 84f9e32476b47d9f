package org.belrivik.parser.jspmodel.directive;

import org.belrivik.parser.jspmodel.JSPIDGenerator;
import org.belrivik.parser.jspmodel.SpecJSPVisitor;
import org.belrivik.util.XMLStringBuffer;

/**
 * ディレクティブの構文木をたどり、JSPモデルの要素として書きます。<br>
 * The directive becomes one Empty holding tago, name, Attribute, tagc, sp and nl in source order,
 * so the written text detagged gives the directive back. Each element draws the next id from the
 * shared generator, in the order the elements are written.
 */
public class DirectiveTagVisitor implements DirectiveParserVisitor {

	private XMLStringBuffer buffer;
	private JSPIDGenerator idGenerator;

	public DirectiveTagVisitor(JSPIDGenerator idGenerator) {
		buffer = new XMLStringBuffer();
		this.idGenerator = idGenerator;
	}

	/**
	 * 書いた要素を返します。XML宣言は付きません。
	 */
	public String getResultString() {
		return buffer.toString();
	}

	private String createStartTag(String name) {
		return "<" + name + " id=\"" + idGenerator.getID() + "\">";  // NON NLS
	}

	private String getEndTagString(String name) {
		return "</" + name + ">";  // NON NLS
	}

	private Object tagAndVisitChildNodes(SimpleNode node, String name, Object data) {
		buffer.appendTag(createStartTag(name));
		node.childrenAccept(this, data);
		buffer.appendTag(getEndTagString(name));
		return null;
	}

	/**
	 * For a leaf: its value is the token it was parsed from.
	 */
	private Object tagToken(SimpleNode node, String name) {
		buffer.appendTag(createStartTag(name));
		buffer.appendText(((Token) node.jjtGetValue()).image);
		buffer.appendTag(getEndTagString(name));
		return null;
	}

	public Object visit(SimpleNode node, Object data) {
		return node.childrenAccept(this, data);
	}

	public Object visit(ASTDirective node, Object data) {
		return tagAndVisitChildNodes(node, SpecJSPVisitor.JSP_EMPTY_TAG, data);
	}

	public Object visit(ASTAttribute node, Object data) {
		return tagAndVisitChildNodes(node, SpecJSPVisitor.JSP_ATTRIBUTE_TAG, data);
	}

	/**
	 * The attribute name is written as a text inside AttrName.
	 */
	public Object visit(ASTAttrName node, Object data) {
		buffer.appendTag(createStartTag(SpecJSPVisitor.JSP_ATTRNAME_TAG));
		tagToken(node, SpecJSPVisitor.JSP_TEXT_TAG);
		buffer.appendTag(getEndTagString(SpecJSPVisitor.JSP_ATTRNAME_TAG));
		return null;
	}

	public Object visit(ASTAttrValue node, Object data) {
		return tagAndVisitChildNodes(node, SpecJSPVisitor.JSP_ATTRVALUE_TAG, data);
	}

	public Object visit(ASTTagO node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_TAG_OPEN_TAG);
	}

	public Object visit(ASTTagC node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_TAG_CLOSE_TAG);
	}

	public Object visit(ASTName node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_NAME_TAG);
	}

	public Object visit(ASTEq node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_EQ_TAG);
	}

	public Object visit(ASTDQuote node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_DQUOTE_TAG);
	}

	public Object visit(ASTSQuote node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_SQUOTE_TAG);
	}

	public Object visit(ASTText node, Object data) {
		return tagToken(node, SpecJSPVisitor.JSP_TEXT_TAG);
	}

	/**
	 * A line end is an nl, spaces and tabs an sp. The nl is written as read, and carries no line,
	 * since the line within the page is not known here.
	 */
	public Object visit(ASTSpace node, Object data) {
		if (((Token) node.jjtGetValue()).kind == DirectiveParserConstants.NL) {
			return tagToken(node, SpecJSPVisitor.JSP_NL_TAG);
		}
		return tagToken(node, SpecJSPVisitor.JSP_SP_TAG);
	}
}
