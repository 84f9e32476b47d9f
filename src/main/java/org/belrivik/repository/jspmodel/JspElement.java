package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.AJspElement;
import org.belrivik.repository.abstractjspmodel.IAJspElementChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * This is an XObject class and corresponds to following nonterminal symbol. <br>
 * <br>
 * 	jspElement ::= sTag content eTag | empty <br>
 * <br>
 * 	JspElement contains the following AXObject class objects. <br>
 * <br>
 * 	(1) JspElement *<br>
 * 	(2) JspCDATA *<br>
 * 	(3) JspSTag *	<br>
 * 	(4) JspETag *<br>
 * 	(5) JspText *<br>
 * 	(6) JspEmpty *<br>
 * 	(7) JspPI *<br>
 * 	(8) JspSp *<br>
 * 	(9) JspNl *<br>
 * 	(10) JspComment *<br>
 * 	(11) JspJSPComment *<br>
 * 	(12) JspJSPDirective *<br>
 * 	(13) JspJSPScript *<br>
 * 	(14) JspJSPStdAction *<br>
 * <br>
 * @see org.belrivik.repository.abstractjspmodel.AJspElement
 */

public class JspElement extends AJspElement implements ISpdObject {

	private ISpdObject parentObject = null;
	/**
	 * This stays null until setPosition runs. Every position getter below dereferences it and
	 * throws NullPointerException if called earlier.
	 */
	private XObjectPosition pos = null;

	/**
	 * All fourteen per-kind Vectors stay null until the first typed getter runs. divideXObject
	 * then fills every one of them in a single pass over getContent(). They are never rebuilt, so
	 * content added after that first call does not show up in the typed getters.
	 */
	private java.util.Vector vec_JspElement = null;
	private java.util.Vector vec_JspCDATA = null;
	private java.util.Vector vec_JspSTag = null;
	private java.util.Vector vec_JspETag = null;
	private java.util.Vector vec_JspText = null;
	private java.util.Vector vec_JspEmpty = null;
	private java.util.Vector vec_JspPI = null;
	private java.util.Vector vec_JspSp = null;
	private java.util.Vector vec_JspNl = null;
	private java.util.Vector vec_JspComment = null;
	private java.util.Vector vec_JspJSPComment = null;
	private java.util.Vector vec_JspJSPDirective = null;
	private java.util.Vector vec_JspJSPScript = null;
	private java.util.Vector vec_JspJSPStdAction = null;

	private java.util.Vector childObjects = null;

	/**
	 * Set parent XObject. <br>
	 * 	Set this XObject as parent of its child XObjects. <br>
	 * 
	 * 	<br>
	 * @param	parentObject XObject 
	 * @see ISpdObject.setParentObject(ISpdObject)
	 */
	public void setParentObject( ISpdObject parentObject ) {

		this.parentObject = parentObject ;
		// Direct children are told that this object is their parent. Every object in getContent()
		// must implement ISpdObject or the cast below throws ClassCastException.
		IAJspElementChoice[] cobjects = this.getContent() ;

		for ( int n = 0 ; n < cobjects.length ; n++ ) {
			( ( ISpdObject )cobjects[ n ] ).setParentObject( this ) ;
		}
	}

	/**
	 * Get parent XObject. <br>
	 * <br>
	 * @return parent XObject
	 * @see ISpdObject.getParentObject()
	 */
	public org.belrivik.repository.common.ISpdObject getParentObject() {
		return parentObject ;
	}

	/**
	 * Get all child XObject. <br>
	 * <br>
	 * @return child XObject. <br>
	 * 	If array size equals "0",then child XObject doesn't exist.<br>
	 * @see ISpdObject.getChildObjects()
	 */
	public ISpdObject[] getChildObjects() {

		// The child list is built from getContent() on the first call and reused afterwards, so
		// later changes to the content are not reflected.
		if ( childObjects == null ) {

			childObjects = new java.util.Vector() ;

			for ( int i = 0, size = this.sizeContent() ; i < size ; i++ ) {
				childObjects.addElement( this.getContent( i ) ) ;
			}
		}

		// A new array is built on every call, so callers may change it without touching the cached
		// list.
		return ( ISpdObject[] )new java.util.ArrayList( childObjects ).toArray( new ISpdObject[ childObjects.size() ] ) ;
	}

