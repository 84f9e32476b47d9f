/*
 * Composite object in the ISpdObject tree whose content is an ordered array of IAWxXMLDeclChoice
 * items. setParentObject links this object to its parent and makes itself the parent of each item.
 * getChildObjects and the typed getters fill caches from the content on first use and never
 * rebuild them, so items changed after the first query are not seen. The search methods recurse
 * through those children. toSourceCode and setPosition both walk the items in content order: the
 * first joins their text, and the second sums their lengths into the position that the offset,
 * line and column getters read.
 */
package org.belrivik.repository.wxmodel;

import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.IAWxXMLDeclChoice;
import org.belrivik.repository.common.ISpdObject;

/** 
 * Class to hold source code details.
 */
public class WxXMLDecl 
		extends org.belrivik.repository.abstractwxmodel.AWxXMLDecl implements
		org.belrivik.repository.common.ISpdObject {
	// 親要素
	private org.belrivik.repository.common.ISpdObject parentObject = null;
	
	// 実体xmlファイルの位置を保持するオブジェクト
	private org.belrivik.repository.common.XObjectPosition pos = null;
	
	/**
	 * One cache per child type; all stay null until divideXObject fills all six together.
	 */
	private Vector vec_WxTago = null;
	private Vector vec_WxAttribute = null;
	private Vector vec_WxTagc = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxScriptlet = null;
	
	// 子要素
	private java.util.Vector childObjects = null;

/**
 * 親要素を設定する
 *
 * @param parent 親要素
 */
public void setParentObject(org.belrivik.repository.common.ISpdObject parent) {
	this.parentObject = parent;
	// Each content item is cast to ISpdObject, so an item that does not implement it throws
	// ClassCastException.
	org.belrivik.repository.abstractwxmodel.IAWxXMLDeclChoice[] obj = this.getContent();
	for (int i=0; i<obj.length; i++) {
		((ISpdObject)obj[i]).setParentObject(this);
	}
	return;
}

/**
 * 親要素を返す
 *
 * @return 親要素
 */
public org.belrivik.repository.common.ISpdObject getParentObject() {
	return parentObject;
}

/**
 * 子要素を返す
 *
 * @return 子要素
 */
public org.belrivik.repository.common.ISpdObject[] getChildObjects() {
	// Built once from the content; later calls reuse this vector.
	if(childObjects == null) {
		childObjects = new java.util.Vector();
		
		for (int i=0, n=this.sizeContent(); i<n;i++) {
			org.belrivik.repository.abstractwxmodel.IAWxXMLDeclChoice xobject = this.getContent(i);
			childObjects.addElement(xobject);
		}
	}
	// A new array is made on each call, so callers can change it without touching the cache; an
	// element that is not an ISpdObject makes toArray throw ArrayStoreException.
	return (org.belrivik.repository.common.ISpdObject[])(new java.util.ArrayList(childObjects)).toArray(new org.belrivik.repository.common.ISpdObject[childObjects.size()]);
}

/**
 * 指定したクラス名、インターフェース名の子要素を返す
 * 
 * @param arg クラス名、インターフェース名
 * @return 子要素の内、指定したクラス名、インターフェース名の子要素
 */
public org.belrivik.repository.common.ISpdObject[] getChildObjects(String arg) {
	// Only these six exact, case-sensitive class names are recognised; any other name, including
	// an interface name such as ISpdObject, gives an empty array.
	if ( arg.equals("WxTago") ) { // 単独親グループ要素
		return this.getWxTagos();
	} // 単独親グループ要素
	if ( arg.equals("WxAttribute") ) { // 単独親グループ要素
		return this.getWxAttributes();
	} // 単独親グループ要素
	if ( arg.equals("WxTagc") ) { // 単独親グループ要素
		return this.getWxTagcs();
	} // 単独親グループ要素
	if ( arg.equals("WxSp") ) { // 単独親グループ要素
		return this.getWxSps();
	} // 単独親グループ要素
	if ( arg.equals("WxNl") ) { // 単独親グループ要素
		return this.getWxNls();
	} // 単独親グループ要素
	if ( arg.equals("WxScriptlet") ) { // 単独親グループ要素
		return this.getWxScriptlets();
	} // 単独親グループ要素
	return new ISpdObject[0];
}

/**
 * 子孫要素を検索し、直下にある指定したクラス名、インターフェース名の子要素を返す
 *
 * @param arg クラス名、インターフェース名
 * @return 子要素を検索して見つかった、直下に含まれる指定したクラス名、インターフェース名の子要素
 */
public org.belrivik.repository.common.ISpdObject[] getChildObjectsR(java.lang.String arg) {
		java.util.ArrayList arraylist = new java.util.ArrayList();
		
		// Typed direct children are returned first; the search goes deeper only when there are
		// none.
		org.belrivik.repository.common.ISpdObject[] obj = this.getChildObjects(arg);
		
		if(obj.length != 0){
			return obj;
		} else {
			org.belrivik.repository.common.ISpdObject[] tmp = this.getChildObjects();
			if(tmp.length == 0) {
				return new org.belrivik.repository.common.ISpdObject[0];
			}
			else {
				org.belrivik.repository.common.ISpdObject[] tempObjs = null;
				for(int i=0; i<tmp.length; i++) {
					// Each child returns its own nearest matches, so the results come from the
					// shallowest matching level on each branch.
					tempObjs = tmp[i].getChildObjectsR(arg);
					if(tempObjs.length != 0){
						for(int k=0; k<tempObjs.length; k++) {
							// Recursive results are filtered by isClassOrInterface, while the
							// direct hits above are returned as they are.
							if(tempObjs[k].isClassOrInterface(arg)) {
								arraylist.add(tempObjs[k]);
							}
						}
					}
				}
				if(arraylist.size() == 0){
					return new org.belrivik.repository.common.ISpdObject[0];
				} else {
					return (org.belrivik.repository.common.ISpdObject[])arraylist.toArray(new org.belrivik.repository.common.ISpdObject[arraylist.size()]);
				}
			}
		}
}

/**
 * クラス名・インターフェースを指定して下位要素を検索する
 * 
 * @param arg クラス名・インターフェース
 * @return 下位要素の内、指定されたクラス名・インターフェースのもの
 */
public org.belrivik.repository.common.ISpdObject[] getDescendantObjects(String arg){
	java.util.ArrayList arraylist = new java.util.ArrayList();
	// Pre-order, depth-first: a matching child comes before its matching descendants, so child A
	// and grandchild B, both matching, give [A, B].
	org.belrivik.repository.common.ISpdObject[] tempObj = this.getChildObjects();
	for(int i=0; i<tempObj.length; i++) {
		if(tempObj[i].isClassOrInterface(arg)) {
			arraylist.add(tempObj[i]);
		}
		org.belrivik.repository.common.ISpdObject[] desObj = ((org.belrivik.repository.common.ISpdObject)tempObj[i]).getDescendantObjects(arg);
		for(int k=0; k<desObj.length; k++) {
			arraylist.add(desObj[k]);
		}
	}
	
	return (org.belrivik.repository.common.ISpdObject[])arraylist.toArray(new org.belrivik.repository.common.ISpdObject[arraylist.size()]);
}
public WxTago[] getWxTagos() {
	// A null cache means divideXObject has not run yet; it fills all six caches, so the first
	// typed getter called also serves the other five.
	if (vec_WxTago == null) {
		this.divideXObject();
	}
	// The items are copied into a new typed array, so the cache vector itself is never handed out.
	WxTago[] retVec = new WxTago[vec_WxTago.size()];
	for (int i=0; i<vec_WxTago.size(); i++) {
		retVec[i] = (WxTago)vec_WxTago.elementAt(i);
	}
	return retVec;
}

public WxAttribute[] getWxAttributes() {
	if (vec_WxAttribute == null) {
		this.divideXObject();
	}
	WxAttribute[] retVec = new WxAttribute[vec_WxAttribute.size()];
	for (int i=0; i<vec_WxAttribute.size(); i++) {
		retVec[i] = (WxAttribute)vec_WxAttribute.elementAt(i);
	}
	return retVec;
}

public WxTagc[] getWxTagcs() {
	if (vec_WxTagc == null) {
		this.divideXObject();
	}
	WxTagc[] retVec = new WxTagc[vec_WxTagc.size()];
	for (int i=0; i<vec_WxTagc.size(); i++) {
		retVec[i] = (WxTagc)vec_WxTagc.elementAt(i);
	}
	return retVec;
}

public WxSp[] getWxSps() {
	if (vec_WxSp == null) {
		this.divideXObject();
	}
	WxSp[] retVec = new WxSp[vec_WxSp.size()];
	for (int i=0; i<vec_WxSp.size(); i++) {
		retVec[i] = (WxSp)vec_WxSp.elementAt(i);
	}
	return retVec;
}

public WxNl[] getWxNls() {
	if (vec_WxNl == null) {
		this.divideXObject();
	}
	WxNl[] retVec = new WxNl[vec_WxNl.size()];
	for (int i=0; i<vec_WxNl.size(); i++) {
		retVec[i] = (WxNl)vec_WxNl.elementAt(i);
	}
	return retVec;
}

public WxScriptlet[] getWxScriptlets() {
	if (vec_WxScriptlet == null) {
		this.divideXObject();
	}
	WxScriptlet[] retVec = new WxScriptlet[vec_WxScriptlet.size()];
	for (int i=0; i<vec_WxScriptlet.size(); i++) {
		retVec[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
	}
	return retVec;
}

private void divideXObject() {
	// All six vectors are replaced, then items are sorted with independent instanceof tests rather
	// than else-if. An item that is an instance of several listed types goes into each of their
	// vectors, and an item that matches none goes into none.
	vec_WxTago = new Vector();
	vec_WxAttribute = new Vector();
	vec_WxTagc = new Vector();
	vec_WxSp = new Vector();
	vec_WxNl = new Vector();
	vec_WxScriptlet = new Vector();
	IAWxXMLDeclChoice[] vec = this.getContent();
	for (int i=0; i<vec.length; i++) {
		if(vec[i] instanceof WxTago) { vec_WxTago.addElement((WxTago)vec[i]); }
		if(vec[i] instanceof WxAttribute) { vec_WxAttribute.addElement((WxAttribute)vec[i]); }
		if(vec[i] instanceof WxTagc) { vec_WxTagc.addElement((WxTagc)vec[i]); }
		if(vec[i] instanceof WxSp) { vec_WxSp.addElement((WxSp)vec[i]); }
		if(vec[i] instanceof WxNl) { vec_WxNl.addElement((WxNl)vec[i]); }
		if(vec[i] instanceof WxScriptlet) { vec_WxScriptlet.addElement((WxScriptlet)vec[i]); }
	}
}

public String toSourceCode() {
	StringBuffer sb = new StringBuffer();
	// Each item's source is appended in content order, so items with text A and B give AB.
	IAWxXMLDeclChoice[] xobjects = this.getContent();
	for (int i=0; i < xobjects.length; i++) {
		sb.append(((ISpdObject)xobjects[i]).toSourceCode() );
	}
	return sb.toString();
}
/**
 * クラス名から先頭2文字を除いた名前を返す
 *
 * @return クラス名から先頭2文字を除いた名前
 */
public java.lang.String getObjectName() {
	String tempName1 = this.getClass().getName();
	String tempName2 = tempName1.substring(tempName1.lastIndexOf(".")+1);
	String tempName3 = tempName2.substring(2);
	return tempName3;
}

/**
 * クラス名を返す
 *
 * @return クラス名
 */
public java.lang.String getXObjectName() {
	String tempName1 = this.getClass().getName();
	String tempName2 = tempName1.substring(tempName1.lastIndexOf(".")+1);
	return tempName2;
}

/**
 * 文字の絶対位置を設定する
 * 
 * @param arg XObjectPositionFactoryのオブジェクト
 * @return このオブジェクトの持つ文字の長さ
 */
public int setPosition(org.belrivik.repository.common.XObjectPositionFactory arg) {
		int length = 0;
		
		IAWxXMLDeclChoice[] xobjects = this.getContent();
		
		// pos is obtained from the factory before any child is positioned and is passed to
		// setEndPosition only after the last one. The factory is therefore called for this object
		// both before and after its children.
		pos = arg.createPosition();

	for(int i=0; i<xobjects.length; i++) {
		// Each child positions itself and returns its length; children of lengths 5, 1 and 2 give
		// 8. That total becomes this object's length and return value, so its parent can sum it in
		// turn.
		length += ((org.belrivik.repository.common.ISpdObject)xobjects[i]).setPosition(arg);
	}
	arg.setEndPosition(pos);
	pos.setLength(length);
	
	return length;
}

public int getCOffset() {
	// pos is null until setPosition runs, so these getters throw NullPointerException if called
	// first.
	return pos.getOffset();
}

public int getCLength() {
	return pos.getLength();
}

public int getStartLine() { return pos.getStartLine(); }
public int getStartColumn() { return pos.getStartColumn(); }
public int getEndLine() { return pos.getEndLine(); }
public int getEndColumn() { return pos.getEndColumn(); }

public java.lang.Object acceptVisitor(org.belrivik.repository.common.IIXObjectVisitor visitor, java.lang.Object arg) {
	// The visitor must be an IWxObjectVisitor, or the cast throws ClassCastException.
	return ((org.belrivik.repository.wxmodel.IWxObjectVisitor)visitor).visit(this, arg);
}
public boolean isClassOrInterface(java.lang.String arg) {
	if (this.getXObjectName().equals(arg)) {
		return true;
	}
	// getInterfaces covers only the interfaces declared on the runtime class, so interfaces
	// reached through the superclass never match.
	Class[] cls = this.getClass().getInterfaces();
	for (int i=0; i < cls.length; i++) {
		String temp = cls[i].getName();
		temp = temp.substring(temp.lastIndexOf(".")+1);
		if (temp.equals(arg)) {
			return true;
		}
	}
	return false;
}
}
