/*
 * Holds an AttrName node: an optional id attribute plus an ordered list of script or text
 * children. The node can be built from a DOM element, a parsed source, a stack of elements or
 * another node, and it is written back out as DOM or as markup text. All parsing constructors and
 * setup overloads except the copy form end in init, which reads the id and then pulls script and
 * text children off an RStack. Adding or setting a child through the content methods records this
 * node as the child's parent, which the tree-walk methods expose, and enter and leave hand the
 * node to a visitor.
 */
package org.belrivik.repository.abstractjspmodel;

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

public class AJspAttrName implements Serializable,Cloneable,IRVisitable,IRNode,IAJspAttributeChoice {
    //----------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------
    public AJspAttrName() {
        // Only this constructor gives id_ an empty string instead of a value read from a source;
        // the writers skip the id only when id_ is null, so a node built this way still writes an
        // id attribute.
        id_ = (String)"";
    }

    public AJspAttrName(AJspAttrName a) {
        setup(a);
    }

    public AJspAttrName(Element e) {
        setup(e);
    }

    public AJspAttrName(Document d) {
        setup(d.getDocumentElement());
    }

    public AJspAttrName(RStack r) {
        setup(r);
    }

    public AJspAttrName(String s) throws IOException, SAXException, ParserConfigurationException {
        setup(s);
    }

    public AJspAttrName(File f) throws IOException, SAXException, ParserConfigurationException {
        setup(f);
    }

