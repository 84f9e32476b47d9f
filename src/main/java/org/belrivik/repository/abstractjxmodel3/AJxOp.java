/*
 * Maps an XML element named op, holding only text content, to and from a Java object. Constructors
 * route to setup overloads. Sources such as a file, path, URL, stream or reader are parsed by
 * UJAXP into a Document whose root Element reaches init, which stores the element text. The object
 * writes itself back into a DOM tree through makeElement or makeDocument, or as text through
 * makeTextElement. Static isMatch and isMatchHungry test an RStack's top element, and the visitor
 * and parent-link methods make it a childless node in a tree.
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

/**
 * Implementing every listed choice interface lets an op appear in any of those choice positions.
 */
public class AJxOp
 implements Serializable, Cloneable, IRVisitable, IRNode,
		IAJxTypeChoice, IAJxQNameChoice, IAJxExtdOptChoice,
		IAJxParamChoice, IAJxThrwOptChoice, IAJxExprChoice,
		IAJxImplOptChoice, IAJxClassChoice, IAJxLocalChoice,
		IAJxLabelChoice, IAJxStmtChoice, IAJxMethodChoice,
		IAJxFieldChoice, IAJxCtorChoice, IAJxMembersChoice,
		IAJxIntfChoice, IAJxPackageChoice, IAJxImportChoice, IAJxFileChoice {

 /**
 * String
 **/
 private String content_;

 /** Constructor
 **/
 public AJxOp() {
 }

 /** Copy constructor
 **/
 public AJxOp(AJxOp lValue) {
  // Only the content reference is copied, since op carries no attributes.
  setup( lValue );
 }

 /** Constructor
 **/
 public AJxOp(RStack lEStack) {
  // Pops the top element, so the caller's stack advances past this op.
  setup( lEStack );
 }

 /** Constructor
 **/
 public AJxOp(Document n) {
  // Only the root element of the document is read.
  setup( n );
 }

 /** Constructor
 **/
 public AJxOp(Element e) {
  setup( e );
 }

 /** Constructor
 **/
 public AJxOp(File pFile_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pFile_ );
 }

 /** Constructor
 **/
 public AJxOp(String pFile_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pFile_ );
 }

 /** Constructor
 **/
 public AJxOp(URL pURL_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pURL_ );
 }

 /** Constructor
 **/
 public AJxOp(InputStream pIS_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pIS_ );
 }

 /** Constructor
 **/
 public AJxOp(InputSource pIS_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pIS_ );
 }

 /** Constructor
 **/
 public AJxOp(Reader pReader_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pReader_ );
 }

 /** Setup method
 **/
 public void setup(AJxOp lValue) {
  // Uses setContent, so a subclass override of the setter applies to copies too.
  setContent( lValue.getContent() );
 }

 /** Setup method
 **/
 public void setup(Document n) {
  setup( n.getDocumentElement() );
 }

 /** Setup method
 **/
 public void setup(Element e) {
  init( e );
 }

 /** Setup method
 **/
 public void setup(RStack lEStack) {
  // The element is removed before it is read, so sibling parsing on the same stack resumes at the
  // next element.
  Element lElement_ = lEStack.popElement();
  init( lElement_ );
 }

 /** method
 **/
 private void init(Element lElement_) {
  JX_model3Factory.getFactory();

  RStack lEStack_ = new RStack( lElement_ );

  // Only the element's text is read; any attributes on op are ignored.
  content_ = URelaxer.getElementPropertyAsString(lElement_);
 }

 /** Clone method
 **/
 public Object clone() {
  // The copy comes from the factory rather than super.clone, so this method never throws
  // CloneNotSupportedException.
  return JX_model3Factory.getFactory().createAJxOp( this );
 }

 /** Make method
 **/
 public void makeElement(Node n) {
  Document lDocument_;
  // Using a Document directly makes op its root; for other nodes the element is created in the
  // owner document, as DOM requires before appendChild.
  if( n instanceof Document ) {
    lDocument_ = (Document)n;
  }
  else {
    lDocument_ = n.getOwnerDocument();
  }

  Element lElement_ = lDocument_.createElement("op");
  URelaxer.setElementPropertyByString( lElement_ , content_ );
  // Appended after any existing children of n.
  n.appendChild( lElement_ );
 }

 /** Setup method
 **/
 public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
  // A File is turned into a URL and parsed through the URL overload.
  setup(file.toURL());
 }

 /** Setup method
 **/
 public void setup(String f) throws IOException, SAXException, ParserConfigurationException {
  setup(UJAXP.getDocument(f,0));
 }

 /** Setup method
 **/
 public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
  setup(UJAXP.getDocument(url,0));
 }

 /** Setup method
 **/
 public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
  setup(UJAXP.getDocument(is,0));
 }

 /** Setup method
 **/
 public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
  setup(UJAXP.getDocument(is,0));
 }

 /** Setup method
 **/
 public void setup(Reader rh) throws IOException, SAXException, ParserConfigurationException {
  setup(UJAXP.getDocument(rh,0));
 }

 /** Make method
 **/
 public Document makeDocument() throws ParserConfigurationException {
  // Returns a fresh document whose root element is this op.
  Document n = UJAXP.makeDocument();
  makeElement(n);
  return n;
 }

 /** Accessor
 **/
 public String getContent() {
  return content_;
 }

 /** Mutator
 **/
 public void setContent(String value) {
  content_ = value;
 }

 /** Make method
 **/
 public String makeTextDocument() {
  StringBuffer sb = new StringBuffer();
  makeTextElement( sb );
  return new String( sb );
 }

 /** Make method
 **/
 public void makeTextElement(StringBuffer sb) {

  // For example, content "+" produces <op>+</op>; there are no attributes to add between the two
  // appends.
  sb.append("<op");

  sb.append(">");

  // Content is escaped as character data, so markup characters in the operator text cannot break
  // the element.
  sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())))