	/**
	 * Get all child XObject which have perticular XObject name.<br>
	 * <br>
	 * @param typeName
	 * @return child XObject which have perticular XObject name.<br>
	 * 	If array size equals "0",then such child XObject doesn't exist.<br>
	 * @see ISpdObject.getChildObjects(String)
	 */
	public ISpdObject[] getChildObjects( String typeName ) {

		// The match is exact and case-sensitive on the simple class name, and interface names are
		// not recognised here. A null typeName throws NullPointerException.
		if ( typeName.equals( "JspElement" ) ) {
			return getJspElements() ;
		}
		if ( typeName.equals( "JspCDATA" ) ) {
			return getJspCDATAs() ;
		}
		if ( typeName.equals( "JspSTag" ) ) {
			return getJspSTags() ;
		}
		if ( typeName.equals( "JspETag" ) ) {
			return getJspETags() ;
		}
		if ( typeName.equals( "JspText" ) ) {
			return getJspTexts() ;
		}
		if ( typeName.equals( "JspEmpty" ) ) {
			return getJspEmptys() ;
		}
		if ( typeName.equals( "JspPI" ) ) {
			return getJspPIs() ;
		}
		if ( typeName.equals( "JspSp" ) ) {
			return getJspSps() ;
		}
		if ( typeName.equals( "JspNl" ) ) {
			return getJspNls() ;
		}
		if ( typeName.equals( "JspComment" ) ) {
			return getJspComments() ;
		}
		if ( typeName.equals( "JspJSPComment" ) ) {
			return getJspJSPComments() ;
		}
		if ( typeName.equals( "JspJSPDirective" ) ) {
			return getJspJSPDirectives() ;
		}
		if ( typeName.equals( "JspJSPScript" ) ) {
			return getJspJSPScripts() ;
		}
		if ( typeName.equals( "JspJSPStdAction" ) ) {
			return getJspJSPStdActions() ;
		}

		// An unknown name gives an empty array, never null.
		return new ISpdObject[] { } ;
	}

	/**
	 * Get descendants XObject which have perticular XObject name recursively.<br>
	 * If child XObject does not match the condition, then search grandchild XObject recusively.<br>
	 * <br>
	 * @param typeName
	 * @return descendants XObject which have perticular XObject name.<br>
	 * 	If array size equals "0",then descendants XObject doesn't exist.<br>
	 * @see ISpdObject.getChildObjectsR(String)
	 */
	public ISpdObject[] getChildObjectsR( String typeName ) {

		// If any direct child has exactly this simple class name, only those direct children are
		// returned and nothing below them is searched. Only when none matches does the search go
		// one level down into each child, keeping the objects from each child's own result that
		// pass isClassOrInterface. For example, a direct JspText child hides every JspText nested
		// inside child elements.
		java.util.ArrayList list = new java.util.ArrayList() ;
		ISpdObject[] wObjects = getChildObjects( typeName ) ;

		if ( wObjects.length != 0 ) {
			// XObjects specified by typeName exist.
			return wObjects ;
		}

		ISpdObject[] cObjects = getChildObjects() ;

		// A leaf with no children ends the recursion with an empty array.
		if ( cObjects.length == 0 ) {
			return new ISpdObject[ 0 ] ;
		}

		wObjects = null ;

		for ( int i = 0 ; i < cObjects.length ; i++ ) {
			wObjects = cObjects[ i ].getChildObjectsR( typeName ) ;

			if ( wObjects.length != 0 ) {
				for ( int j = 0 ; j < wObjects.length ; j++ ) {
					if ( wObjects[ j ].isClassOrInterface( typeName ) ) {
						list.add( wObjects[ j ] ) ;
					}
				}
			}
		}

		if ( list.size() == 0 ) {
			return new ISpdObject[ 0 ] ;
		}

		return ( ISpdObject[] )list.toArray( new ISpdObject[ list.size() ] ) ;
	}

