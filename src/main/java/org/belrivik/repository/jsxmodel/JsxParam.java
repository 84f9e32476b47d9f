/*
 * Parameter node whose content mixes identifier, operator, comment, space and newline choices,
 * each cast to ISpdObject when walked. It links its children back to itself and lists them all or
 * by type name. It searches the subtree by name, rebuilds source text by joining each child's
 * text, and takes its position span from the positions its children set in turn. Child lists are
 * built lazily and cached, so they show the content as it was at the first call.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxParam;
import org.belrivik.repository.abstractjsxmodel.IAJsxParamChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxParam extends AJsxParam implements ISpdObject {

	//	親ノード構成情報
	private ISpdObject parentObject = null;
	//	自ノード構成情報
	private XObjectPosition pos = null;
	//	子ノード構成情報
	private Vector childObjects = null;
	//	子ノード名Vector
	private Vector vec_JsxIdent = null;
	private Vector vec_JsxOp = null;
	private Vector vec_JsxComment = null;
	private Vector vec_JsxSp = null;
	private Vector vec_JsxNl = null;

	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		// Setting the parent also points each content child at this node, and children that
		// cascade in the same way carry the links further down. Every content element must
		// implement ISpdObject or the cast throws.
		IAJsxParamChoice[] objs = this.getContent();
		for(int i = 0; i < objs.length; i++) {
			((ISpdObject) objs[i]).setParentObject(this);
		}
	}
	public ISpdObject getParentObject() {
		return parentObject;
	}
	public ISpdObject[] getChildObjects() {
		// The Vector is filled once from getContent(i); each call returns a new array copied from
		// it, so callers can change the array without touching the cache.
		if(childObjects == null) {
			childObjects = new Vector();
			int objnum = this.sizeContent();
			for(int i = 0; i < objnum; i++) {
				childObjects.addElement(this.getContent(i));
			}
		}
		//	各子ノードをISpdObject型配列として返す。
		return ( ISpdObject[] ) (new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
	}
	/**
	 * The name must match the simple class name exactly. Any other name, such as "JsxExpr", gives
	 * an empty array, and a null name throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String nodename) {
		if(nodename.equals("JsxIdent")) {
			return this.getJsxIdents();
		}
		else if(nodename.equals("JsxOp")) {
			return this.getJsxOps();
		}
		else if(nodename.equals("JsxComment")) {
			return this.getJsxComments();
		}
		else if(nodename.equals("JsxSp")) {
			return this.getJsxSps();
		}
		else if(nodename.equals("JsxNl")) {
			return this.getJsxNls();
		}
		return new ISpdObject[] {};

	}
	/**
	 * Searches one level at a time. If direct children of the named type exist, they are returned
	 * and nothing deeper is searched. Otherwise each child is searched the same way, and only
	 * results that match by class or interface name are kept. For example, "JsxIdent" on a param
	 * with two JsxIdent children returns just those two.
	 */
	public ISpdObject[] getChildObjectsR(String nodename) {
		ArrayList objlist = new ArrayList();
		ISpdObject[] objs;
		objs = getChildObjects(nodename);//	The tree one level lower
		if(objs.length != 0)
			return objs;

		objs = getChildObjects();
		int objnum = objs.length;
		if(objnum == 0)//	There is no following layer.
			return new ISpdObject[] { };
		ISpdObject[] tmpobjs = null;
		for(int i = 0; i < objnum; i++) {
			tmpobjs = objs[i].getChildObjectsR(nodename);
			if(tmpobjs.length != 0) {
				for(int j = 0; j < tmpobjs.length; j++) {
					if(tmpobjs[j].isClassOrInterface(nodename)) {
						objlist.add(tmpobjs[j]);
					}
				}
			}
		}
		if(objlist.size() == 0) {
			return new ISpdObject[] { };
		}
		else {
			return (ISpdObject[]) objlist.toArray(new ISpdObject[objlist.size()]);
		}
	}
	/**
	 * Unlike getChildObjectsR, this collects matches at every depth in pre-order, with each child
	 * placed before its own descendants.
	 */
	public ISpdObject[] getDescendantObjects(String nodename) {
		ArrayList objlist = new ArrayList();

		ISpdObject[] objs;
		objs = getChildObjects();
		for(int i = 0; i < objs.length; i++) {
			if(objs[i].isClassOrInterface(nodename)) {
				objlist.add(objs[i]);
			}
			ISpdObject[] objs2 = objs[i].getDescendantObjects(nodename);
			for(int j = 0; j < objs2.length; j++) {
				objlist.add(objs2[j]);
			}
		}
		return (ISpdObject[]) objlist.toArray(new ISpdObject[objlist.size()]);
	}
	public JsxIdent[] getJsxIdents() {
		// Whichever typed getter first finds its Vector null calls divideXObject, which fills all
		// five Vectors at once.
		if(vec_JsxIdent == null) {
			divideXObject();
		}
		JsxIdent[] objs = new JsxIdent[vec_JsxIdent.size()];
		for(int i = 0; i < vec_JsxIdent.size(); i++) {
			objs[i] = (JsxIdent) vec_JsxIdent.elementAt(i);
		}
		return objs;
	}
	public JsxOp[] getJsxOps() {
		if(vec_JsxOp == null) {
			divideXObject();
		}
		JsxOp[] objs = new JsxOp[vec_JsxOp.size()];
		for(int i = 0; i < vec_JsxOp.size(); i++) {
			objs[i] = (JsxOp) vec_JsxOp.elementAt(i);
		}
		return objs;
	}
	public JsxComment[] getJsxComments() {
		if(vec_JsxComment == null) {
			divideXObject();
		}
		JsxComment[] objs = new JsxComment[vec_JsxComment.size()];
		for(int i = 0; i < vec_JsxComment.size(); i++) {
			objs[i] = (JsxComment) vec_JsxComment.elementAt(i);
		}
		return objs;
	}
	public JsxSp[] getJsxSps() {
		if(vec_JsxSp == null) {
			divideXObject();
		}
		JsxSp[] objs = new JsxSp[vec_JsxSp.size()];
		for(int i = 0; i < vec_JsxSp.size(); i++) {
			objs[i] = (JsxSp) vec_JsxSp.elementAt(i);
		}
		return objs;
	}
	public JsxNl[] getJsxNls() {
		if(vec_JsxNl == null) {
			divideXObject();
		}
		JsxNl[] objs = new JsxNl[vec_JsxNl.size()];
		for(int i = 0; i < vec_JsxNl.size(); i++) {
			objs[i] = (JsxNl) vec_JsxNl.elementAt(i);
		}
		return objs;
	}
	/**
	 * Each content element is tested against all five types with separate checks and appended in
	 * content order. An element that is none of them is left out of every list.
	 */
	private void divideXObject() {
		vec_JsxIdent = new Vector();
		vec_JsxOp = new Vector();
		vec_JsxComment = new Vector();
		vec_JsxSp = new Vector();
		vec_JsxNl = new Vector();
		IAJsxParamChoice[] objs = this.getContent();
		for(int i = 0; i < objs.length; i++) {
			if(objs[i] instanceof JsxIdent) {
				vec_JsxIdent.addElement((JsxIdent) objs[i]);
			}
			if(objs[i] instanceof JsxOp) {
				vec_JsxOp.addElement((JsxOp) objs[i]);
			}
			if(objs[i] instanceof JsxComment) {
				vec_JsxComment.addElement((JsxComment) objs[i]);
			}
			if(objs[i] instanceof JsxSp) {
				vec_JsxSp.addElement((JsxSp) objs[i]);
			}
			if(objs[i] instanceof JsxNl) {
				vec_JsxNl.addElement((JsxNl) objs[i]);
			}
		}
	}

	public String toSourceCode() {
		StringBuffer tmpstr = new StringBuffer();
		IAJsxParamChoice[] objs = this.getContent();
		for(int i = 0; i < objs.length; i++) {
			tmpstr.append(((ISpdObject) objs[i]).toSourceCode());
		}
		return tmpstr.toString();
	}

	public String getObjectName() {
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".") + 1);
		return classname.substring(3);
	}
	public String getXObjectName() {
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".") + 1);
		return classname;
	}

	/**
	 * The position is created before any child is positioned and closed by setEndPosition after
	 * the last one, so it spans all the children. Its length is the sum of their returned lengths:
	 * children of length 1, 1 and 3 give 5.
	 */
	public int setPosition(XObjectPositionFactory posfactory) {
		int offset = 0;
		IAJsxParamChoice posfactoryobjs[] = this.getContent();

		pos = posfactory.createPosition();

		for(int i = 0; i < posfactoryobjs.length; i++) {
			offset += ((ISpdObject) posfactoryobjs[i]).setPosition(posfactory);
		}
		posfactory.setEndPosition(pos);
		pos.setLength(offset);
		return offset;
	}
	/**
	 * These getters throw NullPointerException until setPosition has been called.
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

	public Object acceptVisitor(IIXObjectVisitor visitor, Object obj) {
		return ((IJsxObjectVisitor) visitor).visit(this, obj);
	}

	/**
	 * Matches the simple class name first, then only the interfaces the runtime class declares
	 * directly, such as ISpdObject.
	 */
	public boolean isClassOrInterface(String classname) {
		if(this.getXObjectName().equals(classname))
			return true;

		Class[] interfaces = this.getClass().getInterfaces();
		for(int i = 0; i < interfaces.length; i++) {
			String interfacesname = interfaces[i].getName();
			interfacesname = interfacesname.substring(interfacesname.lastIndexOf(".") + 1);
			if(interfacesname.equals(classname))
				return true;
		}
		return false;
	}

}
