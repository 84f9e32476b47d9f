/*
 * Binds one XML "comment" element to a Java object and writes it back out. The element carries
 * text content, an optional "sort" attribute and an optional "pos" attribute, which is held as a
 * list of strings. The constructors pass input to setup: file, string, URL, stream, InputSource
 * and Reader inputs are parsed by UJAXP, their root element goes to init, and init reads the
 * fields. makeElement rebuilds the element as DOM, and the makeTextElement overloads rebuild it as
 * markup text. The static isMatch and isMatchHungry methods let a parent such as AJsxExpr
 * recognise a comment child on an RStack and consume it.
 */
package org.belrivik.repository.abstractjsxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class AJsxComment
    implements Serializable,
               Cloneable,
               IRVisitable,
               IRNode,
               IAJsxExprChoice,
               IAJsxObjPropChoice,
               IAJsxStmtChoice,
               IAJsxVarDecChoice,
               IAJsxFunDecChoice,
               IAJsxParamChoice,
               IAJsxFileChoice,
               IAJsxProgramChoice
{
	
	/**
	 * A null pos_ means the "pos" attribute is absent, which is kept apart from a present but
	 * empty list. parentRNode_ is set by the parent that adds this node and is not copied by
	 * setup.
	 */
	private String content_; private String sort_; private List pos_ = null; private IRNode parentRNode_; public AJsxComment() { } 
	/**
	 * Every constructor passes its argument to the setup overload of the same type. The copy setup
	 * copies content and sort and puts pos into a new ArrayList, so adding or removing pos entries
	 * on the copy leaves the source list alone; the strings themselves are shared.
	 */
	public AJsxComment(AJsxComment param) { setup(param); } public AJsxComment(RStack param)
	{ setup(param); } public AJsxComment(org.w3c.dom.Document param) { setup(param); } public AJsxComment(org.w3c.dom.Element param)
	{ setup(param); } public AJsxComment(File param) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(param); } public AJsxComment(String param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxComment(java.net.URL param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxComment(InputStream param)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(param); } public AJsxComment(org.xml.sax.InputSource param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxComment(java.io.Reader param)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(param); } public void setup(AJsxComment src) { content_ = src.content_; sort_ = src.sort_; pos_ = src.pos_ == null ? null : new ArrayList(src.pos_); }
	/**
	 * A Document is read through its root element. setup(RStack) pops the element it reads, so the
	 * stack moves past this comment.
	 */
	public void setup(org.w3c.dom.Document src) { setup(src.getDocumentElement()); } public void setup(org.w3c.dom.Element src)
	{ init(src); } public void setup(RStack src) { init(src.popElement()); } private void init(org.w3c.dom.Element src)
	{ IJSX_modelFactory factory = JSX_modelFactory.getFactory(); RStack current = new RStack(src) ;
	// The text content becomes content_, and the two attributes become sort_ and pos_; the "pos"
	// value is split into a list by URelaxer.
	content_ = URelaxer.getElementPropertyAsString(src); sort_ = URelaxer.getAttributePropertyAsString(src, "sort"); pos_ = URelaxer.getAttributePropertyAsStringList(src, "pos"); }
	/**
	 * clone goes through the factory's copy creation. makeElement takes either a Document or any
	 * node inside one and creates the element in that node's owner document, so it can be appended
	 * there. Attributes are written only when non-null, so an attribute that was absent stays
	 * absent on a round trip.
	 */
	public Object clone() { return JSX_modelFactory.getFactory().createAJsxComment(this); } public void makeElement(org.w3c.dom.Node param) { org.w3c.dom.Document doc; if (param instanceof org.w3c.dom.Document) { doc = ( org.w3c.dom.Document) param; } else { doc = param.getOwnerDocument(); } org.w3c.dom.Element elem = doc.createElement("comment");
	URelaxer.setElementPropertyByString(elem, content_); if (sort_ != null) { URelaxer.setAttributePropertyByString(elem, "sort", sort_); } 
	// The File overload converts the file to a URL and chains to the URL overload. The String,
	// URL, stream, InputSource and Reader overloads parse with UJAXP.getDocument(param, 0) and
	// then read the root element.
	if (pos_ != null) { URelaxer.setAttributePropertyByStringList(elem, "pos", pos_); } param.appendChild(elem); } public void setup(File param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(param.toURL()); } public void setup(String param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); }
	public void setup(java.net.URL param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); } public void setup(InputStream param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); }
	public void setup(org.xml.sax.InputSource param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); } public void setup(java.io.Reader param)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(UJAXP.getDocument(param, 0)); } public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{ org.w3c.dom.Document doc = UJAXP.makeDocument() ; makeElement(doc) ; return doc ; }
	public String getContent() { return content_; } public void setContent(String param) { content_ = param; }
	public String getSort() { return sort_; } public void setSort(String param) { sort_ = param; }
	/**
	 * Returns null when pos is absent, otherwise a new array; writes to that array do not reach
	 * pos_.
	 */
	public String[] getPos() { if (pos_ == null) { return null; }
	String[] ret = new String[pos_.size()]; return (String[]) pos_.toArray(ret); } public void setPos(String[] param) {
	// Creates the list before clearing it, so even an empty array leaves pos present but empty,
	// and it will then be written as an attribute.
	if (pos_ == null) { pos_ = new ArrayList(); } pos_.clear(); for (int i = 0; i < param.length; i++) { addPos(param[i]);
	} } public void setPos(String param) { if (pos_ == null) { pos_ = new ArrayList(); }
	pos_.clear(); addPos(param); } public void addPos(String param) { if (pos_ == null) { pos_ = new ArrayList(); }
	// sizePos, just below, gives -1 for an absent pos list and the real count otherwise, so 0
	// means present but empty. getPos(int) reads pos_ directly and needs the list to exist.
	pos_.add(param); } public void addPos(String[] param) { for (int i = 0; i < param.length; i++) { addPos(param[i]);
	} } public int sizePos() { if (pos_ == null) { return -1; } return pos_.size() ; } public String getPos(int index) { return ( String) pos_.get(index); }
	public void setPos(int index, String param) { if (pos_ == null) { pos_ = new ArrayList(); }
	pos_.set(index, param); } public void addPos(int index, String param) { if (pos_ == null) { pos_ = new ArrayList(); }
	pos_.add(index, param); } public void removePos(int index) { if (pos_ == null) { pos_ = new ArrayList(); }
	pos_.remove(index); } public void removePos(String param) { if (pos_ == null) { pos_ = new ArrayList(); }
	// clearPos is the only pos mutator that leaves an absent list absent instead of creating one.
	pos_.remove(param); } public void clearPos() { if (pos_ == null) { return; }
	pos_.clear() ; } public String makeTextDocument() { StringBuffer buf = new StringBuffer(); makeTextElement(buf) ;
	// The start tag is written first, then each attribute only when its field is non-null, with
	// values escaped for double quotes and the content escaped as character data. For example,
	// sort "block", content "hi" and no pos give <comment sort="block">hi</comment>.
	return new String(buf); } public void makeTextElement(StringBuffer buf) { buf.append("<comment");
	if (sort_ != null) { buf.append(" sort=\"") ; buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	buf.append("\"") ; } if (pos_ != null) { buf.append(" pos=\"") ; buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPos()))) ;
	buf.append("\"") ; } buf.append(">"); buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent()))) ; 
	

	// Gives the same output as the StringBuffer overload but streams it to a Writer, and any
	// IOException passes to the caller.
	buf.append("</comment>"); } public void makeTextElement(Writer wrt) throws IOException { wrt.write("<comment") ;
	if (sort_ != null) { wrt.write(" sort=\"") ; wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	wrt.write("\"") ; } if (pos_ != null) { wrt.write(" pos=\"") ; wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPos()))) ;
	wrt.write("\"") ; } wrt.write(">"); wrt.write(URelaxer.escapeCharData(URelaxer.getString(getContent()))) ; 

	// Same output again on a PrintWriter. PrintWriter does not throw, so write errors show up only
	// through its checkError.
	wrt.write("</comment>"); } public void makeTextElement(PrintWriter wrt) { wrt.print("<comment") ;
	if (sort_ != null) { wrt.print(" sort=\"") ; wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	wrt.print("\"") ; } if (pos_ != null) { wrt.print(" pos=\"") ; wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPos()))) ;
	wrt.print("\"") ; } wrt.print(">"); wrt.print(URelaxer.escapeCharData(URelaxer.getString(getContent()))) ; 

	// The makeTextAttribute overloads write nothing. AJsxExpr calls them on each child before
	// closing its own start tag, so a comment adds no attributes to its parent.
	wrt.print("</comment>"); } public void makeTextAttribute(StringBuffer buf) { } public void makeTextAttribute(Writer wrt) throws IOException { } public void makeTextAttribute(PrintWriter wrt) { } public String getContentAsString() { return URelaxer.getString(getContent()); }
	public String getSortAsString() { return URelaxer.getString(getSort()); } public String getPosAsString() { return URelaxer.getString(getPos()); }
	public void setContentByString(String param) { setContent(param); } public void setSortByString(String param) { setSort(param); }
	/**
	 * The single string is split into a list by URelaxer.getStringList, and that list then
	 * replaces every current pos entry.
	 */
	public void setPosByString(String param) { setPos(URelaxer.getStringList(param)); } public String toString() { 
	// If building the markup throws, toString falls back to Object.toString. enter returns the
	// visitor's answer for this node.
	try{ return makeTextDocument(); } catch(Exception ex) { return super.toString(); } } public boolean enter(IRVisitor visitor) { return visitor.enter(this); }
	public void leave(IRVisitor visitor) { visitor.leave(this); } public IRNode rGetParentRNode() { return parentRNode_; }
	/**
	 * Returns an empty array, since a comment holds text only and no child nodes.
	 */
	public void rSetParentRNode(IRNode node) { parentRNode_ = node; } public IRNode[] rGetRNodes() { List children = new ArrayList();
	
	// Matches only when the element is a "comment" target and the RStack built over it reports
	// empty, because a comment has no child elements to consume.
	return (IRNode[]) children.toArray(new IRNode[children.size()]); } public static boolean isMatch(org.w3c.dom.Element e) {
	if (!URelaxer.isTargetElement(e, "comment")) return  false; RStack current = new RStack(e) ;

	IJSX_modelFactory factory = JSX_modelFactory.getFactory() ;  if (!current.isEmptyElement()) return  false; 

	// Peeks without consuming, and a null top, as on an empty stack, returns false.
	return true; } public static boolean isMatch(RStack s) { org.w3c.dom.Element e = s.peekElement();
	if (e == null) { return  false; } return isMatch(e); } public static boolean isMatchHungry(RStack s) { org.w3c.dom.Element e = s.peekElement();
	
	// On a match the element is popped, so a parent's matching loop moves on to its next child.
	if (e == null) { return  false; } if (isMatch(e)) { s.popElement(); return  true; } return  false; } }
