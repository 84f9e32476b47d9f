/*
 * Models a leaf node of the JSP tree that holds its text directly. It has no children, so every
 * child query returns an empty array and the recursive searches stop here. Its source text and its
 * length both come from getContent, and setPosition hands that text to the position factory. The
 * position getters read the XObjectPosition that setPosition stores, so setPosition must run
 * before any of them.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspSp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspSp extends AJspSp implements ISpdObject {

	/**
	 * Set by the enclosing node, for instance by JspString.setParentObject, and null until then.
	 */
	private ISpdObject	parentObject		= null;
	private XObjectPosition  pos      		= null;
	private Vector		childObjects		= null;

	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}


//getChild
		public ISpdObject[] getChildObjects() {
			return new ISpdObject[0];
		}


		public ISpdObject[] getChildObjects(String findclass){
			return new ISpdObject[0];
		}

		/*
		* Direct children of the given class, otherwise matches found recursively
		*/
		public ISpdObject[] getChildObjectsR(String findclass){
			// Both getChildObjects overloads return empty arrays here, so this method returns an
			// empty array without recursing.
			ArrayList ch = new ArrayList();
			ISpdObject[] temp = this.getChildObjects(findclass);
			if(temp.length!=0){
				return temp;
			}
			else {
				ISpdObject[] all = this.getChildObjects();
				if(all.length==0) return new ISpdObject[0];
				ISpdObject[] t=null;
				for(int i=0;i<all.length ;i++){
					t= all[i].getChildObjectsR(findclass);
					if(t.length!=0){
						for(int j=0;j<t.length;j++){
							if(t[j].isClassOrInterface(findclass)) ch.add(t[j]);
						}
					}
				}
				if(ch.size()==0) return new ISpdObject[0];
				return (ISpdObject[])ch.toArray(new ISpdObject[ch.size()]);
			}
		}

		/*
		* Classname is given and it's descendants
		*/
		public ISpdObject[] getDescendantObjects(String findclass){
			// This is a pre-order walk in which each child is tested and then its own matches are
			// appended. With no children, the result here is empty.
			ArrayList ch = new ArrayList();
			ISpdObject[] temp = this.getChildObjects();
			for(int i=0;i<temp.length;i++){
				if(temp[i].isClassOrInterface(findclass)) ch.add(temp[i]);
				ISpdObject[] desc = temp[i].getDescendantObjects(findclass);
				for(int j=0;j<desc.length;j++){
					ch.add(desc[j]);
				}
			}
			return (ISpdObject[])ch.toArray(new ISpdObject[ch.size()]);
		}


	public java.lang.String toSourceCode(){
		return this.getContent();
	}
  /*
   * Class name
   * e.g. for "SpGetVariableInitializer", return string from 4th character
   */
	public String getObjectName(){
		// Takes the simple class name after the last dot and drops its first three characters, so
		// "JspSp" gives "Sp".
		String obj_name = this.getClass().getName();
		obj_name = obj_name.substring(obj_name.lastIndexOf(".")+1);
		obj_name = obj_name.substring(3);
		return obj_name;
	}

  public String getXObjectName(){
    String obj_name = this.getClass().getName();
    obj_name = obj_name.substring(obj_name.lastIndexOf(".")+1);
    return obj_name;
  }


 //implementation of ISpdObject
  public int setPosition(XObjectPositionFactory factory){
	  // The returned content length lets a parent such as JspString add up its children's lengths.
	  pos = factory.createPosition(this.getContent());
	  return this.getContent().length();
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

	public Object acceptVisitor(IIXObjectVisitor visitor, Object data){
		// The visitor must be an IJspObjectVisitor; any other IIXObjectVisitor makes this cast
		// throw ClassCastException.
		return ((IJspObjectVisitor) visitor).visit(this,data);
	}

	public boolean isClassOrInterface(String class_name){

		//check class
		if(this.getXObjectName().equals(class_name)) return true;

		// getInterfaces lists only the interfaces this class declares itself, such as ISpdObject,
		// not those declared by AJspSp. Each is compared by its simple name after the last dot.
		Class[] interfaces = this.getClass().getInterfaces();
		for(int i=0;i<interfaces.length;i++){
			String inter_name = interfaces[i].getName();
			inter_name = inter_name.substring(inter_name.lastIndexOf(".")+1);
			if(inter_name.equals(class_name)) return true;
		}
		return false;
	}


}
