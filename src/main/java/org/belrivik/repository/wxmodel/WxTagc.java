/*
 * Leaf object in the ISpdObject tree that holds its own source text through the inherited
 * getContent and has no children. It keeps the parent given to setParentObject so the tree can be
 * walked upward. The shared child and descendant searches always end with empty results.
 * setPosition asks the factory for a position covering the text, and every offset, length, line
 * and column getter reads that position, so setPosition must run before any of them.
 */
package org.belrivik.repository.wxmodel;

import org.belrivik.repository.common.ISpdObject;

/** 
 * Class to hold source code details.
 */
public class WxTagc 
		extends org.belrivik.repository.abstractwxmodel.AWxTagc implements
		org.belrivik.repository.common.ISpdObject {
	// 親要素
	private org.belrivik.repository.common.ISpdObject parentObject = null;
	
	// 文字の絶対位置を保持するオブジェクト
	private org.belrivik.repository.common.XObjectPosition pos = null;
	
	// 子要素
	private java.util.Vector childObjects = null;

/**
 * 親要素を設定する
 *
 * @param parent 親要素
 */
public void setParentObject(org.belrivik.repository.common.ISpdObject parent) {
	parentObject = parent;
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
	// Always empty, with a new zero-length array on each call, so getChildObjectsR and
	// getDescendantObjects also return empty arrays for this class.
	return new ISpdObject[0];
}

/**
 * 指定したクラス名、インターフェース名の子要素を返す
 * 
 * @param arg クラス名、インターフェース名
 * @return 子要素の内、指定したクラス名、インターフェース名の子要素
 */
public org.belrivik.repository.common.ISpdObject[] getChildObjects(String arg) {
	// Ignores arg because there are no children to match.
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
		
		// Direct children of the requested type are returned first; the search goes one level
		// deeper only when there are none.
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
					// Each child answers with its own nearest matches, so the results come from
					// the shallowest matching level on each branch, not from the whole subtree.
					tempObjs = tmp[i].getChildObjectsR(arg);
					if(tempObjs.length != 0){
						for(int k=0; k<tempObjs.length; k++) {
							// Recursive results are filtered again by isClassOrInterface, but the
							// direct hits returned above are not.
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
	// Depth-first and pre-order: a matching child comes before its matching descendants, so child
	// A with grandchild B, both matching, gives [A, B].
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

public String toSourceCode() {
	return this.getContent();
}
/**
 * クラス名から先頭2文字を除いた名前を返す
 *
 * @return クラス名から先頭2文字を除いた名前
 */
public java.lang.String getObjectName() {
	String tempName1 = this.getClass().getName();
	String tempName2 = tempName1.substring(tempName1.lastIndexOf(".")+1);
	// Drops the first two characters of the simple name, so WxTagc becomes Tagc; because getClass
	// is used, a subclass has its own name trimmed.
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
	// 自オブジェクトの位置設定
	pos = arg.createPosition(this.getContent());
	// The returned length lets a parent add up its children's lengths to get its own.
	return this.getContent().length();
}

public int getCOffset() {
	// pos is null until setPosition runs, so these getters throw NullPointerException if they are
	// called first.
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
	// getInterfaces lists only the interfaces declared on the runtime class itself, so ISpdObject
	// matches but interfaces of the superclass do not.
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
