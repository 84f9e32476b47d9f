/*
 * Represents a literal as a leaf node whose content is one string. toSourceCode returns that
 * string unchanged, and setPosition records its span and returns its length. Since getChildObjects
 * is always empty, every child and descendant query returns an empty array. setParentObject stores
 * the parent and passes nothing down. As with the composite nodes, the position getters need
 * setPosition to have run first.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxLiteral;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxLiteral extends AJxLiteral implements ISpdObject
{
	private ISpdObject parentObject = null;
	/**
	 * Set only by setPosition; the getters below throw NullPointerException until then.
	 */
	private XObjectPosition pos = null;

	private Vector childObjects = null;

	public void setParentObject(ISpdObject argobject){
		parentObject = argobject;
	}

	public ISpdObject getParentObject(){
		return parentObject;
	}

	/**
	 * Always empty, which makes getChildObjectsR and getDescendantObjects return empty arrays for
	 * any argument.
	 */
	public ISpdObject[] getChildObjects(){
		return new ISpdObject[]{};
	}

	public ISpdObject[] getChildObjects(String argClass){
		return new ISpdObject[]{};
	}

	/**
	 * The first step finds nothing and there are no children to recurse into, so this returns an
	 * empty array at the second check.
	 */
	public ISpdObject[] getChildObjectsR(String argClass){
		ArrayList<ISpdObject> list = new ArrayList<>(); 
		ISpdObject[] result = getChildObjects(argClass);
		if(result.length!=0) return result;
		result = getChildObjects();
		if(result.length==0) return new ISpdObject[]{};
		Object obj = null;
		for(int i=0; i<result.length; i++){
			ISpdObject[] childs = result[i].getChildObjectsR(argClass);
			if(childs.length!=0){
				for(int j=0; j<childs.length; j++){
					if(childs[j].isClassOrInterface(argClass)){
						list.add(childs[j]);
					}
				}
			}
		}
		if(list.size()==0) return new ISpdObject[]{};
		return (ISpdObject[])list.toArray(new ISpdObject[list.size()] );
	}
	public ISpdObject[] getDescendantObjects(String argClass){
		ArrayList<ISpdObject> list = new ArrayList<>();
		ISpdObject[] result = getChildObjects();
		for(int i=0; i<result.length; i++){
			if(result[i].isClassOrInterface(argClass)){
				list.add(result[i]);
			}
			ISpdObject[] decendants = result[i].getDescendantObjects(argClass);
			for(int j=0; j<decendants.length; j++){
				list.add(decendants[j]);
			}
		}
		return (ISpdObject[])list.toArray(new ISpdObject[list.size()] );
	}

	public String toSourceCode(){
		return this.getContent();
	}

	/**
	 * For example, a JxLiteral gives "Literal".
	 */
	public String getObjectName(){		
		String cname = this.getClass().getName();
		int idx = cname.lastIndexOf(".");
		return cname.substring(idx + 1).substring(2); // 1st 2 chars are "Jx" - so skip them
	}

	public String getXObjectName(){
		String cname = this.getClass().getName();
		int idx = cname.lastIndexOf(".");
		return cname.substring(idx + 1);
	}

	/**
	 * The factory receives the literal text itself rather than bracketing children, and the
	 * returned length is its character count: content "42" gives 2, "" gives 0.
	 */
	public int setPosition(XObjectPositionFactory f) {
		int length = 0;
		String text = this.getContent();
		pos = f.createPosition(text);
		length = text.length();
		return length;
	}


	public int getCOffset() { return pos.getOffset(); }
	public int getCLength() { return pos.getLength(); }
	public int getStartLine() { return pos.getStartLine(); }
	public int getStartColumn() { return pos.getStartColumn(); }
	public int getEndLine() { return pos.getEndLine(); }
	public int getEndColumn() { return pos.getEndColumn(); }

	/**
	 * Requires an IJxObjectVisitor, or the cast throws ClassCastException.
	 */
	@Override	
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
		return ((IJxObjectVisitor)visitor).visit(this, arg);
	}
	/**
	 * Only interfaces declared directly on the runtime class are checked, not those inherited from
	 * AJxLiteral.
	 */
	public boolean isClassOrInterface(String name){
		if(this.getXObjectName().equals(name)) return true;
		Class[] interfaces = getClass().getInterfaces();
		for (int i=0; i<interfaces.length; ++i) {
			String cname = interfaces[i].getName();
			int idx = cname.lastIndexOf(".");
			if(cname.substring(idx + 1).equals(name)) return true;
		}
		return false;
	}

}
