package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxVarDec;
import org.belrivik.repository.abstractjsxmodel.IAJsxVarDecChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/** 
 * JsxVarDec class is a concrete class, which extends abstract JsxVarDec. 
 * <br>
 * <i>{@link AJsxVarDec}</i>は抽象JsxVarDecクラスで、このクラスはそれを継承するコンクリートクラスです。 
 * <i>JsxVarDec</i>オブジェクトは<i>toSourceCode()</i>メソッドによってソースコードを文字列として出力できます。<p> 
 * 
 * @see AJsxVarDec
 */

public class JsxVarDec extends AJsxVarDec implements ISpdObject{
//
// instance field
//  
	/** parent object */
	private ISpdObject parentObject = null;
	/** position */
	private XObjectPosition pos = null; 
	/** JsxExpr Vector */
	private Vector vec_JsxExpr = null; 
	/** JsxIdent Vector */
	private Vector vec_JsxIdent = null; 
	/** JsxKw Vector */
	private Vector vec_JsxKw = null; 
	/** JsxOp Vector */
	private Vector vec_JsxOp = null; 
	/** JsxComment Vector */
	private Vector vec_JsxComment = null; 
	/** JsxSp Vector */
	private Vector vec_JsxSp = null; 
	/** JsxNl Vector */
	private Vector vec_JsxNl = null; 
	/** child objects */
	private Vector childObjects = null;
//
// Model Navigation
// 
    /**
     * Set this object's parent object.
     *
     * @param parent this object's parent object.
    */
    public void setParentObject(ISpdObject parent) {
        // The parent is stored here and this object then becomes the parent of every content
        // element. Each element must implement ISpdObject, or the cast throws ClassCastException.
        this.parentObject = parent;
        
        IAJsxVarDecChoice[] contents = this.getContent();
        for (int i = 0; i < contents.length; i++) {
            ((ISpdObject)contents[i]).setParentObject(this);
        }
    }
    
    /**
     * Returns this object's parent object.
     *
     * @return this object's parent object.
    */
    public ISpdObject getParentObject() {
        return this.parentObject;
    }
    
    /**
     * Returns the child objects of this object.
     *
     * @return the child objects of this object.
     */
    public ISpdObject[] getChildObjects() {
        // The child list is built once, on the first call, and then reused. Later changes to the
        // content are not reflected here.
        if(this.childObjects == null){
//            初回呼び出し時にコンテントから子オブジェクトをセット
            this.childObjects = new Vector();
            int size = this.sizeContent();
            for (int i = 0; i < size; i++) {
                this.childObjects.addElement(this.getContent(i));
            }
        }
        // A new array is returned on each call, so callers cannot change the cached list through
        // it.
        return (ISpdObject[])new ArrayList(this.childObjects).toArray(new ISpdObject[this.childObjects.size()]);
    }
    
    /**
     * Returns the child objects of the specified class or interface
     * type.
     * 
     * if there is no specified object in this object's child objects,
     * it returns 0 length object. 
     *
     * @param childObjectsClazzOrIntf the name of class or interface 
     *                                of this object's child objects.
     * @return the specified objects in this object's child objects of 
     *         the specified class or interface type.
     */
    public ISpdObject[] getChildObjects(String childObjectsClazzOrIntf) {
        // Names are matched exactly against the seven simple type names, with case counting.
        // Interface names are not recognised, an unknown name gives an empty array, and a null
        // name throws NullPointerException.
        if (childObjectsClazzOrIntf.equals("JsxExpr")) {
            return getJsxExprs();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxIdent")) {
            return getJsxIdents();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxKw")) {
            return getJsxKws();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxOp")) {
            return getJsxOps();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxComment")) {
            return getJsxComments();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxSp")) {
            return getJsxSps();        
        } else 
        if (childObjectsClazzOrIntf.equals("JsxNl")) {
            return getJsxNls();        
        } else 
        return new ISpdObject[0];
    }
    
