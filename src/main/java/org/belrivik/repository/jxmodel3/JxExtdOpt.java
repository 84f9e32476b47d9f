/*
 * Wraps an extended-option node of a source tree and writes its source text back out by joining
 * the text of its content items in order. The items come from the superclass content, and
 * setParentObject makes this node their parent. setPosition walks the items with a shared position
 * factory to record where this node starts and ends. Lookups return all children at once, or
 * children of one kind from per-kind lists that divideXObject fills lazily, or matches by simple
 * class or interface name across the subtree. The position getters rely on setPosition having run
 * first.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxExtdOpt;
import org.belrivik.repository.abstractjxmodel3.IAJxExtdOptChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxExtdOpt	extends AJxExtdOpt  
				implements ISpdObject {

	private ISpdObject parentObject;
	/**
	 * Null until setPosition runs, so any position getter called earlier throws
	 * NullPointerException.
	 */
	private XObjectPosition pos;
	/**
	 * The per-kind lists are built together by divideXObject the first time a typed getter finds
	 * its own list null.
	 */
	private Vector vec_JxQName ;
	private Vector vec_JxType ;
	private Vector vec_JxOp ;
	private Vector vec_JxComment ;
	private Vector vec_JxSp ;
	private Vector vec_JxNl ;

	/**
	 * Cache of all content items in content order, built on the first getChildObjects call and
	 * reused after that.
	 */
	private Vector childObjects;

	public JxExtdOpt(){
    	parentObject		= null;
    	pos					= null;
		vec_JxQName 		= null;
		vec_JxType 			= null;
		vec_JxOp 			= null;
		vec_JxComment 		= null;
		vec_JxSp 			= null;
		vec_JxNl 			= null;
	
		childObjects		= null;
	}
	
	/**
	 * Each content item is cast to ISpdObject and given this node as its parent, so an item that
	 * does not implement it throws ClassCastException.
	 */
	public void setParentObject(ISpdObject parent)	{
		this.parentObject = parent;
		IAJxExtdOptChoice[] contents = getContent();
		for ( int i= 0; i < contents.length; i++){
			((ISpdObject)contents[i]).setParentObject(this);
		}
	}
	
	public ISpdObject getParentObject()	{
		return this.parentObject;
	}

	public ISpdObject[] getChildObjects() {
		if ( this.childObjects == null) {
			this.childObjects = new Vector();
			int nr = this.sizeContent();
			for ( int i= 0; i < nr; i++){
				childObjects.addElement(this.getContent(i));
			}
		}
		// A fresh array is returned on each call, so a caller that writes into it leaves the cache
		// unchanged.
		List list = new ArrayList(childObjects);
		return (ISpdObject[])list.toArray(new ISpdObject[childObjects.size()]);
	}
	
	public ISpdObject[] getChildObjects(String name) {
		// Only these six kind names are matched, and any other name gives an empty array.
		if ( name.equals("JxQName")) return getJxQNames();
		else if ( name.equals("JxType")) return getJxTypes();
		else if ( name.equals("JxOp")) return getJxOps();
		else if ( name.equals("JxComment")) return getJxComments();
		else if ( name.equals("JxSp")) return getJxSps();
		else if ( name.equals("JxNl")) return getJxNls();

		return new ISpdObject[0];
	}

	public ISpdObject[] getChildObjectsR(String name) {
		List hitList = new ArrayList();
		ISpdObject[] objects = this.getChildObjects(name);
		// If this node has direct children of the named kind, only those are returned and no
		// deeper level is searched.
		if ( objects.length != 0) return objects;
		objects = this.getChildObjects();
		if ( objects.length == 0) return new ISpdObject[0];
		ISpdObject[] r = null;
		for ( int i=0; i < objects.length; i++){
			r = objects[i].getChildObjectsR(name);
			if ( r.length != 0){
				for ( int j=0; j < r.length; j++){
					// A deeper result is kept only when its own simple class or interface name
					// equals the requested name.
					if ( r[j].isClassOrInterface(name)) hitList.add(r[j]);
				}
			}
		}
		if ( hitList.size() == 0) return new ISpdObject[0];
		else return (ISpdObject[])hitList.toArray(new ISpdObject[hitList.size()]);
	}

	public ISpdObject[] getDescendantObjects(String name) {
		List hitList = new ArrayList();
		ISpdObject[] tmp = this.getChildObjects();
		// The walk is preorder: a matching child comes before the matches beneath it, so children
		// A and B give A, then A's descendants, then B, then B's descendants.
		for ( int i=0; i < tmp.length; i++) {
			if (  tmp[i].isClassOrInterface(name)) hitList.add(tmp[i]);
			ISpdObject[] list = tmp[i].getDescendantObjects(name);
			for ( int j=0; j < list.length; j++) hitList.add(list[j]);
		}
		return (ISpdObject[])hitList.toArray(new ISpdObject[hitList.size()]);
	}

	public JxQName[] getJxQNames() {
		// Any null list calls divideXObject, which rebuilds all six lists from the current
		// content.
		if ( vec_JxQName == null) this.divideXObject();
		JxQName[] objects = new JxQName[vec_JxQName.size()];
		for ( int i = 0; i< vec_JxQName.size(); i++){
			objects[i] = (JxQName)vec_JxQName.elementAt(i);
		}
		return objects;
	}

	public JxType[] getJxTypes() {
		if ( vec_JxType == null) this.divideXObject();
		JxType[] objects = new JxType[vec_JxType.size()];
		for ( int i = 0; i< vec_JxType.size(); i++){
			objects[i] = (JxType)vec_JxType.elementAt(i);
		}
		return objects;
	}

	public JxOp[] getJxOps() {
		if ( vec_JxOp == null) this.divideXObject();
		JxOp[] objects = new JxOp[vec_JxOp.size()];
		for ( int i = 0; i< vec_JxOp.size(); i++){
			objects[i] = (JxOp)vec_JxOp.elementAt(i);
		}
		return objects;
	}

	public JxComment[] getJxComments() {
		if ( vec_JxComment == null) this.divideXObject();
		JxComment[] objects = new JxComment[vec_JxComment.size()];
		for ( int i = 0; i< vec_JxComment.size(); i++){
			objects[i] = (JxComment)vec_JxComment.elementAt(i);
		}
		return objects;
	}

	public JxSp[] getJxSps() {
		if ( vec_JxSp == null) this.divideXObject();
		JxSp[] objects = new JxSp[vec_JxSp.size()];
		for ( int i = 0; i< vec_JxSp.size(); i++){
			objects[i] = (JxSp)vec_JxSp.elementAt(i);
		}
		return objects;
	}

	public JxNl[] getJxNls() {
		if ( vec_JxNl == null) this.divideXObject();
		JxNl[] objects = new JxNl[vec_JxNl.size()];
		for ( int i = 0; i< vec_JxNl.size(); i++){
			objects[i] = (JxNl)vec_JxNl.elementAt(i);
		}
		return objects;
	}

	/**
	 * Items keep their content order. The type checks are independent, so an item matching several
	 * kinds goes into each matching list, and an item of none of these kinds goes into no list.
	 */
	private void divideXObject(){
		vec_JxQName = new Vector();
		vec_JxType = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();

		IAJxExtdOptChoice[] contents = this.getContent();
		for ( int i = 0; i < contents.length; i++){
			if ( contents[i] instanceof JxQName) vec_JxQName.addElement((JxQName)contents[i]);
			if ( contents[i] instanceof JxType) vec_JxType.addElement((JxType)contents[i]);
			if ( contents[i] instanceof JxOp) vec_JxOp.addElement((JxOp)contents[i]);
			if ( contents[i] instanceof JxComment) vec_JxComment.addElement((JxComment)contents[i]);
			if ( contents[i] instanceof JxSp) vec_JxSp.addElement((JxSp)contents[i]);
			if ( contents[i] instanceof JxNl) vec_JxNl.addElement((JxNl)contents[i]);
		}
	}

	public String toSourceCode()	{
		StringBuffer buff = new StringBuffer();
		IAJxExtdOptChoice[] contents = getContent();
		for ( int i = 0; i< contents.length; i++){
			buff.append(((ISpdObject)contents[i]).toSourceCode());		
		}
		return buff.toString();
	}

	public String getObjectName(){
		String name = this.getClass().getName();
		// With no dot in the name, lastIndexOf returns -1 and the whole name is kept.
		name = name.substring(name.lastIndexOf(".")+1);
		// Strips the package and the first two characters, e.g.
		// org.belrivik.repository.jxmodel3.JxExtdOpt becomes ExtdOpt.
		return name.substring(2);
	}

	public String getXObjectName(){
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".")+1);
		return name;
	}

	public int setPosition(XObjectPositionFactory fac) {
		int length = 0;
		IAJxExtdOptChoice[] contents = getContent();
		// The position is created before the children are walked, so it captures the start before
		// they advance the factory. Its end is set only after they finish.
		pos = fac.createPosition();
		for ( int i = 0; i< contents.length; i++){
			length += ((ISpdObject)contents[i]).setPosition(fac);		
		}
		fac.setEndPosition(pos);
		// Length is the sum of the children's lengths: children of lengths 3, 1 and 4 give 8.
		pos.setLength(length);
		return length;
	}

	public int getCOffset(){return pos.getOffset();}
	public int getCLength(){return pos.getLength();}
	public int getStartLine(){return pos.getStartLine();}
	public int getStartColumn(){return pos.getStartColumn();}
	public int getEndLine(){return pos.getEndLine();}
	public int getEndColumn(){return pos.getEndColumn();}

	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
		// A visitor that does not implement IJxObjectVisitor causes a ClassCastException here.
		return ((IJxObjectVisitor)visitor).visit(this, arg);
	} 

	public boolean isClassOrInterface(String name){
		if ( this.getXObjectName().equals(name)) return true;
		// getInterfaces returns only the interfaces declared directly on this class, so interfaces
		// declared on the superclass never match.
		java.lang.Class[] classes = this.getClass().getInterfaces();
		for ( int i = 0; i < classes.length; i++){
			String cls_name = classes[i].getName();
			cls_name = cls_name.substring(cls_name.lastIndexOf(".")+1);
			if ( cls_name.equals(name)) return true;
		}
		return false;
	}

}
