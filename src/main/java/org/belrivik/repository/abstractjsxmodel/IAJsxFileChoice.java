/*
 * Declares the contract for anything that can fill this choice: DOM and text serialization, setup
 * from parsed XML, and cloning. AJsxVarDec is one implementer. Its setup overloads for files,
 * strings, URLs, streams and readers parse a Document and pass its root element on to
 * setup(Element). Its makeTextElement writes the start tag, then every child's attribute text,
 * then every child's element text.
 */
package org.belrivik.repository.abstractjsxmodel;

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

public abstract interface IAJsxFileChoice extends IRVisitable, IRNode
{
  public abstract void makeElement(Node paramNode);

  public abstract void makeTextElement(StringBuffer paramStringBuffer);

  public abstract void makeTextElement(Writer paramWriter)
    throws IOException;

  public abstract void makeTextElement(PrintWriter paramPrintWriter);

  /**
   * AJsxVarDec leaves all three attribute writers empty, so as a child it adds nothing to its
   * parent's start tag.
   */
  public abstract void makeTextAttribute(StringBuffer paramStringBuffer);

  public abstract void makeTextAttribute(Writer paramWriter)
    throws IOException;

  public abstract void makeTextAttribute(PrintWriter paramPrintWriter);

  public abstract void setup(Document paramDocument);

  public abstract void setup(Element paramElement);

  /**
   * In AJsxVarDec this pops the next element off the stack, so the caller's stack moves past the
   * consumed node.
   */
  public abstract void setup(RStack paramRStack);

  /**
   * AJsxVarDec's clone goes through the factory's copy path, which clones each child in turn.
   */
  public abstract Object clone();

  public abstract void setup(File paramFile)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract void setup(String paramString)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract void setup(URL paramURL)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract void setup(InputStream paramInputStream)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract void setup(InputSource paramInputSource)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract void setup(Reader paramReader)
    throws IOException, SAXException, ParserConfigurationException;

  public abstract Document makeDocument()
    throws ParserConfigurationException;

  public abstract String makeTextDocument();

  public abstract String toString();
}
