/*
 * Declares the contract for a model object that is both visitable and a tree node. It can be
 * filled from a DOM document, element, stack or a parsed source, and written back out as a DOM
 * node, a DOM document or text. The setup overloads are its inputs and the make methods its
 * outputs. getId and setId, with their string forms, carry its one declared property.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public interface IAWxXMLDeclChoice extends IRVisitable, IRNode {
    /**
     * makeElement takes the DOM node to build into. makeTextElement and makeTextAttribute each
     * take one of three sinks, StringBuffer, Writer or PrintWriter, and only the Writer forms
     * declare IOException.
     */
    public void makeElement(Node rNode);
    public void makeTextElement(StringBuffer textBuf);
    public void makeTextElement(Writer textBuf) throws java.io.IOException;
    public void makeTextElement(PrintWriter textBuf);
    public void makeTextAttribute(StringBuffer textBuf);
    public void makeTextAttribute(Writer textBuf) throws java.io.IOException;
    public void makeTextAttribute(PrintWriter textBuf);
    /**
     * These three setup overloads read a DOM tree or stack that already exists and declare no
     * checked exceptions.
     */
    public void setup(Document doc);
    public void setup(Element pel);
    public void setup(RStack stack);
    /**
     * clone is redeclared public here, so callers can copy through the interface type itself.
     */
    public Object clone();
    /**
     * The file, name, URL, stream, InputSource and Reader overloads each declare the IOException,
     * SAXException and ParserConfigurationException that a JAXP parse can throw, so callers must
     * handle all three.
     */
    public void setup(File file ) throws java.io.IOException, 
                                         org.xml.sax.SAXException,
                                         javax.xml.parsers.ParserConfigurationException;
    public void setup(String fName) throws java.io.IOException, 
                                           org.xml.sax.SAXException,
                                           javax.xml.parsers.ParserConfigurationException;
    public void setup(URL uri) throws java.io.IOException, 
                                      org.xml.sax.SAXException,
                                      javax.xml.parsers.ParserConfigurationException;
    public void setup(InputStream in) throws java.io.IOException, 
                                             org.xml.sax.SAXException,
                                             javax.xml.parsers.ParserConfigurationException;
    public void setup(InputSource in) throws java.io.IOException, 
                                             org.xml.sax.SAXException,
                                             javax.xml.parsers.ParserConfigurationException;
    public void setup(Reader re)  throws java.io.IOException, 
                                         org.xml.sax.SAXException,
                                         javax.xml.parsers.ParserConfigurationException;
    /**
     * Only the JAXP builder configuration exception is declared, since no input is parsed.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;
    public String getId();
    public void setId(String p);
    public String makeTextDocument();
    // String-based forms of the accessors above.
    public String getIdAsString( );
    public void setIdByString(String idProp);
    public String toString();
}
