/*
 * AJxExpr maps an XML element named "Expr" to an object with five string attributes (id, sort,
 * read, write, typefirst) and an ordered list of child nodes drawn from a fixed set of choice
 * types. Input from a file, path, URL, stream, reader, source or DOM document ends up in init,
 * which reads the attributes and pulls matching child elements off an RStack. Output goes back out
 * through makeElement for DOM and the makeTextElement overloads for text. Children added through
 * the content methods get this object as their parent node, which rGetParentRNode and the visitor
 * methods use to walk the tree.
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

public class AJxExpr implements Serializable, Cloneable, IAJxExprChoice,
        IRVisitable, IRNode, IAJxClassChoice, IAJxLocalChoice,
        IAJxStmtChoice, IAJxLabelChoice, IAJxFieldChoice {

    /**
     * Values for the read attribute; setRead does not compare against them, so any string can be
     * stored.
     */
    public static final String READ_YES = "yes";

    public static final String READ_NO = "no";

    public static final String WRITE_YES = "yes";

    public static final String WRITE_NO = "no";

    /**
     * A null attribute field is left out of both DOM and text output, since every writer checks
     * for null first.
     */
    private String id_;

    private String sort_;

    private String read_;

    private String write_;

    private String typefirst_;

    /**
     * Insertion order is output order; entries are read back by casting to IAJxExprChoice.
     */
    private List content_ = new ArrayList();

    /**
     * Set by the parent's addContent or setContent; stays null for an object that was never added
     * to a parent.
     */
    private IRNode parentRNode_;

    // constructor

    public AJxExpr() {
        // Only id starts non-null, so a new object writes an id attribute while the other four
        // attributes are omitted.
        id_ = "";
    }

    public AJxExpr(AJxExpr o) {
        setup(o);
    }

    /**
     * Pops the next element off the caller's stack, so that stack advances by one; check with
     * isMatch first.
     */
    public AJxExpr(RStack vstack) {
        setup(vstack);
    }

    public AJxExpr(Document document) {
        setup(document.getDocumentElement());
    }

    public AJxExpr(Element velement) {
        setup(velement);
    }

    /**
     * Parsing errors reach the caller as the declared exceptions, before any field is set.
     */
    public AJxExpr(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJxExpr(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(path);
    }

    public AJxExpr(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJxExpr(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJxExpr(InputSource input) throws IOException, SAXException, ParserConfigurationException {
        setup(input);
    }

    public AJxExpr(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    // Universal methods

    public void setup(AJxExpr o) {
        // Strings are immutable, so sharing them with the source object is enough; only the
        // children need a deep copy.
        setId(o.getId());
        setSort(o.getSort());
        setRead(o.getRead());
        setWrite(o.getWrite());
        setTypefirst(o.getTypefirst());
        // Clearing first makes setup replace the current children instead of appending to them.
        content_.clear();
        // Each child is cloned so the copy owns its own subtree, and addContent makes the copy the
        // parent of each clone.
        for (int i = 0, size = o.content_.size(); i < size; i++)
            addContent((IAJxExprChoice) o.getContent(i).clone());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element velement) {
        init(velement);
    }

    /**
     * Consumes the top element of the caller's stack, unlike isMatch, which only peeks.
     */
    public void setup(RStack vstack) {
        init(vstack.popElement());
    }

    private void init(Element velement) {
        // Children are built through the factory, so the concrete classes created are whatever
        // that factory returns.
        IJX_model3Factory factory = JX_model3Factory.getFactory();

        // This new stack supplies the child elements that the choice checks below test and
        // consume.
        RStack stack = new RStack(velement);
        id_ = URelaxer.getAttributePropertyAsString(velement, "id");
        sort_= URelaxer.getAttributePropertyAsString(velement, "sort");
        read_ = URelaxer.getAttributePropertyAsString(velement, "read");
        write_ = URelaxer.getAttributePropertyAsString(velement, "write");
        typefirst_ = URelaxer.getAttributePropertyAsString(velement,
                "typefirst");
        content_.clear();
        // read child elements until none of the choices matches
        for (boolean b = true; b;) {
            // The first matching choice wins, so the order of these checks decides how a child is
            // typed; the loop ends at the first child no choice accepts.
            if (AJxClass.isMatch(stack))
                addContent(factory.createAJxClass(stack));
            else if (AJxType.isMatch(stack))
                addContent(factory.createAJxType(stack));
            else if (AJxExpr.isMatch(stack))
                addContent(factory.createAJxExpr(stack));
            else if (AJxIdent.isMatch(stack))
                addContent(factory.createAJxIdent(stack));
            else if (AJxLiteral.isMatch(stack))
                addContent(factory.createAJxLiteral(stack));
            else if (AJxComment.isMatch(stack))
                addContent(factory.createAJxComment(stack));
            else if (AJxNl.isMatch(stack))
                addContent(factory.createAJxNl(stack));
            else if (AJxQName.isMatch(stack))
                addContent(factory.createAJxQName(stack));
            else if (AJxKw.isMatch(stack))
                addContent(factory.createAJxKw(stack));
            else if (AJxOp.isMatch(stack))
                addContent(factory.createAJxOp(stack));
            else if (AJxSp.isMatch(stack))
                addContent(factory.createAJxSp(stack));
            else
                b = false;
        }
    }

    /**
     * The copy is made by the factory's createAJxExpr from this object, so its class is whatever
     * the factory builds.
     */
    public Object clone() {
        return JX_model3Factory.getFactory().createAJxExpr(this);
    }

    /**
     * Accepts either a Document or any node inside one; the new element is created in the owning
     * document and added as the last child of node.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document)
            document = (Document) node;
        else
            document = node.getOwnerDocument();

        // This name is the one isMatch requires, so output from here can be read back by setup.
        Element element = document.createElement("Expr");
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        if (sort_ != null)
            URelaxer.setAttributePropertyByString(element, "sort", sort_);
        if (read_ != null)
            URelaxer.setAttributePropertyByString(element, "read", read_);
        if (write_ != null)
            URelaxer.setAttributePropertyByString(element, "write", write_);
        if (typefirst_ != null)
            URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);

        // Each child appends its own element under this one, in list order.
        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeElement(element);

        // Appended only after all attributes and children are in place.
        node.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    public void setup(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(path, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(InputSource input) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(input, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Builds a new document whose root is this object's Expr element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // Properties

    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }

    public String getSort() {
        return sort_;
    }

    public void setSort(String sort) {
        sort_ = sort;
    }

    public String getRead() {
        return read_;
    }

    public void setRead(String read) {
        read_ = read;
    }

    public String getWrite() {
        return write_;
    }

    public void setWrite(String write) {
        write_ = write;
    }

    public String getTypefirst() {
        return typefirst_;
    }

    public void setTypefirst(String typefirst) {
        typefirst_ = typefirst;
    }

    // content

    public IAJxExprChoice[] getContent() {
        // Returns a new array on each call; changing the array leaves the list alone, though the
        // elements are the same objects.
        IAJxExprChoice[] array = new IAJxExprChoice[content_.size()];
        return (IAJxExprChoice[]) content_.toArray(array);
    }

    /**
     * Replaces all children with the array's entries; a null array throws NullPointerException
     * before anything is added.
     */
    public void setContent(IAJxExprChoice[] array) {
        content_.clear();

        for (int i = 0; i < array.length; i++)
            addContent(array[i]);

        for (int i = 0; i < array.length; i++)
            array[i].rSetParentRNode(this);

    }

    /**
     * After this call the list holds exactly one entry, even when value is null.
     */
    public void setContent(IAJxExprChoice value) {
        content_.clear();
        addContent(value);
        if (value != null)
            value.rSetParentRNode(this);
    }

    /**
     * Null is accepted and stored; only a non-null value gets its parent set.
     */
    public void addContent(IAJxExprChoice value) {
        content_.add(value);
        if (value != null)
            value.rSetParentRNode(this);
    }

    public void addContent(IAJxExprChoice[] array) {
        for (int i = 0; i < array.length; i++)
            addContent(array[i]);
        for (int i = 0; i < array.length; i++)
            array[i].rSetParentRNode(this);
    }

    public int sizeContent() {
        return content_.size();
    }

    /**
     * An index outside 0 to sizeContent() - 1 throws IndexOutOfBoundsException.
     */
    public IAJxExprChoice getContent(int index) {
        return (IAJxExprChoice) content_.get(index);
    }

    public void setContent(int index, IAJxExprChoice value) {
        content_.set(index, value);
        if (value != null)
            value.rSetParentRNode(this);
    }

    public void addContent(int index, IAJxExprChoice value) {
        content_.add(index, value);
        if (value != null)
            value.rSetParentRNode(this);
    }

    /**
     * The removed child keeps its parentRNode_ value; only the list entry goes.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }

    public void removeContent(IAJxExprChoice value) {
        // Uses the list's equals test and removes the first equal entry only.
        content_.remove(value);
    }

    public void clearContent() {
        content_.clear();
    }

    // Text
    public String makeTextDocument() {
        // Builds the whole element as text in a StringBuffer, with children written recursively.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Each non-null attribute is written as name="value" with the value passed through
        // escapeAttrQuot, so a quote in it cannot end the attribute early.
        buffer.append("<Expr");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if (sort_ != null) {
            buffer.append(" sort=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            buffer.append("\"");
        }
        if (read_ != null) {
            buffer.append(" read=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRead())));
            buffer.append("\"");
        }
        if (write_ != null) {
            buffer.append(" write=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWrite())));
            buffer.append("\"");
        }
        if (typefirst_ != null) {
            buffer.append(" typefirst=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            buffer.append("\"");
        }
        // Children are asked for attributes before the start tag is closed, so a child may add
        // text to this tag; then each child writes its content in list order.
        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextAttribute(buffer);
        buffer.append(">");

        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextElement(buffer);
        buffer.append("</Expr>");
    }
    /**
     * Same output as the StringBuffer version; an IOException from the writer stops output partway
     * and reaches the caller.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<Expr");
        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        if (sort_ != null) {
            writer.write(" sort=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            writer.write("\"");
        }
        if (read_ != null) {
            writer.write(" read=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRead())));
            writer.write("\"");
        }
        if (write_ != null) {
            writer.write(" write=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWrite())));
            writer.write("\"");
        }
        if (typefirst_ != null) {
            writer.write(" typefirst=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            writer.write("\"");
        }
        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextAttribute(writer);
        writer.write(">");

        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextElement(writer);
        writer.write("</Expr>");
    }
    /**
     * PrintWriter reports no IOException, so write errors are not raised here.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<Expr");
        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        if (sort_ != null) {
            writer.print(" sort=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
            writer.print("\"");
        }
        if (read_ != null) {
            writer.print(" read=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRead())));
            writer.print("\"");
        }
        if (write_ != null) {
            writer.print(" write=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWrite())));
            writer.print("\"");
        }
        if (typefirst_ != null) {
            writer.print(" typefirst=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            writer.print("\"");
        }
        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextAttribute(writer);
        writer.print(">");

        for (int i = 0, count = content_.size(); i < count; i++)
            ((IAJxExprChoice) content_.get(i)).makeTextElement(writer);
        writer.print("</Expr>");
    }

    /**
     * An Expr adds nothing to its parent's start tag; all of its text comes from makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {}
    public void makeTextAttribute(Writer writer) throws IOException {}
    public void makeTextAttribute(PrintWriter writer) {}

    /**
     * Returns the id converted by URelaxer.getString.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getSortAsString() {
        return URelaxer.getString(getSort());
    }
    public String getReadAsString() {
        return URelaxer.getString(getRead());
    }
    public String getWriteAsString() {
        return URelaxer.getString(getWrite());
    }
    public String getTypefirstAsString() {
        return URelaxer.getString(getTypefirst());
    }

    /**
     * Stores the string as given, with no parsing or checking.
     */
    public void setIdByString(String id) {
        setId(id);
    }
    public void setSortByString(String sort) {
        setSort(sort);
    }
    public void setReadByString(String read) {
        setRead(read);
    }
    public void setWriteByString(String write) {
        setWrite(write);
    }
    public void setTypefirstByString(String typefirst) {
        setTypefirst(typefirst);
    }

    public String toString() {
        try {
            // Any exception while building the text, such as from a null child, makes toString
            // fall back to Object's form.
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }


    // visitor
    public boolean enter(IRVisitor visitor) {
        // Returns the visitor's own answer from its enter call.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    // RNode interface
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }


    /**
     * Children are copied into a new array of IRNode, so each child must implement IRNode or the
     * toArray call throws ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
        List list = new ArrayList();
        list.addAll(content_);
        return (IRNode[]) list.toArray(new IRNode[list.size()]);
    }

    // static

    public static boolean isMatch(Element velement) {
        // The element name is checked first, so a wrongly named element is rejected without
        // looking at children.
        if (!URelaxer.isTargetElement(velement, "Expr"))
            return false;
        RStack stack = new RStack(velement);
        // consume every matching child element; any leftover means no match
        for (boolean b = true; b;) {
            // Each hungry check pops the child it accepts; for example Ident, Op, Ident children
            // are consumed one per pass, and the loop ends at the first child no choice accepts.
            if (AJxClass.isMatchHungry(stack))
                ;
            else if (AJxType.isMatchHungry(stack))
                ;
            else if (AJxExpr.isMatchHungry(stack))
                ;
            else if (AJxIdent.isMatchHungry(stack))
                ;
            else if (AJxLiteral.isMatchHungry(stack))
                ;
            else if (AJxComment.isMatchHungry(stack))
                ;
            else if (AJxNl.isMatchHungry(stack))
                ;
            else if (AJxQName.isMatchHungry(stack))
                ;
            else if (AJxKw.isMatchHungry(stack))
                ;
            else if (AJxOp.isMatchHungry(stack))
                ;
            else if (AJxSp.isMatchHungry(stack))
                ;
            else
                b = false;
        }
        // A child left on the stack means some child fits none of the choices, so the whole
        // element does not match.
        if (!stack.isEmptyElement())
            return false;
        return true;
    }

    public static boolean isMatch(RStack vstack) {
        // Peeks without consuming, so a failed check leaves the stack for the next candidate type.
        Element element = vstack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack vstack) {
        Element element = vstack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            // Only a match pops the element, letting callers try the next choice on the same
            // stack.
            vstack.popElement();
            return true;
        } else
            return false;
    }

}
