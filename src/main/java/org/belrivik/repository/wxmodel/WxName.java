/*
 * Leaf node of the tree whose source text is simply its content string, inherited from AWxName. It
 * reports no children, so the child and descendant searches always return empty arrays.
 * setPosition creates its position straight from the content and returns that content's length for
 * a parent to add to its own. The position getters need setPosition to have run first.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxName;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxName extends AWxName implements ISpdObject {

	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;

	public WxName(){
		super();
	}
	
	public void setParentObject(ISpdObject pObj) {
		this.parentObject = pObj;
	}

	public ISpdObject getParentObject() {
		return this.parentObject;
	}

	private Vector childObjects = null;

	/**
	 * Always empty, so getChildObjectsR and getDescendantObjects below reach no objects.
	 */
	public ISpdObject[] getChildObjects() {
		return new ISpdObject[0];
	}

	public ISpdObject[] getChildObjects(String targetName) {
		return new ISpdObject[0];
	}

	/**
	 * Both child lookups are empty here, so this always returns an empty array at the second
	 * check.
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

	public String toSourceCode() {
		return this.getContent();
	}

	public String getObjectName() {
		String fullname	= this.getClass().getName();
		String name = fullname.substring(fullname.lastIndexOf(".") + 1);
		// "org.belrivik.repository.wxmodel.WxName" gives "Name".
		return name.substring(2);
	}

	public String getXObjectName() {
		String fullname	= this.getClass().getName();
		String name = fullname.substring(fullname.lastIndexOf(".") + 1);
		return name;
	}

	/**
	 * A content of 5 characters returns 5, which a parent adds to its own length; a null content
	 * throws NullPointerException.
	 */
	public int setPosition(XObjectPositionFactory factory){
		pos = factory.createPosition(this.getContent());

		return this.getContent().length();
	}
	/**
	 * pos is null until setPosition runs, so this and the other position getters throw
	 * NullPointerException before then.
	 */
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
	 * Requires an IWxObjectVisitor; any other visitor type throws ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object aObj) {
		return ((IWxObjectVisitor)visitor).visit(this, aObj);
	}

	/**
	 * Matches the simple class name "WxName", or the simple name of an interface this class
	 * declares directly, such as "ISpdObject".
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
