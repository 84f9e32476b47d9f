/*
 * Wraps the expression content held by AJxExpr as a node in a tree of ISpdObject objects, with the
 * content elements as its children. Child lists and the per-type lists are built from getContent
 * on first use and kept. toSourceCode rebuilds text by joining the children's source in order.
 * setPosition walks the children with a shared position factory and sums their lengths, and it
 * must run before any of the offset, length, line or column getters. setParentObject links the
 * direct children back to this node.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxExpr;
import org.belrivik.repository.abstractjxmodel3.IAJxExprChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Tree node over the content held by AJxExpr (an expression). Children come from getContent, and
 * the caches below are built from it on first use only, so they miss later content changes.
 */
public class JxExpr  extends AJxExpr 
  implements   ISpdObject {

	//  parent object
	private ISpdObject parentObject=null;
	//  return parent object
	public ISpdObject getParentObject() {
		return	parentObject;
	}   
	//  position object
	private XObjectPosition	pos=null;
	//  XObject Indexer
	private Vector	vec_JxQName=null;
	private Vector	vec_JxType=null;
	private Vector	vec_JxClass=null;
	private Vector	vec_JxExpr=null;
	private Vector	vec_JxIdent=null;
	private Vector	vec_JxLiteral=null;
	private Vector	vec_JxKw=null;
	private Vector	vec_JxOp=null;
	private Vector	vec_JxComment=null;
	private Vector	vec_JxSp=null;
	private Vector	vec_JxNl=null;
	//  Cache Vector
	private Vector	childObjects=null;
	//  -------------------------------------------
	//  Methods of ISpdObject interface
	//  -------------------------------------------
	//  return child objects of this object
	public  ISpdObject[] getChildObjects() {
		// The child list is built once, by index through sizeContent and getContent(i), and later
		// calls reuse it.
		if ( childObjects == null ) {
			childObjects = new Vector();
			int len = sizeContent();
			for (int i=0; i<len; i++) {
				childObjects.addElement( getContent(i) );
			}
		}
		// Each call returns a new array, so a caller that changes it does not touch the cache; an
		// element that is not an ISpdObject would fail here with ArrayStoreException.
		ISpdObject[] objs = (ISpdObject[]) (new ArrayList(childObjects)).toArray(new ISpdObject[0]);
		return objs;
	}
	//  return child objects of this object whose the type is "type"
	public  ISpdObject[] getChildObjects( String type ) {
		// Names must match exactly and are case-sensitive; for example "Expr" or "jxexpr" falls
		// through to the empty array, and a null type throws NullPointerException at the first
		// equals.
		if ( type.equals("JxQName") ) { return  getJxQNames(); };
		if ( type.equals("JxType") ) { return  getJxTypes(); };
		if ( type.equals("JxClass") ) { return  getJxClasss(); };
		if ( type.equals("JxExpr") ) { return  getJxExprs(); };
		if ( type.equals("JxIdent") ) { return  getJxIdents(); };
		if ( type.equals("JxLiteral") ) { return  getJxLiterals(); };
		if ( type.equals("JxKw") ) { return  getJxKws(); };
		if ( type.equals("JxOp") ) { return  getJxOps(); };
		if ( type.equals("JxComment") ) { return  getJxComments(); };
		if ( type.equals("JxSp") ) { return  getJxSps(); };
		if ( type.equals("JxNl") ) { return  getJxNls(); };
		return	new ISpdObject[0];
	}
	//  return descendant objects of this object whose the type is "type"
	public  ISpdObject[] getChildObjectsR( String type ) {
		ArrayList result = new ArrayList();
		ISpdObject[] srcObjs = getChildObjects(type);
		// Direct children win: if any matches, they are returned and nothing deeper is searched.
		// For example, with a JxIdent child and a nested JxExpr that holds another JxIdent, asking
		// for "JxIdent" returns only the direct one.
		if ( srcObjs.length != 0 ) { return srcObjs; }
		srcObjs = getChildObjects();
		if ( srcObjs.length == 0 ) { return new ISpdObject[0]; }
		ISpdObject[] dstObjs = null;
		for (int i=0; i<srcObjs.length; i++) {
			dstObjs = srcObjs[i].getChildObjectsR(type);
			if ( dstObjs.length != 0 ) {
				for (int j=0; j<dstObjs.length; j++) {
					// Results from each child are filtered again with that child's
					// isClassOrInterface before they are kept.
					if ( dstObjs[j].isClassOrInterface(type) ) {
						result.add( dstObjs[j] );
					}
				}
			}
		}
		if ( result.size() == 0 ) { return new ISpdObject[0]; }
		return (ISpdObject[])result.toArray(new ISpdObject[0]);
	}
    /**
     * Unlike getChildObjectsR, this collects every match at all depths, in pre-order: each child
     * comes before its own descendants.
     */
    public  ISpdObject[] getDescendantObjects( String type) {
		ArrayList result = new ArrayList();
		ISpdObject[] childObjs = getChildObjects();
		for (int i=0; i<childObjs.length; i++) {
			if ( childObjs[i].isClassOrInterface(type) ) {
				result.add( childObjs[i] );
			}
			// The descent also continues below children that matched, so a nested match under a
			// matching child is kept as well.
			ISpdObject[] descendantObjs = childObjs[i].getDescendantObjects(type);
			for (int j=0; j<descendantObjs.length; j++) {
				result.add( descendantObjs[j] );
			}
		}
		return (ISpdObject[])result.toArray(new ISpdObject[0]);	
    }
	//  -------------------------------------------
	//  Typed accessors, indexed lazily by divideXObject
	//  -------------------------------------------
	public	JxQName[]	getJxQNames() {
		// Any accessor whose list is still null rebuilds all eleven lists, then copies its own
		// list into a new typed array.
		if ( vec_JxQName == null )	divideXObject();
		JxQName[]	z = new JxQName[vec_JxQName.size()];
		for (int i=0;i<vec_JxQName.size();i++)
			z[i] = (JxQName)vec_JxQName.elementAt(i);
		return	z;
	}
	public	JxType[]	getJxTypes() {
		if ( vec_JxType == null )	divideXObject();
		JxType[]	z = new JxType[vec_JxType.size()];
		for (int i=0;i<vec_JxType.size();i++)
			z[i] = (JxType)vec_JxType.elementAt(i);
		return	z;
	}
	public	JxClass[]	getJxClasss() {
		if ( vec_JxClass == null )	divideXObject();
		JxClass[]	z = new JxClass[vec_JxClass.size()];
		for (int i=0;i<vec_JxClass.size();i++)
			z[i] = (JxClass)vec_JxClass.elementAt(i);
		return	z;
	}
	public	JxExpr[]	getJxExprs() {
		if ( vec_JxExpr == null )	divideXObject();
		JxExpr[]	z = new JxExpr[vec_JxExpr.size()];
		for (int i=0;i<vec_JxExpr.size();i++)
			z[i] = (JxExpr)vec_JxExpr.elementAt(i);
		return	z;
	}
	public	JxIdent[]	getJxIdents() {
		if ( vec_JxIdent == null )	divideXObject();
		JxIdent[]	z = new JxIdent[vec_JxIdent.size()];
		for (int i=0;i<vec_JxIdent.size();i++)
			z[i] = (JxIdent)vec_JxIdent.elementAt(i);
		return	z;
	}
	public	JxLiteral[]	getJxLiterals() {
		if ( vec_JxLiteral == null )	divideXObject();
		JxLiteral[]	z = new JxLiteral[vec_JxLiteral.size()];
		for (int i=0;i<vec_JxLiteral.size();i++)
			z[i] = (JxLiteral)vec_JxLiteral.elementAt(i);
		return	z;
	}
	public	JxKw[]	getJxKws() {
		if ( vec_JxKw == null )	divideXObject();
		JxKw[]	z = new JxKw[vec_JxKw.size()];
		for (int i=0;i<vec_JxKw.size();i++)
			z[i] = (JxKw)vec_JxKw.elementAt(i);
		return	z;
	}
	public	JxOp[]	getJxOps() {
		if ( vec_JxOp == null )	divideXObject();
		JxOp[]	z = new JxOp[vec_JxOp.size()];
		for (int i=0;i<vec_JxOp.size();i++)
			z[i] = (JxOp)vec_JxOp.elementAt(i);
		return	z;
	}
	public	JxComment[]	getJxComments() {
		if ( vec_JxComment == null )	divideXObject();
		JxComment[]	z = new JxComment[vec_JxComment.size()];
		for (int i=0;i<vec_JxComment.size();i++)
			z[i] = (JxComment)vec_JxComment.elementAt(i);
		return	z;
	}
	public	JxSp[]	getJxSps() {
		if ( vec_JxSp == null )	divideXObject();
		JxSp[]	z = new JxSp[vec_JxSp.size()];
		for (int i=0;i<vec_JxSp.size();i++)
			z[i] = (JxSp)vec_JxSp.elementAt(i);
		return	z;
	}
	public	JxNl[]	getJxNls() {
		if ( vec_JxNl == null )	divideXObject();
		JxNl[]	z = new JxNl[vec_JxNl.size()];
		for (int i=0;i<vec_JxNl.size();i++)
			z[i] = (JxNl)vec_JxNl.elementAt(i);
		return	z;
	}
	
	/**
	 * All eleven vectors are filled together, so a null check on any one of them is enough to
	 * know the index is missing. The tests are independent ifs, so an element of several types
	 * lands in every matching vector. Content order is kept within each vector.
	 */
	private	void	divideXObject() {
		vec_JxQName = new  Vector();
		vec_JxType = new  Vector();
		vec_JxClass = new  Vector();
		vec_JxExpr = new  Vector();
		vec_JxIdent = new  Vector();
		vec_JxLiteral = new  Vector();
		vec_JxKw = new  Vector();
		vec_JxOp = new  Vector();
		vec_JxComment = new  Vector();
		vec_JxSp = new  Vector();
		vec_JxNl = new  Vector();
		// Each content element is tested against all eleven types, not just the first one it
		// matches.
		IAJxExprChoice[] content = getContent();
		for (int i=0;i<content.length;i++) {
			if ( content[i] instanceof JxQName )
				vec_JxQName.addElement( (JxQName)content[i] );
			if ( content[i] instanceof JxType )
				vec_JxType.addElement( (JxType)content[i] );
			if ( content[i] instanceof JxClass )
				vec_JxClass.addElement( (JxClass)content[i] );
			if ( content[i] instanceof JxExpr )
				vec_JxExpr.addElement( (JxExpr)content[i] );
			if ( content[i] instanceof JxIdent )
				vec_JxIdent.addElement( (JxIdent)content[i] );
			if ( content[i] instanceof JxLiteral )
				vec_JxLiteral.addElement( (JxLiteral)content[i] );
			if ( content[i] instanceof JxKw )
				vec_JxKw.addElement( (JxKw)content[i] );
			if ( content[i] instanceof JxOp )
				vec_JxOp.addElement( (JxOp)content[i] );
			if ( content[i] instanceof JxComment )
				vec_JxComment.addElement( (JxComment)content[i] );
			if ( content[i] instanceof JxSp )
				vec_JxSp.addElement( (JxSp)content[i] );
			if ( content[i] instanceof JxNl )
				vec_JxNl.addElement( (JxNl)content[i] );
		}
	}
	
	//  -------------------------------------------
	//  Methods of ISpdObject interface
	//  -------------------------------------------
	//  return the source code of this object
	public  String  toSourceCode() {
		StringBuffer sb = new StringBuffer();
		IAJxExprChoice[]	content = getContent();
		for (int z=0;z<content.length;z++) {
			// Each content element is cast to ISpdObject and its text appended with nothing in
			// between, so any separator text must come from the children themselves.
			sb.append(((ISpdObject)content[z]).toSourceCode());
		}
		return  sb.toString();
	}
	//  return the object name of this object
	public  String  getObjectName() {
		String t = this.getClass().getName();
		// Drops the package and the first two characters of the runtime class name, so JxExpr
		// gives "Expr".
		return  t.substring(t.lastIndexOf(".")+1).substring(2);
	}
	//  return the XObject name of this object
	public  String  getXObjectName() {
		String  o = this.getClass().getName();
		// Runtime class name without package, such as "JxExpr". This is the name that
		// isClassOrInterface compares against.
		o = o.substring(o.lastIndexOf(".")+1);
		return	o;
	}	
	
	/**
	 * Only the direct children are set to point at this node; deeper levels depend on each child's
	 * own setParentObject.
	 */
	public void setParentObject(ISpdObject po) {
		parentObject = po;
		IAJxExprChoice[] cs = getContent();
		for (int i=0; i<cs.length; i++) {
			((ISpdObject)cs[i]).setParentObject(this);
		}
		
	}

	public int setPosition(XObjectPositionFactory opf) {
		int len = 0;
		IAJxExprChoice[] cs = getContent();
		// Order matters here: pos is created before the children's setPosition calls, and
		// setEndPosition runs only after all of them.
		pos = opf.createPosition();
		for (int i=0; i<cs.length; i++) {
			// The length is the sum of what the children return, for example 3, 1 and 4 giving 8;
			// this node adds no characters of its own, which matches toSourceCode.
			len += ((ISpdObject)cs[i]).setPosition(opf);
		}
		opf.setEndPosition(pos);
		pos.setLength(len);
		return len;
	}

	/**
	 * These getters read pos, which stays null until setPosition has run, so calling them earlier
	 * throws NullPointerException.
	 */
	public int getCOffset() {
		return pos.getOffset();
	}
	public int getCLength() {
		return pos.getLength();
	}
	public int getStartLine() {
		return pos.getStartLine();
	}
	public int getStartColumn() {
		return pos.getStartColumn();
	}
	public int getEndLine() {
		return pos.getEndLine();
	}
	public int getEndColumn() {
		return pos.getEndColumn();
	}

    public Object acceptVisitor( IIXObjectVisitor v, Object data ) {
        // The visitor must be an IJxObjectVisitor; any other IIXObjectVisitor throws
        // ClassCastException here.
        return ((IJxObjectVisitor)v).visit(this,data);
    }
	
    /**
     * Matches the runtime class's simple name or the simple name of an interface that this runtime
     * class declares directly; getInterfaces does not report interfaces inherited from
     * superclasses. For a plain JxExpr, "JxExpr" and "ISpdObject" both match, but "AJxExpr" does
     * not.
     */
    public boolean isClassOrInterface(String xobj_name) {
    	boolean ret = false;
    	if ( getXObjectName().equals(xobj_name) ) {
    		ret = true;
    	}
    	else {
    		Class[] faces = getClass().getInterfaces();
        	for (int i=0; i<faces.length; i++) {
    			String face = faces[i].getName();
    			face = face.substring( face.lastIndexOf(".") + 1 );
    			if ( face.equals( xobj_name ) ) {
    				ret = true;
    				break;
    			}
    		}
    	}
    	return ret;
    }


}
