/*
 * Declares the operations every item inside an "attrName" element's content must support, so a
 * parent can build DOM output, serialize text, reparse and copy its children without knowing their
 * concrete type. AJspText is one implementation.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <code>IAJspAttrNameChoice</code>:
 * Object model interface for in-contents to the "attrName" element.
 */

public interface IAJspAttrNameChoice
        extends IRVisitable, IRNode {
    void makeElement(Node node);

    void makeTextElement(StringBuffer buf);

    void makeTextElement(Writer out) throws IOException;

    void makeTextElement(PrintWriter out);

    /**
     * A parent writes each child's attribute text inside its own start tag before calling
     * makeTextElement; AJspText writes nothing here.
     */
    void makeTextAttribute(StringBuffer buf);

    void makeTextAttribute(Writer out) throws IOException;

    void makeTextAttribute(PrintWriter out);

    void setup(Document document);

    void setup(Element element);

    void setup(RStack rstack);

    /**
     * Declared here so a parent can copy its children through this interface type.
     */
    Object clone();

    void setup(File file) throws IOException, SAXException, ParserConfigurationException;

    void setup(String uri) throws IOException, SAXException, ParserConfigurationException;

    void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

    void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException;

    void setup(InputSource input) throws IOException, SAXException, ParserConfigurationException;

    void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;

    Document makeDocument() throws ParserConfigurationException;

    String getId();

    void setId(String id);

    String makeTextDocument();

    String getIdAsString();

    void setIdByString(String id);

    String toString();

}
