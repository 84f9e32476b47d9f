/*
 * Turns a wx model tree of a JSP or XML page into an XML document by appending markup to one
 * shared buffer as the visit methods fire in tree order. Every emitted element is created through
 * createStartTag, which draws a fresh id from a single JSPIDGenerator, so ids follow the order in
 * which tags are created. Container nodes wrap their children between a start and an end tag, and
 * leaf tokens become text-only elements. JSP constructs are recognised either from element names
 * such as jsp:useBean or from the third character of a <%...%> scriptlet, and directives are
 * reparsed by DirectiveParser and rendered by DirectiveTagVisitor. Callers run the visit first and
 * then read getResultString or getResultStringWithoutDoctype.
 */
package org.belrivik.parser.jspmodel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.belrivik.parser.jspmodel.directive.DirectiveParser;
import org.belrivik.parser.jspmodel.directive.DirectiveTagVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.wxmodel.WxAttrName;
import org.belrivik.repository.wxmodel.WxAttrValue;
import org.belrivik.repository.wxmodel.WxAttribute;
import org.belrivik.repository.wxmodel.WxCDATA;
import org.belrivik.repository.wxmodel.WxComment;
import org.belrivik.repository.wxmodel.WxDoctypeDecl;
import org.belrivik.repository.wxmodel.WxDquote;
import org.belrivik.repository.wxmodel.WxETag;
import org.belrivik.repository.wxmodel.WxElement;
import org.belrivik.repository.wxmodel.WxEmpty;
import org.belrivik.repository.wxmodel.WxEq;
import org.belrivik.repository.wxmodel.WxExternalID;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.repository.wxmodel.WxName;
import org.belrivik.repository.wxmodel.WxNl;
import org.belrivik.repository.wxmodel.WxObjectVisitorAdapter;
import org.belrivik.repository.wxmodel.WxPI;
import org.belrivik.repository.wxmodel.WxPublic;
import org.belrivik.repository.wxmodel.WxSTag;
import org.belrivik.repository.wxmodel.WxScriptlet;
import org.belrivik.repository.wxmodel.WxSp;
import org.belrivik.repository.wxmodel.WxSquote;
import org.belrivik.repository.wxmodel.WxString;
import org.belrivik.repository.wxmodel.WxStyleSheet;
import org.belrivik.repository.wxmodel.WxSystem;
import org.belrivik.repository.wxmodel.WxTagc;
import org.belrivik.repository.wxmodel.WxTago;
import org.belrivik.repository.wxmodel.WxText;
import org.belrivik.repository.wxmodel.WxXMLDecl;
import org.belrivik.util.XMLStringBuffer;

public class SpecJSPVisitor extends WxObjectVisitorAdapter {

	/**
	 * Element names written into the output; the capitalised ones wrap other content, and the
	 * lower-case ones each hold a single text token.
	 */
	public static final String JSP_FILE_TAG = "File";
	public static final String JSP_XMLDECL_TAG = "XMLDecl";
	public static final String JSP_DOCTYPEDECL_TAG = "DoctypeDecl";
	public static final String JSP_EXTERNALID_TAG = "ExternalID";
	public static final String JSP_STYLESHEET_TAG = "StyleSheet";
	public static final String JSP_PI_TAG = "PI";
	public static final String JSP_ELEMENT_TAG = "Element";
	public static final String JSP_ATTRIBUTE_TAG = "Attribute";
	public static final String JSP_ATTRNAME_TAG = "AttrName";
	public static final String JSP_ATTRVALUE_TAG = "AttrValue";
	public static final String JSP_STAG_TAG = "STag";
	public static final String JSP_ETAG_TAG = "ETag";
	public static final String JSP_EMPTY_TAG = "Empty";
	public static final String JSP_CDATA_TAG = "CDATA";
	public static final String JSP_STRING_TAG = "String";
	public static final String JSP_JSPCOMMENT_TAG = "JSPComment";
	public static final String JSP_DIRECTIVE_TAG = "JSPDirective";
	public static final String JSP_SCRIPT_TAG = "JSPScript";
	public static final String JSP_STDACTION_TAG = "JSPStdAction";
	public static final String JSP_TAG_OPEN_TAG = "tago";
	public static final String JSP_TAG_CLOSE_TAG = "tagc";
	public static final String JSP_SP_TAG = "sp";
	public static final String JSP_NL_TAG = "nl";
	public static final String JSP_COMMENT_TAG = "comment";
	public static final String JSP_NAME_TAG = "name";
	public static final String JSP_SYSTEM_TAG = "system";
	public static final String JSP_PUBLIC_TAG = "public";
	public static final String JSP_DQUOTE_TAG = "dquote";
	public static final String JSP_SQUOTE_TAG = "squote";
	public static final String JSP_EQ_TAG = "eq";
	public static final String JSP_TEXT_TAG = "text";

