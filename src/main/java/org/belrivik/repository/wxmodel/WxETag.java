/*
 * Models an end tag as an ordered list of content parts, and the typed accessors split those parts
 * by kind. Children are read from getContent() and cached twice: as a plain list for
 * getChildObjects, and split by type in divideXObject on the first typed accessor call. Source
 * text is rebuilt by joining the parts in order. setPosition walks the parts in that same order
 * before recording this tag's total span. A part points back to this tag only after
 * setParentObject has been called on the tag.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxETag;
import org.belrivik.repository.abstractwxmodel.IAWxETagChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxETag extends AWxETag implements ISpdObject{

    private ISpdObject parentObject = null;
    private XObjectPosition pos = null;

    /**
     * One list per part type, all filled together by divideXObject. Null means the content has not
     * been split yet. Once filled, these lists are never rebuilt, so later changes to the content
     * are not reflected.
     */
    private Vector vec_WxTago = null;
    private Vector vec_WxName = null;
    private Vector vec_WxTagc = null;
    private Vector vec_WxSp = null;
    private Vector vec_WxNl = null;

    /**
     * Lazily built copy of the content list. Like the typed lists, it is never refreshed once set.
     */
    private Vector childObjects = null;

    public WxETag() {
        super();
    }

    /**
     * Besides storing the parent, it makes each content part point back to this tag. Every part
     * must implement ISpdObject, or the cast throws ClassCastException.
     */
    public void setParentObject(ISpdObject espdobj) {
        parentObject = espdobj;
        IAWxETagChoice[] thexobjs = getContent();
        for(int i=0;i<thexobjs.length;i++){
            ((ISpdObject)thexobjs[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Returns a new array over the cached list, so callers can change it without touching the
     * cache. Empty content gives an empty array.
     */
    public ISpdObject[] getChildObjects(){
        if(this.childObjects == null){
            childObjects = new Vector();
            int xObjectCount = this.sizeContent();
            for(int i=0;i<xObjectCount;i++){
                childObjects.addElement(getContent(i));
            }
        }
        ArrayList childs = new ArrayList(childObjects);
        return (ISpdObject[])childs.toArray(new ISpdObject[childObjects.size()]);
    }

    /**
     * Recognises only the five exact simple names below. Any other string, including an interface
     * name, returns an empty array, whereas isClassOrInterface would also match interfaces.
     */
    public ISpdObject[] getChildObjects(String classname){
        if(classname.equals("WxTago"))
            return getWxTagos();
        if(classname.equals("WxName"))
            return getWxNames();
        if(classname.equals("WxTagc"))
            return getWxTagcs();
        if(classname.equals("WxSp"))
            return getWxSps();
        if(classname.equals("WxNl"))
            return getWxNls();
        return new ISpdObject[0];
    }

    /**
     * If this tag has direct children of the named type, they are returned and nothing deeper is
     * searched. Otherwise each child is asked in turn, and only results passing isClassOrInterface
     * are kept, in child order. For example, asking for "WxName" on a tag holding one WxTago and
     * one WxName returns that WxName and never calls into the WxTago.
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

    /**
     * Searches depth first to full depth, adding each matching child before its own matches. If
     * child A matches and contains a matching B, the result lists A then B.
     */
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
     * Calls divideXObject on first use, then copies the cached list into a new typed array in
     * content order.
     */
    public WxTago[] getWxTagos(){
        if(vec_WxTago==null){
            this.divideXObject();
        }
        WxTago[] tmpobjs = new WxTago[vec_WxTago.size()];
        for(int i=0;i<vec_WxTago.size();i++){
            tmpobjs[i] = (WxTago)vec_WxTago.elementAt(i);
        }
        return tmpobjs;
    }

    public WxName[] getWxNames(){
        if(vec_WxName==null){
            this.divideXObject();
        }
        WxName[] tmpobjs = new WxName[vec_WxName.size()];
        for(int i=0;i<vec_WxName.size();i++){
            tmpobjs[i] = (WxName)vec_WxName.elementAt(i);
        }
        return tmpobjs;
    }

    public WxTagc[] getWxTagcs(){
        if(vec_WxTagc==null){
            this.divideXObject();
        }
        WxTagc[] tmpobjs = new WxTagc[vec_WxTagc.size()];
        for(int i=0;i<vec_WxTagc.size();i++){
            tmpobjs[i] = (WxTagc)vec_WxTagc.elementAt(i);
        }
        return tmpobjs;
    }

    public WxSp[] getWxSps(){
        if(vec_WxSp==null){
            this.divideXObject();
        }
        WxSp[] tmpobjs = new WxSp[vec_WxSp.size()];
        for(int i=0;i<vec_WxSp.size();i++){
            tmpobjs[i] = (WxSp)vec_WxSp.elementAt(i);
        }
        return tmpobjs;
    }

    public WxNl[] getWxNls(){
        if(vec_WxNl==null){
            this.divideXObject();
        }
        WxNl[] tmpobjs = new WxNl[vec_WxNl.size()];
        for(int i=0;i<vec_WxNl.size();i++){
            tmpobjs[i] = (WxNl)vec_WxNl.elementAt(i);
        }
        return tmpobjs;
    }

    /**
     * Makes a single pass over the content and tests each part against every type. A part that is
     * an instance of more than one listed type is added to each matching list.
     */
    private void divideXObject(){
        vec_WxTago = new Vector();
        vec_WxName = new Vector();
        vec_WxTagc = new Vector();
        vec_WxSp = new Vector();
        vec_WxNl = new Vector();
        IAWxETagChoice[] subjobjs = this.getContent();
        for(int i=0;i<subjobjs.length;i++){
            if(subjobjs[i] instanceof WxTago) vec_WxTago.addElement((WxTago)subjobjs[i]);
            if(subjobjs[i] instanceof WxName) vec_WxName.addElement((WxName)subjobjs[i]);
            if(subjobjs[i] instanceof WxTagc) vec_WxTagc.addElement((WxTagc)subjobjs[i]);
            if(subjobjs[i] instanceof WxSp) vec_WxSp.addElement((WxSp)subjobjs[i]);
            if(subjobjs[i] instanceof WxNl) vec_WxNl.addElement((WxNl)subjobjs[i]);
        }
    }

    /**
     * Concatenates each part's own source in content order. Empty content yields an empty string.
     */
    public String toSourceCode(){
        StringBuffer strsbuf = new StringBuffer();
        IAWxETagChoice[] subjobjs = this.getContent();
        for(int i=0;i<subjobjs.length;i++){
            strsbuf.append(((ISpdObject)subjobjs[i]).toSourceCode());
        }
        return strsbuf.toString();
    }

    /**
     * Drops the package and the first two characters of the runtime class name, so this class
     * gives "ETag".
     */
    public String getObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname.substring(2);
    }

    public String getXObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname;
    }

    /**
     * The position is created before any part is placed and closed with setEndPosition after the
     * last part, so it brackets all of them. The length is the sum of the lengths the parts
     * return; for example, parts of 2, 4 and 1 give 7.
     */
    public int setPosition(XObjectPositionFactory xopf){
        int totallength = 0;
        IAWxETagChoice[] subjobjs = this.getContent();
        this.pos = xopf.createPosition();
        for(int i=0;i<subjobjs.length;i++){
            totallength += ((ISpdObject)subjobjs[i]).setPosition(xopf);
        }
        xopf.setEndPosition(this.pos);
        this.pos.setLength(totallength);
        return totallength;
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
     * Casting to IWxObjectVisitor means any other visitor type throws ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor iixVisitor, Object aObj){
        IWxObjectVisitor wxVisitor = (IWxObjectVisitor)iixVisitor;
        return wxVisitor.visit(this,aObj);
    }

    /**
     * Matches the runtime simple class name, or the simple name of an interface declared directly
     * on this class. Interfaces inherited only through a superclass are not checked.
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
