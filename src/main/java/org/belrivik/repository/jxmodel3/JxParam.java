/*
 * Wraps one parsed parameter as a node in a tree of source-code objects, whose ordered content
 * items come from the inherited getContent(). Content items are grouped lazily by concrete type
 * into per-type lists, and those lists back the typed getters and the name-based child lookup.
 * Recursive searches, source regeneration and position assignment all walk the same content in
 * order. setPosition must run before any offset, length, line or column getter, because those read
 * a position object that stays null until then.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxParam;
import org.belrivik.repository.abstractjxmodel3.IAJxParamChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxParam extends AJxParam
implements ISpdObject 
{
	/**
	 * Stays null until setParentObject is called, including for a root node.
	 */
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;

	/**
	 * Each per-type list stays null until the first typed getter runs divideXObject, which fills
	 * all eight lists together.
	 */
	private Vector vec_JxQName = null;
	private Vector vec_JxType = null;
	private Vector vec_JxIdent = null;
	private Vector vec_JxKw = null;
	private Vector vec_JxOp = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;



	/**
	 * Snapshot of the content taken on the first getChildObjects() call and never refreshed, so
	 * later content changes do not show up in it.
	 */
	private Vector childObjects = null;
	
	/**
	 * Sets this node's parent, then makes this node the parent of every content item, which
	 * propagates links downward. Each item is cast to ISpdObject, so an item that does not
	 * implement it throws ClassCastException.
	 */
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		for (int i=0;i<getContent().length;i++) {
			((ISpdObject)getContent()[i]).setParentObject(this);
		}
	}
	public ISpdObject getParentObject() {
		return parentObject;
	}
	
	/**
	 * Each call returns a new array, so callers may change it without touching the cached list.
	 */
	public ISpdObject[] getChildObjects() {
		if (childObjects==null) {
			childObjects = new Vector();
			for (int i=0;i<sizeContent();i++) {
				childObjects.addElement(getContent(i));
			}
		}
		ArrayList list = new ArrayList(childObjects);
		return (ISpdObject[])list.toArray(new ISpdObject[childObjects.size()]);
	}

	/**
	 * Matching is exact and case-sensitive on the simple type name. An unknown kind gives an empty
	 * array, and a null kind throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String kindXObjectName) {
		if (kindXObjectName.equals("JxQName")) {
				return getJxQNames();
		}
		if (kindXObjectName.equals("JxType")) {
				return getJxTypes();
		}
		if (kindXObjectName.equals("JxIdent")) {
				return getJxIdents();
		}
		if (kindXObjectName.equals("JxKw")) {
				return getJxKws();
		}
		if (kindXObjectName.equals("JxOp")) {
				return getJxOps();
		}
		if (kindXObjectName.equals("JxComment")) {
				return getJxComments();
		}
		if (kindXObjectName.equals("JxSp")) {
				return getJxSps();
		}
		if (kindXObjectName.equals("JxNl")) {
				return getJxNls();
		}

		return new ISpdObject[0];
	}
	/**
	 * Returns the direct matches as soon as this level has any, without looking deeper. Only when
	 * there are none does it recurse into every child and keep the results whose class or
	 * interface name matches. For example, asking for "JxIdent" when the only content is one
	 * JxQName holding two JxIdents yields an empty direct result, so the method recurses and
	 * returns those two.
	 */
	public ISpdObject[] getChildObjectsR(String kindXObjectName) {
		ArrayList list = new ArrayList();
		ISpdObject[] tmpCO = this.getChildObjects(kindXObjectName);
		if (tmpCO.length!=0) return tmpCO;
		ISpdObject[] children = getChildObjects();
		if (children.length==0) return new ISpdObject[0];
		ISpdObject[] childrensChildren = null;
		for (int i=0;i<children.length;i++) {
			childrensChildren = children[i].getChildObjectsR(kindXObjectName);
			if (childrensChildren.length!=0) {
				for (int j=0;j<childrensChildren.length;j++) {
					if (childrensChildren[j].isClassOrInterface(kindXObjectName)) {
						list.add(childrensChildren[j]);
					}
				}
			}
		}
		if (list.size()==0) return new ISpdObject[0];
		return (ISpdObject[])list.toArray(new ISpdObject[list.size()]);
	}
	
	/**
	 * Unlike getChildObjectsR, this collects matches at every depth in depth-first pre-order: a
	 * matching child is listed before its own matching descendants.
	 */
	public ISpdObject[] getDescendantObjects(String kindXObjectName) {
		ArrayList list = new ArrayList();
		ISpdObject[] tmpCO = this.getChildObjects();
		for (int i=0;i<tmpCO.length;i++) {
			if (tmpCO[i].isClassOrInterface(kindXObjectName)) {
				list.add(tmpCO[i]);
			}
			ISpdObject[] children = tmpCO[i].getDescendantObjects(kindXObjectName);
			for (int j=0;j<children.length;j++) {
				list.add(children[j]);
			}
		}
		return (ISpdObject[])list.toArray(new ISpdObject[list.size()]);	
	}
	
	public  JxQName[] getJxQNames() {
		// A single null check suffices because divideXObject fills all the lists at once.
		if (vec_JxQName==null) divideXObject();
		
		JxQName[] rvalue = new JxQName[vec_JxQName.size()];
		for (int i=0;i<vec_JxQName.size();i++) rvalue[i] = (JxQName)vec_JxQName.elementAt(i);
		return rvalue;
	}

	public  JxType[] getJxTypes() {
		if (vec_JxType==null) divideXObject();
		
		JxType[] rvalue = new JxType[vec_JxType.size()];
		for (int i=0;i<vec_JxType.size();i++) rvalue[i] = (JxType)vec_JxType.elementAt(i);
		return rvalue;
	}

	public  JxIdent[] getJxIdents() {
		if (vec_JxIdent==null) divideXObject();
		
		JxIdent[] rvalue = new JxIdent[vec_JxIdent.size()];
		for (int i=0;i<vec_JxIdent.size();i++) rvalue[i] = (JxIdent)vec_JxIdent.elementAt(i);
		return rvalue;
	}

	public  JxKw[] getJxKws() {
		if (vec_JxKw==null) divideXObject();
		
		JxKw[] rvalue = new JxKw[vec_JxKw.size()];
		for (int i=0;i<vec_JxKw.size();i++) rvalue[i] = (JxKw)vec_JxKw.elementAt(i);
		return rvalue;
	}

	public  JxOp[] getJxOps() {
		if (vec_JxOp==null) divideXObject();
		
		JxOp[] rvalue = new JxOp[vec_JxOp.size()];
		for (int i=0;i<vec_JxOp.size();i++) rvalue[i] = (JxOp)vec_JxOp.elementAt(i);
		return rvalue;
	}

	public  JxComment[] getJxComments() {
		if (vec_JxComment==null) divideXObject();
		
		JxComment[] rvalue = new JxComment[vec_JxComment.size()];
		for (int i=0;i<vec_JxComment.size();i++) rvalue[i] = (JxComment)vec_JxComment.elementAt(i);
		return rvalue;
	}

	public  JxSp[] getJxSps() {
		if (vec_JxSp==null) divideXObject();
		
		JxSp[] rvalue = new JxSp[vec_JxSp.size()];
		for (int i=0;i<vec_JxSp.size();i++) rvalue[i] = (JxSp)vec_JxSp.elementAt(i);
		return rvalue;
	}

	public  JxNl[] getJxNls() {
		if (vec_JxNl==null) divideXObject();
		
		JxNl[] rvalue = new JxNl[vec_JxNl.size()];
		for (int i=0;i<vec_JxNl.size();i++) rvalue[i] = (JxNl)vec_JxNl.elementAt(i);
		return rvalue;
	}


	/**
	 * Uses separate if checks rather than else-if, so an item that is an instance of several
	 * listed types goes into each list. Items of none of these types are left out of every list,
	 * but they still appear in childObjects and toSourceCode.
	 */
	private void divideXObject() {
		vec_JxQName = new Vector();
		vec_JxType = new Vector();
		vec_JxIdent = new Vector();
		vec_JxKw = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();

		IAJxParamChoice[] items = getContent();
		for (int i=0;i<items.length;i++) {

			if (items[i] instanceof JxQName) {
				vec_JxQName.addElement((JxQName)items[i]);
			}
			if (items[i] instanceof JxType) {
				vec_JxType.addElement((JxType)items[i]);
			}
			if (items[i] instanceof JxIdent) {
				vec_JxIdent.addElement((JxIdent)items[i]);
			}
			if (items[i] instanceof JxKw) {
				vec_JxKw.addElement((JxKw)items[i]);
			}
			if (items[i] instanceof JxOp) {
				vec_JxOp.addElement((JxOp)items[i]);
			}
			if (items[i] instanceof JxComment) {
				vec_JxComment.addElement((JxComment)items[i]);
			}
			if (items[i] instanceof JxSp) {
				vec_JxSp.addElement((JxSp)items[i]);
			}
			if (items[i] instanceof JxNl) {
				vec_JxNl.addElement((JxNl)items[i]);
			}

		}
	}
	/**
	 * Concatenates the children's text in content order, so the output follows the parsed layout,
	 * including any spacing, newline and comment items.
	 */
	public String toSourceCode() {
		StringBuffer sb = new StringBuffer();

		IAJxParamChoice[] items = getContent();
		for (int i=0;i<items.length;i++) {
			sb.append(((ISpdObject)items[i]).toSourceCode());
		}

		return sb.toString();
	}
	/**
	 * Strips the package and then the first two characters; for example,
	 * "org.belrivik.repository.jxmodel3.JxParam" becomes "JxParam" and then "Param".
	 */
	public String getObjectName() {
		String clazz = getClass().getName();
		String simpleName  = clazz.substring(clazz.lastIndexOf(".")+1);
		return simpleName.substring(2);
	}
	public String getXObjectName() {
		String clazz = getClass().getName();
		return clazz.substring(clazz.lastIndexOf(".")+1);
	}
	/**
	 * The position object is created before the children are positioned, so it is in place before
	 * any child advances the factory. The children's lengths are summed into this node's length,
	 * and the sum is returned so that the parent can add it to its own.
	 */
	public int setPosition(XObjectPositionFactory pf) {
		IAJxParamChoice[] items = getContent();
		int sum = 0;
		pos = pf.createPosition();
		for (int i=0;i<items.length;i++) {
			sum = sum + ((ISpdObject)items[i]).setPosition(pf);
		}
		pf.setEndPosition(pos);
		pos.setLength(sum);
		return sum;
	};
	
	public int getCOffset() {
		return pos.getOffset();
	}
	public int getCLength() {
		return pos.getLength();
	}
	public int getStartLine() {
		return pos.getStartLine();
	}
	public int getStartColumn() {
		return pos.getStartColumn();
	}
	public int getEndLine() {
		return pos.getEndLine();
	}
	public int getEndColumn() {
		return pos.getEndColumn();
	}
	/**
	 * Throws ClassCastException if the visitor is not an IJxObjectVisitor.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor,Object arg) {
		return ((IJxObjectVisitor)visitor).visit(this,arg);
	}
	/**
	 * Class.getInterfaces returns only interfaces declared directly on this class, so interfaces
	 * declared only by a superclass do not match. "ISpdObject" matches because this class declares
	 * it.
	 */
	public boolean isClassOrInterface(String classOrInterface) {
		if (getXObjectName().equals(classOrInterface)) return true;
		Class[] ifs = getClass().getInterfaces();
		String ifName;
		for (int i=0;i<ifs.length;i++) {
			ifName = ifs[i].getName();
			ifName = ifName.substring(ifName.lastIndexOf(".")+1);
			if (ifName.equals(classOrInterface)) return true;
		}
		return false;
	}	
}
