/*
 * Represents a Stmt element: optional id and sort attributes plus an ordered list of children
 * drawn from fourteen node kinds, nested Stmt elements among them. Parsing from any source funnels
 * into init(Element), which walks the element's children on an RStack and tests the kinds in a
 * fixed order; the factory method for the first match builds the child and takes it off the stack.
 * Content adders and setters point each non-null child's parent link back here, so rGetParentRNode
 * agrees with rGetRNodes. Output mirrors input, writing attributes and then children, either into
 * a DOM tree or as text through three parallel writers.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AJxStmt
	implements Serializable, Cloneable, IAJxStmtChoice, 
			   IRVisitable, IRNode, IAJxMethodChoice, 
			   IAJxCtorChoice, IAJxSInitChoice
{
    /**
     * Value of the id attribute; the no-argument constructor sets it to the empty string, so a
     * default instance still emits an id attribute while sort is left out.
     */
    private String id_;

    /**
     * Value of the sort attribute; null means the attribute is omitted from both DOM and text
     * output.
     */
    private String sort_;

    /**
     * Order matters: it is the document order of the children and is written back in the same
     * order.
     */
    private List content_; // list of (AJxClass | AJxIntf | AJxType | AJxLocal | AJxExpr | AJxStmt | AJxLabel | AJxIdent | AJxComment | AJxNl | AJxQName | AJxKw | AJxOp | AJxSp)

    private IRNode parentRNode_;

