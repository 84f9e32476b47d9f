/*
 * Acts as a leaf of the ISpdObject tree whose whole content is one string from AWxEq. It has no
 * child nodes, so every child and descendant query returns an empty array, and toSourceCode
 * returns the string unchanged. setPosition asks the factory for a position covering that string
 * and reports its length to the caller, and the position getters read the stored position, so
 * setPosition must run before them.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxEq;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxEq extends AWxEq implements ISpdObject {

	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	private Vector childObjects = null;

	/**
	 * Only records the parent, because a leaf has no content items to link.
	 */
	public void setParentObject(ISpdObject po) {
		parentObject = po;
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}

	public ISpdObject[] getChildObjects() {
		// 末端
		return new ISpdObject[0];
	}
	
	public ISpdObject[] getChildObjects(String xObjectName) {
		return new ISpdObject[0];
	}

	/**
	 * Both lookups are empty for a leaf, so this always ends at the second check with an empty
	 * array.
	 */
	public ISpdObject[] getChildObjectsR(String xObjectName) {
		ArrayList al = new ArrayList();
		// * 直接の構成要素の配列から、指定した要素が見付かれば、処理終了 * //
		ISpdObject[] children = getChildObjects(xObjectName);
		if (children.length != 0)
			return children;
		// * 構成要素がなければ空配列を返す * //
		children = getChildObjects();
		if (children.length == 0)
			return new ISpdObject[0];
		// * 各構成要素からgetChildObjectsR(xObjectName)を呼び出し * //
		ISpdObject[] desendants = null;
		for (int i = 0; i < children.length; i++) {
			desendants = children[i].getChildObjectsR(xObjectName);
			if (desendants.length != 0) {
				for (int j = 0; j < desendants.length; j++) {
					if (desendants[j].isClassOrInterface(xObjectName)) {
						al.add(desendants[j]);
					}
				}
			}
		}
		if (al.size() == 0)
			return new ISpdObject[0];
		else
			return (ISpdObject[]) al.toArray(new ISpdObject[al.size()]);
	}

	/**
	 * Gets the desccendantObject of this object.
	 * 
	 * @param xObjectName String of a name of the class which is intended to be retrieved.
	 * @return ISpdObject[] a set of the objects in this object which is the instance of the xObjectName class.
	 */

	public ISpdObject[] getDescendantObjects(String xObjectName) {
		ArrayList al = new ArrayList();

		// The loop body never runs here, so the result is always an empty array.
		ISpdObject[] childObjects = getChildObjects();
		for (int i = 0; i < childObjects.length; i++) {
			if (childObjects[i].isClassOrInterface(xObjectName)) {
				al.add(childObjects[i]);
			}

			ISpdObject[] desendants = childObjects[i].getDescendantObjects(xObjectName);

			for (int j = 0; j < desendants.length; j++) {
				al.add(desendants[j]);
			}
		}

		return (ISpdObject[]) al.toArray(new ISpdObject[al.size()]);
	}

	public String toSourceCode() {
		// * this * //
		return getContent();
	}

	public String getObjectName() {
		String fullName = this.getClass().getName();
		int preDecimalPointIndex = fullName.lastIndexOf(".");
		return fullName.substring(preDecimalPointIndex + 1).substring(2);
	}

	public String getXObjectName() {
		String fullName = this.getClass().getName();
		int preDecimalPointIndex = fullName.lastIndexOf(".");
		return fullName.substring(preDecimalPointIndex + 1);
	}

	/**
	 * Unlike container nodes, this passes the text itself to createPosition and does not call
	 * setEndPosition. The returned length is the content's character count (2 characters give 2),
	 * and a parent's setPosition adds it to its own sum.
	 */
	public int setPosition(XObjectPositionFactory f) {
		int ret = 0;

		// * content * //
		pos = f.createPosition(getContent());
		ret = getContent().length();
		// * this * //
		return ret;
	}

	/**
	 * Each position getter throws NullPointerException if setPosition has not run.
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

	/**
	 * The cast requires an IWxObjectVisitor, and the WxEq overload of visit is the one called.
	 */
	public Object acceptVisitor(IIXObjectVisitor iVisitor, Object o1) {
		return ((IWxObjectVisitor) iVisitor).visit(this, o1);
	}

	/**
	 * Matches either the simple class name "WxEq" or the simple name of an interface declared
	 * directly by this class; inherited interfaces are not checked.
	 */
	public boolean isClassOrInterface(String checkClass) {
		// 自身のクラスとの比較
		if (getXObjectName().equals(checkClass)) {
			return true;
		}
		// 実装しているインターフェースとの比較
		Class[] interfaces = getClass().getInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			String tmp = interfaces[i].getName();
			int preDecimalPointIndex = tmp.lastIndexOf(".");
			if (tmp.substring(preDecimalPointIndex + 1).equals(checkClass))
				return true;
		}
		return false;
	}

}
