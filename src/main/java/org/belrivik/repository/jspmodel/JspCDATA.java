/*
 * Represents a CDATA node in a tree of JSP objects. Its content is an ordered list of choice
 * entries: tags, text, spaces, newlines, comments, directives, scripts and standard actions.
 * Parent links, source regeneration and positions all walk that list in order, handing each step
 * to the child's own ISpdObject method. The typed getters split the content into per-kind lists on
 * first use and reuse those lists afterward. setPosition must run before any offset, length, line
 * or column getter, because those getters read the position it creates.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspCDATA;
import org.belrivik.repository.abstractjspmodel.IAJspCDATAChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspCDATA extends AJspCDATA implements ISpdObject{
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	/**
	 * Per-kind lists that divideXObject fills together; null means the content has not been split
	 * yet.
	 */
	private Vector vec_JspTago = null;
	private Vector vec_JspText = null;
	private Vector vec_JspTagc = null;
	private Vector vec_JspSp = null;
	private Vector vec_JspNl = null;
	private Vector vec_JspJSPComment = null;
	private Vector vec_JspJSPDirective = null;
	private Vector vec_JspJSPScript = null;
	private Vector vec_JspJSPStdAction = null;
	
	/**
	 * Cache of the content list, built by the first getChildObjects call.
	 */
	private Vector childObjects = null;
	
	/**
	 * Records the parent, then sets this node as the parent of every content entry, so the links
	 * reach the whole subtree. Every content entry must also be an ISpdObject or the cast fails.
	 */
	public void setParentObject(ISpdObject obj){
		parentObject = obj;
		IAJspCDATAChoice[] objArr = getContent();
		for(int i=0;i<objArr.length;i++){
			ISpdObject jspObj = (ISpdObject) objArr[i];
			jspObj.setParentObject(this);
		}
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}

	public ISpdObject[] getChildObjects() {
		// Built only once, so entries added to the content after the first call are not seen.
		if(childObjects==null){
			childObjects = new Vector();
			int num = sizeContent();
			for(int i=0;i<num;i++){
				IAJspCDATAChoice obj = getContent(i);
				childObjects.addElement(obj);
			}
		}
		// A fresh array is returned on each call, so callers cannot alter the cache through it.
		ArrayList arr = new ArrayList(childObjects);
		ISpdObject[] objArr = (ISpdObject[]) arr.toArray(new ISpdObject[childObjects.size()]);
		return objArr;
	}

	/**
	 * Names are matched exactly and case-sensitively against the nine kinds. Any other name gives
	 * an empty array, and a null name throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String objectName){
		if(objectName.equals("JspTago"))return getJspTagos();
		if(objectName.equals("JspText"))return getJspTexts();
		if(objectName.equals("JspTagc"))return getJspTagcs();
		if(objectName.equals("JspSp"))return getJspSps();
		if(objectName.equals("JspNl"))return getJspNls();
		if(objectName.equals("JspJSPComment"))return getJspJSPComments();
		if(objectName.equals("JspJSPDirective"))return getJspJSPDirectives();
		if(objectName.equals("JspJSPScript"))return getJspJSPScripts();
		if(objectName.equals("JspJSPStdAction"))return getJspJSPStdActions();
				return new ISpdObject[0];
	}

	/**
	 * Returns the direct children of the named kind if there are any. Only when there are none
	 * does it ask every child for its own matches, keeping those whose class or interface carries
	 * the name. Each child's search therefore stops at the shallowest level that yields a match.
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
	 * Collects every matching node below this one in depth-first pre-order, adding a child before
	 * its own descendants. For content [a, b] where a has a child c, the order is a, c, b, keeping
	 * only the ones that match.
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
	 * Each typed getter splits the content on first use and returns a new array copied from its
	 * list.
	 */
	public JspTago[] getJspTagos(){
		if(vec_JspTago == null) divideXObject();
		JspTago[] arr = new JspTago[vec_JspTago.size()];
		for(int i=0;i<vec_JspTago.size();i++){
			arr[i] = (JspTago)vec_JspTago.elementAt(i);
		}
		return arr;
	}
	public JspText[] getJspTexts(){
		if(vec_JspText == null) divideXObject();
		JspText[] arr = new JspText[vec_JspText.size()];
		for(int i=0;i<vec_JspText.size();i++){
			arr[i] = (JspText)vec_JspText.elementAt(i);
		}
		return arr;
	}
	public JspTagc[] getJspTagcs(){
		if(vec_JspTagc == null) divideXObject();
		JspTagc[] arr = new JspTagc[vec_JspTagc.size()];
		for(int i=0;i<vec_JspTagc.size();i++){
			arr[i] = (JspTagc)vec_JspTagc.elementAt(i);
		}
		return arr;
	}
	public JspSp[] getJspSps(){
		if(vec_JspSp == null) divideXObject();
		JspSp[] arr = new JspSp[vec_JspSp.size()];
		for(int i=0;i<vec_JspSp.size();i++){
			arr[i] = (JspSp)vec_JspSp.elementAt(i);
		}
		return arr;
	}
	public JspNl[] getJspNls(){
		if(vec_JspNl == null) divideXObject();
		JspNl[] arr = new JspNl[vec_JspNl.size()];
		for(int i=0;i<vec_JspNl.size();i++){
			arr[i] = (JspNl)vec_JspNl.elementAt(i);
		}
		return arr;
	}
	public JspJSPComment[] getJspJSPComments(){
		if(vec_JspJSPComment == null) divideXObject();
		JspJSPComment[] arr = new JspJSPComment[vec_JspJSPComment.size()];
		for(int i=0;i<vec_JspJSPComment.size();i++){
			arr[i] = (JspJSPComment)vec_JspJSPComment.elementAt(i);
		}
		return arr;
	}
	public JspJSPDirective[] getJspJSPDirectives(){
		if(vec_JspJSPDirective == null) divideXObject();
		JspJSPDirective[] arr = new JspJSPDirective[vec_JspJSPDirective.size()];
		for(int i=0;i<vec_JspJSPDirective.size();i++){
			arr[i] = (JspJSPDirective)vec_JspJSPDirective.elementAt(i);
		}
		return arr;
	}
	public JspJSPScript[] getJspJSPScripts(){
		if(vec_JspJSPScript == null) divideXObject();
		JspJSPScript[] arr = new JspJSPScript[vec_JspJSPScript.size()];
		for(int i=0;i<vec_JspJSPScript.size();i++){
			arr[i] = (JspJSPScript)vec_JspJSPScript.elementAt(i);
		}
		return arr;
	}
	public JspJSPStdAction[] getJspJSPStdActions(){
		if(vec_JspJSPStdAction == null) divideXObject();
		JspJSPStdAction[] arr = new JspJSPStdAction[vec_JspJSPStdAction.size()];
		for(int i=0;i<vec_JspJSPStdAction.size();i++){
			arr[i] = (JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
		}
		return arr;
	}

	/**
	 * Rebuilds all nine lists at once from the current content, so calling any one getter fills
	 * the others too. The checks are not exclusive: an entry that is an instance of several kinds
	 * is placed in each matching list.
	 */
	private void divideXObject(){
		vec_JspTago = new Vector();
		vec_JspText = new Vector();
		vec_JspTagc = new Vector();
		vec_JspSp = new Vector();
		vec_JspNl = new Vector();
		vec_JspJSPComment = new Vector();
		vec_JspJSPDirective = new Vector();
		vec_JspJSPScript = new Vector();
		vec_JspJSPStdAction = new Vector();
		IAJspCDATAChoice[] objArr = getContent();
		for(int i=0;i<objArr.length;i++){
			if(objArr[i] instanceof JspTago)vec_JspTago.addElement(objArr[i]);
			if(objArr[i] instanceof JspText)vec_JspText.addElement(objArr[i]);
			if(objArr[i] instanceof JspTagc)vec_JspTagc.addElement(objArr[i]);
			if(objArr[i] instanceof JspSp)vec_JspSp.addElement(objArr[i]);
			if(objArr[i] instanceof JspNl)vec_JspNl.addElement(objArr[i]);
			if(objArr[i] instanceof JspJSPComment)vec_JspJSPComment.addElement(objArr[i]);
			if(objArr[i] instanceof JspJSPDirective)vec_JspJSPDirective.addElement(objArr[i]);
			if(objArr[i] instanceof JspJSPScript)vec_JspJSPScript.addElement(objArr[i]);
			if(objArr[i] instanceof JspJSPStdAction)vec_JspJSPStdAction.addElement(objArr[i]);
		}
	}
	
	/**
	 * Concatenates each content entry's source text in content order, with nothing added between
	 * entries.
	 */
	public String toSourceCode(){		
		StringBuffer sbf = new StringBuffer();
		IAJspCDATAChoice[] children = getContent();
		for(int i=0;i<children.length;i++){
			sbf.append(((ISpdObject) children[i]).toSourceCode());
		}
		return sbf.toString();
	}

	public String getObjectName(){
		String className = getClass().getName();
		// Drops the package, then the first three characters. For example,
		// "org.belrivik.repository.jspmodel.JspCDATA" becomes "JspCDATA", then "CDATA". The runtime
		// class is used, so a subclass gets its own name.
		className = className.substring(className.lastIndexOf(".")+1).substring(3);
		return className;
	}

	/**
	 * Simple runtime class name, such as "JspCDATA"; isClassOrInterface compares against this
	 * value.
	 */
	public String getXObjectName(){
		String className = getClass().getName();
		className = className.substring(className.lastIndexOf(".")+1);
		return className;
	}

	/**
	 * Creates this node's position before positioning the children and closes it after them, so
	 * the span encloses all of them. The returned length is the sum of the children's lengths; for
	 * example, children of 3, 1 and 5 characters give 9.
	 */
	public int setPosition(XObjectPositionFactory factory){
		IAJspCDATAChoice[] children = getContent();
		int length = 0;
		pos = factory.createPosition();
		for(int i=0;i<children.length;i++){
			ISpdObject obj = (ISpdObject) children[i];
			length += obj.setPosition(factory);
		}
		factory.setEndPosition(pos);
		pos.setLength(length);
		return length;
	}

	/**
	 * pos is null until setPosition runs, so this getter and the other position getters throw
	 * NullPointerException if called earlier.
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
	 * The visitor must be an IJspObjectVisitor or the cast throws ClassCastException; its visit
	 * overload for JspCDATA receives this node and param.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object param){
		return ((IJspObjectVisitor)visitor).visit(this,param);
		
	}

	/**
	 * True if name equals the simple class name or the simple name of an interface that the
	 * runtime class declares directly. getInterfaces does not include interfaces declared only by
	 * superclasses such as AJspCDATA.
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