//////////////////////////////////////////////////////////////////////
// constructor

    public AJxStmt()
    {
	// The list has to exist before any setup call, because setup and init clear it; every
	// constructor therefore allocates it first.
	content_ = new ArrayList();
	id_ = "";
    }

    public AJxStmt(AJxStmt el)
    {
	content_ = new ArrayList();
	setup(el);
    }

    public AJxStmt(RStack st)
    {
	content_ = new ArrayList();
	setup(st);
    }

    public AJxStmt(Document doc)
    {
	content_ = new ArrayList();
	setup(doc.getDocumentElement());
    }

    public AJxStmt(Element elem)
    {
	content_ = new ArrayList();
	setup(elem);
    }

    public AJxStmt(File f) 
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(f);
    }

    public AJxStmt(String s)
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(s);
    }

    public AJxStmt(URL url) 
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(url);
    }

    public AJxStmt(InputStream is)
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(is);
    }

    public AJxStmt(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(is);
    }

    public AJxStmt(Reader r)
	throws IOException, SAXException, ParserConfigurationException
    {
	content_ = new ArrayList();
	setup(r);
    }

    public void setup(AJxStmt el)
    {
	setId(el.getId());
	setSort(el.getSort());
	// Clearing first makes the copy a replacement rather than an append when this instance already
	// holds children.
	content_.clear();
	{
	    int cnt = el.content_.size();
	    for (int i = 0; i < cnt; i++) {
		// Each child is cloned rather than shared, so the copy and the source own separate
		// subtrees; addContent then points each clone's parent at this node.
		addContent((IAJxStmtChoice) el.getContent(i).clone());
	    }
	}
    }

    public void setup(Document doc)
    {
	setup(doc.getDocumentElement());
    }

    public void setup(Element elem)
    {
	init(elem);
    }

    public void setup(RStack st)
    {
	init(st.popElement());
    }

    private void init(Element elem)
    {
	IJX_model3Factory fc = JX_model3Factory.getFactory();
	RStack st = new RStack(elem);
	
	// Attributes are read before the children; an absent attribute is stored as whatever
	// getAttributePropertyAsString returns for it.
	id_ = URelaxer.getAttributePropertyAsString(elem, "id");
	sort_ = URelaxer.getAttributePropertyAsString(elem, "sort");
	content_.clear();
	{
	    // Each pass tries the kinds in this order and the first isMatch wins, so a child that
	    // several kinds accept goes to the earliest branch and reordering them changes the parsed
	    // tree. Building from st pops the child, as AJxSp(RStack) and AJxStmt(RStack) do. For
	    // children sp then Stmt, pass one adds an AJxSp, pass two adds a nested AJxStmt parsed
	    // recursively, and pass three finds nothing to match and breaks. Children after the first
	    // one no kind accepts are not read.
	    while (true) {
		if (AJxClass.isMatch(st)) {
		    addContent(fc.createAJxClass(st));
		}
		else if (AJxIntf.isMatch(st)) {
		    addContent(fc.createAJxIntf(st));
		}
		else if (AJxType.isMatch(st)) {
		    addContent(fc.createAJxType(st));
		}
		else if (AJxLocal.isMatch(st)) {
		    addContent(fc.createAJxLocal(st));
		}
		else if (AJxExpr.isMatch(st)) {
		    addContent(fc.createAJxExpr(st));
		}
		else if (AJxStmt.isMatch(st)) {
		    addContent(fc.createAJxStmt(st));
		}
		else if (AJxLabel.isMatch(st)) {
		    addContent(fc.createAJxLabel(st));
		}
		else if (AJxIdent.isMatch(st)) {
		    addContent(fc.createAJxIdent(st));
		}
		else if (AJxComment.isMatch(st)) {
		    addContent(fc.createAJxComment(st));
		}
		else if (AJxNl.isMatch(st)) {
		    addContent(fc.createAJxNl(st));
		}
		else if (AJxQName.isMatch(st)) {
		    addContent(fc.createAJxQName(st));
		}
		else if (AJxKw.isMatch(st)) {
		    addContent(fc.createAJxKw(st));
		}
		else if (AJxOp.isMatch(st)) {
		    addContent(fc.createAJxOp(st));
		}
		else if (AJxSp.isMatch(st)) {
		    addContent(fc.createAJxSp(st));
		}
		else {
		    break;
		}
	    }
	}
    }

    public Object clone()
    {
	IJX_model3Factory fc = JX_model3Factory.getFactory();
	// Copying goes through the shared factory, which receives this instance as the source to copy.
	return fc.createAJxStmt(this);
    }

    public void makeElement(Node n)
    {
	Document doc;
	{
	    if (n instanceof Document) {
		doc = (Document) n;
	    }
	    else {
		// A Document has no owner document, so it is used directly; any other node supplies the
		// document that creates the element.
		doc = n.getOwnerDocument();
	    }
	}
	
	Element elem = doc.createElement("Stmt");
	// Null attributes are skipped entirely rather than written as empty values.
	if (id_ != null) {
	    URelaxer.setAttributePropertyByString(elem, "id", id_);
	}
	if (sort_ != null) {
	    URelaxer.setAttributePropertyByString(elem, "sort", sort_);
	}
	{
	    int cnt = content_.size();
	    // Each child appends its own element under elem, so output order follows content_.
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeElement(elem);
	    }
	}
	// The element is attached to n only after its attributes and children are in place.
	n.appendChild(elem);
    }

//////////////////////////////////////////////////////////////////////
// setup

    public void setup(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(f.toURL());
    }

    public void setup(String s)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(UJAXP.getDocument(s, 0));
    }

    public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream is)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(UJAXP.getDocument(is, 0));
    }

    public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader r)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(UJAXP.getDocument(r, 0));
    }

//////////////////////////////////////////////////////////////////////
// make

    public Document makeDocument()
	throws ParserConfigurationException
    {
	Document doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
    }

