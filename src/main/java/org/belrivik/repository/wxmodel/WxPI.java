/*
 * Wraps the ordered content list from AWxPI as a node in a tree of ISpdObject. setParentObject
 * links each content element back to this node. getChildObjects caches the content order once, and
 * divideXObject fills one list per child type, also once, for the typed accessors. The search
 * methods find nodes by type name: getChildObjects(String) matches direct children only,
 * getChildObjectsR descends until a level matches, and getDescendantObjects gathers every match.
 * setPosition must be called before any position getter, because it creates the position they
 * read. toSourceCode rebuilds the text by joining the children's text in order.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxPI;
import org.belrivik.repository.abstractwxmodel.IAWxPIChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * WxPIクラス。<br>
 */
public class WxPI extends AWxPI implements ISpdObject {

	/**
	 * Stays null until a parent calls setParentObject.
	 */
	private ISpdObject parentObject = null;

	/**
	 * Stays null until setPosition runs; every position getter reads it.
	 */
	private XObjectPosition pos = null;

	/**
	 * The seven typed lists are filled together by divideXObject. A null value means the content
	 * has not been split yet.
	 */
	private Vector vec_WxTago = null;
	private Vector vec_WxName = null;
	private Vector vec_WxText = null;
	private Vector vec_WxTagc = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxScriptlet = null;

	/**
	 * Built on the first getChildObjects call, holding the content in getContent order. It is not
	 * rebuilt afterwards.
	 */
	private Vector childObjects = null;

