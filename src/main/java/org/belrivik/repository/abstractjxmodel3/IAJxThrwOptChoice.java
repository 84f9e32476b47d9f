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
import org.xml.sax.SAXException;

/**
 * This is the contract for nodes allowed in the content of a ThrwOpt element. setup replaces the
 * node's current state from the given source. makeElement appends to the parent, which may be a
 * Document itself. makeTextAttribute contributes only to the enclosing open tag.
 */
public interface IAJxThrwOptChoice extends IRVisitable, IRNode {
	public void makeElement(Node parent);
	public void makeTextElement(StringBuffer buf);
	public void makeTextElement(Writer buf) throws IOException;
	public void makeTextElement(PrintWriter out);
	public void makeTextAttribute(StringBuffer buf);
	public void makeTextAttribute(Writer buf) throws IOException;
	public void makeTextAttribute(PrintWriter out);
	public void setup(Document arg);
	public void setup(Element arg);
	public void setup(RStack arg);
	public Object clone();
	public void setup(File arg) throws IOException, SAXException, ParserConfigurationException;
	public void setup(String arg) throws IOException, SAXException, ParserConfigurationException;
	public void setup(URL arg) throws IOException, SAXException, ParserConfigurationException;
	public void setup(InputStream arg) throws IOException, SAXException, ParserConfigurationException;
	public void setup(InputSource arg) throws IOException, SAXException, ParserConfigurationException;
	public void setup(Reader arg) throws IOException, SAXException, ParserConfigurationException;
	public Document makeDocument() throws ParserConfigurationException;
	public String makeTextDocument();
	public String toString();
}