//////////////////////////////////////////////////////////////////////
// access

    public String getId()
    {
	return id_;
    }

    public void setId(String v)
    {
	id_ = v;
    }

    public String getSort()
    {
	return sort_;
    }

    public void setSort(String v)
    {
	sort_ = v;
    }

    public IAJxStmtChoice[] getContent()
    {
	// The array is sized to the list, so toArray fills and returns this new array; changing it
	// leaves content_ intact, though the child objects are shared.
	IAJxStmtChoice[] gen = new IAJxStmtChoice [content_.size()];
	return (IAJxStmtChoice[]) content_.toArray(gen);
    }

    public void setContent(IAJxStmtChoice[] gen)
    {
	// Replaces all children; addContent already sets each parent link, and the second loop sets it
	// again to this node.
	content_.clear();
	int cnt = gen.length;
	for (int i = 0; i < cnt; i++) {
	    addContent(gen[i]);
	}
	{
	    int cnt2 = gen.length;
	    for (int i = 0; i < cnt2; i++) {
		gen[i].rSetParentRNode(this);
	    }
	}
    }

    public void setContent(IAJxStmtChoice elem)
    {
	content_.clear();
	addContent(elem);
	// A null argument leaves one null entry in the list; only non-null children get a parent link.
	if (elem != null) {
	    elem.rSetParentRNode(this);
	}
    }

    public void addContent(IAJxStmtChoice elem)
    {
	// Appends at the end; init and the copy setup attach children through here, which is where
	// their parent links get set.
	content_.add(elem);
	if (elem != null) {
	    elem.rSetParentRNode(this);
	}
    }

    public void addContent(IAJxStmtChoice[] gen)
    {
	{
	    int cnt = gen.length;
	    for (int i = 0; i < cnt; i++) {
		addContent(gen[i]);
	    }
	}
	{
	    int cnt = gen.length;
	    for (int i = 0; i < cnt; i++) {
		gen[i].rSetParentRNode(this);
	    }
	}
    }

    public int sizeContent()
    {
	return content_.size();
    }

    public IAJxStmtChoice getContent(int i)
    {
	return (IAJxStmtChoice) content_.get(i);
    }

    public void setContent(int i, IAJxStmtChoice elem)
    {
	// Replaces the child at i; like ArrayList.set it throws IndexOutOfBoundsException unless 0 <=
	// i < size.
	content_.set(i, elem);
	if (elem != null) {
	    elem.rSetParentRNode(this);
	}
    }

    public void addContent(int i, IAJxStmtChoice elem)
    {
	// Inserts before position i and shifts later children right; i equal to the size appends.
	content_.add(i, elem);
	if (elem != null) {
	    elem.rSetParentRNode(this);
	}
    }

    public void removeContent(int i)
    {
	content_.remove(i);
    }

    public void removeContent(IAJxStmtChoice elem)
    {
	// Removes the first entry equal to elem, and leaves the list unchanged when there is none.
	content_.remove(elem);
    }

    public void clearContent()
    {
	content_.clear();
    }