	/**
	 * Start tag under construction; attributes live in a HashMap, so toString writes them in hash
	 * order rather than the order they were added, and adding the same name twice keeps only the
	 * last value.
	 */
	protected static class StartTag {
		private String name;
		private Map attributes;

		private StartTag() {
		}

		public StartTag(String name) {
			this.name = name;
			this.attributes = new HashMap();
		}

		public void addAttribute(String attrName, String attrValue) {
			attributes.put(attrName, attrValue);
		}

		public String getName() {
			return name;
		}

		/**
		 * Produces the form <name a="v" ...>, with each value inserted between double quotes
		 * exactly as stored.
		 */
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("<");
			buffer.append(name);
			for (Iterator i = attributes.keySet().iterator(); i.hasNext();) {
				String attrName = (String) i.next();
				buffer.append(" ");
				buffer.append(attrName);
				buffer.append("=\"");
				buffer.append(attributes.get(attrName));
				buffer.append("\"");
			}
			buffer.append(">");
			return buffer.toString();
		}
	}

	/**
	 * Body markup accumulated by the visit methods; the result getters prepend headers to it but
	 * never clear it, so a second traversal would append after the first.
	 */
	private XMLStringBuffer buffer;
	/**
	 * Used only in the XML declaration; nothing here converts text to this encoding.
	 */
	private String encoding;
	/**
	 * Written after the declaration and the DOCTYPE and used as the content of every nl element,
	 * so output line breaks do not depend on those in the source.
	 */
	private String lineSeparator;

	/**
	 * Single id source for this visitor and for the directive visitors it creates.
	 */
	private JSPIDGenerator idGenerator;

	public SpecJSPVisitor() {
		this("EUC-JP", "\n");  // NON NLS
	}

	public SpecJSPVisitor(String encoding, String lineSeparator) {
		buffer = new XMLStringBuffer();
		this.encoding = encoding;
		this.lineSeparator = lineSeparator;
		idGenerator = new JSPIDGenerator();
	}

	/**
	 * With encoding UTF-8 and "\n" this yields <?xml version="1.0" encoding="UTF-8"?>, a newline,
	 * <!DOCTYPE File SYSTEM "JSP-model.dtd">, a newline, and then the body.
	 */
	public String getResultString() {
		XMLStringBuffer docBuffer = new XMLStringBuffer();
		docBuffer.append(createXMLDeclaration());
		docBuffer.append("<!DOCTYPE ");  // NON NLS
		docBuffer.append(JSP_FILE_TAG);
		docBuffer.append(" SYSTEM \"");  // NON NLS
		docBuffer.append("JSP-model");  // NON NLS
		docBuffer.append(".dtd\">");  // NON NLS
		docBuffer.append(lineSeparator);
		docBuffer.append(buffer.toString());
		return docBuffer.toString();
	}

	public String getResultStringWithoutDoctype() {
		XMLStringBuffer docBuffer = new XMLStringBuffer();
		docBuffer.append(createXMLDeclaration());
		docBuffer.append(buffer.toString());
		return docBuffer.toString();
	}

	private String createXMLDeclaration() {
		XMLStringBuffer xmlDecl = new XMLStringBuffer();
		xmlDecl.append("<?xml version=\"1.0\" encoding=\"");  // NON NLS
		xmlDecl.append(encoding);
		xmlDecl.append("\"?>");  // NON NLS
		xmlDecl.append(lineSeparator);
		return xmlDecl.toString();
	}

	/**
	 * Every start tag gets its id here, so the id is taken when the tag is created, before any
	 * child markup is written.
	 */
	protected StartTag createStartTag(String name) {
		StartTag tag = new StartTag(name);
		tag.addAttribute("id", idGenerator.getID());  // NON NLS
		return tag;
	}

	protected String getEndTagString(String name) {
		return new StringBuffer().append("</").append(name).append(">").toString();  // NON NLS
	}

	/**
	 * Builds one element holding only text; for example, sp with two blanks gives <sp id="...">
	 * </sp>.
	 */
	private String createTextOnlyElement(StartTag tag, String text) {
		XMLStringBuffer result = new XMLStringBuffer();
		result.appendTag(tag.toString());
		result.appendText(text);
		result.appendTag(getEndTagString(tag.getName()));
		return result.toString();
	}

	/**
	 * Writes the start tag, lets the children append their own markup, then closes the tag, so
	 * output nesting matches the tree.
	 */
	protected void tagAndVisitChildNodes(ISpdObject parentObject, StartTag tag, Object param) {
		String name = tag.getName();
		buffer.appendTag(tag.toString());
		visitChildNode(parentObject, param);
		buffer.appendTag(getEndTagString(name));
	}

	/**
	 * Reads the first name of every WxSTag child and then of every WxEmpty child, keeping the last
	 * one read. An empty-element tag therefore wins over a start tag, and the result is "" when
	 * neither exists.
	 */
	protected String getTagName(WxElement elm) {
		String tagName = "";  // NON NLS
		ISpdObject[] stags = elm.getChildObjects("WxSTag");
		for (int i = 0; i < stags.length; i++) {
			tagName =((WxSTag) stags[i]).getWxNames()[0].getContent();
		}
		ISpdObject[] emptys = elm.getChildObjects("WxEmpty");
		for (int i = 0; i < emptys.length; i++) {
			tagName =((WxEmpty) emptys[i]).getWxNames()[0].getContent();
		}

		// もはやelmのChildObjectsに頼らなくとも良いようにケアをしておきたい。
		return tagName;
	}

	/**
	 * The directive start tag takes its id before jjtAccept runs, so any ids the directive visitor
	 * draws from the same generator come after it. The visitor's markup is then placed between
	 * that start tag and its end tag.
	 */
	protected void parseDirective(String src, String type) {
		DirectiveParser parser = new DirectiveParser(src);
		DirectiveTagVisitor tagVisitor = new DirectiveTagVisitor(idGenerator);
		StartTag starttag = createStartTag(JSP_DIRECTIVE_TAG);
		starttag.addAttribute("type", type);  // NON NLS
		parser.Directive().jjtAccept(tagVisitor, null);
		buffer.appendTag(starttag.toString());
		buffer.append(tagVisitor.getResultString());
		buffer.appendTag(getEndTagString(starttag.getName()));
	}

	/**
	 * XML-form scripting elements keep their parsed children, unlike tagScriptJSP, which splits
	 * raw source text.
	 */
	private void tagScriptXML(WxElement elm, String type) {
		StartTag starttag = createStartTag(JSP_SCRIPT_TAG);
		starttag.addAttribute("type", type);  // NON NLS
		tagAndVisitChildNodes(elm, starttag, null);
	}

	/**
	 * Drops the jsp: prefix, so jsp:useBean gets type useBean.
	 */
	private void tagStandardAction(WxElement elm, Object param) {
		String type = getTagName(elm).substring("jsp:".length());  // NON NLS
		StartTag starttag = createStartTag(JSP_STDACTION_TAG);
		starttag.addAttribute("type", type);  // NON NLS
		tagAndVisitChildNodes(elm, starttag, param);
	}

	public Object visit(WxFile dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_FILE_TAG), param);
		return null;
	}

	public Object visit(WxXMLDecl dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_XMLDECL_TAG), param);
		return null;
	}

	public Object visit(WxDoctypeDecl dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_DOCTYPEDECL_TAG), param);
		return null;
	}

	public Object visit(WxExternalID dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_EXTERNALID_TAG), param);
		return null;
	}

	public Object visit(WxStyleSheet dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_STYLESHEET_TAG), param);
		return null;
	}

	public Object visit(WxPI dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_PI_TAG), param);
		return null;
	}

	public Object visit(WxElement dst, Object param) {
		String tagName = getTagName(dst);
		// For jsp:directive.page, skipping the length of jsp:directive plus one character leaves
		// page. The source comes from the first WxEmpty child, so a directive element needs one.
		if (tagName.startsWith("jsp:directive")) {  // NON NLS
			parseDirective(dst.getWxEmptys()[0].toSourceCode(), tagName.substring("jsp:directive".length() + 1).trim());  // NON NLS
		} else if (tagName.equals("jsp:declaration")) {  // NON NLS
			tagScriptXML(dst, "declaration");  // NON NLS
		} else if (tagName.equals("jsp:expression")) {  // NON NLS
			tagScriptXML(dst, "expression");  // NON NLS
		} else if (tagName.equals("jsp:scriptlet")) {  // NON NLS
			tagScriptXML(dst, "scriptlet");  // NON NLS
		} else if (tagName.equals("jsp:include")) {  // NON NLS
			tagStandardAction(dst, param);
		} else if (tagName.equals("jsp:forward")) {  // NON NLS
			tagStandardAction(dst, param);
		} else if (tagName.equals("jsp:getProperty")) {  // NON NLS
			tagStandardAction(dst, param);
		} else if (tagName.equals("jsp:setProperty")) {  // NON NLS
			tagStandardAction(dst, param);
		} else if (tagName.equals("jsp:useBean")) {  // NON NLS
			tagStandardAction(dst, param);
		} else if (tagName.equals("jsp:plugin")) {  // NON NLS
			tagStandardAction(dst, param);
		} else {

			// Any other element, including other jsp: names, becomes a plain Element that wraps
			// its children.
			buffer.appendTag(createStartTag(JSP_ELEMENT_TAG).toString());
			visitChildNode(dst, param);
			buffer.appendTag(getEndTagString(JSP_ELEMENT_TAG));
		}
		return null;
	}

	public Object visit(WxAttribute dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_ATTRIBUTE_TAG), param);
		return null;
	}

	public Object visit(WxAttrName dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_ATTRNAME_TAG), param);
		return null;
	}

	public Object visit(WxAttrValue dst, Object param) {
		// Passing the tag name as the parameter marks the children as attribute-value content,
		// which visit(WxString) uses to skip its String wrapper.
		tagAndVisitChildNodes(dst, createStartTag(JSP_ATTRVALUE_TAG), JSP_ATTRVALUE_TAG);
		return null;
	}

	public Object visit(WxSTag dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_STAG_TAG), param);
		return null;
	}

	public Object visit(WxETag dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_ETAG_TAG), param);
		return null;
	}

	public Object visit(WxEmpty dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_EMPTY_TAG), param);
		return null;
	}

	public Object visit(WxCDATA dst, Object param) {
		tagAndVisitChildNodes(dst, createStartTag(JSP_CDATA_TAG), param);
		return null;
	}

	public Object visit(WxString dst, Object param) {
		// Inside an attribute value only the string's children are written; elsewhere they are
		// wrapped in a String element.
		if (param != null && param.equals(JSP_ATTRVALUE_TAG)) {
			visitChildNode(dst, param);
		} else {
			tagAndVisitChildNodes(dst, createStartTag(JSP_STRING_TAG), param);
		}
		return null;
	}

	public Object visit(WxTago dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_OPEN_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxTagc dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_CLOSE_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxSp dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_SP_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxNl dst, Object param) {
		StartTag tag = createStartTag(JSP_NL_TAG);
		// Records the node's start line and column offset; the element text is the configured
		// separator, not the newline found in the source.
		tag.addAttribute("line", String.valueOf(dst.getStartLine()));  // NON NLS
		tag.addAttribute("coffset", String.valueOf(dst.getCOffset()));  // NON NLS
		buffer.append(createTextOnlyElement(tag, lineSeparator));
		return null;
	}

	public Object visit(WxComment dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_COMMENT_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxScriptlet dst, Object param) {
		String src = dst.toSourceCode();
		// The character after <% selects the kind: <%! declaration, <%@ directive, <%= expression
		// and <%- comment. Anything else, such as the space in <% x++; %>, makes a plain
		// scriptlet. The source must be at least three characters long.
		switch(src.charAt(2)) {
		case '!':
			tagDeclarationJSP(src);
			break;
		case '@':
			tagDirectiveJSP(src);
			break;
		case '=':
			tagExpressionJSP(src);
			break;
		case '-':
			tagJSPComment(src);
			break;
		default:
			tagScriptletJSP(src);
			break;
		}
		return null;
	}

	protected void tagDirectiveJSP(String src) {
		// Scanning starts one past <%@, so a single blank after it does not end the name. For <%@
		// page import="x" %>, p stops at index 8 and the trimmed substring from index 3 gives
		// page.
		int p = "<%@".length() + 1;  // NON NLS
		while (p < src.length() && !Character.isWhitespace(src.charAt(p))) {
			p = p + 1;
		}

		parseDirective(src, src.substring("<%@".length(), p).trim());  // NON NLS
	}

	protected void tagJSPComment(String src) {
		String header = "<%--";  // NON NLS
		String footer = "--%>";  // NON NLS

		// For <%-- note --%>, the body is the text between the four-character header and footer,
		// here " note ".
		int bodyLast = src.length() - footer.length();
		String body = src.substring(header.length(), bodyLast);
		// Output has the same shape as the scripting form: a JSPComment wrapping tago, text and
		// tagc elements for header, body and footer.
		buffer.appendTag(createStartTag(JSP_JSPCOMMENT_TAG).toString());
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_OPEN_TAG), header));
		buffer.append(createTextOnlyElement(createStartTag(JSP_TEXT_TAG), body));
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_CLOSE_TAG), footer));
		buffer.appendTag(getEndTagString(JSP_JSPCOMMENT_TAG));
	}

	private void tagScriptJSP(String src, String type){
		String header;
		// Only the three wrappers below call this, so each call has a header; any other type
		// throws.
		if (type.equals("scriptlet")) {  // NON NLS
			header = "<%";  // NON NLS
		} else if (type.equals("declaration")) {  // NON NLS
			header = "<%!";  // NON NLS
		} else if (type.equals("expression")) {  // NON NLS
			header = "<%=";  // NON NLS
		} else {
			throw new IllegalArgumentException();
		}
		String footer = "%>";  // NON NLS

		// For <%= a %> with header <%=, the body is " a ", the text between the header and the
		// two-character footer.
		int bodyLast = src.length() - footer.length();
		String body = src.substring(header.length(), bodyLast);

		StartTag tag = createStartTag(JSP_SCRIPT_TAG);
		tag.addAttribute("type", type);  // NON NLS

		buffer.appendTag(tag.toString());
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_OPEN_TAG), header));
		buffer.append(createTextOnlyElement(createStartTag(JSP_TEXT_TAG), body));
		buffer.append(createTextOnlyElement(createStartTag(JSP_TAG_CLOSE_TAG), footer));
		buffer.appendTag(getEndTagString(JSP_SCRIPT_TAG));
	}
	
	protected void tagScriptletJSP(String src) { tagScriptJSP(src, "scriptlet");  // NON NLS
	}
	protected void tagDeclarationJSP(String src) { tagScriptJSP(src, "declaration");  // NON NLS
	}
	protected void tagExpressionJSP(String src){ tagScriptJSP(src, "expression");  // NON NLS
	}

	/**
	 * Each leaf token below becomes one text-only element holding the node's content.
	 */
	public Object visit(WxName dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_NAME_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxSystem dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_SYSTEM_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxPublic dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_PUBLIC_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxDquote dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_DQUOTE_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxSquote dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_SQUOTE_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxEq dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_EQ_TAG), dst.getContent()));
		return null;
	}

	public Object visit(WxText dst, Object param) {
		buffer.append(createTextOnlyElement(createStartTag(JSP_TEXT_TAG), dst.getContent()));
		return null;
	}
}
