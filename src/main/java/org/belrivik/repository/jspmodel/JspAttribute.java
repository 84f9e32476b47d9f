/*
 * Models a JSP attribute as its ordered content children: name, equals sign, value, spaces and
 * newlines. Navigation, source output and positions are all derived from getContent. The typed
 * getters sort the children once through divideXObject, and getChildObjects caches them in
 * childObjects. Parent links flow downward from setParentObject, and setPosition must be called
 * before reading offsets or lines.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspAttribute;
import org.belrivik.repository.abstractjspmodel.IAJspAttributeChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspAttribute extends AJspAttribute implements ISpdObject {
	private ISpdObject parentObject = null;
	/**
	 * Null until setPosition runs; every position getter below dereferences it.
	 */
	private XObjectPosition pos = null;
	/**
	 * Typed views of the content, all created in one divideXObject pass when the first typed
	 * getter sees its vector null.
	 */
	private Vector vec_JspAttrName = null;
	private Vector vec_JspEq = null;
	private Vector vec_JspAttrValue = null;
	private Vector vec_JspSp = null;
	private Vector vec_JspNl = null;
	private Vector childObjects = null;

	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		// Points every content child back at this attribute, so a JspAttrValue child learns its
		// parent here and then passes itself on to its own children.
		IAJspAttributeChoice[] xchildren = this.getContent();
		for (int i = 0; i < xchildren.length; i++) {
			((ISpdObject)xchildren[i]).setParentObject(this);
		}
	}

	public ISpdObject getParentObject() {
		return this.parentObject;
	}

	public ISpdObject[] getChildObjects() {
		if (this.childObjects == null) {
			this.childObjects = new Vector();
			int size = this.sizeContent();
			for (int i = 0; i < size; i++) {
				this.childObjects.addElement(this.getContent(i));
			}
		}
        
        // Copies the cached Vector into a new array on each call.
        return (ISpdObject[]) (new ArrayList(this.childObjects)).toArray(new ISpdObject[this.childObjects.size()]);
	}

	/**
	 * Only the five listed simple names are recognised, and only direct children are returned. For
	 * example, "JspText" gives an empty array here even when a value below holds text, whereas
	 * getChildObjectsR would find it through JspAttrValue.
	 */
	public ISpdObject[] getChildObjects(String fqn) {
		if (fqn.equals("JspAttrName")) {
			return this.getJspAttrNames();
		}
		if (fqn.equals("JspEq")) {
			return this.getJspEqs();
		}
		if (fqn.equals("JspAttrValue")) {
			return this.getJspAttrValues();
		}
		if (fqn.equals("JspSp")) {
			return this.getJspSps();
		}
		if (fqn.equals("JspNl")) {
			return this.getJspNls();
		}

		return new ISpdObject[0];
	}

	/**
	 * Direct matches win and end the search. Without them, each child runs its own
	 * getChildObjectsR, and its results are kept only when isClassOrInterface accepts fqn.
	 */
	public ISpdObject[] getChildObjectsR(String fqn) {
		ArrayList children = new ArrayList();
		ISpdObject[] result = null;

		// 1. check if its children are fqn
		ISpdObject[] childs = this.getChildObjects(fqn);
		if (childs.length != 0) {
			return childs;
		}

		// 2. check its children's descendants
		childs = this.getChildObjects();
		if (childs.length == 0)
			return new ISpdObject[0];
		ISpdObject temp = null;
		for (int i = 0; i < childs.length; i++) {
			result = childs[i].getChildObjectsR(fqn);
			if (result.length != 0) {
				for (int j = 0; j < result.length; j++) {
					if (result[j].isClassOrInterface(fqn)) {
						children.add(result[j]);
					}
				}
			}
		}
		if (children.size() == 0)
			return new ISpdObject[0];

		result = new ISpdObject[children.size()];
		result = (ISpdObject[])children.toArray(result);
		return result;
	}

	/**
	 * Returns every matching node at any depth, in pre-order, so a value that matches fqn is added
	 * before the matches found inside it.
	 */
	public ISpdObject[] getDescendantObjects(String fqn) {
		ArrayList descendants = new ArrayList();
		ISpdObject[] result = null;

		// 1. check if its children are fqn
		// 2. check its children's descendants
		ISpdObject[] children = this.getChildObjects();
		ISpdObject[] temp = null;
		for (int i = 0; i < children.length; i++) {
			if (children[i].isClassOrInterface(fqn)) {
				descendants.add(children[i]);
			}
			temp = children[i].getDescendantObjects(fqn);
			for (int j = 0; j < temp.length; j++) {
				descendants.add(temp[j]);
			}
		}

		result = new ISpdObject[descendants.size()];
		result = (ISpdObject[])descendants.toArray(result);
		return result;
	}

	public JspAttrName[] getJspAttrNames() {
		if (this.vec_JspAttrName == null) {
			this.divideXObject();
		}
		JspAttrName[] array = new JspAttrName[this.vec_JspAttrName.size()];
		for (int i = 0; i < this.vec_JspAttrName.size(); i++) {
			array[i] = (JspAttrName)this.vec_JspAttrName.elementAt(i);
		}
		return array;
	}

	public JspEq[] getJspEqs() {
		if (this.vec_JspEq == null) {
			this.divideXObject();
		}
		JspEq[] array = new JspEq[this.vec_JspEq.size()];
		for (int i = 0; i < this.vec_JspEq.size(); i++) {
			array[i] = (JspEq)this.vec_JspEq.elementAt(i);
		}
		return array;
	}

	public JspAttrValue[] getJspAttrValues() {
		if (this.vec_JspAttrValue == null) {
			this.divideXObject();
		}
		JspAttrValue[] array = new JspAttrValue[this.vec_JspAttrValue.size()];
		for (int i = 0; i < this.vec_JspAttrValue.size(); i++) {
			array[i] = (JspAttrValue)this.vec_JspAttrValue.elementAt(i);
		}
		return array;
	}

	public JspSp[] getJspSps() {
		if (this.vec_JspSp == null) {
			this.divideXObject();
		}
		JspSp[] array = new JspSp[this.vec_JspSp.size()];
		for (int i = 0; i < this.vec_JspSp.size(); i++) {
			array[i] = (JspSp)this.vec_JspSp.elementAt(i);
		}
		return array;
	}

	public JspNl[] getJspNls() {
		if (this.vec_JspNl == null) {
			this.divideXObject();
		}
		JspNl[] array = new JspNl[this.vec_JspNl.size()];
		for (int i = 0; i < this.vec_JspNl.size(); i++) {
			array[i] = (JspNl)this.vec_JspNl.elementAt(i);
		}
		return array;
	}

	/**
	 * Builds the five vectors from scratch and sorts each content child into every type it is an
	 * instance of, keeping content order.
	 */
	private void divideXObject() {
		this.vec_JspAttrName = new Vector();
		this.vec_JspEq = new Vector();
		this.vec_JspAttrValue = new Vector();
		this.vec_JspSp = new Vector();
		this.vec_JspNl = new Vector();
		IAJspAttributeChoice[] xchildren = this.getContent();
		for (int i = 0; i < xchildren.length; i++) {
			if (xchildren[i] instanceof JspAttrName) {
				this.vec_JspAttrName.addElement((JspAttrName)xchildren[i]);
			}
			if (xchildren[i] instanceof JspEq) {
				this.vec_JspEq.addElement((JspEq)xchildren[i]);
			}
			if (xchildren[i] instanceof JspAttrValue) {
				this.vec_JspAttrValue.addElement((JspAttrValue)xchildren[i]);
			}
			if (xchildren[i] instanceof JspSp) {
				this.vec_JspSp.addElement((JspSp)xchildren[i]);
			}
			if (xchildren[i] instanceof JspNl) {
				this.vec_JspNl.addElement((JspNl)xchildren[i]);
			}
		}
	}

	/**
	 * Output follows content order exactly, with nothing added between children; an attribute with
	 * no content gives an empty string.
	 */
	public String toSourceCode() {
		StringBuffer sb = new StringBuffer();
		IAJspAttributeChoice[] children = this.getContent();
		for (int i = 0; i < children.length; i++) {
			sb.append(((ISpdObject)children[i]).toSourceCode());
		}
		return sb.toString();
	}

	/**
	 * Strips the package and then three characters, so JspAttribute gives Attribute.
	 */
	public String getObjectName() {
		String fqn = this.getClass().getName();
		String objectName = fqn.substring(fqn.lastIndexOf(".") + 1);
		objectName = objectName.substring(3);
		return objectName;
	}

	public String getXObjectName() {
		String fqn = this.getClass().getName();
		String objectName = fqn.substring(fqn.lastIndexOf(".") + 1);
		return objectName;
	}

	/**
	 * Opens this attribute's position before its children claim theirs and closes it after, so the
	 * span covers them all. The returned length is the children's lengths summed: a name of 5, an
	 * equals of 1 and a value of 7 give 13.
	 */
	public int setPosition(XObjectPositionFactory factory) {
		int length = 0;
		IAJspAttributeChoice[] xchildren = this.getContent();
		this.pos = factory.createPosition();
		for (int i = 0; i < xchildren.length; i++) {
			length += ((ISpdObject)xchildren[i]).setPosition(factory);
		}
		factory.setEndPosition(this.pos);
		this.pos.setLength(length);
		return length;
	}

	public int getCOffset() {
		return this.pos.getOffset();
	}

	public int getCLength() {
		return this.pos.getLength();
	}

	public int getStartLine() {
		return this.pos.getStartLine();
	}

	public int getStartColumn() {
		return this.pos.getStartColumn();
	}

	public int getEndLine() {
		return this.pos.getEndLine();
	}

	public int getEndColumn() {
		return this.pos.getEndColumn();
	}

	/**
	 * Passes this attribute to the visitor; a visitor that is not an IJspObjectVisitor causes a
	 * ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
		return ((IJspObjectVisitor)visitor).visit(this, arg);
	}

	/**
	 * Matches by simple name only, so "JspAttribute" and "ISpdObject" are accepted for an instance
	 * of this class, while a package-qualified name never is.
	 */
	public boolean isClassOrInterface(String fqn) {
		if (this.getXObjectName().equals(fqn))
			return true;
		Class[] classes = this.getClass().getInterfaces();
		String tmp;
		for (int i = 0; i < classes.length; i++) {
			tmp = classes[i].getName();
			tmp = tmp.substring(tmp.lastIndexOf(".") + 1);
			if (tmp.equals(fqn))
				return true;
		}
		return false;
	}
}