	// SpdObject
	public void setParentObject(ISpdObject a_parentObject) {
		// Sets the parent link on the direct content elements only. Each child's own
		// setParentObject carries the link further down. The cast requires every content element
		// to implement ISpdObject.
		parentObject = a_parentObject;
		IAWxPIChoice[] choices = this.getContent();
		for (int i = 0; i < choices.length; i++) {
			((ISpdObject) choices[i]).setParentObject(this);
		}
	}
	public ISpdObject getParentObject() {
		return parentObject;
	}
	/**
	 * The cache is filled once, but a new array is returned on each call, so a caller that changes
	 * the array does not change the cache.
	 */
	public ISpdObject[] getChildObjects() {
		if (childObjects == null) {
			childObjects = new Vector();
			int w_sizeContent = this.sizeContent();
			for (int i = 0; i < w_sizeContent; i++) {
				childObjects.addElement(this.getContent(i));
			}
		}
		return (ISpdObject[]) new ArrayList(childObjects).toArray(
			new ISpdObject[childObjects.size()]);
	}
	/**
	 * Matches the argument exactly against seven simple class names. Any other name gives an empty
	 * array, and a null argument throws NullPointerException from equals.
	 */
	public ISpdObject[] getChildObjects(String a_whereClause) {
		if (a_whereClause.equals("WxTago"))
			return getWxTagos();
		if (a_whereClause.equals("WxName"))
			return getWxNames();
		if (a_whereClause.equals("WxText"))
			return getWxTexts();
		if (a_whereClause.equals("WxTagc"))
			return getWxTagcs();
		if (a_whereClause.equals("WxSp"))
			return getWxSps();
		if (a_whereClause.equals("WxNl"))
			return getWxNls();
		if (a_whereClause.equals("WxScriptlet"))
			return getWxScriptlets();
		// 未対応または存在しないクラスorインタフェース
		return new ISpdObject[0];
	}
	/**
	 * Returns direct matches if there are any. Otherwise it asks each child to repeat the search
	 * and keeps only the results that pass isClassOrInterface. For example, asking for WxName when
	 * no direct child is a WxName returns the WxName nodes found in the nearest matching level of
	 * each child's subtree.
	 */
	public ISpdObject[] getChildObjectsR(String a_whereClause) {
		ArrayList retSet = new ArrayList();

		// 直下に要素あり
		ISpdObject[] w_child = this.getChildObjects(a_whereClause);
		if (w_child.length != 0)
			return w_child;

		// 子供もいないケース
		ISpdObject[] w_cchild = this.getChildObjects();
		if (w_cchild.length == 0)
			return new ISpdObject[0];

		// 孫を検索
		ISpdObject[] w_result = null;
		// Results from all children are merged in child order. A branch stops at the first level
		// where it finds a match.
		for (int i = 0; i < w_cchild.length; i++) {
			w_result = w_cchild[i].getChildObjectsR(a_whereClause);
			if (w_result.length != 0) {
				for (int j = 0; j < w_result.length; j++) {
					if (w_result[j].isClassOrInterface(a_whereClause)){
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
	/**
	 * Walks the subtree parent before child. A child that matches is added, followed by its
	 * matching descendants, so a matching child A with a matching child B yields [A, B]. Unlike
	 * getChildObjectsR, the search goes on below a match. It also matches interface simple names.
	 */
	public ISpdObject[] getDescendantObjects(String a_whereClause) {
		ArrayList retSet = new ArrayList();
		ISpdObject[] children = getChildObjects();
		for (int i = 0; i < children.length; i++) {
			if (children[i].isClassOrInterface(a_whereClause)){
				retSet.add(children[i]);
			}
			ISpdObject[] cresults = children[i].getDescendantObjects(a_whereClause);
			for (int j = 0;j<cresults.length;j++){
				retSet.add(cresults[j]);
			}
		}
		return (ISpdObject[]) retSet.toArray(new ISpdObject[retSet.size()]);
	}
	/**
	 * The first call to any typed accessor splits the content for all seven types. Each call then
	 * copies the selected list into a new typed array.
	 */
	public WxTago[] getWxTagos() {
		if (vec_WxTago == null)
			this.divideXObject();
		WxTago[] r = new WxTago[vec_WxTago.size()];
		for (int i = 0; i < vec_WxTago.size(); i++) {
			r[i] = (WxTago) vec_WxTago.elementAt(i);
		}
		return r;
	}
	public WxName[] getWxNames() {
		if (vec_WxName == null)
			this.divideXObject();
		WxName[] r = new WxName[vec_WxName.size()];
		for (int i = 0; i < vec_WxName.size(); i++) {
			r[i] = (WxName) vec_WxName.elementAt(i);
		}
		return r;
	}
	public WxText[] getWxTexts() {
		if (vec_WxText == null)
			this.divideXObject();
		WxText[] r = new WxText[vec_WxText.size()];
		for (int i = 0; i < vec_WxText.size(); i++) {
			r[i] = (WxText) vec_WxText.elementAt(i);
		}
		return r;
	}
	public WxTagc[] getWxTagcs() {
		if (vec_WxTagc == null)
			this.divideXObject();
		WxTagc[] r = new WxTagc[vec_WxTagc.size()];
		for (int i = 0; i < vec_WxTagc.size(); i++) {
			r[i] = (WxTagc) vec_WxTagc.elementAt(i);
		}
		return r;
	}
	public WxSp[] getWxSps() {
		if (vec_WxSp == null)
			this.divideXObject();
		WxSp[] r = new WxSp[vec_WxSp.size()];
		for (int i = 0; i < vec_WxSp.size(); i++) {
			r[i] = (WxSp) vec_WxSp.elementAt(i);
		}
		return r;
	}
	public WxNl[] getWxNls() {
		if (vec_WxNl == null)
			this.divideXObject();
		WxNl[] r = new WxNl[vec_WxNl.size()];
		for (int i = 0; i < vec_WxNl.size(); i++) {
			r[i] = (WxNl) vec_WxNl.elementAt(i);
		}
		return r;
	}
	public WxScriptlet[] getWxScriptlets() {
		if (vec_WxScriptlet == null)
			this.divideXObject();
		WxScriptlet[] r = new WxScriptlet[vec_WxScriptlet.size()];
		for (int i = 0; i < vec_WxScriptlet.size(); i++) {
			r[i] = (WxScriptlet) vec_WxScriptlet.elementAt(i);
		}
		return r;
	}
	/**
	 * The checks are independent ifs, so an element that is an instance of several of these types
	 * lands in each matching list. A content element of any other type goes into none of the
	 * lists.
	 */
	private void divideXObject() {
		vec_WxTago = new Vector();
		vec_WxName = new Vector();
		vec_WxText = new Vector();
		vec_WxTagc = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		vec_WxScriptlet = new Vector();

		// add first class child node in a stock
		IAWxPIChoice[] choices = this.getContent();
		for (int i = 0; i < choices.length; i++) {
			if (choices[i] instanceof WxTago) {
				vec_WxTago.addElement((WxTago) choices[i]);
			}
			if (choices[i] instanceof WxName) {
				vec_WxName.addElement((WxName) choices[i]);
			}
			if (choices[i] instanceof WxText) {
				vec_WxText.addElement((WxText) choices[i]);
			}
			if (choices[i] instanceof WxTagc) {
				vec_WxTagc.addElement((WxTagc) choices[i]);
			}
			if (choices[i] instanceof WxSp) {
				vec_WxSp.addElement((WxSp) choices[i]);
			}
			if (choices[i] instanceof WxNl) {
				vec_WxNl.addElement((WxNl) choices[i]);
			}
			if (choices[i] instanceof WxScriptlet) {
				vec_WxScriptlet.addElement((WxScriptlet) choices[i]);
			}
		}

	}
	/**
	 * Joins the children's text in content order. For example, a WxPublic child contributes its
	 * content string unchanged.
	 */
	public String toSourceCode() {
		StringBuffer stock = new StringBuffer();
		IAWxPIChoice[] choices = this.getContent();
		for (int i = 0; i < choices.length; i++) {
			stock.append(((ISpdObject) choices[i]).toSourceCode());
		}
		return stock.toString();
	}
	public String getObjectName() {
		// Drops the package, then the first two characters, e.g.
		// "org.belrivik.repository.wxmodel.WxPI" gives "PI".
		String cName = this.getClass().getName();
		// Drops the package, then the first two characters, e.g.
		// "org.belrivik.repository.wxmodel.WxPI" gives "PI".
		cName = cName.substring(cName.lastIndexOf(".") + 1);
		cName = cName.substring(2);
		return cName;
	}
	/**
	 * Gives the simple class name, such as "WxPI", which isClassOrInterface compares against.
	 */
	public String getXObjectName() {
		String cName = this.getClass().getName();
		cName = cName.substring(cName.lastIndexOf(".") + 1);
		return cName;
	}
	/**
	 * The start position is created before any child is positioned, and setEndPosition is called
	 * after all of them, so the span covers the children in order. The length is the sum of the
	 * lengths the children return. For example, children of lengths 2, 3 and 2 give a length of 7.
	 */
	public int setPosition(XObjectPositionFactory a_posFactory) {
		int length = 0;

		IAWxPIChoice[] choices = this.getContent();
		pos = a_posFactory.createPosition();

		for (int i = 0; i < choices.length; i++) {
			length += ((ISpdObject) choices[i]).setPosition(a_posFactory);
		}

		a_posFactory.setEndPosition(pos);
		pos.setLength(length);

		return length;

	}

	/**
	 * These getters throw NullPointerException if setPosition has not run first.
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
	 * The cast throws ClassCastException for a visitor that is not an IWxObjectVisitor. The static
	 * type this selects the visit(WxPI, Object) overload.
	 */
	public Object acceptVisitor(IIXObjectVisitor a_visitor, Object a_param) {
		return ((IWxObjectVisitor) a_visitor).visit(this, a_param);
	}
	/**
	 * Matches the simple class name, or the simple name of an interface declared directly on WxPI.
	 * Class.getInterfaces does not include the superclass's interfaces, and the name "AWxPI"
	 * itself does not match.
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
