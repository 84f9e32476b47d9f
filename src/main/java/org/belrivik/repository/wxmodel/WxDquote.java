/*
 * Represents a leaf node whose text comes straight from getContent(). It has no children, so every
 * child lookup and tree search returns an empty array, and its source output is the content
 * itself. The parent passed to setParentObject is stored as is. setPosition must run before any
 * position getter, because those getters read the XObjectPosition it stores.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxDquote;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxDquote extends AWxDquote implements ISpdObject{

    private ISpdObject parentObject = null;
    /**
     * Null until setPosition runs. Every position getter below dereferences it, so calling one
     * earlier throws NullPointerException.
     */
    private XObjectPosition pos = null;
    private Vector childObjects = null;

    public WxDquote() {
        super();
    }

    public void setParentObject(ISpdObject espdobj) {
        parentObject = espdobj;
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Always empty because this node holds only text, so any tree walk stops here.
     */
    public ISpdObject[] getChildObjects(){
        return new ISpdObject[0];
    }

    public ISpdObject[] getChildObjects(String classname){
        return new ISpdObject[0];
    }

    /**
     * Both lookups it relies on return empty arrays here, so the result is always an empty array
     * even though the body matches the composite nodes' version.
     */
    public ISpdObject[] getChildObjectsR(String classname){
        ArrayList sobjs = new ArrayList();
        ISpdObject[] ltmpobjs = getChildObjects(classname);
        if(ltmpobjs.length!=0)
            return ltmpobjs;

        ISpdObject[] childobjs = getChildObjects();
        if(childobjs.length==0)
            return new ISpdObject[0];

        ISpdObject tmp = null;
        for(int i=0;i<childobjs.length;i++){
            ltmpobjs = childobjs[i].getChildObjectsR(classname);
            if(ltmpobjs.length!=0){
                for(int m=0;m<ltmpobjs.length;m++){
                    if(ltmpobjs[m].isClassOrInterface(classname))
                        sobjs.add(ltmpobjs[m]);
                }
            }
        }
        if(sobjs.size()==0)
            return new ISpdObject[0];
        return (ISpdObject[])sobjs.toArray(new ISpdObject[sobjs.size()]);
    }

    public ISpdObject[] getDescendantObjects(String classname){
        ArrayList sobjs = new ArrayList();
        ISpdObject[] childobjs = getChildObjects();
        for(int i=0;i<childobjs.length;i++){
            if(childobjs[i].isClassOrInterface(classname))
                sobjs.add(childobjs[i]);
            ISpdObject[] tmpsobjs = childobjs[i].getDescendantObjects(classname);
            for(int m=0;m<tmpsobjs.length;m++)
                sobjs.add(tmpsobjs[m]);
        }
        return (ISpdObject[])sobjs.toArray(new ISpdObject[sobjs.size()]);
    }

    /**
     * Returns the raw content unchanged, so a parent that concatenates its children's output
     * reproduces this node's text exactly.
     */
    public String toSourceCode(){
        return getContent();
    }

    /**
     * Drops the package and the first two characters of the simple class name. For example,
     * "org.belrivik.repository.wxmodel.WxDquote" gives "Dquote".
     */
    public String getObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname.substring(2);
    }

    /**
     * Gives the simple name of the runtime class, such as "WxDquote". A subclass would report its
     * own name instead.
     */
    public String getXObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname;
    }

    /**
     * The position is built from the content text in one call. Returning the content length lets a
     * parent add up its children's lengths to get its own span.
     */
    public int setPosition(XObjectPositionFactory xopf){
        this.pos = xopf.createPosition(this.getContent());
        return this.getContent().length();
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
     * The visitor must implement IWxObjectVisitor, or the cast throws ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor iixVisitor, Object aObj){
        IWxObjectVisitor wxVisitor = (IWxObjectVisitor)iixVisitor;
        return wxVisitor.visit(this,aObj);
    }

    /**
     * Matches either the simple class name or the simple name of an interface this class declares
     * directly. Class.getInterfaces() leaves out interfaces declared only by a superclass, so
     * "ISpdObject" matches but those do not.
     */
    public boolean isClassOrInterface(String classname){
        if(this.getXObjectName().equals(classname))
            return true;
        Class current = this.getClass();
        Class[] curinterfaces = current.getInterfaces();
        for(int i=0;i<curinterfaces.length;i++){
            String intername = curinterfaces[i].getName();
            if(intername.substring(intername.lastIndexOf(".")+1).equals(classname))
                return true;
        }
        return false;
    }

}
