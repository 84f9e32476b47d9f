/*
 * Represents a JSP comment as a leaf node of the same tree: it holds its text directly and has no
 * children. Its source text and its position both come from that single content string. The tree
 * queries from the shared node interface return empty results here.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspComment;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspComment extends AJspComment implements ISpdObject{
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	
	private Vector childObjects = null;
	
	/**
	 * Only records the parent, since there are no children to pass it on to.
	 */
	public void setParentObject(ISpdObject obj){
		parentObject = obj;
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}

	/**
	 * As a leaf, returns a new empty array on every call, whatever the name.
	 */
	public ISpdObject[] getChildObjects() {
		return new ISpdObject[0];
	}

	public ISpdObject[] getChildObjects(String objectName){
		return new ISpdObject[0];
	}

	/**
	 * With no children, both lookups come back empty, so this always yields an empty array.
	 */
	public ISpdObject[] getChildObjectsR(String objectName){
		ArrayList arr = new ArrayList();
		ISpdObject[] children = getChildObjects(objectName);
		if(children.length!=0)return children;
		children = getChildObjects();
		if(children.length==0)return new ISpdObject[0];
		ISpdObject child = null;
		ISpdObject[] childrenR = null;
		for(int i=0;i<children.length;i++){
			childrenR = children[i].getChildObjectsR(objectName);
			if(childrenR.length!=0){
				for(int j=0;j<childrenR.length;j++){
					child = childrenR[j];
					if(child.isClassOrInterface(objectName))arr.add(child);
				}
			}
		}
		if(arr.size()==0)return new ISpdObject[0];
		else{
			return (ISpdObject[]) arr.toArray(new ISpdObject[arr.size()]);
		}
	}

	/**
	 * Always empty as well, because the loop over children never runs.
	 */
	public ISpdObject[] getDescendantObjects(String objectName){
		ArrayList arr = new ArrayList();
		ISpdObject[] children = getChildObjects();
		ISpdObject[] children2 = null;
		for(int i=0;i<children.length;i++){
			if(children[i].isClassOrInterface(objectName))arr.add(children[i]);
			children2 = children[i].getDescendantObjects(objectName);
			for(int j=0;j<children2.length;j++){
				arr.add(children2[j]);
			}
		}
		return (ISpdObject[]) arr.toArray(new ISpdObject[arr.size()]);
	}

	
	/**
	 * Emits the stored comment text unchanged.
	 */
	public String toSourceCode(){		
		return getContent();
	}

	public String getObjectName(){
		String className = getClass().getName();
		className = className.substring(className.lastIndexOf(".")+1).substring(3);
		return className;
	}

	public String getXObjectName(){
		String className = getClass().getName();
		className = className.substring(className.lastIndexOf(".")+1);
		return className;
	}
	/**
	 * The position is built from the content text itself. The returned length is that text's
	 * character count, which the parent adds into its own length. getContent is called twice here,
	 * so null content makes length() throw NullPointerException.
	 */
	public int setPosition(XObjectPositionFactory factory){
		pos	= factory.createPosition(getContent());
		return getContent().length();
	}

	/**
	 * Valid only after setPosition has run; before that, pos is null.
	 */
	public int getCOffset(){
		return	pos.getOffset();
	}
	public int getCLength(){
		return	pos.getLength();
	}
	public int getStartLine(){
		return	pos.getStartLine();
	}
	public int getStartColumn(){
		return	pos.getStartColumn();
	}
	public int getEndLine(){
		return	pos.getEndLine();
	}

	public int getEndColumn(){
		return	pos.getEndColumn();
	}

	/**
	 * The visitor must be an IJspObjectVisitor, or the cast throws ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object param){
		return ((IJspObjectVisitor)visitor).visit(this,param);
	}

	/**
	 * Matches the simple class name or the simple name of a directly declared interface, for
	 * example "JspComment" or "ISpdObject".
	 */
	public boolean isClassOrInterface(String name){
		String fullClassName = null;
		if(getXObjectName().equals(name))return true;
		else{
			Class[] interfaces = this.getClass().getInterfaces();
			for(int i=0;i<interfaces.length;i++){
				fullClassName = interfaces[i].getName();
				fullClassName = fullClassName.substring(fullClassName.lastIndexOf(".")+1);
				if(fullClassName.equals(name))return true;
			}
		}
		return false;
	}
	
}
