/*
 * Program node whose content mixes variable and function declarations, statements, operators,
 * comments, spaces and newlines. It follows the same contract as the other container nodes: parent
 * links cascade downward, and children are listed all at once or by type name from lazily built
 * caches. Named searches run level by level or over all descendants. Source text is the children's
 * text joined together, and the position span is built from the children's positioned lengths.
 * acceptVisitor sends a visitor to the JsxProgram overload, from which JsxObjectVisitorAdapter
 * descends through getChildObjects.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxProgram;
import org.belrivik.repository.abstractjsxmodel.IAJsxProgramChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxProgram extends AJsxProgram implements ISpdObject {

	//	親ノード構成情報
	private ISpdObject parentObject = null;
	//	自ノード構成情報
	private XObjectPosition pos = null;
	//	子ノード構成情報
	private Vector childObjects = null;
	//	子ノード名Vector
	private Vector /* JsxVarDec */ vec_JsxVarDec = null;
	private Vector /* JsxFunDec */ vec_JsxFunDec = null;
	private Vector /* JsxStmt */ vec_JsxStmt = null;
	private Vector /* JsxOp */ vec_JsxOp = null;
	private Vector /* JsxComment */ vec_JsxComment = null;
	private Vector /* JsxSp */ vec_JsxSp = null;
	private Vector /* JsxNl */ vec_JsxNl = null;

	public void setParentObject(ISpdObject parentObject){
		this.parentObject = parentObject;
		// A null parent is stored as given; each top-level child is then pointed at this program.
		IAJsxProgramChoice[] objs = this.getContent();
		for(int i=0; i<objs.length; i++){
			((ISpdObject)objs[i]).setParentObject(this);
		}
	}
	public ISpdObject getParentObject(){ return parentObject; }

	public ISpdObject[] getChildObjects(){
		// Built once from the content, so later content changes do not show up here, although
		// toSourceCode and setPosition read getContent afresh on each call.
		if(childObjects == null){
			childObjects = new Vector();
			int objnum = this.sizeContent();
			for(int i=0; i<objnum; i++){
				childObjects.addElement(this.getContent(i));
			}
		}

		//	各子ノードをISpdObject型配列として返す。
		return (ISpdObject []) (new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
	}
	/**
	 * Lookup is by exact simple class name; JsxExpr, JsxParam and any other name fall through to
	 * an empty array.
	 */
	public ISpdObject[] getChildObjects(String str){
		if(str.equals("JsxVarDec")){
			return this.getJsxVarDecs();
		}
		else if(str.equals("JsxFunDec")){
			return this.getJsxFunDecs();
		}
		else if(str.equals("JsxStmt")){
			return this.getJsxStmts();
		}
		else if(str.equals("JsxOp")){
			return this.getJsxOps();
		}
		else if(str.equals("JsxComment")){
			return this.getJsxComments();
		}
		else if(str.equals("JsxSp")){
			return this.getJsxSps();
		}
		else if(str.equals("JsxNl")){
			return this.getJsxNls();
		}
		return new ISpdObject[]{};
	}
	/**
	 * Returns the shallowest level at which matches exist: the direct children when any match,
	 * otherwise the filtered union of each child's own search. For example, "JsxIdent" on a
	 * program with none at the top level returns whatever identifiers each child finds at its
	 * nearest level.
	 */
	public ISpdObject[] getChildObjectsR(String str){
		ArrayList objlist = new ArrayList();
		ISpdObject[] objs;
		objs = getChildObjects(str);
		if(objs.length != 0)
			return objs;

		objs = getChildObjects();
		int objnum = objs.length;
		if(objnum == 0)
			return new ISpdObject[]{};
		ISpdObject[] tmpobjs = null;
		for(int i=0; i<objnum; i++){
			tmpobjs = objs[i].getChildObjectsR(str);
			if(tmpobjs.length != 0){
				for(int j=0; j<tmpobjs.length; j++){
					if( tmpobjs[j].isClassOrInterface(str) ){
						objlist.add(tmpobjs[j]);
					}
				}
			}
		}
		if(objlist.size() == 0){
			return new ISpdObject[]{};
		}else{
			return (ISpdObject []) objlist.toArray(new ISpdObject[objlist.size()]);
		}
	}
	/**
	 * Collects every matching node at any depth, each parent before its descendants. For example,
	 * "ISpdObject" returns every node whose class declares that interface directly.
	 */
	public ISpdObject[] getDescendantObjects(String str){
		ArrayList objlist = new ArrayList();

		ISpdObject[] objs;
		objs = getChildObjects();
		for(int i=0; i<objs.length; i++){
			if( objs[i].isClassOrInterface(str) ){
				objlist.add(objs[i]);
			}
			ISpdObject[] objs2 = objs[i].getDescendantObjects(str);
			for(int j=0; j<objs2.length; j++){
				objlist.add(objs2[j]);
			}
		}
		return (ISpdObject []) objlist.toArray(new ISpdObject[objlist.size()]);
	}

	@SuppressWarnings("unchecked")
	public JsxVarDec[] getJsxVarDecs(){
		// The first typed getter to run fills all seven Vectors, so later calls to the others only
		// copy their list into a typed array.
		if( vec_JsxVarDec == null ) divideXObject();
		JsxVarDec[] objs = new JsxVarDec[vec_JsxVarDec.size()];
		for( int i=0; i<vec_JsxVarDec.size(); i++ ){
			objs[i] = (JsxVarDec)vec_JsxVarDec.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxFunDec[] getJsxFunDecs(){
		if( vec_JsxFunDec == null ) divideXObject();
		JsxFunDec[] objs = new JsxFunDec[vec_JsxFunDec.size()];
		for( int i=0; i<vec_JsxFunDec.size(); i++ ){
			objs[i] = (JsxFunDec)vec_JsxFunDec.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxStmt[] getJsxStmts(){
		if( vec_JsxStmt == null ) divideXObject();
		JsxStmt[] objs = new JsxStmt[vec_JsxStmt.size()];
		for( int i=0; i<vec_JsxStmt.size(); i++ ){
			objs[i] = (JsxStmt)vec_JsxStmt.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxOp[] getJsxOps(){
		if( vec_JsxOp == null ) divideXObject();
		JsxOp[] objs = new JsxOp[vec_JsxOp.size()];
		for( int i=0; i<vec_JsxOp.size(); i++ ){
			objs[i] = (JsxOp)vec_JsxOp.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxComment[] getJsxComments(){
		if( vec_JsxComment == null ) divideXObject();
		JsxComment[] objs = new JsxComment[vec_JsxComment.size()];
		for( int i=0; i<vec_JsxComment.size(); i++ ){
			objs[i] = (JsxComment)vec_JsxComment.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxSp[] getJsxSps(){
		if( vec_JsxSp == null ) divideXObject();
		JsxSp[] objs = new JsxSp[vec_JsxSp.size()];
		for( int i=0; i<vec_JsxSp.size(); i++ ){
			objs[i] = (JsxSp)vec_JsxSp.elementAt(i);
		}
		return objs;
	}
	@SuppressWarnings("unchecked")
	public JsxNl[] getJsxNls(){
		if( vec_JsxNl == null ) divideXObject();
		JsxNl[] objs = new JsxNl[vec_JsxNl.size()];
		for( int i=0; i<vec_JsxNl.size(); i++ ){
			objs[i] = (JsxNl)vec_JsxNl.elementAt(i);
		}
		return objs;
	}
	/**
	 * Rebuilds all seven lists from the current content in order. Each check is a separate if, so
	 * a node is filed under every listed type it is an instance of.
	 */
	private void divideXObject(){
		vec_JsxVarDec = new Vector();
		vec_JsxFunDec = new Vector();
		vec_JsxStmt = new Vector();
		vec_JsxOp = new Vector();
		vec_JsxComment = new Vector();
		vec_JsxSp = new Vector();
		vec_JsxNl = new Vector();
		IAJsxProgramChoice[] objs = this.getContent();
		for( int i=0; i<objs.length; i++ ){
			if( objs[i] instanceof JsxVarDec ){
				vec_JsxVarDec.addElement( (JsxVarDec)(objs[i]) );
			}
			if( objs[i] instanceof JsxFunDec ){
				vec_JsxFunDec.addElement( (JsxFunDec)(objs[i]) );
			}
			if( objs[i] instanceof JsxStmt ){
				vec_JsxStmt.addElement( (JsxStmt)(objs[i]) );
			}
			if( objs[i] instanceof JsxOp ){
				vec_JsxOp.addElement( (JsxOp)(objs[i]) );
			}
			if( objs[i] instanceof JsxComment ){
				vec_JsxComment.addElement( (JsxComment)(objs[i]) );
			}
			if( objs[i] instanceof JsxSp ){
				vec_JsxSp.addElement( (JsxSp)(objs[i]) );
			}
			if( objs[i] instanceof JsxNl ){
				vec_JsxNl.addElement( (JsxNl)(objs[i]) );
			}
		}
	}

	/**
	 * Joins the children's text in content order; with no content the result is an empty string.
	 */
	public String toSourceCode(){
		StringBuffer tmpstr = new StringBuffer();
		IAJsxProgramChoice[] objs = this.getContent();
		for( int i=0; i<objs.length; i++ ){
			tmpstr.append(((ISpdObject)objs[i]).toSourceCode());
		}
		return tmpstr.toString();
	}

	public String getObjectName(){
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".")+1);
		// As in the other nodes, JsxProgram gives Program.
		return classname.substring(3);
	}
	public String getXObjectName(){
		String classname = this.getClass().getName();
		classname = classname.substring(classname.lastIndexOf(".")+1);
		return classname;
	}

	public int setPosition(XObjectPositionFactory posfactory){
		int offset = 0;
		IAJsxProgramChoice posfactoryobjs[] = this.getContent();

		// The start is recorded before the children are positioned and the end after them, so the
		// span covers them all. Three children returning 10, 4 and 1 give a length of 15.
		pos = posfactory.createPosition();

		for(int i=0; i<posfactoryobjs.length; i++){
			offset += ((ISpdObject)posfactoryobjs[i]).setPosition(posfactory);
		}
		posfactory.setEndPosition(pos);
		pos.setLength(offset);
		return offset;
	}
	/**
	 * Valid only after setPosition; before that pos is null and each getter throws
	 * NullPointerException.
	 */
	public int getCOffset(){ return pos.getOffset(); }
	public int getCLength(){ return pos.getLength(); }
	public int getStartLine(){ return pos.getStartLine(); }
	public int getStartColumn(){ return pos.getStartColumn(); }
	public int getEndLine(){ return pos.getEndLine(); }
	public int getEndColumn(){ return pos.getEndColumn(); }

	/**
	 * Casting to IJsxObjectVisitor selects the JsxProgram overload; any other visitor type throws
	 * ClassCastException.
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object obj){
		return ((IJsxObjectVisitor)visitor).visit(this, obj);
	}

	/**
	 * Checks the simple class name, then only the interfaces declared directly on the class, so
	 * "ISpdObject" matches but a superclass name such as AJsxProgram does not.
	 */
	public boolean isClassOrInterface(String str){
		//========Classname
		if( this.getXObjectName().equals(str) ) return true;

		//========Interfacename
		Class[] interfaces = this.getClass().getInterfaces();
		for( int i=0; i<interfaces.length; i++ ){
			String interfacesname = interfaces[i].getName();
			interfacesname = interfacesname.substring(interfacesname.lastIndexOf(".")+1);
			if( interfacesname.equals(str) ) return true;
		}

		return false;
	}


}
