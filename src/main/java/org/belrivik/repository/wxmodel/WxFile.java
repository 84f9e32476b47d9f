/*
 * Models a whole parsed file as the root of a tree whose children are the content entries
 * inherited from AWxFile, and exposes them through the ISpdObject navigation, rendering and
 * position methods. Children can be read as one list, as per-type arrays that divideXObject fills
 * on first demand, or searched by simple class or interface name through getChildObjectsR and
 * getDescendantObjects. toSourceCode and setPosition both walk the content in order: rendering
 * concatenates child text and positioning sums child lengths. setPosition must run before any
 * position getter, because pos stays null until then.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxFile;
import org.belrivik.repository.abstractwxmodel.IAWxFileChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxFile extends AWxFile implements ISpdObject {

	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;

	/**
	 * Per-type views of the content, all ten left null until divideXObject fills them together; a
	 * null here means no view has been built yet.
	 */
	private Vector vec_WxXMLDecl = null;
	private Vector vec_WxDoctypeDecl = null;
	private Vector vec_WxStyleSheet = null;
	private Vector vec_WxPI = null;
	private Vector vec_WxElement = null;
	private Vector vec_WxText = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
	private Vector vec_WxComment = null;
	private Vector vec_WxScriptlet = null;

	public WxFile (){
		super();
	}
	
	/**
	 * Stores the parent and also points every content entry back at this file, so one call on the
	 * root links the first level of the tree; each entry must implement ISpdObject or the cast
	 * throws ClassCastException.
	 */
	public void setParentObject(ISpdObject pObj) {
		this.parentObject = pObj;
		
		IAWxFileChoice[] content_list = this.getContent();
		for (int i=0; i<content_list.length; i++){
			((ISpdObject)content_list[i]).setParentObject(this);
		}
	}

	public ISpdObject getParentObject() {
		return this.parentObject;
	}

	/**
	 * Built on the first getChildObjects() call and never rebuilt, so content added afterwards
	 * does not appear in that method's result.
	 */
	private Vector childObjects = null;

	public ISpdObject[] getChildObjects() {
		if(childObjects == null){
			childObjects  = new Vector();
			int size = this.sizeContent();
			for (int i=0; i<size; i++){
				childObjects.addElement(this.getContent(i));
			}
		}

		ArrayList arrayList = new ArrayList(childObjects);
		return (ISpdObject[])arrayList.toArray(new ISpdObject[childObjects.size()]);
	}

	/**
	 * Matches the exact, case-sensitive simple type name: "WxElement" returns only direct
	 * WxElement children, and a name not listed, such as "WxAttribute", gives an empty array
	 * rather than null.
	 */
	public ISpdObject[] getChildObjects(String targetName) {
		if (targetName.equals( "WxXMLDecl" ))		return this.getWxXMLDecls();
		if (targetName.equals( "WxDoctypeDecl" ))		return this.getWxDoctypeDecls();
		if (targetName.equals( "WxStyleSheet" ))		return this.getWxStyleSheets();
		if (targetName.equals( "WxPI" ))		return this.getWxPIs();
		if (targetName.equals( "WxElement" ))		return this.getWxElements();
		if (targetName.equals( "WxText" ))		return this.getWxTexts();
		if (targetName.equals( "WxSp" ))		return this.getWxSps();
		if (targetName.equals( "WxNl" ))		return this.getWxNls();
		if (targetName.equals( "WxComment" ))		return this.getWxComments();
		if (targetName.equals( "WxScriptlet" ))		return this.getWxScriptlets();

		return new ISpdObject[0];
	}

	/**
	 * Returns the direct children of the named type if there are any, and stops there without
	 * descending. Otherwise it runs the same search on each child and keeps only results whose
	 * class or interface name matches. For "WxElement", a file with two top-level elements returns
	 * those two and nothing nested in them.
	 */
	public ISpdObject[] getChildObjectsR(String targetName) {
		ArrayList result = new ArrayList();
		ISpdObject[] temp = null;

		temp = this.getChildObjects( targetName );


		if( temp.length != 0 ) {
			return( temp );
		}
		temp = this.getChildObjects();

		if( temp.length == 0 ) {
			return( new ISpdObject[ 0 ] );
		}

		ISpdObject[] temp2 = null;

		for( int i = 0 ; i < temp.length ; i++ ) {
			temp2 = temp[i].getChildObjectsR( targetName );
			if( temp2.length != 0 ) {
				for( int j = 0 ; j < temp2.length ; j++ ) {
					if( temp2[j].isClassOrInterface( targetName ) ) {
						result.add( temp2[j] );
					}
				}
			}
		}

		if( result.size() == 0 ) {
			return( new ISpdObject[ 0 ] );
		}
		else {
			return( (ISpdObject[])result.toArray( new ISpdObject[ result.size() ] ) );
		}
	}

	/**
	 * Collects every match below this file in depth-first pre-order, so for children A and B the
	 * order is A, A's descendants, B, then B's descendants. Unlike getChildObjectsR, it always
	 * descends, even when direct children match.
	 */
	public ISpdObject[] getDescendantObjects(String targetName){
		ArrayList descendantObjects = new ArrayList();
		ISpdObject[] childs = this.getChildObjects();
		for(int i = 0; i < childs.length; i++){
			if(childs[i].isClassOrInterface(targetName)){
				descendantObjects.add(childs[i]);
			}

			ISpdObject[] temp = childs[i].getDescendantObjects(targetName);
			for(int j = 0; j < temp.length; j++){
				descendantObjects.add(temp[j]);
			}
		}

		return (ISpdObject[])descendantObjects.toArray(new ISpdObject[descendantObjects.size()]);
	}

	/**
	 * Like every typed getter below, fills all the per-type lists on first use and returns a new
	 * array in content order each time; no entry of that type gives an empty array.
	 */
	public WxXMLDecl[] getWxXMLDecls() {
		if (this.vec_WxXMLDecl == null) {
			this.divideXObject();
		}
		WxXMLDecl[] result = new WxXMLDecl[this.vec_WxXMLDecl.size()];
		for (int i = 0; i < this.vec_WxXMLDecl.size(); i++) {
			result[i] = (WxXMLDecl)this.vec_WxXMLDecl.elementAt(i);
		}
		return result;
	}

	public WxDoctypeDecl[] getWxDoctypeDecls() {
		if (this.vec_WxDoctypeDecl == null) {
			this.divideXObject();
		}
		WxDoctypeDecl[] result = new WxDoctypeDecl[this.vec_WxDoctypeDecl.size()];
		for (int i = 0; i < this.vec_WxDoctypeDecl.size(); i++) {
			result[i] = (WxDoctypeDecl)this.vec_WxDoctypeDecl.elementAt(i);
		}
		return result;
	}

	public WxStyleSheet[] getWxStyleSheets() {
		if (this.vec_WxStyleSheet == null) {
			this.divideXObject();
		}
		WxStyleSheet[] result = new WxStyleSheet[this.vec_WxStyleSheet.size()];
		for (int i = 0; i < this.vec_WxStyleSheet.size(); i++) {
			result[i] = (WxStyleSheet)this.vec_WxStyleSheet.elementAt(i);
		}
		return result;
	}

	public WxPI[] getWxPIs() {
		if (this.vec_WxPI == null) {
			this.divideXObject();
		}
		WxPI[] result = new WxPI[this.vec_WxPI.size()];
		for (int i = 0; i < this.vec_WxPI.size(); i++) {
			result[i] = (WxPI)this.vec_WxPI.elementAt(i);
		}
		return result;
	}

	public WxElement[] getWxElements() {
		if (this.vec_WxElement == null) {
			this.divideXObject();
		}
		WxElement[] result = new WxElement[this.vec_WxElement.size()];
		for (int i = 0; i < this.vec_WxElement.size(); i++) {
			result[i] = (WxElement)this.vec_WxElement.elementAt(i);
		}
		return result;
	}

	public WxText[] getWxTexts() {
		if (this.vec_WxText == null) {
			this.divideXObject();
		}
		WxText[] result = new WxText[this.vec_WxText.size()];
		for (int i = 0; i < this.vec_WxText.size(); i++) {
			result[i] = (WxText)this.vec_WxText.elementAt(i);
		}
		return result;
	}

	public WxSp[] getWxSps() {
		if (this.vec_WxSp == null) {
			this.divideXObject();
		}
		WxSp[] result = new WxSp[this.vec_WxSp.size()];
		for (int i = 0; i < this.vec_WxSp.size(); i++) {
			result[i] = (WxSp)this.vec_WxSp.elementAt(i);
		}
		return result;
	}

	public WxNl[] getWxNls() {
		if (this.vec_WxNl == null) {
			this.divideXObject();
		}
		WxNl[] result = new WxNl[this.vec_WxNl.size()];
		for (int i = 0; i < this.vec_WxNl.size(); i++) {
			result[i] = (WxNl)this.vec_WxNl.elementAt(i);
		}
		return result;
	}

	public WxComment[] getWxComments() {
		if (this.vec_WxComment == null) {
			this.divideXObject();
		}
		WxComment[] result = new WxComment[this.vec_WxComment.size()];
		for (int i = 0; i < this.vec_WxComment.size(); i++) {
			result[i] = (WxComment)this.vec_WxComment.elementAt(i);
		}
		return result;
	}

	public WxScriptlet[] getWxScriptlets() {
		if (this.vec_WxScriptlet == null) {
			this.divideXObject();
		}
		WxScriptlet[] result = new WxScriptlet[this.vec_WxScriptlet.size()];
		for (int i = 0; i < this.vec_WxScriptlet.size(); i++) {
			result[i] = (WxScriptlet)this.vec_WxScriptlet.elementAt(i);
		}
		return result;
	}


	/**
	 * Rebuilds all ten lists in one pass over the content, so the first call to any typed getter
	 * prepares the others too. The checks are separate ifs, so an entry that is an instance of
	 * several of these types is added to each matching list.
	 */
	private void divideXObject() {
		this.vec_WxXMLDecl = new Vector();
		this.vec_WxDoctypeDecl = new Vector();
		this.vec_WxStyleSheet = new Vector();
		this.vec_WxPI = new Vector();
		this.vec_WxElement = new Vector();
		this.vec_WxText = new Vector();
		this.vec_WxSp = new Vector();
		this.vec_WxNl = new Vector();
		this.vec_WxComment = new Vector();
		this.vec_WxScriptlet = new Vector();

		IAWxFileChoice[] content_list = this.getContent();
		for (int i = 0; i < content_list.length; i++) {
			if (content_list[i] instanceof WxXMLDecl) {
				this.vec_WxXMLDecl.addElement((WxXMLDecl)content_list[i]);
			}
			if (content_list[i] instanceof WxDoctypeDecl) {
				this.vec_WxDoctypeDecl.addElement((WxDoctypeDecl)content_list[i]);
			}
			if (content_list[i] instanceof WxStyleSheet) {
				this.vec_WxStyleSheet.addElement((WxStyleSheet)content_list[i]);
			}
			if (content_list[i] instanceof WxPI) {
				this.vec_WxPI.addElement((WxPI)content_list[i]);
			}
			if (content_list[i] instanceof WxElement) {
				this.vec_WxElement.addElement((WxElement)content_list[i]);
			}
			if (content_list[i] instanceof WxText) {
				this.vec_WxText.addElement((WxText)content_list[i]);
			}
			if (content_list[i] instanceof WxSp) {
				this.vec_WxSp.addElement((WxSp)content_list[i]);
			}
			if (content_list[i] instanceof WxNl) {
				this.vec_WxNl.addElement((WxNl)content_list[i]);
			}
			if (content_list[i] instanceof WxComment) {
				this.vec_WxComment.addElement((WxComment)content_list[i]);
			}
			if (content_list[i] instanceof WxScriptlet) {
				this.vec_WxScriptlet.addElement((WxScriptlet)content_list[i]);
			}
		}
	}

	/**
	 * A file with no content yields an empty string.
	 */
	public String toSourceCode() {
        StringBuffer result = new StringBuffer();

		IAWxFileChoice[] content_list = this.getContent();
		for (int i=0; i<content_list.length; i++){
	   		result.append(((ISpdObject)content_list[i]).toSourceCode());
		}

        return result.toString();
	}

	public String getObjectName() {
		String fullname	= this.getClass().getName();
		String name = fullname.substring(fullname.lastIndexOf(".") + 1);
		// Drops the first two characters after the package, so
		// "org.belrivik.repository.wxmodel.WxFile" gives "File".
		return name.substring(2);
	}

	/**
	 * Keeps the full simple class name, "WxFile", which isClassOrInterface compares against.
	 */
	public String getXObjectName() {
		String fullname	= this.getClass().getName();
		String name = fullname.substring(fullname.lastIndexOf(".") + 1);
		return name;
	}

	/**
	 * The start position is created before any child is positioned, and the end is set after all
	 * of them, so this file spans its children. Its length is their sum: children of 5 and 3
	 * characters give 8.
	 */
	public int setPosition(XObjectPositionFactory factory){
		int length = 0;
		IAWxFileChoice[] content_list = this.getContent();

		pos = factory.createPosition();
		for (int i=0; i<content_list.length; i++){
			length += ((ISpdObject)content_list[i]).setPosition(factory);
		}

		factory.setEndPosition(pos);
		pos.setLength(length);

		return length;

	}
	public int getCOffset(){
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
	 * The visitor must be an IWxObjectVisitor, or the cast throws ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object aObj) {
		return ((IWxObjectVisitor)visitor).visit(this, aObj);
	}

	/**
	 * True when the name equals this class's simple name, or the simple name of an interface this
	 * class declares directly, such as "ISpdObject". getInterfaces does not list interfaces
	 * declared only by the superclass, and package names are ignored.
	 */
	public boolean isClassOrInterface(String classOrInterface){

		if(this.getXObjectName().equals(classOrInterface)){
			return true;
		}

		java.lang.Class[] objClass = this.getClass().getInterfaces();
		int length = objClass.length;
		for(int i = 0;i<length;i++){
			String name_full = objClass[i].getName();
			String name = name_full.substring(name_full.lastIndexOf(".") +1);
			if(name.equals(classOrInterface)){
				return true;
			}
		}

		return false;
	}

}
