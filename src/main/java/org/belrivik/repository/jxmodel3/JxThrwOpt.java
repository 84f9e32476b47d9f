/*
 * Represents a tree node whose ordered content is indexed into six typed lists: qualified names,
 * types, operators, comments, spaces and newlines. It follows the same pattern as the other node
 * classes. Child lists and typed lists are built lazily and then kept. The recursive searches
 * match names through isClassOrInterface, and setParentObject and setPosition pass down through
 * the content in order.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxThrwOpt;
import org.belrivik.repository.abstractjxmodel3.IAJxThrwOptChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxThrwOpt  extends AJxThrwOpt 
  implements   ISpdObject {

	//  parent object
	private ISpdObject parentObject=null;
	//  return parent object
	public ISpdObject getParentObject() {
		// Null until setParentObject runs on this node or from its parent.
		return	parentObject;
	}   
	//  position object
	private XObjectPosition	pos=null;
	//  XObject Indexer
	private Vector	vec_JxQName=null;
	/**
	 * All six lists are created together by divideXObject, so a null here means the content has
	 * not been indexed yet.
	 */
	private Vector	vec_JxType=null;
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
		// Built once from the content and then cached, so later content changes are not reflected;
		// each call returns a new array.
		if ( childObjects == null ) {
			childObjects = new Vector();
			int len = sizeContent();
			for (int i=0; i<len; i++) {
				childObjects.addElement( getContent(i) );
			}
		}
		ISpdObject[] objs = (ISpdObject[]) (new ArrayList(childObjects)).toArray(new ISpdObject[0]);
		return objs;
	}
	//  return child objects of this object whose the type is "type"
	public  ISpdObject[] getChildObjects( String type ) {
		// Only these six exact names match; anything else, including a type indexed by other node
		// classes, gives an empty array.
		if ( type.equals("JxQName") ) { return  getJxQNames(); };
		if ( type.equals("JxType") ) { return  getJxTypes(); };
		if ( type.equals("JxOp") ) { return  getJxOps(); };
		if ( type.equals("JxComment") ) { return  getJxComments(); };
		if ( type.equals("JxSp") ) { return  getJxSps(); };
		if ( type.equals("JxNl") ) { return  getJxNls(); };
		return	new ISpdObject[0];
	}
	//  return descendant objects of this object whose the type is "type"
	public  ISpdObject[] getChildObjectsR( String type ) {
		ArrayList result = new ArrayList();
		// Direct children of the exact type stop the search at this level; only when there are
		// none does it descend into each child and keep results that pass isClassOrInterface.
		ISpdObject[] srcObjs = getChildObjects(type);
		if ( srcObjs.length != 0 ) { return srcObjs; }
		srcObjs = getChildObjects();
		if ( srcObjs.length == 0 ) { return new ISpdObject[0]; }
		ISpdObject[] dstObjs = null;
		for (int i=0; i<srcObjs.length; i++) {
			dstObjs = srcObjs[i].getChildObjectsR(type);
			if ( dstObjs.length != 0 ) {
				for (int j=0; j<dstObjs.length; j++) {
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
     * Gathers every matching descendant depth-first in pre-order, including those nested inside an
     * earlier match.
     */
    public  ISpdObject[] getDescendantObjects( String type) {
		ArrayList result = new ArrayList();
		ISpdObject[] childObjs = getChildObjects();
		for (int i=0; i<childObjs.length; i++) {
			if ( childObjs[i].isClassOrInterface(type) ) {
				result.add( childObjs[i] );
			}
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
		// One null check is enough because divideXObject fills all six lists in one pass.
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
	 * The separate instanceof checks let an element land in every list whose type it matches.
	 */
	private	void	divideXObject() {
		vec_JxQName = new  Vector();
		vec_JxType = new  Vector();
		vec_JxOp = new  Vector();
		vec_JxComment = new  Vector();
		vec_JxSp = new  Vector();
		vec_JxNl = new  Vector();
		IAJxThrwOptChoice[] content = getContent();
		for (int i=0;i<content.length;i++) {
			if ( content[i] instanceof JxQName )
				vec_JxQName.addElement( (JxQName)content[i] );
			if ( content[i] instanceof JxType )
				vec_JxType.addElement( (JxType)content[i] );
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
		IAJxThrwOptChoice[]	content = getContent();
		for (int z=0;z<content.length;z++) {
			// Every content element is cast to ISpdObject, and the texts are joined with no
			// separator.
			sb.append(((ISpdObject)content[z]).toSourceCode());
		}
		return  sb.toString();
	}
	//  return the object name of this object
	public  String  getObjectName() {
		String t = this.getClass().getName();
		// For example, JxThrwOpt gives ThrwOpt once the package and first two characters are
		// removed.
		return  t.substring(t.lastIndexOf(".")+1).substring(2);
	}
	//  return the XObject name of this object
	public  String  getXObjectName() {
		String  o = this.getClass().getName();
		o = o.substring(o.lastIndexOf(".")+1);
		return	o;
	}	
	
	public void setParentObject(ISpdObject po) {
		parentObject = po;
		IAJxThrwOptChoice[] cs = getContent();
		for (int i=0; i<cs.length; i++) {
			((ISpdObject)cs[i]).setParentObject(this);
		}
		
	}

	public int setPosition(XObjectPositionFactory opf) {
		int len = 0;
		IAJxThrwOptChoice[] cs = getContent();
		// Created before the children advance the factory and ended after them, with the length
		// set to the sum of the child lengths that were returned.
		pos = opf.createPosition();
		for (int i=0; i<cs.length; i++) {
			len += ((ISpdObject)cs[i]).setPosition(opf);
		}
		opf.setEndPosition(pos);
		pos.setLength(len);
		return len;
	}

	/**
	 * Calling this or the getters below before setPosition throws, since pos is still null.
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
        // The cast requires an IJxObjectVisitor.
        return ((IJxObjectVisitor)v).visit(this,data);
    }
	
    public boolean isClassOrInterface(String xobj_name) {
    	boolean ret = false;
    	if ( getXObjectName().equals(xobj_name) ) {
    		ret = true;
    	}
    	else {
    		// Only interfaces declared directly on this class are checked, not those on
    		// AJxThrwOpt.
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
