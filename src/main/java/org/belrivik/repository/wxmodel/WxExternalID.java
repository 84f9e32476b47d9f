/*
 * Wraps the ordered content list of AWxExternalID as a tree node whose items divideXObject sorts
 * into WxSystem, WxString, WxPublic, WxSp, WxNl and WxScriptlet kinds. setParentObject links each
 * item back to this node. The queries read the content through two lazily built caches that are
 * never refreshed: childObjects for the untyped list, and six per-kind vectors filled together.
 * toSourceCode joins the items' text and setPosition sums their lengths into this node's stored
 * position, which the position getters read afterwards.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxExternalID;
import org.belrivik.repository.abstractwxmodel.IAWxExternalIDChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxExternalID extends AWxExternalID implements ISpdObject {

	/**
	 * Null until setParentObject is called; it stays null for a root.
	 */
	private ISpdObject parentObject = null;
	/**
	 * Set by setPosition; each position getter dereferences it.
	 */
	private XObjectPosition pos = null;
	/**
	 * One vector per content kind, all six filled together by divideXObject on the first
	 * typed-getter call that finds its own vector null.
	 */
	private Vector vec_WxSystem = null; 
	private Vector vec_WxString = null; 
	private Vector vec_WxPublic = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxScriptlet = null;
	/**
	 * Cached copy of the content, made by the first getChildObjects call and never rebuilt.
	 */
	private Vector childObjects = null;

	/**
	 * Each content item is cast to ISpdObject and given this node as parent, so the link spreads
	 * down the subtree as far as the items repeat it.
	 */
	public void setParentObject(ISpdObject po) {
		parentObject = po;

		// * content * //
		IAWxExternalIDChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			((ISpdObject) content[i]).setParentObject(this);
		}
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}

	/**
	 * The array returned is new on every call, while the vector behind it is reused after the
	 * first call.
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
	 * Only these six exact names select a typed array; any other string gives an empty array, and
	 * a null name throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String xObjectName) {
		
		if ( xObjectName.equals( "WxSystem" ) ) {
			return getWxSystems();
		} else 
		if ( xObjectName.equals( "WxString" ) ) {
			return getWxStrings();
		} else 
		if ( xObjectName.equals( "WxPublic" ) ) {
			return getWxPublics();
		} else 
		if ( xObjectName.equals( "WxSp" ) ) {
			return getWxSps();
		} else 
		if ( xObjectName.equals( "WxNl" ) ) {
			return getWxNls();
		} else 
		if ( xObjectName.equals( "WxScriptlet" ) ) {
			return getWxScriptlets();
		} 

		return new ISpdObject[0];
	}

	/**
	 * Returns direct children of the kind if there are any, without looking deeper; otherwise it
	 * asks each child, which follows the same rule. So if a WxString child exists, a WxString
	 * nested further down is not returned.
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
					// Only hits that report the requested class or interface name are kept.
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

		// Unlike getChildObjectsR, this descends through every level: each matching child is
		// added, followed by all matches found beneath it, even when the child itself matched.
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

	/**
	 * Fills all six per-kind vectors on the first call, then copies this kind into a new typed
	 * array each time; the typed getters after this one follow the same pattern.
	 */
	public WxSystem[] getWxSystems() {

		if ( vec_WxSystem == null )	this.divideXObject();
		
		WxSystem[] xos = new WxSystem[vec_WxSystem.size()];
		for (int i=0; i < vec_WxSystem.size(); i++) {
			xos[i] = (WxSystem)vec_WxSystem.elementAt(i);
		}
		return xos;
	}

	public WxString[] getWxStrings() {

		if ( vec_WxString == null )	this.divideXObject();
		
		WxString[] xos = new WxString[vec_WxString.size()];
		for (int i=0; i < vec_WxString.size(); i++) {
			xos[i] = (WxString)vec_WxString.elementAt(i);
		}
		return xos;
	}

	public WxPublic[] getWxPublics() {

		if ( vec_WxPublic == null )	this.divideXObject();
		
		WxPublic[] xos = new WxPublic[vec_WxPublic.size()];
		for (int i=0; i < vec_WxPublic.size(); i++) {
			xos[i] = (WxPublic)vec_WxPublic.elementAt(i);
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

	public WxScriptlet[] getWxScriptlets() {

		if ( vec_WxScriptlet == null )	this.divideXObject();
		
		WxScriptlet[] xos = new WxScriptlet[vec_WxScriptlet.size()];
		for (int i=0; i < vec_WxScriptlet.size(); i++) {
			xos[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
		}
		return xos;
	}

	/**
	 * A single pass over the content; the independent if tests place an item into every vector
	 * whose type it is an instance of, and an item of none of the six kinds goes into no vector.
	 */
	private void divideXObject() {

		vec_WxSystem = new Vector();
		vec_WxString = new Vector();
		vec_WxPublic = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		vec_WxScriptlet = new Vector();
		
		IAWxExternalIDChoice[] content = (IAWxExternalIDChoice[])getContent();
		for (int i=0; i < content.length; i++) {
			if (content[i] instanceof WxSystem) {
				vec_WxSystem.addElement((WxSystem)content[i]);
			}
			if (content[i] instanceof WxString) {
				vec_WxString.addElement((WxString)content[i]);
			}
			if (content[i] instanceof WxPublic) {
				vec_WxPublic.addElement((WxPublic)content[i]);
			}
			if (content[i] instanceof WxSp) {
				vec_WxSp.addElement((WxSp)content[i]);
			}
			if (content[i] instanceof WxNl) {
				vec_WxNl.addElement((WxNl)content[i]);
			}
			if (content[i] instanceof WxScriptlet) {
				vec_WxScriptlet.addElement((WxScriptlet)content[i]);
			}
		}
	}
	
	/**
	 * Output is the items' own source text joined in content order, with nothing inserted.
	 */
	public String toSourceCode() {
		StringBuffer ret = new StringBuffer();

		// * content * //
		IAWxExternalIDChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			ret.append(((ISpdObject) content[i]).toSourceCode());
		}
		return ret.toString();
	}

	/**
	 * Strips the package and then the first two characters of the simple name, so this class
	 * yields "ExternalID".
	 */
	public String getObjectName() {
		String fullName = this.getClass().getName();
		int lastDot = fullName.lastIndexOf(".");
		return fullName.substring(lastDot + 1).substring(2);
	}

	/**
	 * Yields "WxExternalID", the form used by the name comparisons in the query methods.
	 */
	public String getXObjectName() {
		String fullName = this.getClass().getName();
		int lastDot = fullName.lastIndexOf(".");
		return fullName.substring(lastDot + 1);
	}

	/**
	 * A start position is taken before any item is positioned and the end is set after all of
	 * them, with the same factory passed down. The length is the sum of the item lengths, e.g.
	 * items of 6, 1 and 5 characters give 12, which is also returned to the parent.
	 */
	public int setPosition(XObjectPositionFactory f) {
		int ret = 0;

		// * content * //
		IAWxExternalIDChoice[] content = getContent();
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
	 * Throws NullPointerException until setPosition has created pos; the same holds for each
	 * position getter below.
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
	 * Casts to IWxObjectVisitor, which throws ClassCastException for any other visitor, and calls
	 * the WxExternalID overload of visit.
	 */
	public Object acceptVisitor(IIXObjectVisitor iVisitor, Object o1) {
		return ((IWxObjectVisitor) iVisitor).visit(this, o1);
	}

	/**
	 * Besides the class name itself, only interfaces that this class declares directly count, such
	 * as ISpdObject; interfaces declared by AWxExternalID are not returned by getInterfaces and do
	 * not match.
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
