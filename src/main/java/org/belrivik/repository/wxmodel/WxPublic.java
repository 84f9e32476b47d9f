/*
 * A leaf node whose text comes from AWxPublic's getContent. It has no children, so each search
 * method returns an empty array and setParentObject only stores the link. toSourceCode returns the
 * text as it is. setPosition creates a position from the text and returns its character count to
 * the parent that sums it.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxPublic;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * WxPublicクラス。<br>
 */
public class WxPublic extends AWxPublic implements ISpdObject {

	private ISpdObject parentObject = null;

	private XObjectPosition pos = null;

	private Vector childObjects = null;

	// SpdObject
	public void setParentObject(ISpdObject a_parentObject) {
		// Nothing is propagated, because this node has no children.
		parentObject = a_parentObject;		
	}
	
	public ISpdObject getParentObject() {
		return parentObject;
	}
	
	/**
	 * Always empty, so getChildObjectsR returns at its no-children check and the
	 * getDescendantObjects loop never runs.
	 */
	public ISpdObject[] getChildObjects() {
		return new ISpdObject[0];
	}
	public ISpdObject[] getChildObjects(String className) {
		return new ISpdObject[0];
	}
	/**
	 * Uses the same algorithm as WxPI. Here both child lookups are empty, so the result is always
	 * an empty array.
	 */
	public ISpdObject[] getChildObjectsR(String className) {
		ArrayList retSet = new ArrayList();

		// 直下に要素あり
		ISpdObject[] w_child = this.getChildObjects(className);
		if (w_child.length != 0)
			return w_child;

		// 子供もいないケース
		ISpdObject[] w_cchild = this.getChildObjects();
		if (w_cchild.length == 0)
			return new ISpdObject[0];

		// 孫を検索
		ISpdObject[] w_result = null;
		for (int i = 0; i < w_cchild.length; i++) {
			w_result = w_cchild[i].getChildObjectsR(className);
			if (w_result.length != 0) {
				for (int j = 0; j < w_result.length; j++) {
					if (w_result[j].isClassOrInterface(className)){
						retSet.add(w_result[j]);
					}
				}
			}

		}
		
		if (retSet.size() == 0)
		return new ISpdObject[0];
		else
		return (ISpdObject[]) retSet.toArray(new ISpdObject[retSet.size()]);
	}
	
	public ISpdObject[] getDescendantObjects(String className) {
		ArrayList retSet = new ArrayList();
		ISpdObject[] children = getChildObjects();
		for (int i = 0; i < children.length; i++) {
			if (children[i].isClassOrInterface(className)){
				retSet.add(children[i]);
			}
			ISpdObject[] cresults = children[i].getDescendantObjects(className);
			for (int j = 0;j<cresults.length;j++){
				retSet.add(cresults[j]);
			}
		}
		return (ISpdObject[]) retSet.toArray(new ISpdObject[retSet.size()]);
	}
	
	
	/**
	 * The stored text is the whole source, so a parent's toSourceCode includes it unchanged.
	 */
	public String toSourceCode() {
		return getContent();
	}
	
	/**
	 * Drops the package, then the first two characters: "WxPublic" gives "Public".
	 */
	public String getObjectName() {
		String cName = this.getClass().getName();
		cName = cName.substring(cName.lastIndexOf(".") + 1);
		cName = cName.substring(2);
		return cName;
	}
	
	public String getXObjectName() {
		String cName = this.getClass().getName();
		cName = cName.substring(cName.lastIndexOf(".") + 1);
		return cName;
	}
	
	/**
	 * The factory receives the text itself. The returned length is the number of chars in the
	 * text, e.g. 8 for an eight-char string, and a parent such as WxPI adds it to its own total.
	 */
	public int setPosition(XObjectPositionFactory a_posFactory) {
		int c_length = 0;

		pos = a_posFactory.createPosition(getContent());
		c_length = getContent().length();
        
		return c_length;

	}

	/**
	 * These getters read pos, which is null until setPosition has run.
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
	 * Selects visit(WxPublic, Object). The adapter's default for that overload finds no children,
	 * so the walk ends here.
	 */
	public Object acceptVisitor(IIXObjectVisitor a_visitor, Object a_param) {
		return ((IWxObjectVisitor) a_visitor).visit(this, a_param);
	}
	/**
	 * True for "WxPublic", or for the simple name of an interface that WxPublic declares directly,
	 * such as "ISpdObject".
	 */
	public boolean isClassOrInterface(String a_type) {

		// 自身が一致
		if (this.getXObjectName().equals(a_type))
			return true;

		// インタフェースが一致
		Class[] interfaces = this.getClass().getInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			String c_interfaceName = interfaces[i].getName();
			c_interfaceName =
				c_interfaceName.substring(
					c_interfaceName.lastIndexOf(".") + 1);
			if (c_interfaceName.equals(a_type))
				return true;
		}

		return false;
	}

}
