/*
 * Declares what one node kind of this model must support beyond the visitor and parent-link
 * contracts it inherits: building itself from XML, writing itself back out, cloning, and reading
 * or replacing its content as a string. Building comes in two groups of setup overloads. Those
 * taking an already parsed Document, Element or RStack declare no checked exceptions. Those taking
 * a File, system id, URL, stream, InputSource or Reader also declare IOException, SAXException and
 * ParserConfigurationException. Output can go to a new Document, to a DOM parent node, or to text.
 */
package org.belrivik.repository.abstractjxmodel3;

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

public interface IAJxTypeChoice extends IRVisitable,IRNode {
    public void makeElement(Node parent);

    /**
     * Each text form has three sinks, and of those only the Writer overload declares IOException.
     */
    public void makeTextElement(StringBuffer buffer);
    public void makeTextElement(Writer buffer)                throws IOException;
    public void makeTextElement(PrintWriter buffer);

    public void makeTextAttribute(StringBuffer buffer);
    public void makeTextAttribute(Writer buffer)                throws IOException;
    public void makeTextAttribute(PrintWriter buffer);

    public void         setup(Document document);
    public void         setup(Element element);
    public void         setup(RStack stack);

    /**
     * Object.clone is protected, so redeclaring it public here lets code that holds only this
     * interface type copy a node.
     */
    public Object       clone();

    public void         setup(File file)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    public void         setup(String systemId)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    public void         setup(URL url)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    public void         setup(InputStream in)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    public void         setup(InputSource in)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    public void         setup(Reader in)
                                throws IOException,
                                        org.xml.sax.SAXException,
                                        javax.xml.parsers.ParserConfigurationException;
    /**
     * Only this output path and the parsing setup overloads can fail on parser configuration.
     */
    public Document     makeDocument()
                                throws ParserConfigurationException;


    /**
     * Content is offered twice as a String, through getContent/setContent and through
     * getContentAsString/setContentByString.
     */
    public String    getContent();
    public void      setContent(String content);

/* support */
    public String       makeTextDocument();

    public String         getContentAsString();
    public void           setContentByString(String str);

/* /support */

    public String toString();
}