;
  sb.append("</op>");
 }

 /** Make method
 **/
 public void makeTextElement(Writer pW_)
  throws IOException {

  // Must match the StringBuffer and PrintWriter overloads exactly; a change to one overload needs
  // the same change in the other two.
  pW_.write("<op");

  pW_.write(">");

  pW_.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

  pW_.write("</op>");
 }

 /** Make method
 **/
 public void makeTextElement(PrintWriter pPW_) {

  // PrintWriter swallows I/O errors, so this overload declares no IOException.
  pPW_.print("<op");

  pPW_.print(">");

  pPW_.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

  pPW_.print("</op>");
 }

 /** Make method
 **/
 public void makeTextAttribute(StringBuffer sb) {

 }

 /** Make method
 **/
 public void makeTextAttribute(Writer pW_)
  throws IOException {

 }

 /** Make method
 **/
 public void makeTextAttribute(PrintWriter pPW_) {

 }

 /** Accessor
 **/
 public String getContentAsString() {
  return URelaxer.getString(getContent());
 }

 public void setContentByString(String value) {
  setContent(value);
 }

 /** Debuging print method
 **/
 public String toString() {
  // If building the text throws, Object.toString is returned instead.
  try {
   return makeTextDocument();
  }
  catch(Exception e) {
   return super.toString();
  }
 }

 /**
 * Visitor pattern's enter method. Provides the compiler dispatch.
 *
 * @param visitor IRVisitor
 * @return boolean
 */
 public boolean enter(IRVisitor visitor) {
  // The visitor method is picked at compile time by the AJxOp parameter type.
  return visitor.enter(this);
 }

 /**
 * Visitor pattern's leave method. Provides the compiler dispatch.
 *
 * @param visitor IRVisitor
 */
 public void leave(IRVisitor visitor) {
  visitor.leave(this);
 } 

 private IRNode parentRNode_;

 public IRNode rGetParentRNode() { return parentRNode_; }
 public void rSetParentRNode(IRNode node) { this.parentRNode_ = node; }
 public IRNode[] rGetRNodes() {
	// Nothing is added, so the result is always an empty array.
	List children = new ArrayList();
	return (IRNode[]) children.toArray(new IRNode[children.size()]);
 }

 public static boolean isMatch(Element e) {
  // Rejects elements whose name is not op before any further test.
  if( !URelaxer.isTargetElement(e, "op") ) {
   return false;
  }
	RStack lEStack = new RStack( e );

 // Additionally requires that a new RStack over the element report isEmptyElement.
 if(!lEStack.isEmptyElement()) {
   return false;
	}

 return true;
 }

 public static boolean isMatch(RStack lE) {
  // Looks at the top element without consuming it.
  Element e = lE.peekElement();
  if( e == null ) {
   return false;
  }
  return isMatch(e);
 }

 public static boolean isMatchHungry(RStack lE) {
  Element e = lE.peekElement();
  if( e == null ) {
   return false;
  }
  if( !isMatch(e) ) {
   return false;
  }
  // Popped only when the match succeeded; otherwise the stack is untouched.
  lE.popElement();
  return true;
 }
}