//////////////////////////////////////////////////////////////////////
// generate text 

    public String makeTextDocument()
    {
	StringBuffer buf = new StringBuffer();
	makeTextElement(buf);
	return new String(buf);
    }

    public void makeTextElement(StringBuffer buf)
    {
	buf.append("<Stmt");
	
	if (id_ != null) {
	    buf.append(" id=");
	    buf.append("\"");
	    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    buf.append("\"");
	}
	if (sort_ != null) {
	    buf.append(" sort=");
	    buf.append("\"");
	    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
	    buf.append("\"");
	}
	{
	    int cnt = content_.size();
	    // Children's makeTextAttribute runs while the start tag is still open, so a child could
	    // add attributes to this tag; AJxSp and AJxStmt add none.
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextAttribute(buf);
	    }
	}
	// For id "a", null sort and one AJxSp child, the output is <Stmt id="…">, then the child's
	// <sp>…</sp>, then </Stmt>, with sort absent.
	buf.append(">");
	{
	    int cnt = content_.size();
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextElement(buf);
	    }
	}
	buf.append("</Stmt>");
    }

    public void makeTextElement(Writer w)
        throws IOException
    {
	// Same output as the StringBuffer version; an IOException from the writer propagates, and the
	// three overloads have to be changed together.
	w.write("<Stmt");
	
	if (id_ != null) {
	    w.write(" id=");
	    w.write("\"");
	    w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    w.write("\"");
	}
	if (sort_ != null) {
	    w.write(" sort=");
	    w.write("\"");
	    w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
	    w.write("\"");
	}
	{
	    int cnt = content_.size();
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextAttribute(w);
	    }
	}
	w.write(">");
	{
	    int cnt = content_.size();
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextElement(w);
	    }
	}
	w.write("</Stmt>");
    }

    public void makeTextElement(PrintWriter w)
    {
	// PrintWriter's print methods do not throw IOException, so this variant declares none.
	w.print("<Stmt");
	
	if (id_ != null) {
	    w.print(" id=");
	    w.print("\"");
	    w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
	    w.print("\"");
	}
	if (sort_ != null) {
	    w.print(" sort=");
	    w.print("\"");
	    w.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
	    w.print("\"");
	}
	{
	    int cnt = content_.size();
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextAttribute(w);
	    }
	}
	w.print(">");
	{
	    int cnt = content_.size();
	    for (int i = 0; i < cnt; i++) {
		((IAJxStmtChoice) content_.get(i)).makeTextElement(w);
	    }
	}
	w.print("</Stmt>");
    }

    /**
     * Emits nothing; Stmt has no attributes to add to an enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buf)
    {
    }

    public void makeTextAttribute(Writer w)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter w)
    {
    }

//////////////////////////////////////////////////////////////////////
// other

    public String getIdAsString()
    {
	return URelaxer.getString(getId());
    }

    public String getSortAsString()
    {
	return URelaxer.getString(getSort());
    }

    public void setIdByString(String  s)
    {
	setId(s);
    }

    public void setSortByString(String  s)
    {
	setSort(s);
    }

    public String toString()
    {
	try {
	    // If text generation throws, the exception is dropped and Object's default text is
	    // returned instead.
	    return makeTextDocument();
	}
	catch (Exception e) {
            // pass
        }
	return super.toString();
    }

//////////////////////////////////////////////////////////////////////
// visitor

    public boolean enter(IRVisitor v)      { return v.enter(this); }

    public void    leave(IRVisitor v)      { v.leave(this); }

//////////////////////////////////////////////////////////////////////
// reverse accessor

    public IRNode rGetParentRNode()        { return parentRNode_; }

    public void   rSetParentRNode(IRNode n) { parentRNode_ = n; }

    public IRNode[] rGetRNodes()
    {
	List gen = new ArrayList();
	{
	    // Every content entry is returned as a child node, in list order, in a new array on each
	    // call.
	    gen.addAll(content_);
	}
	return (IRNode[]) gen.toArray(new IRNode[gen.size()]);
    }

//////////////////////////////////////////////////////////////////////
// pattern   

    public static boolean isMatch(Element elem)
    {
	int cnt = 0;
	{
	    if (! URelaxer.isTargetElement(elem, "Stmt")) {
		return false;
	    }
	}
	// The children are probed on a fresh stack, so testing a candidate consumes nothing from the
	// caller's stack.
	RStack st = new RStack(elem);
	{
	    // Same kinds and order as init, but this only pops and counts; a nested Stmt child is
	    // tested by recursing through isMatchHungry.
	    while (true) {
		if (AJxClass.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxIntf.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxType.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxLocal.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxExpr.isMatchHungry(st)) {
		    cnt++;
		}
		else if (isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxLabel.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxIdent.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxComment.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxNl.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxQName.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxKw.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxOp.isMatchHungry(st)) {
		    cnt++;
		}
		else if (AJxSp.isMatchHungry(st)) {
		    cnt++;
		}
		else {
		    break;
		}
	    }
	}
	// Matches only if every child was accepted by some kind: for an sp child followed by one no
	// kind accepts, the loop pops sp, stops at the second child, and this returns false.
	if (!st.isEmptyElement()) {
	    return false;
	}
	return true;
    }

    public static boolean isMatch(RStack st)
    {
	// Only peeks, leaving the stack as it is; null means no element remains, which never matches.
	Element elem = st.peekElement();
	if (elem == null) {
            return false;
        }
	return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack st)
    {
	Element elem = st.peekElement();
	if (elem == null) {
            return false;
        }
	if (isMatch(elem)) {
	    // Pops only on success; a failed probe leaves the stack unchanged for the caller's next
	    // alternative.
	    st.popElement();
	    return true;
	}
	else {
            return false;
        }
    }
} // end of class