	/**
	 * Get descendants XObject which have perticular XObject name recursively.<br>
	 * Even if child XObject matches the condition, grandchild XObject are searched recursively.<br>
	 * It's different from the getChildObjectsR().<br>
	 * <br>
	 * @param typeName
	 * @return descendants XObject which have perticular XObject name.<br>
	 * If array size equals '0',then descendants XObject doesn't exist.<br>
	 * @see ISpdObject.getDescendantObjects(String)
	 */
	public ISpdObject[] getDescendantObjects( String typeName ) {

		// Unlike getChildObjectsR, matching here uses isClassOrInterface, so interface names also
		// match, and the search continues below a match. Results come in pre-order, with each
		// child ahead of its own descendants. For example, a nested JspElement is listed before a
		// JspElement inside it.
		java.util.ArrayList list = new java.util.ArrayList() ;
		ISpdObject[] cObjects = getChildObjects() ;

		for ( int i = 0 ; i < cObjects.length ; i++ ) {
			if ( cObjects[ i ].isClassOrInterface( typeName ) ) {
				list.add( cObjects[ i ] ) ;
			}

			ISpdObject[] wObjects = cObjects[ i ].getDescendantObjects( typeName ) ;

			for ( int j = 0 ; j < wObjects.length ; j++ ) {
				list.add( wObjects[ j ] ) ;
			}
		}

		return ( ISpdObject[] )list.toArray( new ISpdObject[ list.size() ] ) ;
	}

