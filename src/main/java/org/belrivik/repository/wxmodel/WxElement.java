/*
 * Models an element as an ordered mix of content such as nested elements, start and end tags,
 * text, CDATA, comments and scriptlets, and provides the tree operations over it. getContent() is
 * the single source for every view. A plain child list and eleven per-type lists are each built
 * once and then reused. Searches recurse through nested children via getChildObjectsR and
 * getDescendantObjects. Positioning and source output both walk the content in order, so offsets
 * and the regenerated text follow the same sequence.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxElement;
import org.belrivik.repository.abstractwxmodel.IAWxElementChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxElement extends AWxElement implements ISpdObject{

    private ISpdObject parentObject = null;
    private XObjectPosition pos = null;

    /**
     * Per-type lists, filled all at once by divideXObject the first time any typed getter is
     * called. They are never rebuilt afterwards, so they show the content as it was at that
     * moment.
     */
    private Vector vec_WxElement = null;
    private Vector vec_WxCDATA = null;
    private Vector vec_WxSTag = null;
    private Vector vec_WxETag = null;

    /**
     * The rest of the per-type lists, kept in step with the four above because divideXObject
     * assigns all eleven together.
     */
    private Vector vec_WxText = null;
    private Vector vec_WxEmpty = null;
    private Vector vec_WxPI = null;
    private Vector vec_WxSp = null;
    private Vector vec_WxNl = null;
    private Vector vec_WxComment = null;
    private Vector vec_WxScriptlet = null;

    /**
     * Cached copy of getContent() built by getChildObjects and never refreshed once set.
     */
    private Vector childObjects = null;

    public WxElement() {
        super();
    }

    /**
     * Propagates downward: each direct content item gets this element as its parent. A nested
     * element then does the same for its own items, so one call on the root links the whole tree.
     * Every item must implement ISpdObject, or the cast throws ClassCastException.
     */
    public void setParentObject(ISpdObject espdobj) {
        parentObject = espdobj;
        IAWxElementChoice[] thexobjs = getContent();
        for(int i=0;i<thexobjs.length;i++){
            ((ISpdObject)thexobjs[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Each call copies the cached list into a new array, so changes callers make to the array do
     * not reach the cache.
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
     * Dispatches on exact simple class names only. A name not in this list, such as an interface
     * name, gives an empty array rather than a filtered one.
     */
    public ISpdObject[] getChildObjects(String classname){
        if(classname.equals("WxElement"))
            return getWxElements();
        if(classname.equals("WxCDATA"))
            return getWxCDATAs();
        if(classname.equals("WxSTag"))
            return getWxSTags();
        if(classname.equals("WxETag"))
            return getWxETags();
        if(classname.equals("WxText"))
            return getWxTexts();
        if(classname.equals("WxEmpty"))
            return getWxEmptys();
        if(classname.equals("WxPI"))
            return getWxPIs();
        if(classname.equals("WxSp"))
            return getWxSps();
        if(classname.equals("WxNl"))
            return getWxNls();
        if(classname.equals("WxComment"))
            return getWxComments();
        if(classname.equals("WxScriptlet"))
            return getWxScriptlets();
        return new ISpdObject[0];
    }

    /**
     * Returns the direct children of the named type if there are any, without looking deeper.
     * Otherwise it asks each child in turn and keeps the results that pass isClassOrInterface.
     * Each branch stops at the first level that has matches, so it does not return every
     * descendant. For example, with "WxText" on an element holding only nested elements, each
     * nested element contributes its own direct texts and not texts buried further down.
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
     * Walks every level depth first, adding a matching child before its matching descendants.
     * Unlike getChildObjectsR, it uses isClassOrInterface, so interface names match too.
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
     * Returns only direct nested elements in content order, not deeper ones. Use
     * getDescendantObjects for the whole subtree.
     */
    public WxElement[] getWxElements(){
        if(vec_WxElement==null){
            this.divideXObject();
        }
        WxElement[] tmpobjs = new WxElement[vec_WxElement.size()];
        for(int i=0;i<vec_WxElement.size();i++){
            tmpobjs[i] = (WxElement)vec_WxElement.elementAt(i);
        }
        return tmpobjs;
    }

    public WxCDATA[] getWxCDATAs(){
        if(vec_WxCDATA==null){
            this.divideXObject();
        }
        WxCDATA[] tmpobjs = new WxCDATA[vec_WxCDATA.size()];
        for(int i=0;i<vec_WxCDATA.size();i++){
            tmpobjs[i] = (WxCDATA)vec_WxCDATA.elementAt(i);
        }
        return tmpobjs;
    }

    public WxSTag[] getWxSTags(){
        if(vec_WxSTag==null){
            this.divideXObject();
        }
        WxSTag[] tmpobjs = new WxSTag[vec_WxSTag.size()];
        for(int i=0;i<vec_WxSTag.size();i++){
            tmpobjs[i] = (WxSTag)vec_WxSTag.elementAt(i);
        }
        return tmpobjs;
    }

    /**
     * Like the other typed getters, the first call splits the content and later calls reuse the
     * stored list.
     */
    public WxETag[] getWxETags(){
        if(vec_WxETag==null){
            this.divideXObject();
        }
        WxETag[] tmpobjs = new WxETag[vec_WxETag.size()];
        for(int i=0;i<vec_WxETag.size();i++){
            tmpobjs[i] = (WxETag)vec_WxETag.elementAt(i);
        }
        return tmpobjs;
    }

    public WxText[] getWxTexts(){
        if(vec_WxText==null){
            this.divideXObject();
        }
        WxText[] tmpobjs = new WxText[vec_WxText.size()];
        for(int i=0;i<vec_WxText.size();i++){
            tmpobjs[i] = (WxText)vec_WxText.elementAt(i);
        }
        return tmpobjs;
    }

    public WxEmpty[] getWxEmptys(){
        if(vec_WxEmpty==null){
            this.divideXObject();
        }
        WxEmpty[] tmpobjs = new WxEmpty[vec_WxEmpty.size()];
        for(int i=0;i<vec_WxEmpty.size();i++){
            tmpobjs[i] = (WxEmpty)vec_WxEmpty.elementAt(i);
        }
        return tmpobjs;
    }

    public WxPI[] getWxPIs(){
        if(vec_WxPI==null){
            this.divideXObject();
        }
        WxPI[] tmpobjs = new WxPI[vec_WxPI.size()];
        for(int i=0;i<vec_WxPI.size();i++){
            tmpobjs[i] = (WxPI)vec_WxPI.elementAt(i);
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

    public WxComment[] getWxComments(){
        if(vec_WxComment==null){
            this.divideXObject();
        }
        WxComment[] tmpobjs = new WxComment[vec_WxComment.size()];
        for(int i=0;i<vec_WxComment.size();i++){
            tmpobjs[i] = (WxComment)vec_WxComment.elementAt(i);
        }
        return tmpobjs;
    }

    public WxScriptlet[] getWxScriptlets(){
        if(vec_WxScriptlet==null){
            this.divideXObject();
        }
        WxScriptlet[] tmpobjs = new WxScriptlet[vec_WxScriptlet.size()];
        for(int i=0;i<vec_WxScriptlet.size();i++){
            tmpobjs[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
        }
        return tmpobjs;
    }

    /**
     * Reinitialises all eleven lists before filling them, so each typed getter sees a complete
     * split even though only one list was found null.
     */
    private void divideXObject(){
        vec_WxElement   = new Vector();
        vec_WxCDATA     = new Vector();
        vec_WxSTag      = new Vector();
        vec_WxETag      = new Vector();
        vec_WxText      = new Vector();
        vec_WxEmpty     = new Vector();
        vec_WxPI        = new Vector();
        vec_WxSp        = new Vector();
        vec_WxNl        = new Vector();
        vec_WxComment   = new Vector();
        vec_WxScriptlet = new Vector();
        // Tests each item against every type with no else branch. An item that is an instance of
        // several listed types goes into each of those lists.
        IAWxElementChoice[] subjobjs = this.getContent();
        for(int i=0;i<subjobjs.length;i++){
            if(subjobjs[i] instanceof WxElement)   vec_WxElement.addElement((WxElement)subjobjs[i]);
            if(subjobjs[i] instanceof WxCDATA)     vec_WxCDATA.addElement((WxCDATA)subjobjs[i]);
            if(subjobjs[i] instanceof WxSTag)      vec_WxSTag.addElement((WxSTag)subjobjs[i]);
            if(subjobjs[i] instanceof WxETag)      vec_WxETag.addElement((WxETag)subjobjs[i]);
            if(subjobjs[i] instanceof WxText)      vec_WxText.addElement((WxText)subjobjs[i]);
            if(subjobjs[i] instanceof WxEmpty)     vec_WxEmpty.addElement((WxEmpty)subjobjs[i]);
            if(subjobjs[i] instanceof WxPI)        vec_WxPI.addElement((WxPI)subjobjs[i]);
            if(subjobjs[i] instanceof WxSp)        vec_WxSp.addElement((WxSp)subjobjs[i]);
            if(subjobjs[i] instanceof WxNl)        vec_WxNl.addElement((WxNl)subjobjs[i]);
            if(subjobjs[i] instanceof WxComment)   vec_WxComment.addElement((WxComment)subjobjs[i]);
            if(subjobjs[i] instanceof WxScriptlet) vec_WxScriptlet.addElement((WxScriptlet)subjobjs[i]);
        }
    }

    /**
     * Concatenates the children's source in content order, recursing through nested elements.
     * Empty content gives an empty string.
     */
    public String toSourceCode(){
        StringBuffer strsbuf = new StringBuffer();
        IAWxElementChoice[] subjobjs = this.getContent();
        for(int i=0;i<subjobjs.length;i++){
            strsbuf.append(((ISpdObject)subjobjs[i]).toSourceCode());
        }
        return strsbuf.toString();
    }

    public String getObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname.substring(2);
    }

    /**
     * Simple name of the runtime class, such as "WxElement", which is the form compared against in
     * isClassOrInterface.
     */
    public String getXObjectName(){
        String classname = this.getClass().getName();
        classname = classname.substring(classname.lastIndexOf(".")+1);
        return classname;
    }

    /**
     * Children are positioned in content order, so nested elements place their own children before
     * the next sibling is reached.
     */
    public int setPosition(XObjectPositionFactory xopf){
        int totallength = 0;
        IAWxElementChoice[] subjobjs = this.getContent();
        this.pos = xopf.createPosition();
        for(int i=0;i<subjobjs.length;i++){
            totallength += ((ISpdObject)subjobjs[i]).setPosition(xopf);
        }
        // Recorded after the last child has been positioned. The stored length is the sum of the
        // children's returned lengths; for example, a start tag of 5, text of 3 and an end tag of
        // 6 give 14.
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
     * Fails with ClassCastException unless the visitor implements IWxObjectVisitor.
     */
    public Object acceptVisitor(IIXObjectVisitor iixVisitor, Object aObj){
        IWxObjectVisitor wxVisitor = (IWxObjectVisitor)iixVisitor;
        return wxVisitor.visit(this,aObj);
    }

    /**
     * Compares against the runtime simple class name and the interfaces this class declares
     * directly, here ISpdObject. Interfaces declared only on a superclass are not included by
     * getInterfaces().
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
