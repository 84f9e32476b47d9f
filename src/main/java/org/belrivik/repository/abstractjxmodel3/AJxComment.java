/*
 * Holds one comment node of the model as three strings (its text content and optional id and sort
 * attributes) and converts it between XML and objects. Reading goes from a file, URL, stream,
 * reader or string through UJAXP into a DOM document, then into init, which copies the element
 * text and the two attributes. Writing goes either to a DOM tree through makeElement or to markup
 * text through the makeTextElement overloads. The static isMatch methods let a parent's parse loop
 * test a comment element on its RStack and consume it. The node has no children, only a parent
 * link that its container sets.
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

public class AJxComment
    implements 
                Serializable, 
                Cloneable, 
                IRVisitable, 
                IRNode,
                IAJxTypeChoice,
                IAJxExtdOptChoice,
                IAJxQNameChoice,
                IAJxIntfChoice,
                IAJxParamChoice,
                IAJxThrwOptChoice,
                IAJxExprChoice,
                IAJxImplOptChoice,
                IAJxClassChoice,
                IAJxLocalChoice,
                IAJxLabelChoice,
                IAJxStmtChoice,
                IAJxMethodChoice,
                IAJxFieldChoice,
                IAJxCtorChoice,
                IAJxMembersChoice,
                IAJxSInitChoice,
                IAJxFileChoice,
                IAJxPackageChoice,
                IAJxImportChoice {

    /**
     * Text between the tags; unlike id and sort, makeElement writes it even when it is null.
     */
    private String content_;
    /**
     * Optional id attribute; when null, the attribute is left out of both DOM and text output.
     */
    private String id_;
    private String sort_;
    /**
     * Link to the containing node, set through rSetParentRNode by a container's add and set
     * methods; setup(AJxComment) does not copy it and no writer outputs it.
     */
    private IRNode parentRNode_;

    public AJxComment() {
    }

    /**
     * Copies only the three strings from rnode, so the new node starts without a parent.
     */
    public AJxComment(AJxComment rnode) {
        setup(rnode);
    }

    /**
     * Takes the next element by popping it from rstack, so a parent's parse loop moves past this
     * comment.
     */
    public AJxComment(RStack rstack) {
        setup(rstack);
    }

    public AJxComment(Document doc) {
        setup(doc.getDocumentElement());
    }

    public AJxComment(Element element) {
        setup(element);
    }

    public AJxComment(File file) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJxComment(String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public AJxComment(URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJxComment(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public AJxComment(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJxComment(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(AJxComment rnode) {
        setContent(rnode.getContent());
        setId(rnode.getId());
        setSort(rnode.getSort());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, which advances the caller's stack; no name check happens here, so
     * callers test isMatch first.
     */
    public void setup(RStack rstack) {
        Element element = rstack.popElement();
        init(element);
    }

    /**
     * Overwrites all three fields from element: content from its text, id and sort from the
     * attributes of those names. Nothing from an earlier read survives on a reused node.
     */
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rstack = new RStack(element);

        // content

        content_ =
            URelaxer.getElementPropertyAsString(element);

        // id

        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");

        // sort

        sort_ =
            URelaxer.getAttributePropertyAsString(element, "sort");

    }

    /**
     * The copy is made by the factory from this node rather than by Object.clone, so no
     * CloneNotSupportedException path exists.
     */
    public Object clone() {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        return factory.createAJxComment(this);
    }

    /**
     * Builds a comment element in parent's owner document, or in parent itself when parent is a
     * Document, and appends it as the last child; under DOM rules, appending a second root to a
     * Document fails, which is why makeDocument passes a fresh one.
     */
    public void makeElement(
        Node parent) {

        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element =
            doc.createElement("comment");

        // content

        URelaxer.setElementPropertyByString(element, content_);

        // id

        if (id_!=null) 
            URelaxer.setAttributePropertyByString(element, "id", id_);

        // sort

        if (sort_!=null) 
            URelaxer.setAttributePropertyByString(element, "sort", sort_);

        parent.appendChild(element);
    }

    public void setup(File file) 
        throws IOException, SAXException, ParserConfigurationException {
        // Converts to a URL so that file input shares the URL parsing path.
        URL url = file.toURL();
        setup(url);
    }

    public void setup(String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() 
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public String getContent()
    {
        return content_;
    }
    public void setContent(String content)
    {
        content_ = content;
    }
    public String getId()
    {
        return id_;
    }
    public void setId(String id)
    {
        id_ = id;
    }
    public String getSort()
    {
        return sort_;
    }
    public void setSort(String sort)
    {
        sort_ = sort;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * Writes the markup by hand: attribute values are quote-escaped and left out when null, and
     * content is character-escaped. For example, id "c1", sort null and content "a<b" give
     * <comment id="c1">, then the escaped text, then </comment>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<comment");
        if (id_!=null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
        if (sort_!=null) {
            buf.append(" sort=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            buf.append("\"");
        }
        buf.append(">");

        // content
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buf.append("</comment>");
    }

    /**
     * Produces the same text as the StringBuffer form, streamed to os; an IOException from os
     * propagates and can leave a partial element written.
     */
    public void makeTextElement(Writer os) 
        throws IOException {
        os.write("<comment");
        if (id_!=null) {
            os.write(" id=\"");
            os.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            os.write("\"");
        }
        if (sort_!=null) {
            os.write(" sort=\"");
            os.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            os.write("\"");
        }
        os.write(">");

        // content
        os.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        os.write("</comment>");
    }

    /**
     * PrintWriter form: PrintWriter records write errors instead of throwing, so failures show
     * only through os.checkError().
     */
    public void makeTextElement(PrintWriter os) {
        os.print("<comment");
        if (id_!=null) {
            os.print(" id=\"");
            os.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            os.print("\"");
        }
        if (sort_!=null) {
            os.print(" sort=\"");
            os.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            os.print("\"");
        }
        os.print(">");

        // content
        os.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        os.print("</comment>");
    }

    /**
     * A comment adds no attributes when its parent calls this while still building its own start
     * tag.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer os) 
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter os) {
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public String getSortAsString() {
        return URelaxer.getString(getSort());
    }
    public void setContentByString(String s) {
        setContent(s);
    }
    public void setIdByString(String s) {
        setId(s);
    }
    public void setSortByString(String s) {
        setSort(s);
    }

    /**
     * Falls back to Object.toString if building the text throws, so printing a node does not
     * raise.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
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
    public void rSetParentRNode(IRNode parent) {
        this.parentRNode_ = parent;
    }
    /**
     * Always returns an empty array, since this node holds no child nodes for a visitor to walk.
     */
    public IRNode[] rGetRNodes() {
        List rnodes = new ArrayList();
        IRNode[] rnodeArray = new IRNode[rnodes.size()];
        rnodeArray = (IRNode[])rnodes.toArray(rnodeArray);
        return rnodeArray;
    }

    /**
     * Accepts only an element named comment for which a fresh RStack over it reports empty under
     * the element-only check.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "comment")) {
            return false;
        }
        RStack rstack = new RStack(element);
        // element-only
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping; returns false when the stack has no element left.
     */
    public static boolean isMatch(RStack rstack) {
        Element e = rstack.peekElement();
        if (e==null) {
            return false;
        }
        return isMatch(e);
    }

    /**
     * Pops the element only on a match, so a failed test leaves the stack unchanged for the next
     * matcher in a parent's loop.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element e = rstack.peekElement();
        if (e==null) {
            return false;
        }
        if (isMatch(e)) {
            rstack.popElement();
            return true;
        }
        return false;
    }

}
