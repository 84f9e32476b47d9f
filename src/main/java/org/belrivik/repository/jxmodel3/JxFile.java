/*
 * Models a parsed JavaX file as a tree node whose children are the ordered choices returned by
 * getContent. setParentObject walks that content to link each child back to this node, setPosition
 * walks it again to assign source positions, and toSourceCode joins the children's text in the
 * same order. Children can be read three ways: as a cached full list, as per-type arrays built on
 * first use by divideXObject, or by name through two recursive searches that use
 * isClassOrInterface. The position getters read what setPosition stored, so setPosition must run
 * before any of them.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxFile;
import org.belrivik.repository.abstractjxmodel3.IAJxFileChoice;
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
public class JxFile extends AJxFile implements ISpdObject {
	
	/**
	 * Set only through setParentObject, so it stays null for a file that is never attached to a
	 * parent.
	 */
	private ISpdObject parentObject  = null;
	/**
	 * Null until setPosition runs, and every position getter below dereferences it.
	 */
	private XObjectPosition pos      = null;
	
	/**
	 * Per-type views of the content. divideXObject fills all of them together, so a null here
	 * means none has been built yet.
	 */
	private Vector vec_JxPackage = null;
	private Vector vec_JxImport = null;
	private Vector vec_JxClass = null;
	private Vector vec_JxIntf = null;
	private Vector vec_JxOp = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;
	
	/**
	 * Cache of the direct children, built on the first getChildObjects call. Content added
	 * afterwards does not appear in it.
	 */
	private Vector childObjects = null;
	
	/**
	 * セットアップ
	 */
	public void setParentObject(ISpdObject parentObject){
	
		this.parentObject = parentObject;
		// Each content element is cast to ISpdObject, so an element that does not implement it
		// throws ClassCastException. Children that hold content of their own pass the link further
		// down in the same way.
		IAJxFileChoice[] jxFileChoices = getContent();
		for(int i = 0; i < jxFileChoices.length ; i++){
			((ISpdObject)jxFileChoices[i]).setParentObject(this);
		}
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
		if(childObjects == null){
			childObjects = new Vector();
			int size = sizeContent();
			for( int i = 0 ; i < size ; i++){
				childObjects.addElement(getContent(i));
			}
		}
		// A new array is built on every call, so a caller that writes into it cannot change the
		// cached Vector.
		ArrayList list = new ArrayList(childObjects);
		return (ISpdObject[])list.toArray(new ISpdObject[childObjects.size()]);
	}
	
	
	/**
	 * 概要   ：生成元XObject固有の、直接の子（Exone）をつづける、SpdObjectの引数に指定されたタイプのみを配列にして返す。
	 * 引数   ：タイプ名
	 * 戻り値 ：生成元XObject固有Exone
	 */
	public ISpdObject[] getChildObjects(String typeName){
		
		// Names are matched exactly and case-sensitively. An unknown name gives an empty array,
		// and a null name throws NullPointerException.
		if(typeName.equals("JxPackage")){
			return getJxPackages();
		}else if(typeName.equals("JxImport")){
			return getJxImports();
		}else if(typeName.equals("JxClass")){
			return getJxClasss();
		}else if(typeName.equals("JxIntf")){
			return getJxIntfs();
		}else if(typeName.equals("JxOp")){
			return getJxOps();
		}else if(typeName.equals("JxComment")){
			return getJxComments();
		}else if(typeName.equals("JxSp")){
			return getJxSps();
		}else if(typeName.equals("JxNl")){
			return getJxNls();
		}else{
			return new ISpdObject[0];
		}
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
		
		// When this node has direct children of the requested type, they are returned at once and
		// no deeper level is searched.
		ISpdObject[] startChildObjects = this.getChildObjects(typeName);
		if(startChildObjects.length != 0) return startChildObjects;
		
		ISpdObject[] childObjects = this.getChildObjects();
		if(childObjects.length == 0) return new ISpdObject[0];
		ISpdObject[] grandChildObjects = null;
		for(int i = 0; i < childObjects.length; i++){
			// Otherwise each child is searched the same way, and a result is kept only if its
			// runtime class or a directly declared interface has the requested simple name. For
			// example, "JxQName" is not one of this file's lists, so any hits come from the
			// children.
			grandChildObjects = childObjects[i].getChildObjectsR(typeName);
			if(grandChildObjects.length != 0){
				for(int gi = 0; gi < grandChildObjects.length; gi++){
					if(grandChildObjects[gi].isClassOrInterface(typeName)) retList.add(grandChildObjects[gi]);
				}
			}
		}
		// When nothing matches, the method returns a new zero-length array, never null.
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
		// Unlike getChildObjectsR, this always descends, so it collects matches at every depth and
		// places each matching child ahead of the matches found beneath it.
		for(int i = 0; i < childObjects.length; i++){
			if(childObjects[i].isClassOrInterface(typeName)) retList.add(childObjects[i]);
			grandChildObjects = childObjects[i].getDescendantObjects(typeName);
			for(int i2 = 0; i2 < grandChildObjects.length; i2++){
				retList.add(grandChildObjects[i2]);
			}
		}
		ISpdObject[] retChildObjects = 
				(ISpdObject[])retList.toArray(new ISpdObject[retList.size()]);
		return retChildObjects;
	}
	
	
	public JxPackage[] getJxPackages(){

		// Whichever typed getter runs first builds all eight lists at once, and later calls reuse
		// them.
		if(vec_JxPackage == null) divideXObject();
		// The copy gives the caller its own array, so changing it leaves the cached list as it
		// was.
		JxPackage[] ret_JxPackage = new JxPackage[vec_JxPackage.size()];
		for(int i = 0; i < vec_JxPackage.size(); i++){
			ret_JxPackage[i] = (JxPackage)vec_JxPackage.elementAt(i);
		}
		return ret_JxPackage;
	}


	public JxImport[] getJxImports(){

		if(vec_JxImport == null) divideXObject();
		JxImport[] ret_JxImport = new JxImport[vec_JxImport.size()];
		for(int i = 0; i < vec_JxImport.size(); i++){
			ret_JxImport[i] = (JxImport)vec_JxImport.elementAt(i);
		}
		return ret_JxImport;
	}


	public JxClass[] getJxClasss(){

		if(vec_JxClass == null) divideXObject();
		JxClass[] ret_JxClass = new JxClass[vec_JxClass.size()];
		for(int i = 0; i < vec_JxClass.size(); i++){
			ret_JxClass[i] = (JxClass)vec_JxClass.elementAt(i);
		}
		return ret_JxClass;
	}


	public JxIntf[] getJxIntfs(){

		if(vec_JxIntf == null) divideXObject();
		JxIntf[] ret_JxIntf = new JxIntf[vec_JxIntf.size()];
		for(int i = 0; i < vec_JxIntf.size(); i++){
			ret_JxIntf[i] = (JxIntf)vec_JxIntf.elementAt(i);
		}
		return ret_JxIntf;
	}


	public JxOp[] getJxOps(){

		if(vec_JxOp == null) divideXObject();
		JxOp[] ret_JxOp = new JxOp[vec_JxOp.size()];
		for(int i = 0; i < vec_JxOp.size(); i++){
			ret_JxOp[i] = (JxOp)vec_JxOp.elementAt(i);
		}
		return ret_JxOp;
	}


	public JxComment[] getJxComments(){

		if(vec_JxComment == null) divideXObject();
		JxComment[] ret_JxComment = new JxComment[vec_JxComment.size()];
		for(int i = 0; i < vec_JxComment.size(); i++){
			ret_JxComment[i] = (JxComment)vec_JxComment.elementAt(i);
		}
		return ret_JxComment;
	}


	public JxSp[] getJxSps(){

		if(vec_JxSp == null) divideXObject();
		JxSp[] ret_JxSp = new JxSp[vec_JxSp.size()];
		for(int i = 0; i < vec_JxSp.size(); i++){
			ret_JxSp[i] = (JxSp)vec_JxSp.elementAt(i);
		}
		return ret_JxSp;
	}


	public JxNl[] getJxNls(){

		if(vec_JxNl == null) divideXObject();
		JxNl[] ret_JxNl = new JxNl[vec_JxNl.size()];
		for(int i = 0; i < vec_JxNl.size(); i++){
			ret_JxNl[i] = (JxNl)vec_JxNl.elementAt(i);
		}
		return ret_JxNl;
	}


	/**
	 * Sorts the content once into the typed lists and keeps content order within each list.
	 */
	private void divideXObject(){

		vec_JxPackage = new Vector();
		vec_JxImport = new Vector();
		vec_JxClass = new Vector();
		vec_JxIntf = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();
		IAJxFileChoice[] jxFileChoices = this.getContent();
		for(int i = 0; i < jxFileChoices.length; i++){

			// The checks are separate ifs, so an element that is an instance of several of these
			// types goes into each matching list. An element of none of them appears in no list,
			// but it is still returned by getChildObjects.
			if(jxFileChoices[i] instanceof JxPackage){
				vec_JxPackage.addElement((JxPackage)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxImport){
				vec_JxImport.addElement((JxImport)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxClass){
				vec_JxClass.addElement((JxClass)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxIntf){
				vec_JxIntf.addElement((JxIntf)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxOp){
				vec_JxOp.addElement((JxOp)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxComment){
				vec_JxComment.addElement((JxComment)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxSp){
				vec_JxSp.addElement((JxSp)jxFileChoices[i]);
			}
			if(jxFileChoices[i] instanceof JxNl){
				vec_JxNl.addElement((JxNl)jxFileChoices[i]);
			}
		}
	}
	
	
	/**
	 * JavaXソースコードを返す。
	 */
	public String toSourceCode(){
			
		// Children are appended in content order with nothing between them, so any separators must
		// come from the children themselves.
		StringBuffer sb = new StringBuffer();
		IAJxFileChoice[] jxFileChoices = this.getContent();
		for(int i = 0; i < jxFileChoices.length; i++){
			sb.append(((ISpdObject)jxFileChoices[i]).toSourceCode());
		}
		return sb.toString();
	}


	/**
	 * 生成元XObjectの取得。
	 */
	public String getObjectName(){
		String clsName = this.getClass().getName();
		int dot = clsName.lastIndexOf(".");
		// Drops the package and then the first two characters. For example,
		// "org.belrivik.repository.jxmodel3.JxFile" gives "File". A simple name shorter than two
		// characters would throw.
		return clsName.substring(dot+1).substring(2);
	}
	public String getXObjectName(){
		// Returns the simple name of the runtime class, which isClassOrInterface compares with the
		// requested type name.
		String clsName = this.getClass().getName();
		int dot = clsName.lastIndexOf(".");
		return clsName.substring(dot+1);
	}
	
	
	/**
	 * 情報を設定する。
	 * 
	 */
	public int setPosition(XObjectPositionFactory factory){
		int cLength = 0;
		IAJxFileChoice[] jxFileChoices = this.getContent();
		// The position is created before the children claim theirs, so it marks where this file
		// starts. The end is recorded only after every child has advanced the factory.
		pos = factory.createPosition();
		for(int i = 0; i < jxFileChoices.length; i++){
			cLength += ((ISpdObject)jxFileChoices[i]).setPosition(factory);
		}
		factory.setEndPosition(pos);
		// The length is the sum of the lengths the children return; children returning 7 and 1
		// give 8.
		pos.setLength(cLength);
		return cLength;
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
		// The visitor must be an IJxObjectVisitor, otherwise the cast throws ClassCastException.
		return ((IJxObjectVisitor) visitor).visit(this, arg);
	}

	
	public boolean isClassOrInterface(String typeName){

		if(this.getXObjectName().equals(typeName)) return true;
		// getInterfaces lists only the interfaces that the runtime class declares itself, not
		// those of its superclass. So "ISpdObject" matches here, but an interface declared only by
		// AJxFile does not.
		Class[] intfCls = this.getClass().getInterfaces();
		for(int i = 0; i < intfCls.length; i++){		
			String clsName = intfCls[i].getName();
			// A name with no dot gives -1 here, so substring(0) keeps the whole name.
			int dot = clsName.lastIndexOf(".");
			clsName = clsName.substring(dot+1);
			if(clsName.equals(typeName)) return true;
		}

		return false;

	}
	
}
