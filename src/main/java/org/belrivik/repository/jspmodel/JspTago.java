/*
 * Leaf node of the JSP model tree whose inherited content string is its whole source text. It has
 * no children, so child lookups, recursive searches and descendant searches all return empty
 * arrays, and toSourceCode returns the content unchanged. setPosition must run before any position
 * getter because pos stays null until then; it gives the content to the factory and returns its
 * length for the parent's sum.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspTago;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspTago extends AJspTago implements ISpdObject{
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	
	private Vector childObjects = null;
	
	public JspTago() {
		super();
	}


	/**
	 * Only stores the link; with no children there is nothing to re-parent.
	 */
	public void setParentObject(ISpdObject parentObject){
		this.parentObject = parentObject;
	}
	
	public ISpdObject getParentObject(){
		return this.parentObject;
	}
	
	
	/**
	 * Always empty, so getChildObjectsR and getDescendantObjects below always return empty arrays
	 * too.
	 */
	public ISpdObject[] getChildObjects(){
		return new ISpdObject[0];
	}
	
	public ISpdObject[] getChildObjects(String name){
		return new ISpdObject[0];
		
	}
	
	public ISpdObject[] getChildObjectsR(String name){
		ArrayList result = new ArrayList();
		ISpdObject[] Objects = this.getChildObjects(name);
		if(Objects.length != 0){
			return Objects;
		}else{
			ISpdObject[] Children = this.getChildObjects();
			if(Children.length == 0){
				return new ISpdObject[0];
			}else{
				ISpdObject[] lowerObjects = null;
				for(int i = 0; i < Children.length; i++){
					lowerObjects = Children[i].getChildObjectsR(name);
					if(lowerObjects.length !=0){
						for(int k =0; k < lowerObjects.length;k++){ 
							if(lowerObjects[k].isClassOrInterface(name)){
								result.add(lowerObjects[k]);
							}
						}
					}
				}
				if(result.size() ==0){
					return new ISpdObject[0];
				}else{
					return (ISpdObject[])result.toArray(new ISpdObject[result.size()]);
				}
			}
		}
	}
	
	
		
	public ISpdObject[] getDescendantObjects(String name){
		ArrayList result = new ArrayList();
		ISpdObject[] Children = this.getChildObjects();
		ISpdObject[] descendants = null;
		for(int i=0; i < Children.length; i ++){
			if(Children[i].isClassOrInterface(name)){
				result.add(Children[i]);
			}
				
			descendants = Children[i].getDescendantObjects(name);
			for(int j=0; j< descendants.length; j++){
				result.add(descendants[j]);
			}
				
		
		}
			
		return (ISpdObject[])result.toArray(new ISpdObject[result.size()]);
	}
		
	
	public String toSourceCode(){
		return this.getContent();
	}
	
	public String getObjectName(){
		String fullName = this.getClass().getName();
		String objectName = fullName.substring(fullName.lastIndexOf(".") + 1);
		// Drops the first three characters of the simple class name, so "JspTago" becomes "Tago".
		return objectName.substring(3);
	}
	
	public String getXObjectName(){
		String fullName = this.getClass().getName();
		return fullName.substring(fullName.lastIndexOf(".") + 1);
	}
	
	public int setPosition(XObjectPositionFactory factory){
		int rtn = 0;
		
		// The factory gets the content text to place this node; the returned character count, e.g.
		// 4 for a four-character content, feeds the parent's length sum.
		pos = factory.createPosition(this.getContent());
		rtn = this.getContent().length();
		
		return rtn;
	}
	
	
	/**
	 * Valid only after setPosition; pos is null before that.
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
	
	public Object acceptVisitor(IIXObjectVisitor objectVisitor, Object param){
		// The visitor must implement IJspObjectVisitor or the cast throws ClassCastException.
		IJspObjectVisitor visitor = (IJspObjectVisitor)objectVisitor;
		return visitor.visit(this, param);
	}
	
	
	public boolean isClassOrInterface(String name){
		boolean result = false;
		if(this.getXObjectName().equals(name)){
			result = true;
			return result;
		}else{
			Class thisClass = this.getClass();
			// Only interfaces this class declares itself are listed, so "ISpdObject" matches but
			// the superclass name does not.
			Class[] allInterfaces = thisClass.getInterfaces();
			
			for(int i=0; i < allInterfaces.length; i++){
				String theInterface = allInterfaces[i].getName();
				theInterface = theInterface.substring(theInterface.lastIndexOf(".") + 1);
				if(theInterface.equals(name)){
					result = true;
					return result;
				}
			}
			
			result = false;
			return result;
			
		}
	}
	

}
