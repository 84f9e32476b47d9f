/*
 * A leaf node of the source model holding a text string as its content. It has no children,
 * rebuilds its source by returning that content unchanged, and takes its place in the text from a
 * position factory. The parent link is set from outside, and setPosition must run before any
 * position getter is called.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxOp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxOp extends AJxOp implements ISpdObject {

	private ISpdObject parentObject = null;
	/**
	 * Null until setPosition assigns it; each position getter reads it, so calling one earlier
	 * throws a NullPointerException.
	 */
	private XObjectPosition pos = null;
	private Vector childObjects = null;

	public JxOp() {
		super();
	}
	
	// 親オブジェクトを登録する
	public void setParentObject(ISpdObject po) {
		parentObject = po;
	}
	
	// 親オブジェクトを取得
	public ISpdObject getParentObject() {
		return parentObject;
	}
	
	// 直下の子オブジェクトを取得
	public ISpdObject[] getChildObjects() {	
		// Always empty, so getChildObjectsR and getDescendantObjects end at this node with empty
		// arrays.
		return (new ISpdObject[0]);
	}
	
	// 直下の子オブジェクトを指定された型で抽出
	public ISpdObject[] getChildObjects(String objectType) {
		return (new ISpdObject[0]);
	}
	
	// 子オブジェクトを再帰的に指定された型で抽出する
	public ISpdObject[] getChildObjectsR(String objectType) {
		
		// 再起された型を保持する
		ArrayList results = new ArrayList();
		
		// 自分の直下の子オブジェクトを抽出
		// 一個でも取得できた場合は結果を返す
		ISpdObject[] result_objects = getChildObjects(objectType);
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
	
	// SpdObjectのソースコードを動的に作る
	public String toSourceCode() {

		// The content is already the node's text, so it is returned as it stands.
		return(getContent());
	}

	// Op
	public String getObjectName() {
		String fq = getClass().getName();
		// Strips the package and then the first two characters:
		// "org.belrivik.repository.jxmodel3.JxOp" becomes "JxOp" and then "Op". A simple name
		// under two characters would throw.
		return( fq.substring(fq.lastIndexOf(".") + 1).substring(2) );
	}
	
	// JxOp
	public String getXObjectName() {
		String fq = getClass().getName();
		return( fq.substring(fq.lastIndexOf(".") + 1) );
	}

	// オブジェクトに対しての開始位置、長さ、終了位置を登録
	public int setPosition(XObjectPositionFactory factory) {
				
		pos = factory.createPosition(getContent());
		// The length is returned so a parent can sum its children; a three-character content
		// returns 3.
		return(getContent().length());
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

		// The cast throws ClassCastException for any visitor that isn't an IJxObjectVisitor;
		// `this` is typed JxOp here, so the visit(JxOp, Object) overload is chosen.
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
				// Uses the part after the last dot of each interface name. getInterfaces gives
				// only interfaces declared on the runtime class itself, so "ISpdObject" matches
				// but ones inherited through AJxOp are not listed.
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
