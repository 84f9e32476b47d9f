/*
 * Leaf node that holds operator text as a plain string. It has no children, so its child and
 * descendant queries always return empty arrays, and its source text is just that string.
 * setPosition records the text's span through the shared position factory and returns its length,
 * which a parent adds to its own. The position getters read that record, so setPosition must run
 * first or they throw NullPointerException.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxOp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxOp extends AJsxOp implements ISpdObject {

	//	親ノード構成情報
	private ISpdObject parentObject = null;
	//	自ノード構成情報
	private XObjectPosition pos = null;
	//	子ノード構成情報
	private Vector childObjects = null;
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
	}
	public ISpdObject getParentObject() {
		return parentObject;
	}
	public ISpdObject[] getChildObjects() {
		return new ISpdObject[] { };
	}
	public ISpdObject[] getChildObjects(String nodename) {
		return new ISpdObject[] { };
	}
	/**
	 * Both child lookups here return empty arrays, so this always ends in the objnum == 0 branch
	 * with an empty result.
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

	public String toSourceCode() {
		return this.getContent();
	}

	public String getObjectName() {
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".") + 1);
		// Drops the package and then the first three characters:
		// org.belrivik.repository.jsxmodel.JsxOp gives JsxOp and then Op.
		return classname.substring(3);
	}
	public String getXObjectName() {
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".") + 1);
		return classname;
	}

	public int setPosition(XObjectPositionFactory posfactory) {
		// The length returned here is what the parent adds into its own length.
		pos = posfactory.createPosition(this.getContent());
		return this.getContent().length();
	}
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
		// The cast throws ClassCastException if the visitor is not an IJsxObjectVisitor; otherwise
		// the call picks the JsxOp overload.
		return ((IJsxObjectVisitor) visitor).visit(this, obj);
	}

	public boolean isClassOrInterface(String classname) {
		if(this.getXObjectName().equals(classname))
			return true;

		// getInterfaces lists only interfaces declared directly on the runtime class, so
		// ISpdObject matches here, but any interface inherited from AJsxOp is not checked.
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
