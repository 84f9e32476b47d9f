/*
 * Holds one sp element whose only data is its text, and converts it between that string and DOM,
 * parsed input, markup text and a parent-linked node tree. Every parsing path (File, URL, streams,
 * readers, String, Document) ends in init(Element), which reads the element text into content_;
 * the copy path copies the string instead. Output goes to a DOM node through makeElement, or to
 * text through three makeTextElement overloads that must stay alike. The static isMatch family
 * lets a parent's parser probe an RStack, and the hungry form consumes the element only when it
 * matches.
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

public class AJxSp
	implements Serializable, Cloneable, 
			   IRVisitable, IRNode, 
			   IAJxTypeChoice, IAJxQNameChoice, IAJxExtdOptChoice, 
			   IAJxParamChoice, IAJxThrwOptChoice, IAJxExprChoice, 
			   IAJxImplOptChoice, IAJxClassChoice, IAJxLocalChoice, 
			   IAJxLabelChoice, IAJxStmtChoice, IAJxMethodChoice,
			   IAJxFieldChoice, IAJxCtorChoice, IAJxSInitChoice, 
			   IAJxMembersChoice, IAJxIntfChoice, IAJxPackageChoice, 
			   IAJxImportChoice, IAJxFileChoice
{
    /**
     * Element text; stays null after the no-argument constructor until setContent or setup assigns
     * it.
     */
    private String content_;

    /**
     * Parent in the reverse tree, assigned through rSetParentRNode when a container such as
     * AJxStmt adds this node; null while the node stands alone.
     */
    private IRNode parentRNode_;

//////////////////////////////////////////////////////////////////////
// constructor

    public AJxSp()
    {
    }

    public AJxSp(AJxSp el)
    {
	setup(el);
    }

    public AJxSp(RStack st)
    {
	setup(st);
    }

    public AJxSp(Document doc)
    {
	setup(doc.getDocumentElement());
    }

    public AJxSp(Element elem)
    {
	setup(elem);
    }

    public AJxSp(File f) 
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(f);
    }

    public AJxSp(String s)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(s);
    }

    public AJxSp(URL url) 
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(url);
    }

    public AJxSp(InputStream is)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(is);
    }

    public AJxSp(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(is);
    }

    public AJxSp(Reader r)
	throws IOException, SAXException, ParserConfigurationException
    {
	setup(r);
    }

    public void setup(AJxSp el)
    {
	setContent(el.getContent());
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
	// Pops the element so the parent's parse loop moves past it; isMatch(RStack) only peeks, so
	// this pop is what consumes the child.
	init(st.popElement());
    }

    private void init(Element elem)
    {
	IJX_model3Factory fc = JX_model3Factory.getFactory();
	RStack st = new RStack(elem);
	
	// Only the element's text is read, since isMatch accepts an sp element only when its child
	// stack is empty.
	content_ = URelaxer.getElementPropertyAsString(elem);
    }

    public Object clone()
    {
	IJX_model3Factory fc = JX_model3Factory.getFactory();
	// Copying goes through the shared factory, which receives this instance as the source to copy.
	return fc.createAJxSp(this);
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
		// document that must create the new element.
		doc = n.getOwnerDocument();
	    }
	}
	
	Element elem = doc.createElement("sp");
	// The content becomes the element's text, the reverse of the read in init.
	URelaxer.setElementPropertyByString(elem, content_);
	n.appendChild(elem);
    }

//////////////////////////////////////////////////////////////////////
// setup

    public void setup(File f)
	throws IOException, SAXException, ParserConfigurationException
    {
	// Turns the file into a URL and reuses the URL parse path, so file input also ends in
	// setup(Document).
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
	// The new element is the first child appended to the empty document, so it becomes the root.
	makeElement(doc);
	return doc;
    }

//////////////////////////////////////////////////////////////////////
// access

    public String getContent()
    {
	return content_;
    }

    public void setContent(String v)
    {
	content_ = v;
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
	buf.append("<sp");
	
	buf.append(">");
	// There are no attributes, so the start tag closes at once; the content passes through
	// escapeCharData before it is written.
	buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buf.append("</sp>");
    }

    public void makeTextElement(Writer w)
        throws IOException
    {
	w.write("<sp");
	
	w.write(">");
	w.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	w.write("</sp>");
    }

    public void makeTextElement(PrintWriter w)
    {
	w.print("<sp");
	
	w.print(">");
	w.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	w.print("</sp>");
    }

    /**
     * Emits nothing: a parent calls this on each child while its own start tag is still open, and
     * sp has no attributes to add there.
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

    public String getContentAsString()
    {
	return URelaxer.getString(getContent());
    }

    public void setContentByString(String  s)
    {
	setContent(s);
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
	// sp has no child nodes, so the result is an empty array on every call.
	List gen = new ArrayList();
	return (IRNode[]) gen.toArray(new IRNode[gen.size()]);
    }

//////////////////////////////////////////////////////////////////////
// pattern   

    public static boolean isMatch(Element elem)
    {
	int cnt = 0;
	{
	    // An element whose name test for sp fails is rejected before its children are examined.
	    if (! URelaxer.isTargetElement(elem, "sp")) {
		return false;
	    }
	}
	RStack st = new RStack(elem);
	// Anything left on the child stack means nested markup, which sp does not accept, so the probe
	// fails.
	if (!st.isEmptyElement()) {
	    return false;
	}
	return true;
    }

    public static boolean isMatch(RStack st)
    {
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
	    // Pops only on success; a failed probe leaves the stack unchanged so the caller can try
	    // its next alternative.
	    st.popElement();
	    return true;
	}
	else {
            return false;
        }
    }
} // end of class
