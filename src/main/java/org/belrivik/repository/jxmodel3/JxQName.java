/*
 * Wraps a qualified name as a node in the same kind of source-object tree; its parts can include
 * nested qualified names, identifiers, operators, comments, spaces and newlines. Parts are sorted
 * lazily by type into six lists that serve the typed getters and the name-based lookups. Text
 * regeneration and position assignment visit the parts in their parsed order. Position getters
 * depend on setPosition having run first.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxQName;
import org.belrivik.repository.abstractjxmodel3.IAJxQNameChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxQName extends AJxQName
implements ISpdObject 
{
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;

	/**
	 * All six lists are created together on first use by divideXObject and are never rebuilt
	 * afterwards.
	 */
	private Vector vec_JxQName = null;
	private Vector vec_JxIdent = null;
	private Vector vec_JxOp = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;



	/**
	 * Filled once from the content on the first getChildObjects() call and kept for later calls.
	 */
	private Vector childObjects = null;
	
	/**
	 * Links downward from here only: each part gets this node as its parent and must implement
	 * ISpdObject, or the cast fails.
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
	 * Kinds other than the six listed here, such as "JxType", fall through to an empty array.
	 */
	public ISpdObject[] getChildObjects(String kindXObjectName) {
		if (kindXObjectName.equals("JxQName")) {
				return getJxQNames();
		}
		if (kindXObjectName.equals("JxIdent")) {
				return getJxIdents();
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
	 * Stops at the first level that has direct matches. For example, a name whose content holds
	 * one JxIdent answers a "JxIdent" query with that single part, even if nested qualified names
	 * hold more identifiers.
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
	 * Gathers every match at any depth, parent before its descendants, so a nested JxQName and the
	 * identifiers inside it are all returned.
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
		// The first typed getter to run triggers grouping for all types; after that the lists are
		// reused without rechecking the content.
		if (vec_JxQName==null) divideXObject();
		
		JxQName[] rvalue = new JxQName[vec_JxQName.size()];
		for (int i=0;i<vec_JxQName.size();i++) rvalue[i] = (JxQName)vec_JxQName.elementAt(i);
		return rvalue;
	}

	public  JxIdent[] getJxIdents() {
		if (vec_JxIdent==null) divideXObject();
		
		JxIdent[] rvalue = new JxIdent[vec_JxIdent.size()];
		for (int i=0;i<vec_JxIdent.size();i++) rvalue[i] = (JxIdent)vec_JxIdent.elementAt(i);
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
	 * Each part is tested against every type independently, so no check stops the others. A part
	 * of an unlisted type is skipped here but is still kept as a child.
	 */
	private void divideXObject() {
		vec_JxQName = new Vector();
		vec_JxIdent = new Vector();
		vec_JxOp = new Vector();
		vec_JxComment = new Vector();
		vec_JxSp = new Vector();
		vec_JxNl = new Vector();

		IAJxQNameChoice[] items = getContent();
		for (int i=0;i<items.length;i++) {

			if (items[i] instanceof JxQName) {
				vec_JxQName.addElement((JxQName)items[i]);
			}
			if (items[i] instanceof JxIdent) {
				vec_JxIdent.addElement((JxIdent)items[i]);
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
	 * Rebuilds the name text by joining the parts' text in order; no separator is added, so any
	 * dots must come from operator parts.
	 */
	public String toSourceCode() {
		StringBuffer sb = new StringBuffer();

		IAJxQNameChoice[] items = getContent();
		for (int i=0;i<items.length;i++) {
			sb.append(((ISpdObject)items[i]).toSourceCode());
		}

		return sb.toString();
	}
	public String getObjectName() {
		String clazz = getClass().getName();
		String simpleName  = clazz.substring(clazz.lastIndexOf(".")+1);
		// Removes the two-character prefix after the package, so "JxQName" yields "QName".
		return simpleName.substring(2);
	}
	public String getXObjectName() {
		String clazz = getClass().getName();
		return clazz.substring(clazz.lastIndexOf(".")+1);
	}
	/**
	 * Returns the summed length of the parts, so every level's length equals the total of its
	 * children's lengths. pf.setEndPosition is called only after all parts have been positioned.
	 */
	public int setPosition(XObjectPositionFactory pf) {
		IAJxQNameChoice[] items = getContent();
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
	 * Dispatches to the visit overload for this type and hands back that call's result.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor,Object arg) {
		return ((IJxObjectVisitor)visitor).visit(this,arg);
	}
	/**
	 * True for "JxQName" or for the simple name of an interface declared directly on this class.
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
