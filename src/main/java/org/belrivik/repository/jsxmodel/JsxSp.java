/*
 * Represents a leaf in the Jsx source tree whose content is a single text string. It has no
 * children, so every child and descendant query returns an empty array, and its source code is
 * that string unchanged. A parent sets the parent link and calls setPosition, which records where
 * the text lies and reports its length so the parent can add it to its own total. The position
 * getters read that record, so setPosition must have run first.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxSp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxSp extends AJsxSp implements ISpdObject {

	//----------------------
	//Common Methods
	//----------------------
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	private Vector childObjects = null;

	public void setParentObject (ISpdObject object){
		this.parentObject = object;
	}

	public ISpdObject getParentObject (){
			return this.parentObject;
	}

	public ISpdObject[] getChildObjects(){
		return new ISpdObject[0];
	}

	public ISpdObject[] getChildObjects(String name){
		return new ISpdObject[0];
	}

	/**
	 * Both getChildObjects overloads return empty arrays here, so this always ends in an empty
	 * result; the body has the same shape as the composite nodes' version, so a recursive search
	 * can call any node the same way.
	 */
	public ISpdObject[] getChildObjectsR(String name){
		ArrayList objects = new ArrayList();
		ISpdObject[] children = this.getChildObjects(name);
		if (children.length != 0){
			return children;
		} else {
			children = this.getChildObjects();
			if (children.length == 0){return new ISpdObject[0];}
			ISpdObject[] _objs = null;
			for (int i = 0; i < children.length; i++){
		      _objs = children[i].getChildObjectsR(name);
					if (_objs.length != 0 ){
					 	for (int j = 0; j < _objs.length; j++){
	  						if (_objs[j].isClassOrInterface(name)){
								objects.add(_objs[j]);
							}
						}
					}
			}
			if (objects.size() == 0){return new ISpdObject[0];}
			return (ISpdObject[])objects.toArray(new ISpdObject[objects.size()]);
		}
	}

	public ISpdObject[] getDescendantObjects(String name){
		ArrayList objects = new ArrayList();
		ISpdObject[] children = this.getChildObjects();
		ISpdObject[] _objs = null;
		for (int i = 0; i< children.length; i++){
			if (children[i].isClassOrInterface(name)){
				objects.add(children[i]);
			}
			_objs = children[i].getDescendantObjects(name);
			for (int j = 0; j < _objs.length; j++){
				objects.add(_objs[j]);
			}
		}
		return (ISpdObject[])objects.toArray(new ISpdObject[objects.size()]);
	}

	public String toSourceCode(){
		return getContent();
	}

	public String getObjectName(){
		String className = this.getClass().getName();
		// Drops the package and the first three characters of the simple name, e.g.
		// "org.belrivik.repository.jsxmodel.JsxSp" gives "Sp".
		return (className.substring(className.lastIndexOf(".")+1)).substring(3);
	}

	public String getXObjectName(){
		String className = this.getClass().getName();
		return (className.substring(className.lastIndexOf(".")+1));
	}

	/**
	 * The factory builds the position from this node's own text; the returned length, e.g. 3 for
	 * content of three spaces, is what a parent adds to its total.
	 */
	public int setPosition(XObjectPositionFactory posFact){
		this.pos = posFact.createPosition(this.getContent());
		return getContent().length();
	}

	public int getCOffset(){
		return this.pos.getOffset();
	}

	public int getCLength(){
		return this.pos.getLength();
	}

	public int getStartLine(){
		return this.pos.getStartLine();
	}

	public int getStartColumn(){
		return this.pos.getStartColumn();
	}

	public int getEndLine(){
		return this.pos.getEndLine();
	}

	public int getEndColumn(){
		return this.pos.getEndColumn();
	}

	/**
	 * The visitor must be an IJsxObjectVisitor or the cast throws ClassCastException; its JsxSp
	 * overload of visit receives this node and arg.
	 */
	public Object acceptVisitor(IIXObjectVisitor in_visitor,Object arg) {
		return ((IJsxObjectVisitor)in_visitor).visit(this,arg);
	}

	/**
	 * Matches the simple class name "JsxSp" or the simple name of an interface this class itself
	 * declares, such as "ISpdObject"; getInterfaces does not report interfaces reached only
	 * through the superclass.
	 */
	public boolean isClassOrInterface (String name){
		if (this.getXObjectName().equals(name)){
			return true;
		} else {
			Class[] objs = this.getClass().getInterfaces();
			for (int i = 0; i < objs.length; i++){
				String _name = objs[i].getName();
				if ((_name.substring(_name.lastIndexOf(".")+1)).equals(name)){
					return true;
				}
			}
			return false;
		}
	}

}
