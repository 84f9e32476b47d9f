/*
 * Holds one AttrValue element as an id string plus an ordered list of child nodes, and converts it
 * between DOM, XML text and objects. Every input form (file, URL, system id, stream, reader,
 * document, element) ends in init, which walks the element's children through an RStack and asks
 * the factory to build whichever child kind matches first. makeElement and the makeTextElement
 * overloads write the id and then each child back out in list order. The static isMatch overloads
 * repeat the same walk without building objects, so a parent can test an element before
 * constructing this class from its stack.
 */
package org.belrivik.repository.abstractjspmodel;

public class
AJspAttrValue
implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJspAttributeChoice {

    /**
     * Starts as an empty string rather than null, so a new instance still writes an id attribute;
     * setting it to null is the only way to omit the attribute, since makeElement and every
     * makeTextElement overload test for null.
     */
    private String id_ = "";
    /**
     * Raw list of IAJspAttrValueChoice children in document order; serialization, cloning and
     * rGetRNodes all read it in this order.
     */
    private java.util.List content_ = new java.util.ArrayList();
    /**
     * Null until an enclosing node adopts this one through rSetParentRNode.
     */
    private IRNode parentRNode_;

    public AJspAttrValue() {
    }

    public AJspAttrValue(AJspAttrValue attrvalue) {
	setup(attrvalue);
    }

    public AJspAttrValue(RStack stack) {
	setup(stack);
    }

    public AJspAttrValue(org.w3c.dom.Document doc) {
	setup(doc);
    }

    public AJspAttrValue(org.w3c.dom.Element elem) {
	setup(elem);
    }