    /**
     * Recursively returns the child objects or the child objects's child objects or... of this
     * object of the specified class or interface type.
     * 
     * if child object of the specified class of this object does not exist,
     * it returns 0 length object. 
     *
     * @param childClazzOrIntf the class or interface of this object's child objects.
     * @return the specified objects in this object's child objects or in this object's
     *         child objects's child objects or in ... of this object of the specified class or interface type.
     */
    public ISpdObject[] getChildObjectsR(String childClazzOrIntf){
        ArrayList results = new ArrayList();
        
        // If any direct child matches, only those are returned and nothing is searched below them.
        // Deeper matches under other children are then left out.
        ISpdObject[] tgt = getChildObjects(childClazzOrIntf);
        if (tgt.length != 0) {
            return tgt;
        }
            
        ISpdObject[] chldObjs = getChildObjects();
        if (chldObjs.length == 0) {
            return new ISpdObject[0];
        }

            
        for(int i=0;i < chldObjs.length;i++){                 
            // The search reaches this point only when no direct child matched. Each child's result
            // is filtered again by isClassOrInterface, so only objects of the requested type are
            // kept.
            ISpdObject[] apend = chldObjs[i].getChildObjectsR(childClazzOrIntf);
            if ( apend.length != 0) {             
                for (int j=0;j<apend.length;j++) {
                    if (apend[j].isClassOrInterface(childClazzOrIntf) ){
                        results.add(apend[j]);
                    }
                }
            } else {
                continue;
            }

        }
        if (results.size() == 0) {
            return new ISpdObject[0];
        }
        return (ISpdObject[])results.toArray(new ISpdObject[results.size()]);
    }
    
