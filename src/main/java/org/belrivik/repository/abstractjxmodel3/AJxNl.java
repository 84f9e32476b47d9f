/*
 * Maps an XML element named nl, carrying text content and optional line and offset attributes, to
 * and from a Java object. Every constructor routes to a setup overload. File, path, URL, stream
 * and reader inputs are parsed into a Document by UJAXP, and its root Element reaches init, which
 * fills the three String fields. Output goes either into a DOM tree through makeElement and
 * makeDocument, or to text through the three makeTextElement overloads. The static isMatch and
 * isMatchHungry test the top of an RStack before construction, and the visitor and parent-link
 * methods place the object in a node tree as a leaf.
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
 * The long list of choice interfaces lets one instance fill any of those choice positions in the
 * model.
 */
public class AJxNl
 implements Serializable, Cloneable, IRVisitable, IRNode,
		IAJxTypeChoice, IAJxExtdOptChoice, IAJxQNameChoice,
		IAJxIntfChoice, IAJxParamChoice, IAJxThrwOptChoice,
		IAJxExprChoice, IAJxImplOptChoice, IAJxClassChoice,
		IAJxLocalChoice, IAJxLabelChoice, IAJxStmtChoice,
		IAJxMethodChoice, IAJxFieldChoice, IAJxCtorChoice,
		IAJxMembersChoice, IAJxSInitChoice, IAJxFileChoice,
		IAJxPackageChoice, IAJxImportChoice {

 /**
 * String
 **/
 private String content_;

 /**
 * String
 **/
 private String line_;

 /**
  * Raw text of the offset attribute; while null, both makeElement and makeTextElement leave the
  * attribute out.
  */
 private String offset_;

 /** Constructor
 **/
 public AJxNl() {
 }

 /** Copy constructor
 **/
 public AJxNl(AJxNl lValue) {
  // Copies the three String references; because Strings are immutable, later changes to either
  // object cannot show through the other.
  setup( lValue );
 }

 /** Constructor
 **/
 public AJxNl(RStack lEStack) {
  // Consumes the top element of the caller's stack, so the stack is left positioned after this nl.
  setup( lEStack );
 }

 /** Constructor
 **/
 public AJxNl(Document n) {
  // Reads only the document's root element.
  setup( n );
 }

 /** Constructor
 **/
 public AJxNl(Element e) {
  setup( e );
 }

 /** Constructor
 **/
 public AJxNl(File pFile_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pFile_ );
 }

 /** Constructor
 **/
 public AJxNl(String pFile_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pFile_ );
 }

 /** Constructor
 **/
 public AJxNl(URL pURL_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pURL_ );
 }

 /** Constructor
 **/
 public AJxNl(InputStream pIS_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pIS_ );
 }

 /** Constructor
 **/
 public AJxNl(InputSource pIS_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pIS_ );
 }

 /** Constructor
 **/
 public AJxNl(Reader pReader_)
	 throws IOException, SAXException, ParserConfigurationException {
  setup( pReader_ );
 }

 /** Setup method
 **/
 public void setup(AJxNl lValue) {
  // Goes through the setters, so an override of a setter also applies when copying.
  setContent( lValue.getContent() );
  setLine( lValue.getLine() );
  setOffset( lValue.getOffset() );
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
  // The pop happens before reading, so a caller parsing siblings from the same stack moves on by
  // exactly one element.
  Element lElement_ = lEStack.popElement();
  init( lElement_ );
 }

 /** method
 **/
 private void init(Element lElement_) {
  JX_model3Factory.getFactory();

  RStack lEStack_ = new RStack( lElement_ );

  // The text comes from the element body, and the two attributes are read by name.
  content_ = URelaxer.getElementPropertyAsString(lElement_);
  line_ = URelaxer.getAttributePropertyAsString(lElement_,"line");
  offset_ = URelaxer.getAttributePropertyAsString(lElement_,"offset");
 }

 /** Clone method
 **/
 public Object clone() {
  // Builds the copy through the shared factory instead of Object.clone, so no
  // CloneNotSupportedException can arise here.
  return JX_model3Factory.getFactory().createAJxNl( this );
 }

 /** Make method
 **/
 public void makeElement(Node n) {
  Document lDocument_;
  // When n is the Document itself, the new element becomes its root; otherwise it is created in
  // n's owner document, because DOM refuses nodes that belong to a different document.
  if( n instanceof Document ) {
    lDocument_ = (Document)n;
  }
  else {
    lDocument_ = n.getOwnerDocument();
  }

  Element lElement_ = lDocument_.createElement("nl");
  URelaxer.setElementPropertyByString( lElement_ , content_ );

  // A null line means the attribute is omitted rather than written empty.
  if ( line_ != null ) {
   URelaxer.setAttributePropertyByString(lElement_, "line", line_);
  }

  if ( offset_ != null ) {
   URelaxer.setAttributePropertyByString(lElement_, "offset", offset_);
  }

  // Added as the last child of n, after any children already present.
  n.appendChild( lElement_ );
 }

 /** Setup method
 **/
 public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
  setup(file.toURL());
 }

 /** Setup method
 **/
 public void setup(String f) throws IOException, SAXException, ParserConfigurationException {
  // The string is handed to UJAXP as the source to parse, and the resulting document's root is
  // then read.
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
  // The new empty document gets this nl as its root element.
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

 /** Accessor
 **/
 public String getLine() {
  return line_;
 }

 /** Mutator
 **/
 public void setLine(String value) {
  line_ = value;
 }

 /** Accessor
 **/
 public String getOffset() {
  return offset_;
 }

 /** Mutator
 **/
 public void setOffset(String value) {
  offset_ = value;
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

  // For example, line "12", offset "3" and content "x", none of which need escaping, produce <nl
  // line="12" offset="3">x</nl>.
  sb.append("<nl");

  if(line_ != null) {
   sb.append(" line=\"");
   // Attribute values are wrapped in double quotes, so they use the attribute escaper rather than
   // the character-data escaper.
   sb.append( URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
   sb.append("\"");
  }

  if(offset_ != null) {
   sb.append(" offset=\"");
   sb.append( URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
   sb.append("\"");
  }

  sb.append(">");

  // The content is always written, even when both attributes are absent, so the element is never
  // self-closed.
  sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())))
;
  sb.append("</nl>");
 }

 /** Make method
 **/
 public void makeTextElement(Writer pW_)
  throws IOException {

  // Mirrors the StringBuffer overload step for step; the three overloads must change together or
  // their outputs will differ.
  pW_.write("<nl");

  if(line_ != null) {
   pW_.write(" line=\"");
   pW_.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
   pW_.write("\"");
  }

  if(offset_ != null) {
   pW_.write(" offset=\"");
   pW_.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
   pW_.write("\"");
  }

  pW_.write(">");

  pW_.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

  pW_.write("</nl>");
 }

 /** Make method
 **/
 public void makeTextElement(PrintWriter pPW_) {

  // PrintWriter.print reports no IOException, so unlike the Writer overload this one declares
  // none.
  pPW_.print("<nl");

  if(line_ != null) {
   pPW_.print(" line=\"");
   pPW_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
   pPW_.print("\"");
  }

  if(offset_ != null) {
   pPW_.print(" offset=\"");
   pPW_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
   pPW_.print("\"");
  }

  pPW_.print(">");

  pPW_.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

  pPW_.print("</nl>");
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
  // The AsString accessors pass the raw field through URelaxer.getString, the same conversion the
  // text writers apply.
  return URelaxer.getString(getContent());
 }

 /** Accessor
 **/
 public String getLineAsString() {
  return URelaxer.getString(getLine());
 }

 /** Accessor
 **/
 public String getOffsetAsString() {
  return URelaxer.getString(getOffset());
 }

 public void setContentByString(String value) {
  setContent(value);
 }

 public void setLineByString(String value) {
  setLine(value);
 }

 public void setOffsetByString(String value) {
  setOffset(value);
 }

 /** Debuging print method
 **/
 public String toString() {
  // Any exception from building the text falls back to Object.toString, so printing never throws.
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
  // Double dispatch: the visitor overload chosen is the one taking AJxNl.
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
 /**
  * The list is never filled, so this always returns an empty array.
  */
 public IRNode[] rGetRNodes() {
	List children = new ArrayList();
	return (IRNode[]) children.toArray(new IRNode[children.size()]);
 }

 public static boolean isMatch(Element e) {
  // Fails fast when the element is not named nl.
  if( !URelaxer.isTargetElement(e, "nl") ) {
   return false;
  }
	RStack lEStack = new RStack( e );

 // The element also qualifies only when an RStack over it reports isEmptyElement.
 if(!lEStack.isEmptyElement()) {
   return false;
	}

 return true;
 }

 public static boolean isMatch(RStack lE) {
  // Peeks without removing, so the stack is unchanged whatever the result.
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
  // The element is popped only after a successful match, so a failed test leaves the stack as it
  // was.
  lE.popElement();
  return true;
 }
}
