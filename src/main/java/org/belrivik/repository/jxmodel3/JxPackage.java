/*
 * A composite node of the source model whose content is a sequence of IAJxPackageChoice items,
 * each cast to ISpdObject. setParentObject links this node and points every content item back to
 * it. getChildObjects copies the content into a cached list on first use. The typed getters rely
 * on divideXObject, which sorts the whole content into six per-type lists in one pass.
 * toSourceCode and setPosition both walk the content in order, concatenating the children's source
 * and summing their lengths.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxPackage;
import org.belrivik.repository.abstractjxmodel3.IAJxPackageChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxPackage extends AJxPackage implements ISpdObject {

	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	/**
	 * A per-type bucket filled together with the others by divideXObject; all are null until a
	 * typed getter runs.
	 */
	private Vector vec_JxQName = null;
	private Vector vec_JxKw = null;
	private Vector vec_JxOp = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;
	/**
	 * A cache for getChildObjects, built once on the first call; content added afterwards is not
	 * reflected in it.
	 */
	private Vector childObjects = null;

	public JxPackage() {
		super();
	}
	
	// 親オブジェクトを登録する
	public void setParentObject(ISpdObject po) {
		parentObject = po;
		IAJxPackageChoice[] objects = getContent();
		// Each content item is given this node as its parent, so linking this node also links its
		// direct content; an item not implementing ISpdObject throws ClassCastException.
		for (int i=0; i<objects.length; i++) {
			((ISpdObject)objects[i]).setParentObject(this);
		}
	}
	
	// 親オブジェクトを取得
	public ISpdObject getParentObject() {
		return parentObject;
	}
	
	// 直下の子オブジェクトを取得
	public ISpdObject[] getChildObjects() {
		if (childObjects == null) {
			childObjects = new Vector();
			int size = sizeContent();
			for (int i=0; i<size; i++) {
				childObjects.addElement((IAJxPackageChoice)getContent(i));
			}
		}
		
		// A fresh array is returned on each call, so callers changing it don't touch the cache; an
		// element that isn't an ISpdObject would throw ArrayStoreException here.
		return (ISpdObject[]) (new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);		
	}
	
	// 直下の子オブジェクトを指定された型で抽出
	public ISpdObject[] getChildObjects(String objectType) {
	
		// Matches the exact simple class name only. An interface name such as "ISpdObject" or an
		// unknown type gives an empty array, and a null objectType throws.
		if (objectType.equals("JxQName"))		return(getJxQNames());
		else if (objectType.equals("JxKw"))	return(getJxKws());
		else if (objectType.equals("JxOp"))	return(getJxOps());
		else if (objectType.equals("JxComment"))		return(getJxComments());
		else if (objectType.equals("JxSp"))		return(getJxSps());
		else if (objectType.equals("JxNl"))		return(getJxNls());
		else
			return (new ISpdObject[0]);
	}
	
	// 子オブジェクトを再帰的に指定された型で抽出する
	public ISpdObject[] getChildObjectsR(String objectType) {
		
		// 再起された型を保持する
		ArrayList results = new ArrayList();
		
		// 自分の直下の子オブジェクトを抽出
		// 一個でも取得できた場合は結果を返す
		ISpdObject[] result_objects = getChildObjects(objectType);
		// If any direct children match, they are returned without searching deeper. For example,
		// asking for "JxNl" when a JxNl sits directly in this package skips any JxNl nested inside
		// its children; getDescendantObjects collects every level instead.
		if (result_objects.length != 0) return(result_objects);
		
		// 取得できなかった場合での子オブジェクトを抽出
		ISpdObject[] objects = getChildObjects();
		// 子オブジェクトが取得できなかった場合
		if (objects.length == 0) return(new ISpdObject[0]);
		else {
			// 子オブジェクトが取得できた場合
			ISpdObject object = null;
			for (int i=0; i<objects.length; i++) {
				ISpdObject[] temp = objects[i].getChildObjectsR(objectType);
				if (temp.length != 0) {
					for (int j=0; j<temp.length; j++) {
						// The deeper results are filtered again with isClassOrInterface, which
						// also accepts a simple interface name.
						if (temp[j].isClassOrInterface(objectType)) {
							results.add(temp[j]);
						}
					}
				}
			}
			
			if (results.size() == 0) return(new ISpdObject[0]);
			else return((ISpdObject[])(results.toArray(new ISpdObject[results.size()])));
		}
	}
	
	// 直下だけでなく、末端のオブジェクトまで、再帰的に探して、
	// 指定された型のオブジェクトを抽出する
	public ISpdObject[] getDescendantObjects(String objectType) {
		
		ArrayList container = new ArrayList();
		
		ISpdObject[] objects = getChildObjects();
		for (int i=0; i<objects.length; i++) {
			// Each child is added before its own descendants, so the result is in pre-order; a
			// child is matched by its class name or a directly declared interface name.
			if (objects[i].isClassOrInterface(objectType)) {
				container.add(objects[i]);
			}
				
			ISpdObject[] temp = objects[i].getDescendantObjects(objectType);
			for (int j=0; j<temp.length; j++) {
				container.add(temp[j]);
			}		
		}
			
		return((ISpdObject[])(container.toArray(new ISpdObject[container.size()])));
	}
	
	// 型毎に分類した子オブジェクトを取得する
	public JxQName[] getJxQNames() {
		// A null bucket means divideXObject hasn't run, and since it fills all six together, one
		// check is enough.
		if (vec_JxQName == null) divideXObject();
		
		JxQName[] objects = new JxQName[vec_JxQName.size()];
		for (int i=0; i<vec_JxQName.size(); i++) {
			objects[i] = (JxQName)vec_JxQName.elementAt(i);
		}
		return (objects);
	}
	
	public JxKw[] getJxKws() {
		if (vec_JxKw == null) divideXObject();
		
		JxKw[] objects = new JxKw[vec_JxKw.size()];
		for (int i=0; i<vec_JxKw.size(); i++) {
			objects[i] = (JxKw)vec_JxKw.elementAt(i);
		}
		return (objects);
	}
	
	public JxOp[] getJxOps() {
		if (vec_JxOp == null) divideXObject();
		
		JxOp[] objects = new JxOp[vec_JxOp.size()];
		for (int i=0; i<vec_JxOp.size(); i++) {
			objects[i] = (JxOp)vec_JxOp.elementAt(i);
		}
		return (objects);
	}
	
	public JxComment[] getJxComments() {
		if (vec_JxComment == null) divideXObject();
		
		JxComment[] objects = new JxComment[vec_JxComment.size()];
		for (int i=0; i<vec_JxComment.size(); i++) {
			objects[i] = (JxComment)vec_JxComment.elementAt(i);
		}
		return (objects);
	}
	
	public JxSp[] getJxSps() {
		if (vec_JxSp == null) divideXObject();
		
		JxSp[] objects = new JxSp[vec_JxSp.size()];
		for (int i=0; i<vec_JxSp.size(); i++) {
			objects[i] = (JxSp)vec_JxSp.elementAt(i);
		}
		return (objects);
	}
	
	public JxNl[] getJxNls() {
		if (vec_JxNl == null) divideXObject();
		
		JxNl[] objects = new JxNl[vec_JxNl.size()];
		for (int i=0; i<vec_JxNl.size(); i++) {
			objects[i] = (JxNl)vec_JxNl.elementAt(i);
		}
		return (objects);
	}
	
	private void divideXObject() {

		// コンテナを準備する
		vec_JxQName = new Vector();
		vec_JxKw = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();

		// コンテントを取得して型毎に集約する
		IAJxPackageChoice[] content = getContent();
		for (int i=0; i<content.length; i++) {
			// The checks are independent rather than else-if, so an element goes into each bucket
			// whose type it is an instance of; elements of any other type are in none.
			if (content[i] instanceof JxQName) vec_JxQName.addElement((JxQName)content[i]);
			if (content[i] instanceof JxKw) vec_JxKw.addElement((JxKw)content[i]);
			if (content[i] instanceof JxOp) vec_JxOp.addElement((JxOp)content[i]);
			if (content[i] instanceof JxComment) vec_JxComment.addElement((JxComment)content[i]);
			if (content[i] instanceof JxSp) vec_JxSp.addElement((JxSp)content[i]);
			if (content[i] instanceof JxNl) vec_JxNl.addElement((JxNl)content[i]);
		}
	}
	
	// SpdObjectのソースコードを動的に作る
	public String toSourceCode() {

		StringBuffer sb = new StringBuffer();
		
		IAJxPackageChoice[] objects = getContent();
		
		for (int i=0; i<objects.length; i++) {
			// Children are appended in content order, so the result is the concatenation of their
			// rebuilt source.
			sb.append(((ISpdObject)objects[i]).toSourceCode());
		}
		
		return(sb.toString());
	}

	// Package
	public String getObjectName() {
		String fq = getClass().getName();
		return( fq.substring(fq.lastIndexOf(".") + 1).substring(2) );
	}
	
	// JxPackage
	public String getXObjectName() {
		String fq = getClass().getName();
		return( fq.substring(fq.lastIndexOf(".") + 1) );
	}
	
	// オブジェクトに対しての開始位置、長さ、終了位置を登録
	public int setPosition(XObjectPositionFactory factory) {
		// オブジェクトのコンテントからソースの長さを取得する
		int len = 0;
		IAJxPackageChoice[] objects = getContent();
		// pos is created before any child is positioned and passed to setEndPosition after all of
		// them, so it spans the children's text.
		pos = factory.createPosition();
		for (int i=0; i<objects.length; i++) {
			int clen = ((ISpdObject)objects[i]).setPosition(factory);
			// Each child returns its own length; for children of lengths 7, 1, 3 and 1, the
			// package length is 12.
			len = len + clen;
		}
		
		factory.setEndPosition(pos);
		pos.setLength(len);
		
		return(len);
	}

	// 自分のテキスト位置　開始オフセット的な位置
	public int getCOffset() {
		return(pos.getOffset());
	}

	// 自分のテキスト位置　文字長さ
	public int getCLength() {
		return(pos.getLength());
	}
	
	// 自分のテキスト位置　開始位置の行
	public int getStartLine() {
		return(pos.getStartLine());
	}
	// 自分のテキスト位置　開始位置の列
	public int getStartColumn() {
		return(pos.getStartColumn());
	}

	// 自分のテキスト位置　終了位置の行
	public int getEndLine() {
		return(pos.getEndLine());		
	}
	
	// 自分のテキスト位置　終了位置の列
	public int getEndColumn() {
		return(pos.getEndColumn());
	}
	
	// 訪問者のためのAcceptor
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {

		// `this` is typed JxPackage here, so the visit(JxPackage, Object) overload runs; the
		// default visitor then walks this node's children.
		return( ((IJxObjectVisitor)visitor).visit(this, arg) );
	}	
	
	// 引数が自分のクラス名か、または実装インターフェースの中に一致するものが
	// あれば、true を返却する
	public boolean isClassOrInterface(String className) { 
		
		boolean ret = false;
		
		// 自分のクラス名で見る
		if (getXObjectName().equals(className))  ret = true;
		else {
			// 継承しているインターフェースの中で見る
			Class[] intfs = this.getClass().getInterfaces();
			for (int i=0; i<intfs.length; i++) {
				String fq = intfs[i].getName();
				String name = fq.substring(fq.lastIndexOf(".") + 1);  
				if (name.equals(className)) {
					ret = true;
					break;
				}
			}
		}
		
		return (ret);	
	}
}