    public AJspAttrName(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJspAttrName(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJspAttrName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJspAttrName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    //----------------------------------------------------------------------
    // setup
    //----------------------------------------------------------------------
    public void setup(AJspAttrName a) {
        // Copies the id reference, then rebuilds the list from a's children: each child is
        // replaced by its own clone() result and re-parented to this node by addContent.
        setId(a.getId());
        content_.clear();
        for (int i1 = 0; i1 < a.content_.size(); i1++) {
            addContent((IAJspAttrNameChoice)a.getContent(i1).clone());
        }
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(Document d) {
        setup(d.getDocumentElement());
    }

    public void setup(RStack stack) {
        // Consumes the top element of the stack, so a caller walking siblings on a shared RStack
        // moves past this node.
        init(stack.popElement());
    }

    private void init(Element element) {
        IJSP_modelFactory jspFactory = JSP_modelFactory.getFactory();
        // Children are read through a fresh RStack over element, and each pass tries the script
        // matcher before the text matcher; the factory create calls must advance r, or the loop
        // would repeat forever.
        RStack r = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        content_.clear();
        for (;;) {
            if (AJspJSPScript.isMatch(r)) {
                addContent(jspFactory.createAJspJSPScript(r));
                continue;
            }
            if (AJspText.isMatch(r)) {
                addContent(jspFactory.createAJspText(r));
                continue;
            }
            // The loop stops at the first entry that matches neither type, and unlike isMatch,
            // init does not check that nothing remains: with children [script, text, other] it
            // keeps two children and ignores other.
            break;
        }
    }

    //----------------------------------------------------------------------
    // clone
    //----------------------------------------------------------------------
    public Object clone() {
        // Copying goes through the factory, so the factory decides what object clone returns.
        return JSP_modelFactory.getFactory().createAJspAttrName(this);
    }

    //----------------------------------------------------------------------
    // makeElement
    //----------------------------------------------------------------------
    public void makeElement(Node context) {
        // When context is the Document itself, the new element becomes its top-level child;
        // otherwise it is created in context's owner document, because DOM appendChild requires
        // both nodes to belong to the same document.
        Document d = (context instanceof Document)? (Document)context: context.getOwnerDocument();
        Element element = d.createElement("AttrName");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Each child appends its own DOM form under element, in list order, before element itself
        // is attached to context.
        for (int i1 = 0; i1 < content_.size(); i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeElement(element);
        }
        context.appendChild(element);
    }

    //----------------------------------------------------------------------
    // SetupForm
    //----------------------------------------------------------------------
    public void setup(File f) throws IOException, SAXException, ParserConfigurationException {
        // A File is turned into a URL and parsed the same way as a URL.
        setup(f.toURL());
    }

    public void setup(String s) throws IOException, SAXException, ParserConfigurationException {
        // String, URL, stream, source and reader inputs are parsed by UJAXP into a Document, which
        // is then read from its document element.
        setup(UJAXP.getDocument(s, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    //----------------------------------------------------------------------
    // makeDocument
    //----------------------------------------------------------------------
    public Document makeDocument() throws ParserConfigurationException {
        // makeElement takes its Document branch here, so this node becomes the document element.
        Document d = UJAXP.makeDocument();
        makeElement(d);
        return d;
    }

    //----------------------------------------------------------------------
    // id
    //----------------------------------------------------------------------
    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }

    //----------------------------------------------------------------------
    // content
    //----------------------------------------------------------------------
    public IAJspAttrNameChoice[] getContent() {
        // Returns a new array sized to the list, so changing the array does not alter content_.
        IAJspAttrNameChoice[] content = new IAJspAttrNameChoice[content_.size()];
        return content = (IAJspAttrNameChoice[])content_.toArray(content);
    }

    public void setContent(IAJspAttrNameChoice content[]) {
        // Replaces the whole list; each entry is parented to this node twice, once in addContent
        // and again in the second loop.
        content_.clear();
        for (int i1 = 0; i1 < content.length; i1++) {
            addContent(content[i1]);
        }
        for (int i1 = 0; i1 < content.length; i1++) {
            content[i1].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry, which is null when content is null; a null entry still counts in
     * sizeContent.
     */
    public void setContent(IAJspAttrNameChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJspAttrNameChoice content) {
        // Null is stored as an entry, but only a non-null child gets its parent set.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJspAttrNameChoice content[]) {
        for (int i1 = 0; i1 < content.length; i1++) {
            addContent(content[i1]);
        }
        for (int i1 = 0; i1 < content.length; i1++) {
            content[i1].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public IAJspAttrNameChoice getContent(int i1) {
        return (IAJspAttrNameChoice)content_.get(i1);
    }

    public void setContent(int i1, IAJspAttrNameChoice content) {
        // Index rules follow List.set: i1 must lie in 0..size-1, and the entry already there is
        // replaced.
        content_.set(i1, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int i1, IAJspAttrNameChoice content) {
        // List.add accepts i1 from 0 to size and shifts later entries right, so i1 equal to size
        // appends.
        content_.add(i1, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int i1) {
        // Removes by position and shifts later entries left; the overload that takes a child
        // removes the first equal entry.
        content_.remove(i1);
    }

    public void removeContent(IAJspAttrNameChoice content) {
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }

    //----------------------------------------------------------------------
    // text
    //----------------------------------------------------------------------
    public String makeTextDocument() {
        // Builds the whole node as text in a fresh buffer; with a null id and no children the
        // result is <AttrName></AttrName>.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<AttrName");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // Children first write their attributes inside the open tag, then their element text after
        // the '>'; the two passes over the list are why '>' is written between them.
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextElement(buffer);
        }
        buffer.append("</AttrName>");
    }

    /**
     * Produces the same output as the StringBuffer form but writes it to a Writer, so I/O errors
     * propagate to the caller.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<AttrName");
        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextAttribute(writer);
        }
        writer.write(">");
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextElement(writer);
        }
        writer.write("</AttrName>");
    }

    /**
     * PrintWriter form: print does not throw, so write errors are left on the writer's error flag.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<AttrName");
        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextAttribute(writer);
        }
        writer.print(">");
        for (int i1 = 0, size = content_.size(); i1 < size; i1++) {
            ((IAJspAttrNameChoice)content_.get(i1)).makeTextElement(writer);
        }
        writer.print("</AttrName>");
    }

    /**
     * Adds nothing to an enclosing element's open tag; all of this node's data goes into its own
     * element text.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    //----------------------------------------------------------------------
    // String interface
    //----------------------------------------------------------------------
    public String getIdAsString() {
        // getString is applied to the id when it is read; setIdByString stores the value
        // unchanged.
        return URelaxer.getString(getId());
    }

    public void setIdByString(String id) {
        setId(id);
    }

    public String toString() {
        try {
            // Any exception while building the text is swallowed, and the default Object form is
            // returned instead.
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    //----------------------------------------------------------------------
    // IRVisitable
    //----------------------------------------------------------------------
    public boolean enter(IRVisitor visitor) {
        // Double dispatch: the visitor's overload for this type runs, and its boolean result goes
        // back to the caller.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    //----------------------------------------------------------------------
    // IRNode
    //----------------------------------------------------------------------
    private IRNode parentRNode_;

    /**
     * The parent link is set from outside by whatever adds this node, and it stays null until
     * rSetParentRNode is called.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {
        // Returns a new array of the current children in order, with any null entries included.
        List nodes = new ArrayList();
        nodes.addAll(content_);
        return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
    }

    //----------------------------------------------------------------------
    // match
    //----------------------------------------------------------------------
    public static boolean isMatch(Element element) {
        // A match requires an AttrName element whose children are all taken by the script or text
        // matchers; for example, [text, script] matches, while [text, other] stops at other and
        // fails the isEmptyElement check.
        if (!URelaxer.isTargetElement(element, "AttrName")) return false;
        RStack r = new RStack(element);
        int i1 = 0;
        for (;;) {
            if (AJspJSPScript.isMatchHungry(r)) {
                i1++;
                continue;
            }
            if (AJspText.isMatchHungry(r)) {
                i1++;
                continue;
            }
            break;
        }
        if (!r.isEmptyElement()) return false;
        return true;
    }

    /**
     * Peeks without consuming anything; an empty stack gives false.
     */
    public static boolean isMatch(RStack r) {
        Element element = r.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a failed try leaves r unchanged for the next
     * matcher.
     */
    public static boolean isMatchHungry(RStack r) {
        Element element = r.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            r.popElement();
            return true;
        }
        return false;
    }

    //----------------------------------------------------------------------
    // Private Members
    //----------------------------------------------------------------------
    private String id_;
    /**
     * Raw list of the IAJspAttrNameChoice children in document order; entries may be null when
     * added through the content setters, and a null id_ above means no id attribute is written.
     */
    private List content_ = new ArrayList();
}
