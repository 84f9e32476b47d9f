/*
 * Exposes the content list inherited from AJspAttrName as a node of the shared ISpdObject tree. It
 * links children to their parent and lists or filters them by class name. It rebuilds the source
 * text by joining the children's text and gets offsets and line-column spans through an
 * XObjectPositionFactory. Child lists are built on first request and reused afterwards.
 * setPosition must run before any position getter, since all of them read the pos it stores.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspAttrName;
import org.belrivik.repository.abstractjspmodel.IAJspAttrNameChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspAttrName extends AJspAttrName implements ISpdObject {
	private ISpdObject parentObject = null;
	/**
	 * Null until setPosition runs, and every position getter dereferences it.
	 */
	private XObjectPosition pos = null;
	/**
	 * divideXObject fills both typed lists together, so either one being null means neither has
	 * been built.
	 */
	private Vector vec_JspText = null;
	private Vector vec_JspJSPScript = null;
	/**
	 * A snapshot of the content, taken by the first getChildObjects call.
	 */
	private Vector childObjects = null;

	/**
	 * Propagates downwards: each content child is told this object is its parent. The cast assumes
	 * every content item is an ISpdObject and throws ClassCastException otherwise.
	 */
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		IAJspAttrNameChoice[] xchildren = this.getContent();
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
        
        // A fresh array is returned each time, so callers may change it without touching the
        // cached list.
        return (ISpdObject[]) (new ArrayList(this.childObjects)).toArray(new ISpdObject[this.childObjects.size()]);
	}

	/**
	 * Only the two names below are recognised, by exact match. Any other name, such as an
	 * interface name, yields an empty array.
	 */
	public ISpdObject[] getChildObjects(String fqn) {
		if (fqn.equals("JspText")) {
			return this.getJspTexts();
		}
		if (fqn.equals("JspJSPScript")) {
			return this.getJspJSPScripts();
		}

		return new ISpdObject[0];
	}

	/**
	 * Direct matches from getChildObjects(fqn) win outright. Otherwise each child is searched
	 * recursively, and its results are kept only when isClassOrInterface(fqn) holds.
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
	 * Depth-first and pre-order: each matching child precedes the matches found beneath it, and
	 * this object itself is never included.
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

	public JspText[] getJspTexts() {
		if (this.vec_JspText == null) {
			this.divideXObject();
		}
		JspText[] array = new JspText[this.vec_JspText.size()];
		for (int i = 0; i < this.vec_JspText.size(); i++) {
			array[i] = (JspText)this.vec_JspText.elementAt(i);
		}
		return array;
	}

	public JspJSPScript[] getJspJSPScripts() {
		if (this.vec_JspJSPScript == null) {
			this.divideXObject();
		}
		JspJSPScript[] array = new JspJSPScript[this.vec_JspJSPScript.size()];
		for (int i = 0; i < this.vec_JspJSPScript.size(); i++) {
			array[i] = (JspJSPScript)this.vec_JspJSPScript.elementAt(i);
		}
		return array;
	}

	/**
	 * The two checks are independent ifs, so an item of both types would land in both lists. An
	 * item of neither type is in no typed list but still appears in getChildObjects.
	 */
	private void divideXObject() {
		this.vec_JspText = new Vector();
		this.vec_JspJSPScript = new Vector();
		IAJspAttrNameChoice[] xchildren = this.getContent();
		for (int i = 0; i < xchildren.length; i++) {
			if (xchildren[i] instanceof JspText) {
				this.vec_JspText.addElement((JspText)xchildren[i]);
			}
			if (xchildren[i] instanceof JspJSPScript) {
				this.vec_JspJSPScript.addElement((JspJSPScript)xchildren[i]);
			}
		}
	}

	/**
	 * Concatenates the children's source in content order, with nothing inserted between them.
	 */
	public String toSourceCode() {
		StringBuffer sb = new StringBuffer();
		IAJspAttrNameChoice[] children = this.getContent();
		for (int i = 0; i < children.length; i++) {
			sb.append(((ISpdObject)children[i]).toSourceCode());
		}
		return sb.toString();
	}

	/**
	 * Drops the package, then the first three characters of the runtime class name, e.g.
	 * org.belrivik.repository.jspmodel.JspAttrName gives JspAttrName, then AttrName.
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
	 * The position is opened at the factory's cursor before the children move it, then closed at
	 * the last character they consumed. The length is the sum of the child lengths, for example 5
	 * and 3 give 8.
	 */
	public int setPosition(XObjectPositionFactory factory) {
		int length = 0;
		IAJspAttrNameChoice[] xchildren = this.getContent();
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
	 * The cast means that a visitor which is not an IJspObjectVisitor fails with
	 * ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
		return ((IJspObjectVisitor)visitor).visit(this, arg);
	}

	/**
	 * getInterfaces lists only the interfaces declared by the runtime class itself, so ISpdObject
	 * matches but interfaces reached only through AJspAttrName do not. Superclass names never
	 * match.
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
