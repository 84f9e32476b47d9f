/*
 * Represents a field-declaration node of a source tree and rebuilds its source text by joining the
 * text of its content items. The content comes from the superclass. setParentObject links those
 * items back to this node, and setPosition passes one position factory through them in order to
 * fix this node's start, end and length. Callers can ask for every child, for children of one of
 * nine kinds through lists that divideXObject fills on demand, or for nodes anywhere below whose
 * simple class or interface name matches. Offsets and line numbers can be read only after
 * setPosition has run.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxField;
import org.belrivik.repository.abstractjxmodel3.IAJxFieldChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxField	extends AJxField  
				implements ISpdObject {

	private ISpdObject parentObject;
	/**
	 * Stays null until setPosition assigns it, so every position getter below needs that call
	 * first.
	 */
	private XObjectPosition pos;
	/**
	 * All nine kind lists are filled in one pass by divideXObject, on the first typed lookup that
	 * finds its list null.
	 */
	private Vector vec_JxQName ;
	private Vector vec_JxType ;
	private Vector vec_JxExpr ;
	private Vector vec_JxIdent ;
	private Vector vec_JxKw ;
	private Vector vec_JxOp ;
	private Vector vec_JxComment ;
	private Vector vec_JxSp ;
	private Vector vec_JxNl ;

	/**
	 * Holds every content item in content order. It is filled on the first getChildObjects call
	 * and returned from then on.
	 */
	private Vector childObjects;

	public JxField(){
    	parentObject		= null;
    	pos					= null;
		vec_JxQName 		= null;
		vec_JxType 			= null;
		vec_JxExpr 			= null;
		vec_JxIdent 		= null;
		vec_JxKw 			= null;
		vec_JxOp 			= null;
		vec_JxComment 		= null;
		vec_JxSp 			= null;
		vec_JxNl 			= null;
	
		childObjects		= null;
	}
	
	/**
	 * Content items that do not implement ISpdObject fail the cast here with ClassCastException.
	 * Each item that does gets this node as its parent through its own setParentObject.
	 */
	public void setParentObject(ISpdObject parent)	{
		this.parentObject = parent;
		IAJxFieldChoice[] contents = getContent();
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
		List list = new ArrayList(childObjects);
		// The array is newly built on every call, so changes to it never reach the cached vector.
		return (ISpdObject[])list.toArray(new ISpdObject[childObjects.size()]);
	}
	
	public ISpdObject[] getChildObjects(String name) {
		// A name outside these nine kinds, even a simple interface name, falls through to an empty
		// array.
		if ( name.equals("JxQName")) return getJxQNames();
		else if ( name.equals("JxType")) return getJxTypes();
		else if ( name.equals("JxExpr")) return getJxExprs();
		else if ( name.equals("JxIdent")) return getJxIdents();
		else if ( name.equals("JxKw")) return getJxKws();
		else if ( name.equals("JxOp")) return getJxOps();
		else if ( name.equals("JxComment")) return getJxComments();
		else if ( name.equals("JxSp")) return getJxSps();
		else if ( name.equals("JxNl")) return getJxNls();

		return new ISpdObject[0];
	}

	public ISpdObject[] getChildObjectsR(String name) {
		List hitList = new ArrayList();
		ISpdObject[] objects = this.getChildObjects(name);
		// A direct hit ends the search. For example, a field holding a JxType child returns just
		// that child for "JxType" and ignores any JxType deeper down.
		if ( objects.length != 0) return objects;
		objects = this.getChildObjects();
		if ( objects.length == 0) return new ISpdObject[0];
		ISpdObject[] r = null;
		for ( int i=0; i < objects.length; i++){
			// With no direct hit, each child searches its own subtree, and the results are
			// filtered by name before being collected.
			r = objects[i].getChildObjectsR(name);
			if ( r.length != 0){
				for ( int j=0; j < r.length; j++){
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
		// Every level is searched, and each matching child is placed ahead of the matches found
		// under it.
		for ( int i=0; i < tmp.length; i++) {
			if (  tmp[i].isClassOrInterface(name)) hitList.add(tmp[i]);
			ISpdObject[] list = tmp[i].getDescendantObjects(name);
			for ( int j=0; j < list.length; j++) hitList.add(list[j]);
		}
		return (ISpdObject[])hitList.toArray(new ISpdObject[hitList.size()]);
	}

	public JxQName[] getJxQNames() {
		// Whichever list is found null, divideXObject replaces all nine lists at once.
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

	public JxExpr[] getJxExprs() {
		if ( vec_JxExpr == null) this.divideXObject();
		JxExpr[] objects = new JxExpr[vec_JxExpr.size()];
		for ( int i = 0; i< vec_JxExpr.size(); i++){
			objects[i] = (JxExpr)vec_JxExpr.elementAt(i);
		}
		return objects;
	}

	public JxIdent[] getJxIdents() {
		if ( vec_JxIdent == null) this.divideXObject();
		JxIdent[] objects = new JxIdent[vec_JxIdent.size()];
		for ( int i = 0; i< vec_JxIdent.size(); i++){
			objects[i] = (JxIdent)vec_JxIdent.elementAt(i);
		}
		return objects;
	}

	public JxKw[] getJxKws() {
		if ( vec_JxKw == null) this.divideXObject();
		JxKw[] objects = new JxKw[vec_JxKw.size()];
		for ( int i = 0; i< vec_JxKw.size(); i++){
			objects[i] = (JxKw)vec_JxKw.elementAt(i);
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

	private void divideXObject(){
		vec_JxQName = new Vector();
		vec_JxType = new Vector();
		vec_JxExpr = new Vector();
		vec_JxIdent = new Vector();
		vec_JxKw = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();

		IAJxFieldChoice[] contents = this.getContent();
		// The checks are not exclusive, so one item may be added to several lists. Items of other
		// types are left out of every list, and each list follows content order.
		for ( int i = 0; i < contents.length; i++){
			if ( contents[i] instanceof JxQName) vec_JxQName.addElement((JxQName)contents[i]);
			if ( contents[i] instanceof JxType) vec_JxType.addElement((JxType)contents[i]);
			if ( contents[i] instanceof JxExpr) vec_JxExpr.addElement((JxExpr)contents[i]);
			if ( contents[i] instanceof JxIdent) vec_JxIdent.addElement((JxIdent)contents[i]);
			if ( contents[i] instanceof JxKw) vec_JxKw.addElement((JxKw)contents[i]);
			if ( contents[i] instanceof JxOp) vec_JxOp.addElement((JxOp)contents[i]);
			if ( contents[i] instanceof JxComment) vec_JxComment.addElement((JxComment)contents[i]);
			if ( contents[i] instanceof JxSp) vec_JxSp.addElement((JxSp)contents[i]);
			if ( contents[i] instanceof JxNl) vec_JxNl.addElement((JxNl)contents[i]);
		}
	}

	public String toSourceCode()	{
		StringBuffer buff = new StringBuffer();
		IAJxFieldChoice[] contents = getContent();
		// The item texts are appended back to back with no separator, so all spacing and line
		// breaks come from JxSp, JxNl and the other items themselves.
		for ( int i = 0; i< contents.length; i++){
			buff.append(((ISpdObject)contents[i]).toSourceCode());		
		}
		return buff.toString();
	}

	public String getObjectName(){
		String name = this.getClass().getName();
		// If the class name had no dot, lastIndexOf would give -1, and adding one would keep the
		// name whole.
		name = name.substring(name.lastIndexOf(".")+1);
		// Example: org.belrivik.repository.jxmodel3.JxField loses the package and then its first two
		// characters, giving Field.
		return name.substring(2);
	}

	public String getXObjectName(){
		String name = this.getClass().getName();
		name = name.substring(name.lastIndexOf(".")+1);
		return name;
	}

	public int setPosition(XObjectPositionFactory fac) {
		int length = 0;
		IAJxFieldChoice[] contents = getContent();
		// The start has to be taken before the children run, because each child's setPosition
		// moves the factory forward. The end is recorded only once all children are done.
		pos = fac.createPosition();
		for ( int i = 0; i< contents.length; i++){
			length += ((ISpdObject)contents[i]).setPosition(fac);		
		}
		fac.setEndPosition(pos);
		// This node's length is the total reported by its children: items of lengths 5, 1 and 2
		// give 8.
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
		// Only visitors that implement IJxObjectVisitor are accepted. Any other visitor fails the
		// cast.
		return ((IJxObjectVisitor)visitor).visit(this, arg);
	} 

	public boolean isClassOrInterface(String name){
		if ( this.getXObjectName().equals(name)) return true;
		// Class.getInterfaces covers only interfaces this class names itself, not those inherited
		// from AJxField.
		java.lang.Class[] classes = this.getClass().getInterfaces();
		for ( int i = 0; i < classes.length; i++){
			String cls_name = classes[i].getName();
			cls_name = cls_name.substring(cls_name.lastIndexOf(".")+1);
			if ( cls_name.equals(name)) return true;
		}
		return false;
	}

}
