/*
 * Turns the ordered content list held by AWxEmpty into a node of an ISpdObject tree.
 * setParentObject passes the parent link down to each content item, and the child, descendant and
 * per-kind queries all read that same content. The typed getters share six vectors that
 * divideXObject fills in one pass on first use, while getChildObjects keeps its own snapshot;
 * neither cache is rebuilt, so content added after the first such call is not seen by them.
 * toSourceCode and setPosition walk the content in order, and every position getter reads what
 * setPosition stored, so setPosition must run before any of them.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxEmpty;
import org.belrivik.repository.abstractwxmodel.IAWxEmptyChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxEmpty extends AWxEmpty implements ISpdObject {

	/**
	 * Stays null for a root node, or until an owner calls setParentObject.
	 */
	private ISpdObject parentObject = null;
	/**
	 * Created by setPosition and read by all six position getters.
	 */
	private XObjectPosition pos = null;
	/**
	 * Per-kind caches of the content, kept in content order; divideXObject builds all six together
	 * the first time any typed getter finds its own vector null.
	 */
	private Vector vec_WxTago = null; 
	private Vector vec_WxName = null; 
	private Vector vec_WxAttribute = null;
	private Vector vec_WxTagc = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	/**
	 * Snapshot of the content list, built by the first getChildObjects call and reused on every
	 * later call.
	 */
	private Vector childObjects = null;

	/**
	 * Records the parent, then makes this node the parent of each content item, so one call on a
	 * root links as far down as the items themselves pass it on; each item is cast to ISpdObject
	 * and must implement it.
	 */
	public void setParentObject(ISpdObject po) {
		parentObject = po;

		// * content * //
		IAWxEmptyChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			((ISpdObject) content[i]).setParentObject(this);
		}
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}

	/**
	 * Returns a new array on each call, so a caller may change the array without touching the
	 * cached vector; the elements in it are shared objects.
	 */
	public ISpdObject[] getChildObjects() {

		if (childObjects == null) {

			childObjects = new Vector();

			// * content * //
			int sizeOfContent = sizeContent();
			for (int i = 0; i < sizeOfContent; i++) {
					childObjects.addElement(getContent(i));
			}
		}		
		
		return (ISpdObject[])(new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
	}
	
	/**
	 * The name must match one of the six kinds exactly and yields that kind's typed array; any
	 * other name, including a case variant such as "wxsp", gives an empty array, and a null name
	 * throws because equals is called on it.
	 */
	public ISpdObject[] getChildObjects(String xObjectName) {
		
		if ( xObjectName.equals( "WxTago" ) ) {
			return getWxTagos();
		} else 
		if ( xObjectName.equals( "WxName" ) ) {
			return getWxNames();
		} else 
		if ( xObjectName.equals( "WxAttribute" ) ) {
			return getWxAttributes();
		} else 
		if ( xObjectName.equals( "WxTagc" ) ) {
			return getWxTagcs();
		} else 
		if ( xObjectName.equals( "WxSp" ) ) {
			return getWxSps();
		} else 
		if ( xObjectName.equals( "WxNl" ) ) {
			return getWxNls();
		} 

		return new ISpdObject[0];
	}

	/**
	 * The search stops at the shallowest level where the kind appears: if this node has direct
	 * children of that kind, only those are returned; otherwise each child applies the same rule.
	 * For example, a node with no WxNl children but two children each holding one WxNl returns
	 * those two.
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
					// Each hit is checked again by simple class or interface name before it is
					// kept.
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

		ISpdObject[] childObjects = getChildObjects();
		// Collects in pre-order and goes through every level: a matching child is added before its
		// own matches, and the recursion also runs under a child that matched, so nested matches
		// are returned too.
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

	/**
	 * The first call builds all six per-kind vectors; each call then copies this kind into a new
	 * array. The other typed getters below work the same way.
	 */
	public WxTago[] getWxTagos() {

		if ( vec_WxTago == null )	this.divideXObject();
		
		WxTago[] xos = new WxTago[vec_WxTago.size()];
		for (int i=0; i < vec_WxTago.size(); i++) {
			xos[i] = (WxTago)vec_WxTago.elementAt(i);
		}
		return xos;
	}

	public WxName[] getWxNames() {

		if ( vec_WxName == null )	this.divideXObject();
		
		WxName[] xos = new WxName[vec_WxName.size()];
		for (int i=0; i < vec_WxName.size(); i++) {
			xos[i] = (WxName)vec_WxName.elementAt(i);
		}
		return xos;
	}

	public WxAttribute[] getWxAttributes() {

		if ( vec_WxAttribute == null )	this.divideXObject();
		
		WxAttribute[] xos = new WxAttribute[vec_WxAttribute.size()];
		for (int i=0; i < vec_WxAttribute.size(); i++) {
			xos[i] = (WxAttribute)vec_WxAttribute.elementAt(i);
		}
		return xos;
	}

	public WxTagc[] getWxTagcs() {

		if ( vec_WxTagc == null )	this.divideXObject();
		
		WxTagc[] xos = new WxTagc[vec_WxTagc.size()];
		for (int i=0; i < vec_WxTagc.size(); i++) {
			xos[i] = (WxTagc)vec_WxTagc.elementAt(i);
		}
		return xos;
	}

	public WxSp[] getWxSps() {

		if ( vec_WxSp == null )	this.divideXObject();
		
		WxSp[] xos = new WxSp[vec_WxSp.size()];
		for (int i=0; i < vec_WxSp.size(); i++) {
			xos[i] = (WxSp)vec_WxSp.elementAt(i);
		}
		return xos;
	}

	public WxNl[] getWxNls() {

		if ( vec_WxNl == null )	this.divideXObject();
		
		WxNl[] xos = new WxNl[vec_WxNl.size()];
		for (int i=0; i < vec_WxNl.size(); i++) {
			xos[i] = (WxNl)vec_WxNl.elementAt(i);
		}
		return xos;
	}

	/**
	 * Replaces all six vectors and sorts the content into them in one pass. The checks are
	 * separate ifs rather than else-ifs, so an item that is an instance of several kinds is added
	 * to each matching vector.
	 */
	private void divideXObject() {

		vec_WxTago = new Vector();
		vec_WxName = new Vector();
		vec_WxAttribute = new Vector();
		vec_WxTagc = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		
		IAWxEmptyChoice[] content = (IAWxEmptyChoice[])getContent();
		for (int i=0; i < content.length; i++) {
			if (content[i] instanceof WxTago) {
				vec_WxTago.addElement((WxTago)content[i]);
			}
			if (content[i] instanceof WxName) {
				vec_WxName.addElement((WxName)content[i]);
			}
			if (content[i] instanceof WxAttribute) {
				vec_WxAttribute.addElement((WxAttribute)content[i]);
			}
			if (content[i] instanceof WxTagc) {
				vec_WxTagc.addElement((WxTagc)content[i]);
			}
			if (content[i] instanceof WxSp) {
				vec_WxSp.addElement((WxSp)content[i]);
			}
			if (content[i] instanceof WxNl) {
				vec_WxNl.addElement((WxNl)content[i]);
			}
		}
	}
	
	/**
	 * Joins each item's text in content order and adds nothing between items.
	 */
	public String toSourceCode() {
		StringBuffer ret = new StringBuffer();

		// * content * //
		IAWxEmptyChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			ret.append(((ISpdObject) content[i]).toSourceCode());
		}
		return ret.toString();
	}

	public String getObjectName() {
		String fullName = this.getClass().getName();
		int preDecimalPointIndex = fullName.lastIndexOf(".");
		// Drops the package and then the first two characters, e.g.
		// "org.belrivik.repository.wxmodel.WxEmpty" gives "WxEmpty" and then "Empty".
		return fullName.substring(preDecimalPointIndex + 1).substring(2);
	}

	/**
	 * Gives the simple class name, e.g. "WxEmpty", which is the form that getChildObjects(String)
	 * and isClassOrInterface compare against.
	 */
	public String getXObjectName() {
		String fullName = this.getClass().getName();
		int preDecimalPointIndex = fullName.lastIndexOf(".");
		return fullName.substring(preDecimalPointIndex + 1);
	}

	/**
	 * Takes a start position from the factory, positions each item with the same factory in
	 * content order, then has the factory set the end. The length is the sum of the items'
	 * lengths: items of length 3 and 1 give 4.
	 */
	public int setPosition(XObjectPositionFactory f) {
		int ret = 0;

		// * content * //
		IAWxEmptyChoice[] content = getContent();
		pos = f.createPosition();
		for (int j = 0; j < content.length; j++) {
			ret += ((ISpdObject) content[j]).setPosition(f);
		}
		// * this * //
		f.setEndPosition(pos);
		pos.setLength(ret);
		return ret;
	}

	/**
	 * Like the other position getters, this throws NullPointerException until setPosition has run.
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
	 * The visitor must be an IWxObjectVisitor or the cast throws ClassCastException; the visit
	 * overload that runs is the one chosen for WxEmpty.
	 */
	public Object acceptVisitor(IIXObjectVisitor iVisitor, Object o1) {
		return ((IWxObjectVisitor) iVisitor).visit(this, o1);
	}

	/**
	 * True when the name equals the simple class name or the simple name of an interface that this
	 * class declares directly, such as ISpdObject. getInterfaces does not list interfaces
	 * inherited through AWxEmpty, so those never match.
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