    public AJspAttrValue(java.io.File file)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(file);
    }

    public AJspAttrValue(String systemID)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(systemID);
    }

    public AJspAttrValue(java.net.URL url)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }

    public AJspAttrValue(java.io.InputStream in)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public AJspAttrValue(org.xml.sax.InputSource is)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(is);
    }

    public AJspAttrValue(java.io.Reader reader)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(reader);
    }


    /**
     * Deep copy: the list is cleared first so calling this on a filled object replaces rather than
     * appends, and each child is cloned so the two objects share no child nodes.
     */
    public void setup(AJspAttrValue attrvalue) {
	setId(attrvalue.getId());
	content_.clear();
	for (int i = 0, imax = attrvalue.content_.size(); i < imax; ++i) {
	    addContent((IAJspAttrValueChoice)attrvalue.getContent(i).clone());
	}
    }

    public void setup(org.w3c.dom.Document doc) {
	org.w3c.dom.Element elem = doc.getDocumentElement();
	setup(elem);
    }

    public void setup(org.w3c.dom.Element elem) {
	init(elem);
    }

    /**
     * Pops the element rather than peeking, so a caller looping over siblings on the same stack
     * moves on to the next one.
     */
    public void setup(RStack stack) {
	org.w3c.dom.Element elem = stack.popElement();
	init(elem);
    }

    /**
     * The branches are tried in a fixed order and the first match wins, so a child that would fit
     * two kinds becomes the earlier one; reordering them changes the parsed tree.
     */
    private void init(org.w3c.dom.Element elem) {
       IJSP_modelFactory factory = JSP_modelFactory.getFactory();
       RStack stack = new RStack(elem);
       id_ = URelaxer.getAttributePropertyAsString(elem, "id");

	// Cleared here so re-parsing into an existing object does not keep its old children.
	content_.clear();
	while (true) {
	    if (AJspNl.isMatch(stack)) {
		addContent(factory.createAJspNl(stack));
	    } else
	    if (AJspJSPScript.isMatch(stack)) {
		addContent(factory.createAJspJSPScript(stack));
	    } else
	    if (AJspDquote.isMatch(stack)) {
		addContent(factory.createAJspDquote(stack));
	    } else
	    if (AJspSquote.isMatch(stack)) {
		addContent(factory.createAJspSquote(stack));
	    } else
	    if (AJspText.isMatch(stack)) {
		addContent(factory.createAJspText(stack));
	    } else
	    if (AJspSp.isMatch(stack)) {
		addContent(factory.createAJspSp(stack));
	    } else {
		// Stops at the first child no kind accepts; any later children are left unparsed without
		// an error, whereas the static isMatch rejects such an element.
		break;
	    }
	}
    }


    /**
     * Copies through the factory, handing it this object as the source.
     */
    public Object clone() {
	return JSP_modelFactory.getFactory().createAJspAttrValue(this);
    }

    /**
     * Accepts a Document, where the new element becomes its child, or any other node, whose owner
     * document creates it; the children write themselves into the element before it is appended.
     */
    public void makeElement(org.w3c.dom.Node node) {
	org.w3c.dom.Document doc =
		(node instanceof org.w3c.dom.Document) ?
		(org.w3c.dom.Document)node : node.getOwnerDocument();
	org.w3c.dom.Element elem = doc.createElement("AttrValue");
	if (id_ != null) {
	    URelaxer.setAttributePropertyByString(elem, "id", id_);
	}
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeElement(elem);
	}
	node.appendChild(elem);
    }

    public void setup(java.io.File file)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	// Converted to a URL so files are parsed by the same path as URLs.
	java.net.URL url = file.toURL();
	setup(url);
    }

    public void setup(String systemID)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.getDocument(systemID,
						     0);
	setup(doc);
    }

    public void setup(java.net.URL url)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.getDocument(url,
						     0);
	setup(doc);
    }

    public void setup(java.io.InputStream in)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.getDocument(in, 0);
	setup(doc);
    }

    public void setup(org.xml.sax.InputSource is)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.getDocument(is, 0);
	setup(doc);
    }

    public void setup(java.io.Reader reader)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.getDocument(reader, 0);
	setup(doc);
    }

    /**
     * A new document whose root is this element.
     */
    public org.w3c.dom.Document makeDocument()
	throws javax.xml.parsers.ParserConfigurationException {
	org.w3c.dom.Document doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
    }


    public String getId() {
	return id_;
    }
    public void setId(String id) {
	id_ = id;
    }

    /**
     * Returns a new array on each call; changing it does not touch the list, though the entries
     * are the same objects.
     */
    public IAJspAttrValueChoice[] getContent() {
	return (IAJspAttrValueChoice[])
	   content_.toArray(new IAJspAttrValueChoice[content_.size()]);
    }
    /**
     * Replaces the whole list; each entry's parent becomes this object.
     */
    public void setContent(IAJspAttrValueChoice[] content) {
	content_.clear();
	for (int i = 0; i < content.length; i++) {
	    addContent(content[i]);
	}
	for (int i = 0; i < content.length; i++) {
	    content[i].rSetParentRNode(this);
	}
    }
    public void setContent(IAJspAttrValueChoice content) {
	content_.clear();
	addContent(content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(IAJspAttrValueChoice content) {
	content_.add(content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(IAJspAttrValueChoice[] content) {
	for (int i = 0; i < content.length; i++) {
	    addContent(content[i]);
	}
	for (int i = 0; i < content.length; i++) {
	    content[i].rSetParentRNode(this);
	}
    }
    public int sizeContent() {
	return content_.size();
    }
    public IAJspAttrValueChoice getContent(int i) {
	return (IAJspAttrValueChoice)content_.get(i);
    }
    /**
     * The index must already exist or the list throws IndexOutOfBoundsException; the replaced
     * child keeps its old parent link.
     */
    public void setContent(int i, IAJspAttrValueChoice content) {
	content_.set(i, content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(int i, IAJspAttrValueChoice content) {
	content_.add(i, content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    /**
     * Only unlinks from the list; the removed child's parent link still points here.
     */
    public void removeContent(int i) {
	content_.remove(i);
    }
    public void removeContent(IAJspAttrValueChoice content) {
	content_.remove(content);
    }
    public void clearContent() {
	content_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * Two passes over the children: the first lets each append attribute text inside the start
     * tag, the second writes their element text between the tags, so the id sits in the start tag
     * followed by whatever attribute text the children add.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<AttrValue");
	if (id_ != null) {
	    buf.append(" id=\"");
	    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buf.append("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextAttribute(buf);
	}
	buf.append(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextElement(buf);
	}
	buf.append("</AttrValue>");
    }

    /**
     * Same output as the StringBuffer form; write failures propagate as IOException.
     */
    public void makeTextElement(java.io.Writer writer)
	throws java.io.IOException {
        writer.write("<AttrValue");
	if (id_ != null) {
	    writer.write(" id=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.write("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextAttribute(writer);
	}
	writer.write(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextElement(writer);
	}
	writer.write("</AttrValue>");
    }

    /**
     * PrintWriter does not throw, so write errors show only through its checkError.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        writer.print("<AttrValue");
	if (id_ != null) {
	    writer.print(" id=\"");
	    writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.print("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextAttribute(writer);
	}
	writer.print(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttrValueChoice)content_.get(i)).makeTextElement(writer);
	}
	writer.print("</AttrValue>");
    }

    /**
     * Adds nothing: this element writes no attribute text into a parent's start tag and appears
     * only as element content.
     */
    public void makeTextAttribute(StringBuffer buf)  {
    }

    public void makeTextAttribute(java.io.Writer writer)  throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter writer)  {
    }

    public String getIdAsString() {
	return URelaxer.getString(getId());
    }
    public void setIdByString(String id) {
	setId(id);
    }


    /**
     * Any exception while building the text falls back to Object's default string.
     */
    public String toString() {
	try {
	    return makeTextDocument();
	} catch (Exception e) {
	    return super.toString();
	}
    }

    public boolean enter(IRVisitor visitor) {
	return visitor.enter(this);
    }
    public void leave(IRVisitor visitor) {
	visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
	return parentRNode_;
    }
    public void rSetParentRNode(IRNode node) {
	parentRNode_ = node;
    }

    /**
     * Copies the children into a new array; each entry must implement IRNode or the copy throws
     * ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
	java.util.List list = new java.util.ArrayList();
	list.addAll(content_);
	return (IRNode[])list.toArray(new IRNode[list.size()]);
    }


    /**
     * Checks the tag name, then consumes children with the hungry matchers, each of which pops on
     * success, so the empty branches still advance. The element fits only if nothing is left: for
     * children matching Nl, Text and then no kind, the loop stops at the third and the result is
     * false.
     */
    public static boolean isMatch(org.w3c.dom.Element elem) {
	if (!URelaxer.isTargetElement(elem, "AttrValue")) {
	    return false;
	}

	RStack stack = new RStack(elem);
       while (true) {
	    if (AJspNl.isMatchHungry(stack)) {
	    } else
	    if (AJspJSPScript.isMatchHungry(stack)) {
	    } else
	    if (AJspDquote.isMatchHungry(stack)) {
	    } else
	    if (AJspSquote.isMatchHungry(stack)) {
	    } else
	    if (AJspText.isMatchHungry(stack)) {
	    } else
	    if (AJspSp.isMatchHungry(stack)) {
	    } else {
		break;
	    }
	}
	if (!stack.isEmptyElement()) {
	    return false;
	}

	return true;
    }
    /**
     * Peeks only, leaving the stack unchanged; an exhausted stack gives false.
     */
    public static boolean isMatch(RStack stack) {
	org.w3c.dom.Element elem = stack.peekElement();
	if (elem != null) {
	    return isMatch(elem);
	}
	return false;
    }
    /**
     * Pops only on a match, so a failed test leaves the stack ready for the next alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
	org.w3c.dom.Element elem = stack.peekElement();
	if (elem == null) {
	    return false;
	}
	if (isMatch(elem)) {
	    stack.popElement();
	    return true;
	}
	return false;
    }
}