	/**
	 * Get JspElement object. <br>
	 * <br>
	 * @return JspElement object
	 */
	public org.belrivik.repository.jspmodel.JspElement[] getJspElements() {

		if ( vec_JspElement == null ) {
			divideXObject() ;
		}

		// divideXObject has run by now, so the Vector is non-null. A new typed array is returned
		// on each call, and it is empty when no child of this kind exists.
		org.belrivik.repository.jspmodel.JspElement[] dest = new org.belrivik.repository.jspmodel.JspElement[ vec_JspElement.size() ] ;
		for ( int i = 0 ; i < vec_JspElement.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspElement )vec_JspElement.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspElement[] )dest ;
	}

	/**
	 * Get JspCDATA object. <br>
	 * <br>
	 * @return JspCDATA object
	 */
	public org.belrivik.repository.jspmodel.JspCDATA[] getJspCDATAs() {

		if ( vec_JspCDATA == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspCDATA[] dest = new org.belrivik.repository.jspmodel.JspCDATA[ vec_JspCDATA.size() ] ;
		for ( int i = 0 ; i < vec_JspCDATA.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspCDATA )vec_JspCDATA.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspCDATA[] )dest ;
	}

	/**
	 * Get JspSTag object. <br>
	 * <br>
	 * @return JspSTag object
	 */
	public org.belrivik.repository.jspmodel.JspSTag[] getJspSTags() {

		if ( vec_JspSTag == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspSTag[] dest = new org.belrivik.repository.jspmodel.JspSTag[ vec_JspSTag.size() ] ;
		for ( int i = 0 ; i < vec_JspSTag.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspSTag )vec_JspSTag.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspSTag[] )dest ;
	}

	/**
	 * Get JspETag object. <br>
	 * <br>
	 * @return JspETag object
	 */
	public org.belrivik.repository.jspmodel.JspETag[] getJspETags() {

		if ( vec_JspETag == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspETag[] dest = new org.belrivik.repository.jspmodel.JspETag[ vec_JspETag.size() ] ;
		for ( int i = 0 ; i < vec_JspETag.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspETag )vec_JspETag.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspETag[] )dest ;
	}

	/**
	 * Get JspText object.<br>
	 * <br>
	 * @return JspText object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspText[] getJspTexts() {

		if ( vec_JspText == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspText[] dest = new org.belrivik.repository.jspmodel.JspText[ vec_JspText.size() ] ;
		for ( int i = 0 ; i < vec_JspText.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspText )vec_JspText.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspText[] )dest ;
	}

	/**
	 * Get JspEmpty object.<br>
	 * <br>
	 * @return JspEmpty object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspEmpty[] getJspEmptys() {

		if ( vec_JspEmpty == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspEmpty[] dest = new org.belrivik.repository.jspmodel.JspEmpty[ vec_JspEmpty.size() ] ;
		for ( int i = 0 ; i < vec_JspEmpty.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspEmpty )vec_JspEmpty.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspEmpty[] )dest ;
	}

	/**
	 * Get JspPI object.<br>
	 * <br>
	 * @return JspPI object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspPI[] getJspPIs() {

		if ( vec_JspPI == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspPI[] dest = new org.belrivik.repository.jspmodel.JspPI[ vec_JspPI.size() ] ;
		for ( int i = 0 ; i < vec_JspPI.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspPI )vec_JspPI.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspPI[] )dest ;
	}

	/**
	 * Get JspSp object.<br>
	 * <br>
	 * @return JspSp object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspSp[] getJspSps() {

		if ( vec_JspSp == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspSp[] dest = new org.belrivik.repository.jspmodel.JspSp[ vec_JspSp.size() ] ;
		for ( int i = 0 ; i < vec_JspSp.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspSp )vec_JspSp.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspSp[] )dest ;
	}

	/**
	 * Get JspNl object.<br>
	 * <br>
	 * @return JspNl object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspNl[] getJspNls() {

		if ( vec_JspNl == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspNl[] dest = new org.belrivik.repository.jspmodel.JspNl[ vec_JspNl.size() ] ;
		for ( int i = 0 ; i < vec_JspNl.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspNl )vec_JspNl.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspNl[] )dest ;
	}

	/**
	 * Get JspComment object.<br>
	 * <br>
	 * @return JspComment object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspComment[] getJspComments() {

		if ( vec_JspComment == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspComment[] dest = new org.belrivik.repository.jspmodel.JspComment[ vec_JspComment.size() ] ;
		for ( int i = 0 ; i < vec_JspComment.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspComment )vec_JspComment.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspComment[] )dest ;
	}

	/**
	 * Get JspJSPComment object.<br>
	 * <br>
	 * @return JspJSPComment object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspJSPComment[] getJspJSPComments() {

		if ( vec_JspJSPComment == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspJSPComment[] dest = new org.belrivik.repository.jspmodel.JspJSPComment[ vec_JspJSPComment.size() ] ;
		for ( int i = 0 ; i < vec_JspJSPComment.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspJSPComment )vec_JspJSPComment.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspJSPComment[] )dest ;
	}

	/**
	 * Get JspJSPDirective object.<br>
	 * <br>
	 * @return JspJSPDirective object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspJSPDirective[] getJspJSPDirectives() {

		if ( vec_JspJSPDirective == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspJSPDirective[] dest = new org.belrivik.repository.jspmodel.JspJSPDirective[ vec_JspJSPDirective.size() ] ;
		for ( int i = 0 ; i < vec_JspJSPDirective.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspJSPDirective )vec_JspJSPDirective.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspJSPDirective[] )dest ;
	}

	/**
	 * Get JspJSPScript object.<br>
	 * <br>
	 * @return JspJSPScript object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspJSPScript[] getJspJSPScripts() {

		if ( vec_JspJSPScript == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspJSPScript[] dest = new org.belrivik.repository.jspmodel.JspJSPScript[ vec_JspJSPScript.size() ] ;
		for ( int i = 0 ; i < vec_JspJSPScript.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspJSPScript )vec_JspJSPScript.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspJSPScript[] )dest ;
	}

	/**
	 * Get JspJSPStdAction object.<br>
	 * <br>
	 * @return JspJSPStdAction object.<br>
	 */
	public org.belrivik.repository.jspmodel.JspJSPStdAction[] getJspJSPStdActions() {

		if ( vec_JspJSPStdAction == null ) {
			divideXObject() ;
		}

		org.belrivik.repository.jspmodel.JspJSPStdAction[] dest = new org.belrivik.repository.jspmodel.JspJSPStdAction[ vec_JspJSPStdAction.size() ] ;
		for ( int i = 0 ; i < vec_JspJSPStdAction.size() ; i++ ) {
			dest[ i ] = ( ( org.belrivik.repository.jspmodel.JspJSPStdAction )vec_JspJSPStdAction.elementAt( i ) ) ;
		}
		return ( org.belrivik.repository.jspmodel.JspJSPStdAction[] )dest ;
	}

	/**
	 * Set child XObject information into java.util.Vector.<br>
	 * <br>
	 */
	private void divideXObject() {

		// All fourteen Vectors are replaced together here. A null check on any one field in the
		// getters is therefore enough to know that all of them are filled.
		vec_JspElement = new java.util.Vector() ;
		vec_JspCDATA = new java.util.Vector() ;
		vec_JspSTag = new java.util.Vector() ;
		vec_JspETag = new java.util.Vector() ;
		vec_JspText = new java.util.Vector() ;
		vec_JspEmpty = new java.util.Vector() ;
		vec_JspPI = new java.util.Vector() ;
		vec_JspSp = new java.util.Vector() ;
		vec_JspNl = new java.util.Vector() ;
		vec_JspComment = new java.util.Vector() ;
		vec_JspJSPComment = new java.util.Vector() ;
		vec_JspJSPDirective = new java.util.Vector() ;
		vec_JspJSPScript = new java.util.Vector() ;
		vec_JspJSPStdAction = new java.util.Vector() ;
		IAJspElementChoice[] works = this.getContent() ;

		// Each test is a separate if rather than an else-if, so an object that is an instance of
		// more than one listed class is added to every matching Vector. Within each Vector the
		// order follows the order of getContent().
		for ( int i = 0 ; i < works.length ; i++ ) {
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspElement ) {
				vec_JspElement.addElement( ( org.belrivik.repository.jspmodel.JspElement )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspCDATA ) {
				vec_JspCDATA.addElement( ( org.belrivik.repository.jspmodel.JspCDATA )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspSTag ) {
				vec_JspSTag.addElement( ( org.belrivik.repository.jspmodel.JspSTag )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspETag ) {
				vec_JspETag.addElement( ( org.belrivik.repository.jspmodel.JspETag )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspText ) {
				vec_JspText.addElement( ( org.belrivik.repository.jspmodel.JspText )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspEmpty ) {
				vec_JspEmpty.addElement( ( org.belrivik.repository.jspmodel.JspEmpty )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspPI ) {
				vec_JspPI.addElement( ( org.belrivik.repository.jspmodel.JspPI )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspSp ) {
				vec_JspSp.addElement( ( org.belrivik.repository.jspmodel.JspSp )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspNl ) {
				vec_JspNl.addElement( ( org.belrivik.repository.jspmodel.JspNl )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspComment ) {
				vec_JspComment.addElement( ( org.belrivik.repository.jspmodel.JspComment )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspJSPComment ) {
				vec_JspJSPComment.addElement( ( org.belrivik.repository.jspmodel.JspJSPComment )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspJSPDirective ) {
				vec_JspJSPDirective.addElement( ( org.belrivik.repository.jspmodel.JspJSPDirective )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspJSPScript ) {
				vec_JspJSPScript.addElement( ( org.belrivik.repository.jspmodel.JspJSPScript )works[ i ] ) ;
			}
			if ( works[ i ] instanceof org.belrivik.repository.jspmodel.JspJSPStdAction ) {
				vec_JspJSPStdAction.addElement( ( org.belrivik.repository.jspmodel.JspJSPStdAction )works[ i ] ) ;
			}
		}

	}

	/**
	 * Get source code from XObject.<br>
	 * <br>
	 * @return source code
	 */
	public java.lang.String toSourceCode() {

		StringBuffer sb = new StringBuffer() ;
		IAJspElementChoice[] works = this.getContent() ;

		for ( int i = 0 ; i < works.length ; i++ ) {
			// Children are concatenated in content order with nothing added between them, and
			// empty content gives an empty string. Each child must implement ISpdObject.
			sb.append( ( ( ISpdObject )works[ i ] ).toSourceCode() ) ;
		}

		return sb.toString() ;
	}

	/**
	 * Get XObject name by abbreviation.<br>
	 * <br>
	 * @return XObject name
	 */
	public java.lang.String getObjectName() {

		String className = this.getClass().getName() ;
		className = className.substring( className.lastIndexOf( "." ) + 1 ) ;

		// This drops the first three characters of the simple class name, so "JspElement" becomes
		// "Element". The runtime class is used, so a subclass reports its own name. A simple name
		// shorter than three characters would throw StringIndexOutOfBoundsException.
		return className.substring( 3 ) ;
	}

	/**
	 * Get XObject name.<br>
	 * <br>
	 * @return XObject name
	 */
	public java.lang.String getXObjectName() {

		String className = this.getClass().getName() ;
		// For "org.belrivik.repository.jspmodel.JspElement" this keeps "JspElement". With no dot,
		// lastIndexOf gives -1 and the whole name is kept.
		className = className.substring( className.lastIndexOf( "." ) + 1 ) ;

		return className ;
	}

	/**
	 * Set position information.<br>
	 * <br>
	 * @return length of this XObject. <br>
	 */
	public int setPosition( XObjectPositionFactory factory ) {

		int currentLength = 0 ;
		IAJspElementChoice[] works = this.getContent() ;

		// The order matters: pos is created before any child's setPosition runs, and it is closed
		// with setEndPosition only after the last child has been positioned.
		pos = factory.createPosition() ;

		for ( int i = 0 ; i < works.length ; i++ ) {
			currentLength += ( ( ISpdObject )works[ i ] ).setPosition( factory ) ;
		}

		factory.setEndPosition( pos ) ;
		// The length is the sum of the children's lengths. For example, children of lengths 1, 9
		// and 1 give 11, and no children give 0.
		pos.setLength( currentLength ) ;

		// Returning the length lets a parent add it into its own total.
		return currentLength ;
	}

	/**
	 * Get character level offset. <br>
	 * * See also <br>
	 * 	getCLength() <br>
	 * <br>
	 * @return character level offset. <br>
	 */
	public int getCOffset() {
		return pos.getOffset() ;
	}

	/**
	 * This returns the length recorded by setPosition. Like the other position getters, it needs
	 * setPosition to have run first.
	 */
	public int getCLength() {
		return pos.getLength() ;
	}

	/**
	 * Get start line position.<br>
	 * <br>
	 * @return start line position.<br>
	 */
	public int getStartLine() {
		return pos.getStartLine() ;
	}

	/**
	 * Get start column position.<br>
	 * <br>
	 * @return start column position.<br>
	 */
	public int getStartColumn() {
		return pos.getStartColumn() ;
	}

	/**
	 * Get end line position.<br>
	 * <br>
	 * @return end line position.<br>
	 */
	public int getEndLine() {
		return pos.getEndLine() ;
	}

	/**
	 * Get end column position.<br>
	 * <br>
	 * @return end column position.<br>
	 */
	public int getEndColumn() {
		return pos.getEndColumn() ;
	}

	public Object acceptVisitor( IIXObjectVisitor visitor, Object obj ) {
		// The visitor must be an IJspObjectVisitor; any other IIXObjectVisitor throws
		// ClassCastException here.
		return ( ( IJspObjectVisitor )visitor ).visit( this, obj ) ;
	}

	/**
	 * Returns true when typeName equals this object's simple class name or the simple name of an
	 * interface its runtime class declares.
	 */
	public boolean isClassOrInterface( String typeName ) {

		if ( getXObjectName().equals( typeName ) ) {
			return true ;
		}

		// getInterfaces() lists only the interfaces declared directly on the runtime class, not
		// those inherited from AJspElement or from superinterfaces, so such names never match. The
		// comparison uses simple names, so packages are ignored.
		Class[] classes = this.getClass().getInterfaces() ;

		for ( int i = 0 ; i < classes.length ; i++ ) {
			String className = classes[ i ].getName() ;
			className = className.substring( className.lastIndexOf( "." ) + 1 ) ;

			if ( className.equals( typeName ) ) {
				return true ;
			}
		}

		return false ;
	}

}
