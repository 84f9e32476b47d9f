/*
 * Maps a literal XML element, with optional id and sort attributes and text content, to a Java
 * object and back. Files, URLs, streams, readers and strings are parsed by UJAXP into a Document,
 * and its root element then goes to init, which fills the three fields. An RStack source instead
 * supplies its top element. Output goes either to a DOM tree through makeElement and makeDocument,
 * or to escaped markup through the makeTextElement variants, and both leave out id and sort when
 * they are null. Static isMatch methods test whether an element or a stack top fits, and the node
 * joins visitor walks with a parent link but no children.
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

public class AJxLiteral implements Serializable,Cloneable,IRVisitable,IRNode,IAJxExprChoice{

  /**
   * Text content of the element, read from the element's text in init and written back as its
   * character data.
   */
  private String  content_;
  /**
   * Values of the id and sort attributes. A null value means that attribute is left out on output.
   */
  private String  id_;
  private String  sort_;

  /**
   * Link to the enclosing node in the visitor tree, set only through rSetParentRNode. Neither
   * parsing nor setup(AJxLiteral) touches it.
   */
  private IRNode parentRNode_;

  public AJxLiteral() {
  }

  public AJxLiteral(AJxLiteral obj) {
    this.setup( obj );
  }

  /**
   * Consumes the stack's top element, so the caller's stack moves on by one entry.
   */
  public AJxLiteral(RStack rstack) {
    this.setup( rstack );
  }

  public AJxLiteral( Document document ){
    this.setup( document.getDocumentElement() );
  }

  public AJxLiteral( Element element ){
    this.setup( element );
  }

  public AJxLiteral( File file )
    throws IOException,SAXException,ParserConfigurationException
  {
    this.setup( file );
  }

  public AJxLiteral(String s)
    throws IOException,SAXException,ParserConfigurationException
  {
    setup(s);
  }

  public AJxLiteral( URL url )
    throws IOException,SAXException,ParserConfigurationException
  {
    this.setup( url );
  }

  public AJxLiteral( InputStream is )
    throws IOException,SAXException,ParserConfigurationException
  {
    this.setup( is );
  }

  public AJxLiteral( InputSource is )
    throws IOException,SAXException,ParserConfigurationException
  {
    this.setup( is );
  }

  public AJxLiteral( Reader r )
    throws IOException,SAXException,ParserConfigurationException
  {
    this.setup( r );
  }

  /**
   * Copies only content, id and sort through the setters. The parent link is not copied.
   */
  public void setup( AJxLiteral pobj ){
    this.setContent( pobj.getContent() );
    this.setId( pobj.getId() );
    this.setSort( pobj.getSort() );
  }

  public void setup( Document pdocument ){
    this.setup( pdocument.getDocumentElement() );
  }

  public void setup( Element pe ){
    this.init( pe );
  }

  public void setup( RStack rstack ){
    this.init( rstack.popElement() );
  }

  /**
   * Overwrites all three fields from the element, so any values set before parsing are replaced.
   */
  private void init( Element pe ){
    IJX_model3Factory factory = JX_model3Factory.getFactory();
    RStack rstack = new RStack( pe );
    content_ = URelaxer.getElementPropertyAsString( pe );
    id_ = URelaxer.getAttributePropertyAsString( pe, "id" );
    sort_ = URelaxer.getAttributePropertyAsString( pe, "sort" );
  }

  /**
   * Delegates to the factory, handing it this object as the source to copy.
   */
  public Object clone(){
    return JX_model3Factory.getFactory().createAJxLiteral( this );
  }

  public void makeElement( Node pnode ){
    // Given a Document, the new element is created in it and appended as its root. Any other node
    // supplies its owner document, and the element is appended under that node.
    Document pdocument = (pnode instanceof Document) ? (Document)pnode : pnode.getOwnerDocument();
    Element pe = pdocument.createElement( "literal" );
    URelaxer.setElementPropertyByString( pe,content_ );
    // Attributes are added only when set, so a null id or sort produces no attribute at all.
    if( id_ != null ){
      URelaxer.setAttributePropertyByString( pe,"id", id_ );
    }
    if( sort_ != null ){
      URelaxer.setAttributePropertyByString( pe,"sort", sort_ );
    }
    pnode.appendChild( pe );
  }

  public void setup( File file )
    throws IOException,SAXException,ParserConfigurationException
  {
    // The file is turned into a URL and then parsed the same way as any URL source.
    java.net.URL url = file.toURL();
    setup( url );
  }

  public void setup(String s)
    throws IOException,SAXException,ParserConfigurationException
  {
    Document pd = UJAXP.getDocument(s,0);
    setup( pd );
  }

  public void setup( URL url )
    throws IOException,SAXException,ParserConfigurationException
  {
    Document pd = UJAXP.getDocument( url,0 );
    setup( pd );
  }

  public void setup( InputStream is )
    throws IOException,SAXException,ParserConfigurationException
  {
    Document pd = UJAXP.getDocument( is,0 );
    setup( pd );
  }

  public void setup( InputSource source )
    throws IOException,SAXException,ParserConfigurationException
  {
    Document pd = UJAXP.getDocument( source,0 );
    setup( pd );
  }

  public void setup(Reader reader)
    throws IOException,SAXException,ParserConfigurationException
  {
    Document pd = UJAXP.getDocument( reader,0 );
    setup(pd);
  }

  /**
   * Builds a new empty document and makes this literal its root element.
   */
  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document pd = UJAXP.makeDocument();
    makeElement( pd );
    return pd;
  }

  public String getContent(){
    return content_;
  }

  public void setContent( String content_ ){
    this.content_ = content_;
  }

  public String getId(){
    return id_;
  }

  public void setId( String id_ ){
    this.id_ = id_;
  }

  public String getSort(){
    return sort_;
  }

  public void setSort( String sort_ ){
    this.sort_ = sort_;
  }

  /**
   * Collects the markup in a buffer. For example, with id "a" and sort null, the result has the
   * form <literal id="a">…</literal> with no sort attribute.
   */
  public String makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement( buffer );
    return new String( buffer );
  }

  /**
   * All three makeTextElement variants emit the same text. Attribute values are double-quoted and
   * escaped for that quote, and content is escaped as character data, so a change to one variant
   * must be made in all three.
   */
  public void makeTextElement( StringBuffer buffer ){
    buffer.append( "<literal" );
    if( id_ != null ){
      buffer.append( " id=\"" );
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString( getId())));
      buffer.append( "\"" );
    }
    if( sort_ != null ){
      buffer.append( " sort=\"" );
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString( getSort())));
      buffer.append( "\"" );
    }
    buffer.append( ">" );
    buffer.append(URelaxer.escapeCharData(URelaxer.getString( getContent())));
    buffer.append(  "</literal>" );
  }

  public void makeTextElement( Writer writer )
    throws IOException
  {
    writer.write( "<literal" );
    if( id_ != null ){
      writer.write( " id=\"" );
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString( getId())));
      writer.write( "\"" );
    }
    if( sort_ != null ){
      writer.write( " sort=\"" );
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString( getSort())));
      writer.write( "\"" );
    }
    writer.write( ">" );
    writer.write(URelaxer.escapeCharData(URelaxer.getString( getContent())));
    writer.write(  "</literal>" );
  }

  public void makeTextElement( PrintWriter writer ){
    writer.print( "<literal" );
    if( id_ != null ){
      writer.print( " id=\"" );
      writer.print(URelaxer.escapeAttrQuot(URelaxer.getString( getId())));
      writer.print( "\"" );
    }
    if( sort_ != null ){
      writer.print( " sort=\"" );
      writer.print(URelaxer.escapeAttrQuot(URelaxer.getString( getSort())));
      writer.print( "\"" );
    }
    writer.print( ">" );
    writer.print(URelaxer.escapeCharData(URelaxer.getString( getContent())));
    writer.print(  "</literal>" );
  }

  /**
   * Writes nothing, because id and sort are already emitted inside makeTextElement.
   */
  public void makeTextAttribute( StringBuffer buffer ){
  }

  public void makeTextAttribute( Writer writer )
    throws IOException
  {
  }

  public void makeTextAttribute( PrintWriter writer ){
  }

  /**
   * Each value is passed through URelaxer.getString, the same conversion the text writers apply.
   */
  public String getContentAsString(){
    return URelaxer.getString( getContent() );
  }

  public String getIdAsString(){
    return URelaxer.getString( getId() );
  }

  public String getSortAsString(){
    return URelaxer.getString( getSort() );
  }

  public void setContentByString( String value ){
    this.setContent( value );
  }

  public void setIdByString( String value ){
    this.setId( value );
  }

  public void setSortByString( String value ){
    this.setSort( value );
  }

  /**
   * If building the markup throws, the default Object text is returned instead.
   */
  public String toString(){
    try{
      return makeTextDocument();
    }catch(Exception e){
    }
    return super.toString();
  }

  /**
   * Hands itself to the visitor and returns the visitor's answer unchanged.
   */
  public boolean enter( IRVisitor visitor ){
    return visitor.enter( this );
  }

  public void leave( IRVisitor visitor ){
    visitor.leave( this );
  }

  public IRNode rGetParentRNode(){
    return parentRNode_;
  }

  public void rSetParentRNode( IRNode node ){
    parentRNode_ = node;
  }

  /**
   * The list is never filled, so a literal always reports zero child nodes.
   */
  public IRNode[] rGetRNodes(){
    List list = new ArrayList();
    return (IRNode[])list.toArray( new IRNode[list.size()] );
  }

  /**
   * Two checks must pass: the element must be the literal target, and a fresh RStack over it must
   * report the element empty.
   */
  public static boolean isMatch( Element element )
  {
    if ( !URelaxer.isTargetElement( element,"literal" ) ) return false;
    RStack rstack = new RStack( element );
    if ( rstack.isEmptyElement() == false ) return false;

    return true;
  }

  public static boolean isMatch( RStack rstack )
  {
    Element         element  = rstack.peekElement(  );
    // An empty stack yields false without changing the stack.
    if ( element  == null ) return false;

    return isMatch( element  );
  }

  public static boolean isMatchHungry( RStack rstack )
  {
    Element         element  = rstack.peekElement(  );
    if ( element  == null ) return false;

    // Pops only on a match, so a failed test leaves the stack exactly as it was.
    if ( isMatch( element  ) ) {
        rstack.popElement(  );
        return true;
    } else {
        return false;
    }
  }
}
