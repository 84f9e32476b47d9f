/*
 * Models a local node whose content is an ordered list of child nodes, and answers the shared
 * ISpdObject tree queries over those children. setParentObject pushes parent links downward. The
 * plain child list and the per-type lists are built from getContent on first request and then
 * cached. toSourceCode and setPosition walk the children in content order. setPosition must run
 * before any position getter, because those getters read the position it stores. Name lookups
 * compare simple names such as "JxExpr", not qualified ones.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxLabel;
import org.belrivik.repository.abstractjxmodel3.IAJxLabelChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxLabel extends AJxLabel implements ISpdObject
{
	/**
	 * Stays null unless setParentObject is called, so a node nobody attached reports no parent.
	 */
	private ISpdObject parentObject = null;
	/**
	 * Filled by setPosition; the six position getters dereference it, so calling them earlier
	 * throws NullPointerException.
	 */
	private XObjectPosition pos = null;
	/**
	 * Per-type caches of the content children. divideXObject fills all seven together on the first
	 * typed getter call, and they are never rebuilt, so later content changes do not show here.
	 */
	private Vector vec_JxExpr = null;
	private Vector vec_JxIdent = null;
	private Vector vec_JxKw = null;
	private Vector vec_JxOp = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;

	/**
	 * Cache for getChildObjects, built once from getContent(i) and not refreshed afterwards.
	 */
	private Vector childObjects = null;

	/**
	 * Stores the parent, then makes this node the parent of each content child. Each child's own
	 * setParentObject decides whether the link goes deeper, so one call on a top node can link a
	 * whole subtree.
	 */
	public void setParentObject(ISpdObject argobject){
		parentObject = argobject;
		IAJxLabelChoice[] children = this.getContent();
		for(int i=0; i<children.length; i++) {
			// Every content choice must also implement ISpdObject, or this cast throws
			// ClassCastException.
			ISpdObject child = (ISpdObject)children[i];
			child.setParentObject(this);
		}
	}

	public ISpdObject getParentObject(){
		return parentObject;
	}

	public ISpdObject[] getChildObjects(){
		if(childObjects==null) {
			childObjects = new Vector<> (); 
			int size = this.sizeContent();
			for (int i=0;i<size;i++){
				childObjects.addElement(this.getContent(i));
			}
		}

		// Copies the cache into a new array on each call, so callers may change the result without
		// touching the cache.
		ArrayList<Object> list = new ArrayList<> (childObjects);
		return (ISpdObject[])list.toArray(new ISpdObject[childObjects.size()] );
	}

	/**
	 * Matches the exact simple class name only; interface names, qualified names or unknown
	 * strings give an empty array, never null.
	 */
	public ISpdObject[] getChildObjects(String argClass){
		if(argClass.equals("JxExpr")){
			return this.getJxExprs();
		} else if(argClass.equals("JxIdent")){
			return this.getJxIdents();
		} else if(argClass.equals("JxKw")){
			return this.getJxKws();
		} else if(argClass.equals("JxOp")){
			return this.getJxOps();
		} else if(argClass.equals("JxComment")){
			return this.getJxComments();
		} else if(argClass.equals("JxSp")){
			return this.getJxSps();
		} else if(argClass.equals("JxNl")){
			return this.getJxNls();
		}
		return new ISpdObject[]{};
	}

	/**
	 * Stops at the first level with direct matches: if this node has children of the named class,
	 * only those are returned. Otherwise each child is searched the same way, and its results are
	 * kept when they pass isClassOrInterface. Example: searching "JxIdent" where the only child is
	 * an expression whose search yields two identifiers returns those two.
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
	/**
	 * Collects matches at every depth in pre-order: a child is added before its own descendants,
	 * and matching children are still searched, so nested matches are all included.
	 */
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

	/**
	 * Each typed getter fills all caches through divideXObject if its own cache is null, then
	 * copies that list into a new typed array.
	 */
	public JxExpr[] getJxExprs(){
		if(vec_JxExpr==null) this.divideXObject();
		JxExpr[] expr= new JxExpr[vec_JxExpr.size()];
		for(int i=0; i<vec_JxExpr.size(); i++) expr[i]=(JxExpr)vec_JxExpr.elementAt(i);
		return expr;
	}
	public JxIdent[] getJxIdents(){
		if(vec_JxIdent==null) this.divideXObject();
		JxIdent[] ident= new JxIdent[vec_JxIdent.size()];
		for(int i=0; i<vec_JxIdent.size(); i++) ident[i]=(JxIdent)vec_JxIdent.elementAt(i);
		return ident;
	}
	public JxKw[] getJxKws(){
		if(vec_JxKw==null) this.divideXObject();
		JxKw[] kw= new JxKw[vec_JxKw.size()];
		for(int i=0; i<vec_JxKw.size(); i++) kw[i]=(JxKw)vec_JxKw.elementAt(i);
		return kw;
	}
	public JxOp[] getJxOps(){
		if(vec_JxOp==null) this.divideXObject();
		JxOp[] op= new JxOp[vec_JxOp.size()];
		for(int i=0; i<vec_JxOp.size(); i++) op[i]=(JxOp)vec_JxOp.elementAt(i);
		return op;
	}
	public JxComment[] getJxComments(){
		if(vec_JxComment==null) this.divideXObject();
		JxComment[] comment = new JxComment[vec_JxComment.size()];
		for(int i=0; i<vec_JxComment.size(); i++) comment[i]=(JxComment)vec_JxComment.elementAt(i);
		return comment;
	}
	public JxSp[] getJxSps(){
		if(vec_JxSp==null) this.divideXObject();
		JxSp[] sp= new JxSp[vec_JxSp.size()];
		for(int i=0; i<vec_JxSp.size(); i++) sp[i]=(JxSp)vec_JxSp.elementAt(i);
		return sp;
	}
	public JxNl[] getJxNls(){
		if(vec_JxNl==null) this.divideXObject();
		JxNl[] nl= new JxNl[vec_JxNl.size()];
		for(int i=0; i<vec_JxNl.size(); i++) nl[i]=(JxNl)vec_JxNl.elementAt(i);
		return nl;
	}

	/**
	 * Sorts the content children by runtime type. The checks are independent ifs, so a child that
	 * is an instance of several listed types lands in each matching list, and a child of none
	 * lands in no list.
	 */
	private void divideXObject(){
		vec_JxExpr=new Vector<>();
		vec_JxIdent=new Vector<>();
		vec_JxKw=new Vector<>();
		vec_JxOp=new Vector<>();
		vec_JxComment=new Vector<>();
		vec_JxSp=new Vector<>();
		vec_JxNl=new Vector<>();
		IAJxLabelChoice[] children = this.getContent();
		for(int i=0; i<children.length; i++){
			if(children[i] instanceof JxExpr) vec_JxExpr.addElement((JxExpr)children[i]);
			if(children[i] instanceof JxIdent) vec_JxIdent.addElement((JxIdent)children[i]);
			if(children[i] instanceof JxKw) vec_JxKw.addElement((JxKw)children[i]);
			if(children[i] instanceof JxOp) vec_JxOp.addElement((JxOp)children[i]);
			if(children[i] instanceof JxComment) vec_JxComment.addElement((JxComment)children[i]);
			if(children[i] instanceof JxSp) vec_JxSp.addElement((JxSp)children[i]);
			if(children[i] instanceof JxNl) vec_JxNl.addElement((JxNl)children[i]);
		}
	}

	/**
	 * Concatenates each child's source in content order; empty content gives "".
	 */
	public String toSourceCode(){
		StringBuffer buf = new StringBuffer();
		IAJxLabelChoice[] childs = this.getContent();
		for(int i=0;i<childs.length;i++){
			ISpdObject child = (ISpdObject)childs[i];
			buf.append(child.toSourceCode());
		}
		return buf.toString();
	}

	public String getObjectName(){		
		String cname = this.getClass().getName();
		// getClass() gives the runtime class, so a subclass reports its own name. With no package
		// dot, lastIndexOf returns -1 and idx + 1 is 0.
		int idx = cname.lastIndexOf(".");
		// For example, org.belrivik.repository.jxmodel3.JxLabel gives "Label".
		return cname.substring(idx + 1).substring(2); // 1st 2 chars are "Jx" - so skip them
	}

	public String getXObjectName(){
		String cname = this.getClass().getName();
		int idx = cname.lastIndexOf(".");
		return cname.substring(idx + 1);
	}

	/**
	 * The position is created before the children are positioned and closed by setEndPosition
	 * after them, so it brackets all the children's calls on the same factory. Its length is the
	 * sum of the children's lengths: children returning 3, 1 and 5 give 9.
	 */
	public int setPosition(XObjectPositionFactory f) {
		int length = 0;
		IAJxLabelChoice[] childs = this.getContent();
		pos = f.createPosition();
		for(int i=0; i < childs.length; i++) {
			ISpdObject child = (ISpdObject)childs[i];
			int y = child.setPosition(f);
			length += y;
		}
		f.setEndPosition(pos);
		pos.setLength(length);
		return length;
	}


	public int getCOffset() { return pos.getOffset(); }
	public int getCLength() { return pos.getLength(); }
	public int getStartLine() { return pos.getStartLine(); }
	public int getStartColumn() { return pos.getStartColumn(); }
	public int getEndLine() { return pos.getEndLine(); }
	public int getEndColumn() { return pos.getEndColumn(); }

	/**
	 * The visitor must be an IJxObjectVisitor, or the cast throws ClassCastException; the visit
	 * overload is chosen by the static type JxLabel.
	 */
	@Override	
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
		return ((IJxObjectVisitor)visitor).visit(this, arg);
	}
	/**
	 * Matches the simple runtime class name, or the simple name of an interface the runtime class
	 * declares directly. getInterfaces omits interfaces inherited through AJxLabel and
	 * superinterfaces, so only "ISpdObject" of these passes here.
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