	/**
	 * Recursively returns the child objects or the child objects's child
	 * objects or... of this object of the specified class or interface type.
	 * 
	 * if child object of the specified class of this object does not exist,
	 * it returns 0 length object.
	 * 
	 * @param descendantClazzOrIntf the class or interface of this object's descendant objects.
	 * @return the specified objects in this object's child objects or in this object's
	 *         child objects's child objects or in ... of this object
	 *         of the specified class or interface type. 
	 */
	public ISpdObject[] getDescendantObjects(String descendantClazzOrIntf) {

		// Unlike getChildObjectsR, this collects every match at every depth. It matches by class
		// name or by a directly declared interface name.
		ArrayList results = new ArrayList();

		ISpdObject[] chldObjs = getChildObjects();

		for (int i = 0; i < chldObjs.length; i++) {
//          子オブジェクト自身が条件を満たすか
			if (chldObjs[i].isClassOrInterface(descendantClazzOrIntf)) {
				// The results are in pre-order: each child comes before its own descendants, and
				// siblings keep their content order.
				results.add(chldObjs[i]);
			}
            ISpdObject[] descdt = chldObjs[i].getDescendantObjects(descendantClazzOrIntf);
            for (int j = 0; j < descdt.length; j++) {
                results.add(descdt[j]);
            }
		}
        return (ISpdObject[])results.toArray(new ISpdObject[results.size()]);
	}

//
// getJsxExprs(), getJsxIdents(), getJsxKws(), getJsxOps(), getJsxComments(), getJsxSps(), getJsxNls()
// 
    /**
     * Returns the child objects of this object which has  JsxExpr role.
     * 
     * @return JsxExpr[] the child objects of this object which has JsxExpr role.
     */    
    public JsxExpr[] getJsxExprs() {
        // One divideXObject call fills all seven lists at once. Whichever getter runs first builds
        // the cache for all of them, and the cache is not rebuilt when the content changes.
        if( this.vec_JsxExpr == null ){
            divideXObject();
        }
        JsxExpr[] rets = new JsxExpr[this.vec_JsxExpr.size()];
        for (int i=0; i < this.vec_JsxExpr.size(); i++){
            rets[i] = (JsxExpr)this.vec_JsxExpr.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxIdent role.
     * 
     * @return JsxIdent[] the child objects of this object which has JsxIdent role.
     */    
    public JsxIdent[] getJsxIdents() {
        if( this.vec_JsxIdent == null ){
            divideXObject();
        }
        JsxIdent[] rets = new JsxIdent[this.vec_JsxIdent.size()];
        for (int i=0; i < this.vec_JsxIdent.size(); i++){
            rets[i] = (JsxIdent)this.vec_JsxIdent.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxKw role.
     * 
     * @return JsxKw[] the child objects of this object which has JsxKw role.
     */    
    public JsxKw[] getJsxKws() {
        if( this.vec_JsxKw == null ){
            divideXObject();
        }
        JsxKw[] rets = new JsxKw[this.vec_JsxKw.size()];
        for (int i=0; i < this.vec_JsxKw.size(); i++){
            rets[i] = (JsxKw)this.vec_JsxKw.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxOp role.
     * 
     * @return JsxOp[] the child objects of this object which has JsxOp role.
     */    
    public JsxOp[] getJsxOps() {
        if( this.vec_JsxOp == null ){
            divideXObject();
        }
        JsxOp[] rets = new JsxOp[this.vec_JsxOp.size()];
        for (int i=0; i < this.vec_JsxOp.size(); i++){
            rets[i] = (JsxOp)this.vec_JsxOp.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxComment role.
     * 
     * @return JsxComment[] the child objects of this object which has JsxComment role.
     */    
    public JsxComment[] getJsxComments() {
        if( this.vec_JsxComment == null ){
            divideXObject();
        }
        JsxComment[] rets = new JsxComment[this.vec_JsxComment.size()];
        for (int i=0; i < this.vec_JsxComment.size(); i++){
            rets[i] = (JsxComment)this.vec_JsxComment.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxSp role.
     * 
     * @return JsxSp[] the child objects of this object which has JsxSp role.
     */    
    public JsxSp[] getJsxSps() {
        if( this.vec_JsxSp == null ){
            divideXObject();
        }
        JsxSp[] rets = new JsxSp[this.vec_JsxSp.size()];
        for (int i=0; i < this.vec_JsxSp.size(); i++){
            rets[i] = (JsxSp)this.vec_JsxSp.elementAt(i);
        } 
        return rets;        
    }
    
    /**
     * Returns the child objects of this object which has  JsxNl role.
     * 
     * @return JsxNl[] the child objects of this object which has JsxNl role.
     */    
    public JsxNl[] getJsxNls() {
        if( this.vec_JsxNl == null ){
            divideXObject();
        }
        JsxNl[] rets = new JsxNl[this.vec_JsxNl.size()];
        for (int i=0; i < this.vec_JsxNl.size(); i++){
            rets[i] = (JsxNl)this.vec_JsxNl.elementAt(i);
        } 
        return rets;        
    }
    
//
// private methods
// 
    /**
     * dividing xObject its children
     */
    private void divideXObject() {
        // All seven lists are replaced before they are filled, so a repeated call never appends
        // duplicates to old lists.
        this.vec_JsxExpr = new Vector();
        this.vec_JsxIdent = new Vector();
        this.vec_JsxKw = new Vector();
        this.vec_JsxOp = new Vector();
        this.vec_JsxComment = new Vector();
        this.vec_JsxSp = new Vector();
        this.vec_JsxNl = new Vector();
        
        IAJsxVarDecChoice[] contents = this.getContent();
        for (int i = 0; i < contents.length; i++) {
//          コンテントを種類ごとのリストにセット　  
            if (contents[i] instanceof JsxExpr) {
                this.vec_JsxExpr.addElement((JsxExpr)contents[i]);
            }
            if (contents[i] instanceof JsxIdent) {
                this.vec_JsxIdent.addElement((JsxIdent)contents[i]);
            }
            if (contents[i] instanceof JsxKw) {
                this.vec_JsxKw.addElement((JsxKw)contents[i]);
            }
            if (contents[i] instanceof JsxOp) {
                this.vec_JsxOp.addElement((JsxOp)contents[i]);
            }
            if (contents[i] instanceof JsxComment) {
                this.vec_JsxComment.addElement((JsxComment)contents[i]);
            }
            if (contents[i] instanceof JsxSp) {
                this.vec_JsxSp.addElement((JsxSp)contents[i]);
            }
            if (contents[i] instanceof JsxNl) {
                this.vec_JsxNl.addElement((JsxNl)contents[i]);
            }

        }

    }
    
//
// change source code
//    
    /**
     * Returns source code that's displaying this object's contents.
     * 
     * @return the source code.
     */
    public String toSourceCode() {
	    StringBuffer sourceCode = new StringBuffer();
	    IAJsxVarDecChoice[] contents = this.getContent();
	    // The children's source text is joined in content order with nothing added between the
	    // pieces. Empty content gives "".
	    for (int i = 0; i < contents.length; i++) {
		    sourceCode.append(((ISpdObject)contents[i]).toSourceCode());
	    }
	    return sourceCode.toString(); 
	}
//
// method for name searching
// 
    /**
     * Returns this object's name.
     *
     * @return this object's name.
     */
    public String getObjectName() {
        String className = this.getClass().getName();
        className = className.substring(className.lastIndexOf(".")+1);
        // This drops the first three characters of the simple class name, for example "JsxVarDec"
        // becomes "VarDec".
        return className.substring(3);
    }
    
    /**
     * Returns this object's XObject name, the simple class name.
     *
     * @return this object's XObject name.
     */
    public String getXObjectName() {
        String className = this.getClass().getName();
        // lastIndexOf returns -1 for a class with no package, and -1 + 1 = 0 keeps the whole name.
        className = className.substring(className.lastIndexOf(".")+1);
        return className;
    }        
//
// set position factory
// 
	/**
	 * set COffset to each element
	 * @param factory
	 * @return int sublength
	 */
	public int setPosition(XObjectPositionFactory factory){
		int length = 0;
	    IAJsxVarDecChoice[] contents = this.getContent();
		// The position is created before the children are placed and closed after them, so it
		// covers all of them. Its length is the sum of the children's lengths, for example 3 + 1 +
		// 5 = 9.
		this.pos = factory.createPosition();

		for (int i=0; i < contents.length; i++) {
			length += ((ISpdObject)contents[i]).setPosition(factory);
		}
		factory.setEndPosition(this.pos);
		this.pos.setLength(length);
		// The parent adds this returned length to its own total.
		return length;
	}
    
    /**
     * Returns the starting character offset in concrete code.<br>
     * XObjectがソースコード全体で先頭から何文字目にあるかを返す。
     *
     * @return character offset in the specific Object.
     */
    public int getCOffset(){
    	// pos is null until setPosition has run, so this getter and the other position getters
    	// throw NullPointerException before then.
    	return this.pos.getOffset();
    }
    
    /**
     * Returns the character length in concrete code.<br>
     * XObjectがソースコードで持つ文字の量を返す。
     *
     * @return character length in the specific Object
     */
    public int getCLength(){
    	return this.pos.getLength();
    }
    
    /**
     * Returns starting line.
     *
     * @return starting line.
     */
    public int getStartLine(){
    	return this.pos.getStartLine();
    }
    
    /**
     * Returns starting column.
     *
     * @return starting column.
     */
    public int getStartColumn(){
    	return this.pos.getStartColumn();
    }

    /**
     * Returns ending line.
     *
     * @return ending line.
     */
    public int getEndLine(){
    	return this.pos.getEndLine();
    }
    
    /**
     * Returns ending column.
     *
     * @return ending column.
     */
    public int getEndColumn(){
    	return this.pos.getEndColumn();
    }
//
// implements IIXObjectVisitor
//
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
		// Only an IJsxObjectVisitor is accepted. Any other IIXObjectVisitor throws
		// ClassCastException.
		return ((IJsxObjectVisitor)visitor).visit(this, arg);
	} 
//
// other methods
//   
    /**
     * Returns true if this object is the corresponded class or
     * the implemented interface of the specifed class or interface.
     * if corresponded, it returns true, if not, it returns false.
     * 
     * @param classOrInterface the specified class or interface
     * @return if corresponded, it returns true, if not, it returns false.
    */
    public boolean isClassOrInterface(String classOrInterface) {
        if(this.getXObjectName().equals(classOrInterface)){
            return true;
        }
        // getInterfaces lists only the interfaces declared directly on the runtime class.
        // Interfaces inherited from AJsxVarDec or from superinterfaces, and the superclass name
        // itself, never match.
        Class[] intfz   = this.getClass().getInterfaces();
        for (int i=0;i<intfz.length;i++) {
            String name = intfz[i].getName();
		    name = name.substring(name.lastIndexOf(".")+1);
            if (name.equals(classOrInterface) ) {
                return true;
            }
        }
        return false;
    }
	
}
