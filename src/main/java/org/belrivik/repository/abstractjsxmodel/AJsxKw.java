/*
 * Models a "kw" XML element as a leaf tree node that holds only text content and an optional pos
 * attribute. A node is filled either by copying another node or from XML. File, URL, stream,
 * reader and string inputs are parsed into a Document whose root element goes to init, while an
 * RStack input gives up its top element. The node writes itself back either as a DOM element or as
 * escaped markup text, and the pos attribute is left out when its list is null. Static isMatch
 * accepts a kw element with no child elements, and isMatchHungry also pops it from the stack.
 */
package org.belrivik.repository.abstractjsxmodel;

import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public	class AJsxKw
	implements	java.io.Serializable,
				Cloneable,
				IRVisitable,
				IRNode,
				IAJsxExprChoice, IAJsxVarDecChoice, IAJsxStmtChoice, IAJsxFunDecChoice {

	// fields
		private	String	 	content_;
		/**
		 * Null means the pos attribute is absent, and sizePos then returns -1. An empty list still
		 * produces the attribute.
		 */
		private	List 		pos_ = null;

		/**
		 * Set only by rSetParentRNode and not copied by setup(rec), so a copy starts with no
		 * parent.
		 */
		private	IRNode	parentRNode_;



	// methods

	// constructor
		public	AJsxKw() {
		}
		public	AJsxKw(
			AJsxKw	rec)
		{
			setup( rec );
		}
		public	AJsxKw(
			RStack	rstack)
		{
			setup( rstack );
		}
		public	AJsxKw(
			Document	doc)
		{
			setup( doc );
		}
		public	AJsxKw(
			Element	elem)
		{
			setup( elem );
		}
		public	AJsxKw(
			File	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( file );
		}
		public	AJsxKw(
			String	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( file );
		}
		public	AJsxKw(
			URL	url) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( url );
		}
		public	AJsxKw(
			java.io.InputStream	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( is );
		}
		public	AJsxKw(
			InputSource	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( is );
		}
		public	AJsxKw(
			java.io.Reader	rd) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( rd );
		}


	// {set|init}up
		public	void	setup(
			AJsxKw	rec)
		{
			// Copies rec's pos list, so position edits on either node do not show on the other.
			content_	= rec.content_;
			pos_	= rec.pos_ == null ? null : new ArrayList( rec.pos_ );
		}
		public	void	setup(
			Document	doc)
		{
			this.setup( doc.getDocumentElement() );
		}
		public	void	setup(
			Element	elem)
		{
			this.init( elem );
		}
		public	void	setup(
			RStack	rstack){
			// Takes the top element off the stack; isMatch(rstack) can check that element first
			// without consuming it.
			this.init( rstack.popElement() );
		}
		private	void	init(
			Element	elem)
		{
			JSX_modelFactory.getFactory();
			new RStack( elem );

			// The no-argument constructor leaves content null, so a node has content only after
			// init or setContent.
			content_ =  URelaxer.getElementPropertyAsString( elem );
			pos_ = URelaxer.getAttributePropertyAsStringList( elem, "pos" ) ;
		}

	// core methods
		public	Object	clone() {
			// Copying is left to the model factory, which is handed this node as the source.
			return( JSX_modelFactory.getFactory().createAJsxKw(this) );
		}
		public	void	makeElement(
			Node	parent)
		{
			Document	doc;
			// A Document parent receives the element as its root, and makeDocument depends on
			// this.
			if ( parent instanceof Document ) {
				doc	= (Document) parent;
			}
			else {
				doc	= parent.getOwnerDocument();
			}
			Element	elem	= doc.createElement( "kw" );

			// The content is always set, and pos only when its list exists.
			URelaxer.setElementPropertyByString( elem, content_ );
			if ( pos_ != null ) {
				URelaxer.setAttributePropertyByStringList( elem, "pos", pos_ );
			}
			parent.appendChild( elem );
		}

	// opt methods
		public	void	setup(
			File	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			// Goes through the URL overload and ends in init on the parsed root element.
			this.setup( file.toURL() );
		}
		public	void	setup(
			String	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			// The parsed root element is read as a kw without any name check, so it must be the kw
			// element itself.
			this.setup( UJAXP.getDocument( file, 0) );
		}

		public	void	setup(
			URL	url) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			this.setup( UJAXP.getDocument( url, 0) );
		}

		public	void	setup(
			java.io.InputStream	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			this.setup( UJAXP.getDocument( is, 0) );
		}

		public	void	setup(
			InputSource	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			this.setup( UJAXP.getDocument( is, 0) );
		}

		public	void	setup(
			java.io.Reader	rd) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			this.setup( UJAXP.getDocument( rd, 0) );
		}

		public	Document	makeDocument(
			) throws
				javax.xml.parsers.ParserConfigurationException
		{
			Document	doc	= UJAXP.makeDocument();
			this.makeElement( doc );

			return( doc );
		}


	// accessors
		public	String	getContent(
			)
		{
			return( content_ );
		}

		public	void	setContent(
			String	v)
		{
			content_	= v;
		}

		public	String[]	getPos(
			)
		{
			// Each call returns a fresh array, so edits to it leave the node unchanged.
			if ( pos_ == null ) {
				return( null );
			}
			String[]		strs	= new String[ pos_.size() ];

			return( (String[]) pos_.toArray( strs ) );
		}
		public	void	setPos(
			String[]	v)
		{
			// Empties any existing list, then appends in array order. An empty array leaves an
			// empty list, not null.
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			pos_.clear();
			for ( int i = 0 ; i < v.length ; i++ ) {
				this.addPos( v[i] );
			}
		}
		public	void	setPos(
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			pos_.clear();
			this.addPos( v );
		}
		public	void	addPos(
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			pos_.add( v );
		}
		public	void	addPos(
			String[]	v)
		{
			// An empty array leaves pos_ as it was, possibly still null.
			for ( int i = 0 ; i < v.length ; i++ ) {
				this.addPos( v[i] );
			}
		}

		public	int		sizePos(
			)
		{
			// Returns -1 when the list is absent and 0 when it is empty.
			if ( pos_ == null ) {
				return( -1 );
			}
			else {
				return( pos_.size() );
			}
		}

		public	String	getPos(
			int	idx)
		{
			// Throws NullPointerException when there is no list, and IndexOutOfBoundsException
			// unless 0 <= idx < size.
			return( (String) pos_.get( idx ) );
		}

		public	void	setPos(
			int	idx,
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// Replaces an existing entry only, so idx must be below the current size.
			pos_.set( idx, v );
		}

		public	void	addPos(
			int	idx,
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// idx may equal the size to append; on a list of two, index 0 puts v first and shifts
			// the others right.
			pos_.add( idx, v );
		}

		public	void	removePos(
			int	idx)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			pos_.remove( idx );
		}

		public	void	removePos(
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// Removes the first entry equal to v and does nothing when none matches.
			pos_.remove( v );
		}

		public	void	clearPos(
			)
		{
			// A list that was never created stays null, keeping sizePos at -1.
			if ( pos_ == null ) {
				return;
			}
			pos_.clear();
		}


	// make{|Text}{Element|Attribute}
		public	String makeTextDocument(
			)
		{
			StringBuffer	sbuf	= new	StringBuffer();

			this.makeTextElement( sbuf );

			return( new String( sbuf ) );
		}
		public	void makeTextElement(
			StringBuffer	sbuf)
		{
			// The pos value is joined into one string by URelaxer.getString, then quote-escaped;
			// the content is escaped as character data.
			sbuf.append( "<kw" );

			if ( pos_ != null ) {
				sbuf.append( " pos=\"" );
				sbuf.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				sbuf.append( "\"" );
			}
			sbuf.append( ">" );

			sbuf.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			sbuf.append( "</kw>" );
		}
		public	void makeTextElement(
			java.io.Writer	wr) throws
				java.io.IOException
		{
			// Streams the same markup as the StringBuffer overload, and an IOException from the
			// writer propagates.
			wr.write( "<kw" );
			if ( pos_ != null ) {
				wr.write( " pos=\"" );
				wr.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				wr.write( "\"" );
			}
			wr.write( ">" );

			wr.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			wr.write( "</kw>" );
		}
		public	void makeTextElement(
			PrintWriter	pw)
		{
			// Same markup again, with errors left to the PrintWriter's error flag.
			pw.print( "<kw" );
			if ( pos_ != null ) {
				pw.print( " pos=\"" );
				pw.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				pw.print( "\"" );
			}
			pw.print( ">" );

			pw.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			pw.print( "</kw>" );
		}
		public	void makeTextAttribute(
			StringBuffer	sbuf) {
		}
		public	void makeTextAttribute(
			java.io.Writer	wr) throws
				java.io.IOException
		{
		}
		public	void makeTextAttribute(
			PrintWriter	pw) {
		}

	// accessor; String
		public	String	getContentAsString(
			)
		{
			return( URelaxer.getString( this.getContent() ) );
		}

		public	String	getPosAsString(
			)
		{
			return( URelaxer.getString( this.getPos() ) );
		}


	// mutator; String
		public	void	setContentByString(
			String	v)
		{
			this.setContent( v );
		}
		public	void	setPosByString(
			String	v)
		{
			// URelaxer.getStringList turns v into a list that replaces all current positions.
			this.setPos( URelaxer.getStringList( v ) );
		}


		public	String	toString(
			) {
			// Falls back to Object's class-and-hash form if building the markup throws.
			try {
				return( this.makeTextDocument() );
			}
			catch ( Exception ex ) {
				return( super.toString() );
			}
		}

	// interface IRVisitable
		public	boolean	enter(
			IRVisitor	visitor)
		{
			return( visitor.enter( this ) );
		}
		public	void	leave(
			IRVisitor	visitor)
		{
			visitor.leave( this );
		}

	// interface IRNode
		public	IRNode	rGetParentRNode(
			)
		{
			return( parentRNode_ );
		}
		public	void	rSetParentRNode(
			IRNode	parent)
		{
			parentRNode_	= parent;
		}
		public	IRNode[]	rGetRNodes(
			)
		{
			// Always empty, so a kw node reports no child nodes to a tree walk.
			List		rnodes	= new ArrayList();


			return( (IRNode[]) rnodes.toArray( new IRNode[ rnodes.size() ] ) ) ;
		}


	// static methods
		public	static	boolean	isMatch(
			Element	cnode)
		{
			// check element-type
			if ( !URelaxer.isTargetElement( cnode, "kw" ) ) {
				return( false );
			}

			// Only an element named kw gets this far, and it matches only if the stack built over
			// it has no child elements.
			RStack	rstack	= new RStack( cnode );
			int		acount	= 0;

			JSX_modelFactory.getFactory();

			// no child elements may remain
			if (!rstack.isEmptyElement()) {
				return false;
			}
			return true;
		}
		public	static	boolean	isMatch(
			RStack	rstack)
		{
			// Peeks without popping, so the stack is unchanged.
			Element	cnode	= rstack.peekElement();
			if ( cnode == null ) {
				return( false );
			}

			return( AJsxKw.isMatch( cnode ) );
		}
		public	static	boolean	isMatchHungry(
			RStack	rstack)
		{
			Element	cnode	= rstack.peekElement();
			if ( cnode == null ) {
				return( false );
			}
			if ( AJsxKw.isMatch( cnode ) ) {
				// Only a match advances the stack; on false it is left as it was.
				rstack.popElement();

				return( true );
			}
			else {
				return( false );
			}
		}

}
