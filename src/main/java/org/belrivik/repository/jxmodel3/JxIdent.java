/*
 * Models a leaf JavaX identifier whose content is one String. It has no children, so every child
 * and descendant query returns an empty array. toSourceCode returns the text unchanged, and
 * setPosition builds a position from that text and returns its length, which a parent adds into
 * its own total.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxIdent;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * <meta>
 * <metaValue name="documentation">
 * JavaX.
 * </metaValue>
 * </meta> 
 */ 
public class JxIdent extends AJxIdent implements ISpdObject {
	
	private ISpdObject parentObject  = null;
	private XObjectPosition pos      = null;
	
	private Vector childObjects = null;
	
	/**
	 * セットアップ
	 */
	public void setParentObject(ISpdObject parentObject){
		// Nothing is passed down, because this node has no children to link.
		this.parentObject = parentObject;
	
	}


	/**
	 * 概要   ：自らのインスタンスが生成元XObjectのどのXObjectの問題かを示すObjectを取得する。
	 * 引数   ：なし
	 * 
	 * 戻り値 ：親ISpdObject
	 *             （存在しない場合はnullを返す）
	 */
	public ISpdObject getParentObject(){
		return parentObject;
	}


	/**
	 * 概要   ：生成元XObject固有の、直接の子（Exo）をつづける、SpdObjectを配列にして返す。
	 * 引数   ：なし
	 * 
	 * 注意   ：対象を定数で扱う。ほかのObjectに変更・移動したときの悪影響を考慮する。
	 * 
	 * 戻り値 ：生成元XObject固有Exone
	 */
	public ISpdObject[] getChildObjects(){
		// Always empty, so getChildObjectsR and getDescendantObjects below also find nothing.
		return new ISpdObject[0];
	}
	
	
	/**
	 * 概要   ：生成元XObject固有の、直接の子（Exone）をつづける、SpdObjectの引数に指定されたタイプのみを配列にして返す。
	 * 引数   ：タイプ名
	 * 戻り値 ：生成元XObject固有Exone
	 */
	public ISpdObject[] getChildObjects(String typeName){
		
		return new ISpdObject[0];
	}
	
	
	/**
	 * 概要   ：生成元XObject固有の、子孫（Exo）を配列にして返す。
	 * 引数   ：タイプ名
	 * 
	 * 注意   ：対象を定数で扱う。ほかのObjectに変更・移動したときの悪影響を考慮する。
	 * 
	 * 戻り値 ：生成元XObject固有Exone
	 */
	public ISpdObject[] getChildObjectsR(String typeName){
		
		ArrayList retList = new ArrayList();
		
		ISpdObject[] startChildObjects = this.getChildObjects(typeName);
		if(startChildObjects.length != 0) return startChildObjects;
		
		ISpdObject[] childObjects = this.getChildObjects();
		// Neither step finds anything for this class, so the method always ends at this check with
		// a new empty array.
		if(childObjects.length == 0) return new ISpdObject[0];
		ISpdObject[] grandChildObjects = null;
		for(int i = 0; i < childObjects.length; i++){
			grandChildObjects = childObjects[i].getChildObjectsR(typeName);
			if(grandChildObjects.length != 0){
				for(int gi = 0; gi < grandChildObjects.length; gi++){
					if(grandChildObjects[gi].isClassOrInterface(typeName)) retList.add(grandChildObjects[gi]);
				}
			}
		}
		if(retList.size() == 0) return new ISpdObject[0];
		ISpdObject[] retChildObjects = 
				(ISpdObject[])retList.toArray(new ISpdObject[retList.size()]);
		return retChildObjects;
	}
	
	
	/**
	 * 概要   ：生成元XObject固有の、子孫（Exo）を配列にして返す。
	 * 引数   ：タイプ名
	 * 
	 * 注意   ：対象を定数で扱う。ほかのObjectに変更・移動したときの悪影響を考慮する。
	 * 
	 * 戻り値 ：生成元XObject固有Exone
	 */
	public ISpdObject[] getDescendantObjects(String typeName){
		
		ArrayList retList = new ArrayList();
		
		ISpdObject[] childObjects = this.getChildObjects();
		ISpdObject[] grandChildObjects = null;
		for(int i = 0; i < childObjects.length; i++){
			if(childObjects[i].isClassOrInterface(typeName)) retList.add(childObjects[i]);
			// The loop body never runs here because there are no children, so the result is always
			// a zero-length array.
			grandChildObjects = childObjects[i].getDescendantObjects(typeName);
			for(int i2 = 0; i2 < grandChildObjects.length; i2++){
				retList.add(grandChildObjects[i2]);
			}
		}
		ISpdObject[] retChildObjects = 
				(ISpdObject[])retList.toArray(new ISpdObject[retList.size()]);
		return retChildObjects;
	}
	
	
	/**
	 * JavaXソースコード（在るがままの状態）を返す。
	 */
	public String toSourceCode(){

		// Returns the stored text as it is, with no reformatting.
		return this.getContent();
	}


	/**
	 * 生成元XObjectの取得。
	 */
	public String getObjectName(){
		String clsName = this.getClass().getName();
		int dot = clsName.lastIndexOf(".");
		// For example, "org.belrivik.repository.jxmodel3.JxIdent" gives "Ident".
		return clsName.substring(dot+1).substring(2);
	}
	public String getXObjectName(){
		String clsName = this.getClass().getName();
		int dot = clsName.lastIndexOf(".");
		return clsName.substring(dot+1);
	}
	
	
	/**
	 * 情報を設定する。
	 * 
	 */
	public int setPosition(XObjectPositionFactory factory){
		// The position is built from the text itself. The returned length feeds the enclosing
		// node's total, so content "foo" returns 3.
		pos = factory.createPosition(this.getContent());
		return getContent().length();
	}
	
	
	/**
	 * 情報を取得する。
	 * 
	 */
	public int getCOffset(){
		// Throws NullPointerException until setPosition has run.
		return pos.getOffset();
	}
	
	
	public int getCLength(){
		return pos.getLength();
	}
	
	
	public int getStartLine(){
		return pos.getStartLine();
	}
	
	
	public int getStartColumn(){
		return pos.getStartColumn();
	}
	
	
	public int getEndLine(){
		return pos.getEndLine();
	}
	
	
	public int getEndColumn(){
		return pos.getEndColumn();
	}
	
	
	/**
	 * ISpdObjectVisitorから呼ばれるメソッド。
	 */
	public java.lang.Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
		// The visitor must be an IJxObjectVisitor, or the cast throws ClassCastException.
		return ((IJxObjectVisitor) visitor).visit(this, arg);
	}

	
	public boolean isClassOrInterface(String typeName){

		if(this.getXObjectName().equals(typeName)) return true;
		// Only interfaces that the runtime class declares itself are checked, so "ISpdObject"
		// matches for this class.
		Class[] intfCls = this.getClass().getInterfaces();
		for(int i = 0; i < intfCls.length; i++){		
			String clsName = intfCls[i].getName();
			int dot = clsName.lastIndexOf(".");
			clsName = clsName.substring(dot+1);
			if(clsName.equals(typeName)) return true;
		}

		return false;

	}
	
}
