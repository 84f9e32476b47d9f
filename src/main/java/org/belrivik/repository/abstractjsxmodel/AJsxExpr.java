/*
 * Binds one XML "Expr" element to a Java object. The element has optional "id" and "sort"
 * attributes and an ordered list of mixed child nodes such as identifiers, literals, operators,
 * comments and nested Expr elements. Input is parsed through UJAXP, and init builds each child
 * through JSX_modelFactory by testing the child types in a fixed order against an RStack of child
 * elements. The add and set methods make this node the parent of each non-null child. makeElement
 * and the makeTextElement overloads rebuild the element by recursing through the children in list
 * order. The static isMatch checks a whole element by letting every child type consume its
 * children until nothing more matches.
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

public class AJsxExpr
    implements Serializable,
               Cloneable,
               IAJsxExprChoice,
               IAJsxObjPropChoice,
               IRVisitable,
               IRNode,
               IAJsxStmtChoice,
               IAJsxVarDecChoice
{
	
	/**
	 * content_ is never null, and its order is the order in which the children are written out.
	 * The no-argument constructor starts id_ as an empty string, not null.
	 */
	private String id_; private String sort_; private List content_ = new ArrayList(); private IRNode parentRNode_; public AJsxExpr() { id_ = "";  }
	/**
	 * Each constructor passes its argument to the setup overload of the same type; the child list
	 * already exists from the field initializer.
	 */
	public AJsxExpr(AJsxExpr param) { setup(param); } public AJsxExpr(RStack param) { setup(param); }
	public AJsxExpr(org.w3c.dom.Document param) { setup(param); } public AJsxExpr(org.w3c.dom.Element param) { setup(param); }
	public AJsxExpr(File param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxExpr(String param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxExpr(java.net.URL param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(param); } public AJsxExpr(InputStream param)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(param); }
	public AJsxExpr(org.xml.sax.InputSource param) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(param); } public AJsxExpr(java.io.Reader param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(param); } public void setup(AJsxExpr src) { id_ = src.id_;
	// The copy is deep: each child is cloned, and addContent links the clone to this node, so the
	// copy shares no child objects with the source. This node's own parent link is not copied.
	sort_ = src.sort_; content_.clear(); int size = src.content_.size(); for (int i = 0; i < size; i++) { addContent(( IAJsxExprChoice) src.getContent(i).clone());
	} } public void setup(org.w3c.dom.Document src) { setup(src.getDocumentElement()); } public void setup(org.w3c.dom.Element src)
	{ init(src); } public void setup(RStack src) { init(src.popElement()); } private void init(org.w3c.dom.Element src)
	{ IJSX_modelFactory factory = JSX_modelFactory.getFactory(); RStack current = new RStack(src) ;
	// The attributes are read first, then the children are rebuilt from an RStack over this
	// element.
	id_ = URelaxer.getAttributePropertyAsString(src, "id"); sort_ = URelaxer.getAttributePropertyAsString(src, "sort") ;
	// Each pass tests the next child element against the types in this order, and the first whose
	// isMatch accepts it is built through the factory and appended. The loop returns at the first
	// element that no type accepts, or at the end of the stack, since isMatch(RStack) returns
	// false when the top is null.
	content_.clear(); while (true) { if (AJsxFunDec.isMatch(current)) { addContent(factory.createAJsxFunDec(current)); }
	else { if (AJsxIdent.isMatch(current)) { addContent(factory.createAJsxIdent(current)); }
	else { if (AJsxNl.isMatch(current)) { addContent(factory.createAJsxNl(current)); }
	else { if (AJsxExpr.isMatch(current)) { addContent(factory.createAJsxExpr(current)); }
	else { if (AJsxLiteral.isMatch(current)) { addContent(factory.createAJsxLiteral(current)); }
	else { if (AJsxComment.isMatch(current)) { addContent(factory.createAJsxComment(current)); }
	else { if (AJsxObjProp.isMatch(current)) { addContent(factory.createAJsxObjProp(current)); }
	else { if (AJsxKw.isMatch(current)) { addContent(factory.createAJsxKw(current)); }
	else { if (AJsxOp.isMatch(current)) { addContent(factory.createAJsxOp(current)); }
	else { if (AJsxSp.isMatch(current)) { addContent(factory.createAJsxSp(current)); }
	else { return; } } } } } } } } } } } }
	/**
	 * makeElement takes a Document or a node inside one and creates the element in the owner
	 * document; id and sort are written only when non-null.
	 */
	public Object clone() { return JSX_modelFactory.getFactory().createAJsxExpr(this); } public void makeElement(org.w3c.dom.Node param)
	{ org.w3c.dom.Document doc; if (param instanceof org.w3c.dom.Document) { doc = ( org.w3c.dom.Document) param; }
	else { doc = param.getOwnerDocument(); } org.w3c.dom.Element elem = doc.createElement("Expr") ; if (id_ != null)
	{ URelaxer.setAttributePropertyByString(elem, "id", id_); } if (sort_ != null) { URelaxer.setAttributePropertyByString(elem, "sort", sort_); }
	
	// Each child appends its own element under elem in list order, and elem is attached to param
	// only after all its children are built.
	int size = content_.size(); for (int i = 0; i < size; i++) { (( IAJsxExprChoice) content_.get(i)).makeElement(elem); } param.appendChild(elem); }
	
	/**
	 * The File overload goes through its URL. The String, URL, stream, InputSource and Reader
	 * overloads parse with UJAXP and then read the root element.
	 */
	public void setup(File param) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{ setup(param.toURL()); } public void setup(String param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); } public void setup(java.net.URL param) throws java.io.IOException,
	org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); }
	public void setup(InputStream param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); } public void setup(org.xml.sax.InputSource param)
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); }
	public void setup(java.io.Reader param) throws java.io.IOException, org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(param, 0)); } public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{ org.w3c.dom.Document doc = UJAXP.makeDocument() ; makeElement(doc) ; return doc ; }
	public String getId() { return id_; } public void setId(String param) { id_ = param; }
	public String getSort() { return sort_; } public void setSort(String param) { sort_ = param; }
	/**
	 * Returns a new array holding the same child objects, so reordering the array does not change
	 * content_.
	 */
	public IAJsxExprChoice[] getContent() { IAJsxExprChoice[] ret = new IAJsxExprChoice[content_.size()]; return (IAJsxExprChoice[]) content_.toArray(ret); }
	/**
	 * Replaces all children and makes this node their parent; null entries are allowed and are
	 * skipped when the parent is set.
	 */
	public void setContent(IAJsxExprChoice[] param) { content_.clear(); for (int i = 0; i < param.length; i++) { addContent(param[i]);
	} for (int i = 0; i < param.length; i++) { param[i].rSetParentRNode(this); } } public void setContent(IAJsxExprChoice param)
	{ content_.clear(); addContent(param); if (param != null) { param.rSetParentRNode(this); } }
	/**
	 * The add and set methods store null as given but link only non-null children. The remove and
	 * clear methods do not reset the parent link of a child they drop.
	 */
	public void addContent(IAJsxExprChoice param) { content_.add(param); if (param != null) { param.rSetParentRNode(this);
	} } public void addContent(IAJsxExprChoice[] param) { for (int i = 0; i < param.length; i++)
	{ addContent(param[i]); } for (int i = 0; i < param.length; i++) { param[i].rSetParentRNode(this); } } public int sizeContent() { return content_.size() ;
	} public IAJsxExprChoice getContent(int index) { return ( IAJsxExprChoice) content_.get(index); } public void setContent(int index, IAJsxExprChoice param)
	{ content_.set(index, param); if (param != null) { param.rSetParentRNode(this); } } public void addContent(int index, IAJsxExprChoice param)
	{ content_.add(index, param); if (param != null) { param.rSetParentRNode(this); } } public void removeContent(int index)
	{ content_.remove(index); } public void removeContent(IAJsxExprChoice param) { content_.remove(param); } public void clearContent()
	{ content_.clear() ; } public String makeTextDocument() { StringBuffer buf = new StringBuffer(); makeTextElement(buf) ;
	// The text is built as "<Expr", then the id and sort attributes when non-null, then every
	// child's attribute text, then ">", the children's elements in order, and "</Expr>".
	return new String(buf); } public void makeTextElement(StringBuffer buf) { buf.append("<Expr");
	if (id_ != null) { buf.append(" id=\"") ; buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))) ;
	buf.append("\"") ; } if (sort_ != null) { buf.append(" sort=\"") ; buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	// The children's makeTextAttribute calls must come before ">" because they write into this
	// start tag. For the comment child shown, that call writes nothing.
	buf.append("\"") ; } int sizeExpr = content_.size(); for (int i = 0; i < sizeExpr; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextAttribute(buf) ;
	} buf.append(">"); int sizeElem = content_.size(); for (int i = 0; i < sizeElem; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextElement(buf) ;
	} buf.append("</Expr>"); } public void makeTextElement(Writer wrt) throws IOException { wrt.write("<Expr") ;
	// Gives the same output as the StringBuffer overload but streams it to a Writer, and any
	// IOException passes to the caller.
	if (id_ != null) { wrt.write(" id=\"") ; wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))) ;
	wrt.write("\"") ; } if (sort_ != null) { wrt.write(" sort=\"") ; wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	wrt.write("\"") ; } int sizeExpr = content_.size(); for (int i = 0; i < sizeExpr; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextAttribute(wrt) ;
	} wrt.write(">"); int sizeElem = content_.size(); for (int i = 0; i < sizeElem; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextElement(wrt) ;
	} wrt.write("</Expr>"); } public void makeTextElement(PrintWriter wrt) { wrt.print("<Expr") ;
	// Same output on a PrintWriter, which reports write errors only through checkError.
	if (id_ != null) { wrt.print(" id=\"") ; wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))) ;
	wrt.print("\"") ; } if (sort_ != null) { wrt.print(" sort=\"") ; wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort()))) ;
	wrt.print("\"") ; } int sizeExpr = content_.size(); for (int i = 0; i < sizeExpr; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextAttribute(wrt) ;
	} wrt.print(">"); int sizeElem = content_.size(); for (int i = 0; i < sizeElem; i++) { (( IAJsxExprChoice) content_.get(i)).makeTextElement(wrt) ;
	} wrt.print("</Expr>"); } public void makeTextAttribute(StringBuffer buf) { } public void makeTextAttribute(Writer wrt) throws IOException { }
	/**
	 * Writes nothing, so an Expr nested in another Expr adds no attributes to the outer start tag.
	 */
	public void makeTextAttribute(PrintWriter wrt) { } public String getIdAsString() { return URelaxer.getString(getId()); }
	public String getSortAsString() { return URelaxer.getString(getSort()); } public void setIdByString(String param) { setId(param); }
	/**
	 * If building the markup throws, toString falls back to Object.toString.
	 */
	public void setSortByString(String param) { setSort(param); } public String toString() { try{ return makeTextDocument(); }
	catch(Exception ex) { return super.toString(); } } public boolean enter(IRVisitor visitor) { return visitor.enter(this); }
	public void leave(IRVisitor visitor) { visitor.leave(this); } public IRNode rGetParentRNode() { return parentRNode_; }
	/**
	 * Returns the children as a new array in list order, including any null entry.
	 */
	public void rSetParentRNode(IRNode node) { parentRNode_ = node; } public IRNode[] rGetRNodes() { List children = new ArrayList();
	children.addAll(content_); return (IRNode[]) children.toArray(new IRNode[children.size()]); }
	/**
	 * Matches only an "Expr" target whose child elements can all be consumed by the known child
	 * types.
	 */
	public static boolean isMatch(org.w3c.dom.Element e) { if (!URelaxer.isTargetElement(e, "Expr")) return  false; 
	RStack current = new RStack(e) ;
	// Because |= evaluates its right side every time, each pass offers the stack to all ten types
	// in order, and a pass can consume several children. For example, for children comment, Ident
	// and Expr, pass one takes the comment, pass two takes the Ident and then the nested Expr
	// (checked recursively), and pass three takes nothing, which ends the loop.
	IJSX_modelFactory factory = JSX_modelFactory.getFactory() ;  int state = 0;  while(true) { boolean success = false;
	success |= AJsxFunDec.isMatchHungry(current);  success |= AJsxIdent.isMatchHungry(current);  success |= AJsxNl.isMatchHungry(current);
	success |= AJsxExpr.isMatchHungry(current);  success |= AJsxLiteral.isMatchHungry(current);  success |= AJsxComment.isMatchHungry(current);
	success |= AJsxObjProp.isMatchHungry(current);  success |= AJsxKw.isMatchHungry(current);  success |= AJsxOp.isMatchHungry(current);
	// Anything left on the stack that no type could consume makes the element fail to match.
	success |= AJsxSp.isMatchHungry(current);  if (!success) break;  }  if (!current.isEmptyElement()) return  false; 	
	// Peeks without consuming, and a null top returns false.
	return true; } public static boolean isMatch(RStack s) { org.w3c.dom.Element e = s.peekElement();
	if (e == null) { return  false; } return isMatch(e); } public static boolean isMatchHungry(RStack s) { org.w3c.dom.Element e = s.peekElement();
	
	// On a match the element is popped, which lets an enclosing Expr's isMatch loop move on.
	if (e == null) { return  false; } if (isMatch(e)) { s.popElement(); return  true; } return  false; } }
