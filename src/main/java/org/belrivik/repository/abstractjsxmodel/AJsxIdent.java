/*
 * Models an "ident" XML element as a leaf node of a tree, holding its text content and optional
 * id, refid and pos attributes. A node is filled either by copying another node or from XML. File,
 * URL, stream, reader and string inputs are parsed into a Document, and the Document's root
 * element goes through init; an RStack input gives up its top element instead. The node is written
 * back either as a DOM element appended to a parent, or as escaped markup text sent to a buffer,
 * Writer or PrintWriter, and attributes whose field is null are left out. Static isMatch tests
 * whether an element can become an ident, isMatchHungry also pops it from the stack, and the
 * visitor and parent hooks let the node join a tree walk.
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

public	class AJsxIdent
	implements	java.io.Serializable,
				Cloneable,
				IRVisitable,
				IRNode,
				IAJsxStmtChoice, IAJsxExprChoice, IAJsxObjPropChoice, IAJsxVarDecChoice, IAJsxFunDecChoice, IAJsxParamChoice {

	// fields
		private	String	 	content_;
		private	String	 	id_;
		private	String	 	refid_;
		/**
		 * Position strings. Null means the pos attribute is absent: sizePos reports -1 and every
		 * writer skips the attribute. An empty list, by contrast, still produces a pos attribute.
		 */
		private	List 		pos_ = null;

		/**
		 * Link to the enclosing tree node, set only through rSetParentRNode. setup(rec) does not
		 * copy it, so a copy starts with no parent.
		 */
		private	IRNode	parentRNode_;



	// methods

	// constructor
		public	AJsxIdent() {
			// A fresh node has an empty id but null refid and pos, so its markup carries an id
			// attribute and no other attributes.
			id_ = "";
		}
		public	AJsxIdent(
			AJsxIdent	rec)
		{
			setup( rec );
		}
		public	AJsxIdent(
			RStack	rstack)
		{
			setup( rstack );
		}
		public	AJsxIdent(
			Document	doc)
		{
			setup( doc );
		}
		public	AJsxIdent(
			Element	elem)
		{
			setup( elem );
		}
		public	AJsxIdent(
			File	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( file );
		}
		public	AJsxIdent(
			String	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( file );
		}
		public	AJsxIdent(
			URL	url) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( url );
		}
		public	AJsxIdent(
			java.io.InputStream	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( is );
		}
		public	AJsxIdent(
			InputSource	is) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( is );
		}
		public	AJsxIdent(
			java.io.Reader	rd) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			setup( rd );
		}


	// {set|init}up
		public	void	setup(
			AJsxIdent	rec)
		{
			// Copies field references and rec's pos list, so position edits on either node do not
			// show on the other.
			content_	= rec.content_;
			id_	= rec.id_;
			refid_	= rec.refid_;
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
			// Consumes the stack's top element. isMatch(rstack) looks at that same element without
			// consuming it, so it can be used to test the element before this call.
			this.init( rstack.popElement() );
		}
		private	void	init(
			Element	elem)
		{
			JSX_modelFactory.getFactory();
			new RStack( elem );

			// The text content and the three attributes are all read from this one element, and
			// pos comes back as a string list rather than a single string.
			content_ =  URelaxer.getElementPropertyAsString( elem );
			id_=  URelaxer.getAttributePropertyAsString( elem, "id" );
			refid_=  URelaxer.getAttributePropertyAsString( elem, "refid" );
			pos_ = URelaxer.getAttributePropertyAsStringList( elem, "pos" ) ;
		}

	// core methods
		public	Object	clone() {
			// Copying is left to the model factory, which is handed this node as the source.
			return( JSX_modelFactory.getFactory().createAJsxIdent(this) );
		}
		public	void	makeElement(
			Node	parent)
		{
			Document	doc;
			// When the parent is itself a Document, the new element is appended directly to it;
			// makeDocument relies on this to make ident the root element.
			if ( parent instanceof Document ) {
				doc	= (Document) parent;
			}
			else {
				doc	= parent.getOwnerDocument();
			}
			Element	elem	= doc.createElement( "ident" );

			// The content is always set, while each attribute is set only when its field is
			// non-null.
			URelaxer.setElementPropertyByString( elem, content_ );
			if ( id_ != null ) {
				URelaxer.setAttributePropertyByString( elem, "id", id_ );
			}
			if ( refid_ != null ) {
				URelaxer.setAttributePropertyByString( elem, "refid", refid_ );
			}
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
			// The file becomes a URL and goes through the URL overload, which ends in
			// setup(Document) and then init on the root element.
			this.setup( file.toURL() );
		}
		public	void	setup(
			String	file) throws
				java.io.IOException,
				org.xml.sax.SAXException,
				javax.xml.parsers.ParserConfigurationException
		{
			// The parsed document's root element is handed to init as it is, so the input's root
			// must be the ident element itself.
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
			// A fresh document whose only content is this node's element.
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

		public	String	getId(
			)
		{
			return( id_ );
		}

		public	void	setId(
			String	v)
		{
			id_	= v;
		}

		public	String	getRefid(
			)
		{
			return( refid_ );
		}

		public	void	setRefid(
			String	v)
		{
			refid_	= v;
		}

		public	String[]	getPos(
			)
		{
			// Each call fills a new array from the list, so changes made to the returned array do
			// not reach this node.
			if ( pos_ == null ) {
				return( null );
			}
			String[]		strs	= new String[ pos_.size() ];

			return( (String[]) pos_.toArray( strs ) );
		}
		public	void	setPos(
			String[]	v)
		{
			// Replaces all positions: the list is created if absent, emptied, then filled in array
			// order. An empty array leaves an empty list, not null.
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
			// Afterwards the list holds exactly one entry, v.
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
			// Appends each entry in order through addPos(String), which creates the list on the
			// first one. An empty array leaves pos_ untouched, possibly still null.
			for ( int i = 0 ; i < v.length ; i++ ) {
				this.addPos( v[i] );
			}
		}

		public	int		sizePos(
			)
		{
			// The -1 tells an absent attribute apart from an empty list, which gives 0. For
			// example, clearPos on a list of two entries makes this return 0, not -1.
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
			// Needs an existing list and 0 <= idx < sizePos(). With no list this throws
			// NullPointerException; an out-of-range idx throws IndexOutOfBoundsException.
			return( (String) pos_.get( idx ) );
		}

		public	void	setPos(
			int	idx,
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// set only replaces an existing entry, so idx must be below the current size; a list
			// created on the line above is empty.
			pos_.set( idx, v );
		}

		public	void	addPos(
			int	idx,
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// Inserts at idx and shifts later entries right. idx may equal the size to append,
			// e.g. index 2 on a list of two adds a third entry.
			pos_.add( idx, v );
		}

		public	void	removePos(
			int	idx)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// Removes the entry at idx and shifts later entries left.
			pos_.remove( idx );
		}

		public	void	removePos(
			String	v)
		{
			if ( pos_ == null ) {
				pos_ = new ArrayList();
			}
			// Removes only the first entry equal to v, and leaves the list unchanged when none
			// matches.
			pos_.remove( v );
		}

		public	void	clearPos(
			)
		{
			// A list that was never created stays null, so after clearing such a node sizePos
			// still returns -1.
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
			// Attributes come out in the order id, refid, pos, the same order makeElement uses.
			// Attribute values go through quote escaping and the content through character-data
			// escaping.
			sbuf.append( "<ident" );

			if ( id_ != null ) {
				sbuf.append( " id=\"" );
				sbuf.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
				sbuf.append( "\"" );
			}
			if ( refid_ != null ) {
				sbuf.append( " refid=\"" );
				sbuf.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getRefid() ) ) );
				sbuf.append( "\"" );
			}
			if ( pos_ != null ) {
				sbuf.append( " pos=\"" );
				// URelaxer.getString joins the position array into one attribute string before it
				// is escaped.
				sbuf.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				sbuf.append( "\"" );
			}
			sbuf.append( ">" );

			sbuf.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			sbuf.append( "</ident>" );
		}
		public	void makeTextElement(
			java.io.Writer	wr) throws
				java.io.IOException
		{
			// Streams the same markup as the StringBuffer overload. If the writer throws, the
			// pieces already written stay in its output.
			wr.write( "<ident" );
			if ( id_ != null ) {
				wr.write( " id=\"" );
				wr.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
				wr.write( "\"" );
			}
			if ( refid_ != null ) {
				wr.write( " refid=\"" );
				wr.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getRefid() ) ) );
				wr.write( "\"" );
			}
			if ( pos_ != null ) {
				wr.write( " pos=\"" );
				wr.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				wr.write( "\"" );
			}
			wr.write( ">" );

			wr.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			wr.write( "</ident>" );
		}
		public	void makeTextElement(
			PrintWriter	pw)
		{
			// Same markup again. PrintWriter records errors in its own error flag rather than
			// throwing.
			pw.print( "<ident" );
			if ( id_ != null ) {
				pw.print( " id=\"" );
				pw.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
				pw.print( "\"" );
			}
			if ( refid_ != null ) {
				pw.print( " refid=\"" );
				pw.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getRefid() ) ) );
				pw.print( "\"" );
			}
			if ( pos_ != null ) {
				pw.print( " pos=\"" );
				pw.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getPos() ) ) );
				pw.print( "\"" );
			}
			pw.print( ">" );

			pw.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );

			pw.print( "</ident>" );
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

		public	String	getIdAsString(
			)
		{
			return( URelaxer.getString( this.getId() ) );
		}

		public	String	getRefidAsString(
			)
		{
			return( URelaxer.getString( this.getRefid() ) );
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
		public	void	setIdByString(
			String	v)
		{
			this.setId( v );
		}
		public	void	setRefidByString(
			String	v)
		{
			this.setRefid( v );
		}
		public	void	setPosByString(
			String	v)
		{
			// URelaxer.getStringList turns v into a list, which replaces every current position.
			this.setPos( URelaxer.getStringList( v ) );
		}


		public	String	toString(
			) {
			// If building the markup throws, the result falls back to Object's class-and-hash
			// form.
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
			// The visitor's boolean is passed back to the caller unchanged.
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
			// Nothing is ever added to the list, so the result is always an empty array; an ident
			// has no child nodes.
			List		rnodes	= new ArrayList();


			return( (IRNode[]) rnodes.toArray( new IRNode[ rnodes.size() ] ) ) ;
		}


	// static methods
		public	static	boolean	isMatch(
			Element	cnode)
		{
			// check element-type
			if ( !URelaxer.isTargetElement( cnode, "ident" ) ) {
				return( false );
			}

			// Reached only for an element named ident, which matches only when the stack built
			// over it reports no child elements.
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
			// Only peeks, so the stack is left unchanged whatever the answer.
			Element	cnode	= rstack.peekElement();
			if ( cnode == null ) {
				return( false );
			}

			return( AJsxIdent.isMatch( cnode ) );
		}
		public	static	boolean	isMatchHungry(
			RStack	rstack)
		{
			Element	cnode	= rstack.peekElement();
			if ( cnode == null ) {
				return( false );
			}
			if ( AJsxIdent.isMatch( cnode ) ) {
				// A match pops the element, so a true result also moves the stack on; a false
				// result leaves it as it was.
				rstack.popElement();

				return( true );
			}
			else {
				return( false );
			}
		}

}
