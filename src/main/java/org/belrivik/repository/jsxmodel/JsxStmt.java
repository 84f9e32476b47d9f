/*
 * Represents a statement node in the Jsx source tree whose content is an ordered array of child
 * elements, each also an ISpdObject. Wiring and layout run top-down: setParentObject links each
 * child back to this node, and setPosition walks the children in order against one shared position
 * factory and sums their lengths. Queries by kind use nine per-type lists that divideXObject fills
 * in a single pass on first use, while getChildObjects caches the full child list. Both caches are
 * built once, so later changes to the content are not seen. toSourceCode rebuilds the text by
 * joining the children's source in order.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxStmt;
import org.belrivik.repository.abstractjsxmodel.IAJsxStmtChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxStmt extends AJsxStmt implements ISpdObject {

    //----------------------
    //Common Methods
    //----------------------
    private ISpdObject parentObject = null;
    /**
     * Set only by setPosition; the position getters below read it, so setPosition must have run
     * first.
     */
    private XObjectPosition pos = null;
    /**
     * One list per child kind, all null until divideXObject fills every one of them together; a
     * null list means the split has not happened yet.
     */
    private Vector vec_JsxVarDec = null;
    private Vector vec_JsxStmt = null;
    private Vector vec_JsxExpr = null;
    private Vector vec_JsxIdent = null;
    private Vector vec_JsxKw = null;
    private Vector vec_JsxOp = null;
    private Vector vec_JsxComment = null;
    private Vector vec_JsxSp = null;
    private Vector vec_JsxNl = null;

    /**
     * Lazily built copy of the content order, filled on the first call to getChildObjects and
     * reused afterwards.
     */
    private Vector childObjects = null;

    /**
     * Passing this down to each child makes the linking recursive when a child is itself a
     * composite, so one call on the root sets parent links for the whole tree.
     */
    public void setParentObject (ISpdObject object){
        this.parentObject = object;
        IAJsxStmtChoice[] _content = this.getContent();
        for (int i = 0; i < _content.length; i++){
            ((ISpdObject)_content[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject (){
        return this.parentObject;
    }

    /**
     * Each call returns a fresh array, so callers may change it without touching the cache; the
     * elements themselves are shared.
     */
    public ISpdObject[] getChildObjects(){
        if (this.childObjects == null){
            this.childObjects = new Vector();
            int size = this.sizeContent();
            for (int i = 0; i < size; i++){
                this.childObjects.addElement(this.getContent(i));
            }
        }
        return (ISpdObject[])new ArrayList(this.childObjects).toArray(new ISpdObject[this.childObjects.size()]);
    }

    /**
     * Only these nine exact simple names are recognised, case-sensitively; any other name,
     * including an interface name, gives an empty array rather than null.
     */
    public ISpdObject[] getChildObjects(String name){
        if (name.equals("JsxVarDec")){
            return this.getJsxVarDecs();
        } else if (name.equals("JsxStmt")){
            return this.getJsxStmts();
        } else if (name.equals("JsxExpr")){
            return this.getJsxExprs();
        } else if (name.equals("JsxIdent")){
            return this.getJsxIdents();
        } else if (name.equals("JsxKw")){
            return this.getJsxKws();
        } else if (name.equals("JsxOp")){
            return this.getJsxOps();
        } else if (name.equals("JsxComment")){
            return this.getJsxComments();
        } else if (name.equals("JsxSp")){
            return this.getJsxSps();
        } else if (name.equals("JsxNl")){
            return this.getJsxNls();
        } else {
            return new ISpdObject[0];
        }
    }

    /**
     * Returns the direct children of the named kind if any exist. Only when there are none does it
     * descend, asking each child for its own nearest matches and keeping those whose type matches
     * name. For example, a statement with no direct JsxIdent but a nested JsxStmt holding two
     * idents returns those two, while idents below a level that already matched are not reached.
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

    /**
     * Collects every matching node below this one in depth-first pre-order, adding each child
     * before the matches inside it. For example, A (match) containing B (match), then C (match),
     * gives [A, B, C]. Unlike getChildObjectsR, it does not stop at the first level with matches.
     */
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

    /**
     * Triggers the one-time split on first use; the array keeps the order these children have in
     * the content. The other eight typed getters follow the same pattern.
     */
    public org.belrivik.repository.jsxmodel.JsxVarDec[] getJsxVarDecs(){
        if (this.vec_JsxVarDec == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxVarDec[] objs = new org.belrivik.repository.jsxmodel.JsxVarDec[this.vec_JsxVarDec.size()];
        for (int i = 0; i < this.vec_JsxVarDec.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxVarDec)this.vec_JsxVarDec.elementAt(i);
        }
        return objs;
    }

    /**
     * Only direct child statements are returned; statements nested inside them are reached through
     * getChildObjectsR or getDescendantObjects.
     */
    public org.belrivik.repository.jsxmodel.JsxStmt[] getJsxStmts(){
        if (this.vec_JsxStmt == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxStmt[] objs = new org.belrivik.repository.jsxmodel.JsxStmt[this.vec_JsxStmt.size()];
        for (int i = 0; i < this.vec_JsxStmt.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxStmt)this.vec_JsxStmt.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxExpr[] getJsxExprs(){
        if (this.vec_JsxExpr == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxExpr[] objs = new org.belrivik.repository.jsxmodel.JsxExpr[this.vec_JsxExpr.size()];
        for (int i = 0; i < this.vec_JsxExpr.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxExpr)this.vec_JsxExpr.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxIdent[] getJsxIdents(){
        if (this.vec_JsxIdent == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxIdent[] objs = new org.belrivik.repository.jsxmodel.JsxIdent[this.vec_JsxIdent.size()];
        for (int i = 0; i < this.vec_JsxIdent.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxIdent)this.vec_JsxIdent.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxKw[] getJsxKws(){
        if (this.vec_JsxKw == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxKw[] objs = new org.belrivik.repository.jsxmodel.JsxKw[this.vec_JsxKw.size()];
        for (int i = 0; i < this.vec_JsxKw.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxKw)this.vec_JsxKw.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxOp[] getJsxOps(){
        if (this.vec_JsxOp == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxOp[] objs = new org.belrivik.repository.jsxmodel.JsxOp[this.vec_JsxOp.size()];
        for (int i = 0; i < this.vec_JsxOp.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxOp)this.vec_JsxOp.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxComment[] getJsxComments(){
        if (this.vec_JsxComment == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxComment[] objs = new org.belrivik.repository.jsxmodel.JsxComment[this.vec_JsxComment.size()];
        for (int i = 0; i < this.vec_JsxComment.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxComment)this.vec_JsxComment.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxSp[] getJsxSps(){
        if (this.vec_JsxSp == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxSp[] objs = new org.belrivik.repository.jsxmodel.JsxSp[this.vec_JsxSp.size()];
        for (int i = 0; i < this.vec_JsxSp.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxSp)this.vec_JsxSp.elementAt(i);
        }
        return objs;
    }

    public org.belrivik.repository.jsxmodel.JsxNl[] getJsxNls(){
        if (this.vec_JsxNl == null) {this.divideXObject();}
        org.belrivik.repository.jsxmodel.JsxNl[] objs = new org.belrivik.repository.jsxmodel.JsxNl[this.vec_JsxNl.size()];
        for (int i = 0; i < this.vec_JsxNl.size(); i++){
            objs[i] = (org.belrivik.repository.jsxmodel.JsxNl)this.vec_JsxNl.elementAt(i);
        }
        return objs;
    }

    /**
     * Fills all nine lists in one pass over the content, keeping content order within each list.
     * The type tests are independent ifs rather than an else chain, so an element that is an
     * instance of several listed types is added to each matching list.
     */
    private void divideXObject(){
        this.vec_JsxVarDec = new Vector();
        this.vec_JsxStmt = new Vector();
        this.vec_JsxExpr = new Vector();
        this.vec_JsxIdent = new Vector();
        this.vec_JsxKw = new Vector();
        this.vec_JsxOp = new Vector();
        this.vec_JsxComment = new Vector();
        this.vec_JsxSp = new Vector();
        this.vec_JsxNl = new Vector();

        IAJsxStmtChoice[] _xObject = this.getContent();
        for (int i = 0; i < _xObject.length; i++){
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxVarDec){
                this.vec_JsxVarDec.addElement((org.belrivik.repository.jsxmodel.JsxVarDec)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxStmt){
                this.vec_JsxStmt.addElement((org.belrivik.repository.jsxmodel.JsxStmt)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxExpr){
                this.vec_JsxExpr.addElement((org.belrivik.repository.jsxmodel.JsxExpr)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxIdent){
                this.vec_JsxIdent.addElement((org.belrivik.repository.jsxmodel.JsxIdent)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxKw){
                this.vec_JsxKw.addElement((org.belrivik.repository.jsxmodel.JsxKw)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxOp){
                this.vec_JsxOp.addElement((org.belrivik.repository.jsxmodel.JsxOp)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxComment){
                this.vec_JsxComment.addElement((org.belrivik.repository.jsxmodel.JsxComment)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxSp){
                this.vec_JsxSp.addElement((org.belrivik.repository.jsxmodel.JsxSp)_xObject[i]);
            }
            if (_xObject[i] instanceof org.belrivik.repository.jsxmodel.JsxNl){
                this.vec_JsxNl.addElement((org.belrivik.repository.jsxmodel.JsxNl)_xObject[i]);
            }
        }
    }

    /**
     * Joins the children's text in content order; JsxSp leaves contribute their raw content
     * unchanged.
     */
    public String toSourceCode(){
        StringBuffer _fragment = new StringBuffer();
        IAJsxStmtChoice[] _xObjects = this.getContent();
        for (int i = 0; i < _xObjects.length; i++){
            _fragment.append(((ISpdObject)_xObjects[i]).toSourceCode());
        }
        return _fragment.toString();
    }

    public String getObjectName(){
        String className = this.getClass().getName();
        // Strips the package and the first three characters of the simple name, so JsxStmt gives
        // "Stmt".
        return (className.substring(className.lastIndexOf(".")+1)).substring(3);
    }

    public String getXObjectName(){
        String className = this.getClass().getName();
        return (className.substring(className.lastIndexOf(".")+1));
    }

    /**
     * The position is created before any child is positioned and closed with setEndPosition after
     * the last one, so it spans what the children consume from the shared factory in content
     * order. The length is the sum of the children's lengths: children of lengths 2, 5 and 1 give
     * 8, which is also returned so an enclosing node can add it to its own total.
     */
    public int setPosition(XObjectPositionFactory posFact){
        int length = 0;
        IAJsxStmtChoice[] _objects = this.getContent();
        this.pos = posFact.createPosition();
        for (int i = 0; i < _objects.length; i++){
            length = length + ((ISpdObject)_objects[i]).setPosition(posFact);
        }
        posFact.setEndPosition(this.pos);
        this.pos.setLength(length);
        return length;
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
     * Casts to IJsxObjectVisitor, so any other visitor type raises ClassCastException; the JsxStmt
     * overload of visit receives this node.
     */
    public Object acceptVisitor(IIXObjectVisitor in_visitor,Object arg) {
        return ((IJsxObjectVisitor)in_visitor).visit(this,arg);
    }

    /**
     * Matches "JsxStmt" or the simple name of an interface declared directly by this class, e.g.
     * "ISpdObject"; getChildObjectsR uses this test to filter nested results.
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
