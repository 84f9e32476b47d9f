package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.IAJspEmptyChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

/**
 * This is an anlysis class abstracting grammers related with terminal symbols.<br>
 * It corresponds to following grammer rule. <br>
 * <br>
 * <ul>
 * <li>empty ::=\t<br>
 * <li>	'&lt;' name attribute? s? '/&gt;'
 * </ul>
 * <br>
 * JspEmpty has the following AXObject.<br>
 *   (1) JspTago *<br>
 *   (2) JspName *<br>
 *   (3) JspAttribute *<br>
 *   (4) JspTagc *<br>
 *   (5) JspSp *<br>
 *   (6) JspNl *<br>
 *
 */

public class JspEmpty
	extends org.belrivik.repository.abstractjspmodel.AJspEmpty
	implements org.belrivik.repository.common.ISpdObject {

	/*====================================================================*
	 * The fields of this XObject.                                        *
	 *====================================================================*/
	private ISpdObject parentObject = null ;
	/**
	 * This is null until setPosition runs. Every position getter dereferences it and throws
	 * NullPointerException before then.
	 */
	private org.belrivik.repository.common.XObjectPosition pos = null ;
	private java.util.Vector vec_JspTago = null ;
	private java.util.Vector vec_JspName = null ;
	private java.util.Vector vec_JspAttribute = null ;
	private java.util.Vector vec_JspTagc = null ;
	private java.util.Vector vec_JspSp = null ;
	private java.util.Vector vec_JspNl = null ;

	private java.util.Vector childObjects = null ;

	/**
	 * Set parent object to instance variable.<br>
	 * <br>
	 * @param parent
	 */
	public void setParentObject( ISpdObject parent ) {

		this.parentObject = parent ;

		// Each content object must implement ISpdObject, or the cast throws ClassCastException.
		IAJspEmptyChoice[] childs = this.getContent() ;
		for ( int n = 0 ; n < childs.length ; n++ ) {
			( ( ISpdObject )childs[ n ] ).setParentObject( this ) ;
		}
	}

	/**
	 * Get parent object from instance variable.<br>
	 * <br>
	 * @return parent
	 */
	public org.belrivik.repository.common.ISpdObject getParentObject() {
		return parentObject ;
	}

	/**
	 * Get all child objects in this object.<br>
	 * <br>
	 * @return child objects as a form of ISpdObject[]
	 */
	public ISpdObject[] getChildObjects() {

		// The list is built from getContent() on first use and reused afterwards. The returned
		// array is new on every call, so changing it leaves the cache intact.
		if ( childObjects == null ) {
			childObjects = new java.util.Vector() ;

			int i = 0, sz = this.sizeContent() ;
			for ( ; i < sz ; i++ )
				childObjects.addElement( this.getContent( i ) ) ;
		}

		return ( ISpdObject[] )new java.util.ArrayList( childObjects )
			.toArray( new ISpdObject[ childObjects.size() ] ) ;
	}

	/**
	 * Get all concrete phrases with specified name among child objects in this object.
	 * Note that this outputs only first level children.<br>
	 * <br>
	 * @return child objects as a form of ISpdObject[]
	 */
	public ISpdObject[] getChildObjects( String wClassName ) {

		// Only exact, case-sensitive simple class names are accepted. A null name throws
		// NullPointerException, and any other unknown name gives an empty array rather than null.
		if ( wClassName.equals( "JspTago" ) )
			return getJspTagos() ;
		if ( wClassName.equals( "JspName" ) )
			return getJspNames() ;
		if ( wClassName.equals( "JspAttribute" ) )
			return getJspAttributes() ;
		if ( wClassName.equals( "JspTagc" ) )
			return getJspTagcs() ;
		if ( wClassName.equals( "JspSp" ) )
			return getJspSps() ;
		if ( wClassName.equals( "JspNl" ) )
			return getJspNls() ;

		return new ISpdObject[ 0 ] ;
	}

	/**
	 * Get all concrete phrases with specified name among entire child objects in this object.
	 * Note that this outputs first the earliest-encountered element of the specified children.<br>
	 * <br>
	 * @return child objects as a form of ISpdObject[]
	 */
	public ISpdObject[] getChildObjectsR( String wClassName ) {

		java.util.ArrayList workList = new java.util.ArrayList() ;

		// A match among direct children ends the search at this level: those children are returned
		// and nothing beneath them is examined. Otherwise each child's own recursive result is
		// filtered by isClassOrInterface and collected in child order.
		ISpdObject[] children = getChildObjects( wClassName ) ;
		if ( children.length != 0 )
			return children ;

		ISpdObject[] cchildren = getChildObjects() ;
		if ( cchildren.length == 0 )
			return new ISpdObject[ 0 ] ;

		children = null ;

		for ( int i = 0 ; i < cchildren.length ; i++ ) {
			children = cchildren[ i ].getChildObjectsR( wClassName ) ;

			if ( children.length != 0 ) {
				for ( int j = 0 ; j < children.length ; j++ ) {
					if ( children[ j ].isClassOrInterface( wClassName ) )
						workList.add( children[ j ] ) ;
				}
			}
		}

		if ( workList.size() == 0 )
			return new ISpdObject[ 0 ] ;

		return ( ISpdObject[] )workList.toArray( new ISpdObject[ workList.size() ] ) ;
	}

	/**
	 * Get all concrete phrases with specified name among entire descendant objects in this object.
	 * Note that this outputs all elements of the specified children.<br>
	 * <br>
	 * @return child objects as a form of ISpdObject[]
	 */
	public ISpdObject[] getDescendantObjects( String wClassName ) {

		// This matches by isClassOrInterface, so interface names count too, and it keeps searching
		// under a match. Results are in pre-order, with each child ahead of its own descendants.
		java.util.ArrayList workList = new java.util.ArrayList() ;

		ISpdObject[] children = getChildObjects() ;

		for ( int i = 0 ; i < children.length ; i++ ) {
			if ( children[ i ].isClassOrInterface( wClassName ) )
				workList.add( children[ i ] ) ;

			ISpdObject[] wch = children[ i ].getDescendantObjects( wClassName ) ;

			for ( int j = 0 ; j < wch.length ; j++ )
				workList.add( wch[ j ] ) ;
		}

		return ( ISpdObject[] )workList.toArray( new ISpdObject[ workList.size() ] ) ;
	}

	/**
	 * Get child object which is JspTago. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspTago
	 */
	public org.belrivik.repository.jspmodel.JspTago[] getJspTagos() {

		if ( vec_JspTago == null )
			divideXObject() ;

		// The Vector is non-null once divideXObject has run. An empty array comes back when no
		// child of this kind exists.
		org.belrivik.repository.jspmodel.JspTago[] dest =
			new org.belrivik.repository.jspmodel.JspTago[ vec_JspTago.size() ] ;

		for ( int i = 0 ; i < vec_JspTago.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspTago )vec_JspTago.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Get child object which is JspName. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspName
	 */
	public org.belrivik.repository.jspmodel.JspName[] getJspNames() {

		if ( vec_JspName == null )
			divideXObject() ;

		org.belrivik.repository.jspmodel.JspName[] dest =
			new org.belrivik.repository.jspmodel.JspName[ vec_JspName.size() ] ;

		for ( int i = 0 ; i < vec_JspName.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspName )vec_JspName.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Get child object which is JspAttribute. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspAttribute
	 */
	public org.belrivik.repository.jspmodel.JspAttribute[] getJspAttributes() {

		if ( vec_JspAttribute == null )
			divideXObject() ;

		org.belrivik.repository.jspmodel.JspAttribute[] dest =
			new org.belrivik.repository.jspmodel.JspAttribute[ vec_JspAttribute.size() ] ;

		for ( int i = 0 ; i < vec_JspAttribute.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspAttribute )vec_JspAttribute.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Get child object which is JspTagc. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspTagc
	 */
	public org.belrivik.repository.jspmodel.JspTagc[] getJspTagcs() {

		if ( vec_JspTagc == null )
			divideXObject() ;

		org.belrivik.repository.jspmodel.JspTagc[] dest =
			new org.belrivik.repository.jspmodel.JspTagc[ vec_JspTagc.size() ] ;

		for ( int i = 0 ; i < vec_JspTagc.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspTagc )vec_JspTagc.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Get child object which is JspSp. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspSp
	 */
	public org.belrivik.repository.jspmodel.JspSp[] getJspSps() {

		if ( vec_JspSp == null )
			divideXObject() ;

		org.belrivik.repository.jspmodel.JspSp[] dest =
			new org.belrivik.repository.jspmodel.JspSp[ vec_JspSp.size() ] ;

		for ( int i = 0 ; i < vec_JspSp.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspSp )vec_JspSp.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Get child object which is JspNl. It returns whole object.<br>
	 * <br>
	 * @return the child object which is JspNl
	 */
	public org.belrivik.repository.jspmodel.JspNl[] getJspNls() {

		if ( vec_JspNl == null )
			divideXObject() ;

		org.belrivik.repository.jspmodel.JspNl[] dest =
			new org.belrivik.repository.jspmodel.JspNl[ vec_JspNl.size() ] ;

		for ( int i = 0 ; i < vec_JspNl.size() ; i++ )
			dest[ i ] = ( org.belrivik.repository.jspmodel.JspNl )vec_JspNl.elementAt( i ) ;

		return dest ;
	}

	/**
	 * Sort the child objects into one Vector per kind.<br>
	 */
	private void divideXObject() {

		// All six Vectors are replaced together, so a null check on any one of them in the getters
		// means all are filled. They are built once, and later content changes are not seen.
		vec_JspTago = new java.util.Vector() ;
		vec_JspName = new java.util.Vector() ;
		vec_JspAttribute = new java.util.Vector() ;
		vec_JspTagc = new java.util.Vector() ;
		vec_JspSp = new java.util.Vector() ;
		vec_JspNl = new java.util.Vector() ;

		IAJspEmptyChoice[] works = this.getContent() ;
		// Each test is a separate if, so an object matching several listed classes lands in each
		// matching Vector. Within one Vector the order follows getContent().
		for ( int i = 0 ; i < works.length ; i++ ) {
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspTago )
				vec_JspTago.addElement( ( org.belrivik.repository.jspmodel.JspTago )works[ i ] ) ;
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspName )
				vec_JspName.addElement( ( org.belrivik.repository.jspmodel.JspName )works[ i ] ) ;
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspAttribute )
				vec_JspAttribute.addElement(
					( org.belrivik.repository.jspmodel.JspAttribute )works[ i ] ) ;
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspTagc )
				vec_JspTagc.addElement( ( org.belrivik.repository.jspmodel.JspTagc )works[ i ] ) ;
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspSp )
				vec_JspSp.addElement( ( org.belrivik.repository.jspmodel.JspSp )works[ i ] ) ;
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspNl )
				vec_JspNl.addElement( ( org.belrivik.repository.jspmodel.JspNl )works[ i ] ) ;
		}
	}

	/**
	 * Reconstruct source from this object.<br>
	 * <br>
	 * @return source in String
	 */
	public String toSourceCode() {

		StringBuffer buff = new StringBuffer() ;

		IAJspEmptyChoice[] children = this.getContent() ;
		// Children are concatenated in content order with nothing between them, and empty content
		// yields an empty string.
		for ( int i = 0 ; i < children.length ; i++ )
			buff.append( ( ( ISpdObject )children[ i ] ).toSourceCode() ) ;

		return buff.toString() ;
	}

	/**
	 * Return kind of this object in String format.
	 * For instance, in case of JspJSPScript, response is "JSPScript".<br>
	 * <br>
	 * @return object name
	 */
	public String getObjectName() {

		String name = this.getClass().getName() ;
		name = name.substring( name.lastIndexOf( "." ) + 1 ) ;

		// This assumes a simple class name of at least three characters, or substring throws
		// StringIndexOutOfBoundsException. "JspEmpty" gives "Empty".
		return name.substring( 3 ) ;
	}

	/**
	 * Return kind of this object in String format.
	 * For instance, in case of JspJSPScript, response is "JspJSPScript".<br>
	 * <br>
	 * @return object name
	 */
	public String getXObjectName() {

		String classFileName = this.getClass().getName() ;
		// This keeps the text after the last dot, so the result is "JspEmpty". A name with no dot
		// is kept whole.
		return classFileName.substring( classFileName.lastIndexOf( "." ) + 1 ) ;
	}

	/**
	 * Set range info of this object into XObjectPosition object to use descendant objects.<br>
	 * The only thing to do is just giving an object to call setEndPosition().<br>
	 * <br>
	 * FINALLY, this object has its own length information.<br>
	 * <br>
	 * @param	XObjectPositionFactory fact
	 * @return	int current Length
	 */
	public int setPosition( org.belrivik.repository.common.XObjectPositionFactory fact ) {

		int currentLength = 0 ;

		IAJspEmptyChoice[] children = this.getContent() ;

		// pos is created before any child is positioned and closed with setEndPosition only after
		// the last one. Keep this order when adding steps.
		pos = fact.createPosition() ;

		for ( int i = 0 ; i < children.length ; i++ )
			currentLength += ( ( ISpdObject )children[ i ] ).setPosition( fact ) ;

		fact.setEndPosition( pos ) ;
		// The length is the children's lengths summed; for example, children of lengths 1, 4 and 2
		// give 7. Empty content gives 0.
		pos.setLength( currentLength ) ;

		return currentLength ;
	}

	/**
	 * Get offset information of this object.<br>
	 * <br>
	 * @return	int character offset
	 */
	public int getCOffset() {
		return pos.getOffset() ;
	}

	/**
	 * Get length information of this object.<br>
	 * <br>
	 * @return	int character length
	 */
	public int getCLength() {
		return pos.getLength() ;
	}

	/**
	 * Get starting line number of this object.<br>
	 * <br>
	 * @return	int starting line number
	 */
	public int getStartLine() {
		return pos.getStartLine() ;
	}

	/**
	 * Get starting column number of this object.<br>
	 * <br>
	 * @return	int starting column number
	 */
	public int getStartColumn() {
		return pos.getStartColumn() ;
	}

	/**
	 * Get ending line number of this object.<br>
	 * <br>
	 * @return	int ending line number
	 */
	public int getEndLine() {
		return pos.getEndLine() ;
	}

	/**
	 * Get ending column number of this object.<br>
	 * <br>
	 * @return	int ending column number
	 */
	public int getEndColumn() {
		return pos.getEndColumn() ;
	}

	/**
	 * Implementation of Visitor Pattern
	 * <br>
	 * @return Object return data from visitor operation
	 */
	public Object acceptVisitor( IIXObjectVisitor visitor, Object arg ) {
		// Any visitor that is not an IJspObjectVisitor throws ClassCastException.
		return ( ( IJspObjectVisitor )visitor ).visit( this, arg ) ;
	}

	public boolean isClassOrInterface( String typeName ) {

		if ( getXObjectName().equals( typeName ) )
			return true ;

		Class cls = this.getClass() ;
		// getInterfaces() returns only the interfaces declared directly on the runtime class, so
		// interfaces reached through AJspEmpty or superinterfaces never match. Packages are
		// ignored in the comparison.
		Class[] intrfcs = cls.getInterfaces() ;

		for ( int i = 0 ; i < intrfcs.length ; i++ ) {
			String intf = intrfcs[ i ].getName() ;
			intf = intf.substring( intf.lastIndexOf( "." ) + 1 ) ;
			if ( intf.equals( typeName ) )
				return true ;
		}

		return false ;
	}

}
