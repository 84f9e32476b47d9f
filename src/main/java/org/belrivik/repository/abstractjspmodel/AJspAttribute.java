/*
 * Represents one Attribute element as an id string and an ordered list of Nl, AttrValue, AttrName,
 * Eq and Sp children, and converts it between DOM, XML text and objects. All input forms funnel
 * into init, which walks the element's children with an RStack and lets the factory build the
 * first kind that matches each one; AttrValue's isMatch and factory method supply one of those
 * kinds. The declared choice interfaces let this class sit inside several parent kinds, and a
 * parent can test it with the static isMatch before building it from a shared stack.
 */
package org.belrivik.repository.abstractjspmodel;

public class
AJspAttribute
implements java.io.Serializable, Cloneable, IAJspSTagChoice, IRVisitable, IRNode, IAJspEmptyChoice, IAJspXMLDeclChoice, IAJspStyleSheetChoice {

    /**
     * Empty string by default, so the id attribute is written unless it is set to null; init
     * overwrites it with whatever URelaxer reads from the element.
     */
    private String id_ = "";
    /**
     * Children as IAJspAttributeChoice objects, kept in the order they were parsed or added; every
     * writer and rGetRNodes follow this order.
     */
    private java.util.List content_ = new java.util.ArrayList();
    /**
     * Set by whichever node adopts this one; stays null for a root.
     */
    private IRNode parentRNode_;

    public AJspAttribute() {
    }

    public AJspAttribute(AJspAttribute attribute) {
	setup(attribute);
    }

    public AJspAttribute(RStack stack) {
	setup(stack);
    }

    public AJspAttribute(org.w3c.dom.Document doc) {
	setup(doc);
    }

    public AJspAttribute(org.w3c.dom.Element elem) {
	setup(elem);
    }

    public AJspAttribute(java.io.File file)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(file);
    }

    public AJspAttribute(String systemID)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(systemID);
    }

    public AJspAttribute(java.net.URL url)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }

    public AJspAttribute(java.io.InputStream in)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(in);
    }

    public AJspAttribute(org.xml.sax.InputSource is)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(is);
    }

    public AJspAttribute(java.io.Reader reader)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	setup(reader);
    }


    /**
     * Clears before copying so the result mirrors the source, and clones each child, since sharing
     * them would let addContent move their parent link from the source to the copy.
     */
    public void setup(AJspAttribute attribute) {
	setId(attribute.getId());
	content_.clear();
	for (int i = 0, imax = attribute.content_.size(); i < imax; ++i) {
	    addContent((IAJspAttributeChoice)attribute.getContent(i).clone());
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
     * Consumes the element from the caller's stack, so the caller's next match test sees the
     * following sibling.
     */
    public void setup(RStack stack) {
	org.w3c.dom.Element elem = stack.popElement();
	init(elem);
    }

    /**
     * The order of tests decides ambiguous children: AttrValue is tried before AttrName, so a
     * child element fitting both becomes an AttrValue.
     */
    private void init(org.w3c.dom.Element elem) {
       IJSP_modelFactory factory = JSP_modelFactory.getFactory();
       RStack stack = new RStack(elem);
       id_ = URelaxer.getAttributePropertyAsString(elem, "id");

	content_.clear();
	while (true) {
	    if (AJspNl.isMatch(stack)) {
		addContent(factory.createAJspNl(stack));
	    } else
	    if (AJspAttrValue.isMatch(stack)) {
		addContent(factory.createAJspAttrValue(stack));
	    } else
	    if (AJspAttrName.isMatch(stack)) {
		addContent(factory.createAJspAttrName(stack));
	    } else
	    if (AJspEq.isMatch(stack)) {
		addContent(factory.createAJspEq(stack));
	    } else
	    if (AJspSp.isMatch(stack)) {
		addContent(factory.createAJspSp(stack));
	    } else {
		// Parsing ends at the first unrecognized child without reporting it; the static isMatch
		// returns false for the same element.
		break;
	    }
	}
    }


    /**
     * The factory builds the copy from this object.
     */
    public Object clone() {
	return JSP_modelFactory.getFactory().createAJspAttribute(this);
    }

    /**
     * Uses the node itself when it is a Document, otherwise its owner document, to create the
     * element; the children fill it before it is attached, so node receives the finished subtree.
     */
    public void makeElement(org.w3c.dom.Node node) {
	org.w3c.dom.Document doc =
		(node instanceof org.w3c.dom.Document) ?
		(org.w3c.dom.Document)node : node.getOwnerDocument();
	org.w3c.dom.Element elem = doc.createElement("Attribute");
	if (id_ != null) {
	    URelaxer.setAttributePropertyByString(elem, "id", id_);
	}
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeElement(elem);
	}
	node.appendChild(elem);
    }

    public void setup(java.io.File file)
	throws java.io.IOException,
	       org.xml.sax.SAXException,
	       javax.xml.parsers.ParserConfigurationException {
	// Turned into a URL and parsed by the URL overload.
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
     * Snapshot array sized to the list; edits to the array do not reach the list.
     */
    public IAJspAttributeChoice[] getContent() {
	return (IAJspAttributeChoice[])
	   content_.toArray(new IAJspAttributeChoice[content_.size()]);
    }
    /**
     * Discards the old children, then adopts each new one as its parent.
     */
    public void setContent(IAJspAttributeChoice[] content) {
	content_.clear();
	for (int i = 0; i < content.length; i++) {
	    addContent(content[i]);
	}
	for (int i = 0; i < content.length; i++) {
	    content[i].rSetParentRNode(this);
	}
    }
    /**
     * Leaves exactly one entry, which may be null; a non-null child is adopted.
     */
    public void setContent(IAJspAttributeChoice content) {
	content_.clear();
	addContent(content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(IAJspAttributeChoice content) {
	content_.add(content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(IAJspAttributeChoice[] content) {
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
    public IAJspAttributeChoice getContent(int i) {
	return (IAJspAttributeChoice)content_.get(i);
    }
    /**
     * Overwrites position i, which must be within the list; the old child is not detached.
     */
    public void setContent(int i, IAJspAttributeChoice content) {
	content_.set(i, content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    public void addContent(int i, IAJspAttributeChoice content) {
	content_.add(i, content);
	if (content != null)
	content.rSetParentRNode(this);
    }
    /**
     * The removed child is not detached; its parent link is left unchanged.
     */
    public void removeContent(int i) {
	content_.remove(i);
    }
    public void removeContent(IAJspAttributeChoice content) {
	// Removes the first entry equal to content, if any.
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
     * Children contribute in two passes, attribute text inside the start tag and then element text
     * before the end tag, so the start tag is closed even when there are no children.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<Attribute");
	if (id_ != null) {
	    buf.append(" id=\"");
	    buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buf.append("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextAttribute(buf);
	}
	buf.append(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextElement(buf);
	}
	buf.append("</Attribute>");
    }

    /**
     * Writes the same text as the StringBuffer version, passing IOException to the caller.
     */
    public void makeTextElement(java.io.Writer writer)
	throws java.io.IOException {
        writer.write("<Attribute");
	if (id_ != null) {
	    writer.write(" id=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.write("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextAttribute(writer);
	}
	writer.write(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextElement(writer);
	}
	writer.write("</Attribute>");
    }

    public void makeTextElement(java.io.PrintWriter writer) {
        writer.print("<Attribute");
	if (id_ != null) {
	    writer.print(" id=\"");
	    writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.print("\"");
	}

	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextAttribute(writer);
	}
	writer.print(">");
	for (int i = 0, imax = content_.size(); i < imax; ++i) {
	    ((IAJspAttributeChoice)content_.get(i)).makeTextElement(writer);
	}
	writer.print("</Attribute>");
    }

    /**
     * Empty: an Attribute writes no attribute text into its parent's start tag, only element
     * content.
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
     * Falls back to Object's string form if text building throws.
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
     * Returns the children as a new IRNode array for visitors; an entry that is not an IRNode
     * throws ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
	java.util.List list = new java.util.ArrayList();
	list.addAll(content_);
	return (IRNode[])list.toArray(new IRNode[list.size()]);
    }


    /**
     * Verifies the name, then pops children with the hungry matchers until none fits; the element
     * matches only when every child was consumed. For example, children accepted by Sp, AttrName,
     * Eq and AttrValue in turn leave the stack empty, so the result is true; one extra
     * unrecognized child leaves it non-empty and gives false.
     */
    public static boolean isMatch(org.w3c.dom.Element elem) {
	if (!URelaxer.isTargetElement(elem, "Attribute")) {
	    return false;
	}

	RStack stack = new RStack(elem);
       while (true) {
	    if (AJspNl.isMatchHungry(stack)) {
	    } else
	    if (AJspAttrValue.isMatchHungry(stack)) {
	    } else
	    if (AJspAttrName.isMatchHungry(stack)) {
	    } else
	    if (AJspEq.isMatchHungry(stack)) {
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
     * Tests the top element without removing it; with no element left the result is false.
     */
    public static boolean isMatch(RStack stack) {
	org.w3c.dom.Element elem = stack.peekElement();
	if (elem != null) {
	    return isMatch(elem);
	}
	return false;
    }
    /**
     * Removes the element only when it matches, so alternatives tried after a failure see the same
     * stack.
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
