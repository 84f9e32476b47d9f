/*
 * Wraps a parsed JSP standard-action node whose content is a mixed list of choice items. It offers
 * that list as a generic ISpdObject tree and also split into six typed arrays. The generic view is
 * cached in childObjects on the first getChildObjects() call. The typed view is cached in six vec_
 * vectors that divideXObject fills in one pass on the first typed getter call. Both caches are
 * built once only, so later content changes reach setParentObject, toSourceCode and setPosition
 * but not those getters. The position getters work only after setPosition.
 */
package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.IAJspJSPStdActionChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspJSPStdAction
    extends
        org.belrivik.repository.abstractjspmodel.AJspJSPStdAction
    implements
        org.belrivik.repository.common.ISpdObject
{
    private ISpdObject parentObject = null;

    /**
     * Sets the parent, then makes this node the parent of every content item through the item's
     * own setParentObject; each item must implement ISpdObject.
     */
    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
        IAJspJSPStdActionChoice[]
            contentArray = getContent();

        for (int i = 0; i < contentArray.length; i++) {
            ((ISpdObject) contentArray[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Holds the content items once built, and null means not yet built. Once filled it is reused
     * and never refreshed.
     */
    private java.util.Vector childObjects = null;

    /**
     * Fills the cache on the first call only, using sizeContent and getContent(i). Each call
     * returns a fresh array copy of the cache, so callers cannot alter the cache through it.
     */
    public ISpdObject[] getChildObjects() {
        java.util.Vector base = null;
        if(childObjects == null) {
            childObjects = new java.util.Vector();
            int size = sizeContent();
            for(int i = 0; i < size; i++){
                childObjects.addElement(getContent(i));
            }
            base = childObjects;
        }else{
            base = childObjects;
        }

        ISpdObject[] objArray
            = (ISpdObject[])(new java.util.ArrayList(base)).toArray(new ISpdObject[base.size()]);

        return objArray;
    }

    /**
     * Maps each of the six simple type names to its typed getter; any other name gives an empty
     * array. The match is exact and case-sensitive, so "jspsp" finds nothing.
     */
    public ISpdObject[] getChildObjects(String name) {
        if (name.equals("JspElement")) {
            return getJspElements();
        } else if (name.equals("JspSTag")) {
            return getJspSTags();
        } else if (name.equals("JspETag")) {
            return getJspETags();
        } else if (name.equals("JspEmpty")) {
            return getJspEmptys();
        } else if (name.equals("JspSp")) {
            return getJspSps();
        } else if (name.equals("JspNl")) {
            return getJspNls();
        }
        return new ISpdObject[0];
    }

    /**
     * Returns this level's direct matches if there are any, and does not search deeper. Otherwise
     * it searches each child recursively and keeps only the results for which
     * isClassOrInterface(name) holds. It yields an empty array, never null, when nothing is found.
     */
    public ISpdObject[] getChildObjectsR(String name) {
        java.util.ArrayList al = new java.util.ArrayList();
        ISpdObject[] childObjectsArray = getChildObjects(name);

        if(childObjectsArray.length != 0) {
            return childObjectsArray;
        }

        childObjectsArray = getChildObjects();

        if(childObjectsArray.length == 0) {
            return new ISpdObject[0];
        }

        ISpdObject[] sublayerchildObjectsArray = null;
        for (int i = 0; i < childObjectsArray.length; i++) {
            sublayerchildObjectsArray = childObjectsArray[i].getChildObjectsR(name);

            if(sublayerchildObjectsArray.length != 0) {
                for (int j = 0; j < sublayerchildObjectsArray.length; j++)
                    if(sublayerchildObjectsArray[j].isClassOrInterface(name)) {
                        al.add(sublayerchildObjectsArray[j]);
                    }
            }
        }
        if(al.size() == 0) {
            return new ISpdObject[0];
        }
        return (ISpdObject[])al.toArray(new ISpdObject[al.size()]);
    }

    /**
     * Walks the whole subtree in pre-order, adding each matching child before the matches found
     * under it. Unlike getChildObjectsR, it keeps going below levels that already matched.
     */
    public ISpdObject[] getDescendantObjects(String name) {
        java.util.ArrayList descendantObjectActual = new java.util.ArrayList();
        ISpdObject[] childObjectsArray = null;
        ISpdObject[] subLayerchildObjectsArray = null;

        childObjectsArray = getChildObjects();
        for (int i = 0; i < childObjectsArray.length; i++) {
            if(childObjectsArray[i].isClassOrInterface(name)) {
                descendantObjectActual.add(childObjectsArray[i]);
            }

            subLayerchildObjectsArray = childObjectsArray[i].getDescendantObjects(name);

            for (int j = 0; j < subLayerchildObjectsArray.length; j++){
                descendantObjectActual.add(subLayerchildObjectsArray[j]);
            }
        }
        return (ISpdObject[])descendantObjectActual.toArray(new ISpdObject[descendantObjectActual.size()]);
    }


    /**
     * Per-kind caches created together by divideXObject. Either all six are null or all six are
     * set.
     */
    private java.util.Vector vec_JspElement = null;
    private java.util.Vector vec_JspSTag = null;
    private java.util.Vector vec_JspETag = null;
    private java.util.Vector vec_JspEmpty = null;
    private java.util.Vector vec_JspSp = null;
    private java.util.Vector vec_JspNl = null;
    /**
     * A null check on this one vector suffices, because divideXObject fills all six in the same
     * call. Each call returns a new array.
     */
    public JspElement[] getJspElements() {
        if(vec_JspElement == null) divideXObject();
        JspElement[] objArray = new JspElement[vec_JspElement.size()];
        for (int i = 0; i < vec_JspElement.size(); i++) {
            objArray[i] = (JspElement)vec_JspElement.elementAt(i);
        }

        return objArray;
    }
    public JspSTag[] getJspSTags() {
        if(vec_JspSTag == null) divideXObject();
        JspSTag[] objArray = new JspSTag[vec_JspSTag.size()];
        for (int i = 0; i < vec_JspSTag.size(); i++) {
            objArray[i] = (JspSTag)vec_JspSTag.elementAt(i);
        }

        return objArray;
    }
    public JspETag[] getJspETags() {
        if(vec_JspETag == null) divideXObject();
        JspETag[] objArray = new JspETag[vec_JspETag.size()];
        for (int i = 0; i < vec_JspETag.size(); i++) {
            objArray[i] = (JspETag)vec_JspETag.elementAt(i);
        }

        return objArray;
    }
    public JspEmpty[] getJspEmptys() {
        if(vec_JspEmpty == null) divideXObject();
        JspEmpty[] objArray = new JspEmpty[vec_JspEmpty.size()];
        for (int i = 0; i < vec_JspEmpty.size(); i++) {
            objArray[i] = (JspEmpty)vec_JspEmpty.elementAt(i);
        }

        return objArray;
    }
    public JspSp[] getJspSps() {
        if(vec_JspSp == null) divideXObject();
        JspSp[] objArray = new JspSp[vec_JspSp.size()];
        for (int i = 0; i < vec_JspSp.size(); i++) {
            objArray[i] = (JspSp)vec_JspSp.elementAt(i);
        }

        return objArray;
    }
    public JspNl[] getJspNls() {
        if(vec_JspNl == null) divideXObject();
        JspNl[] objArray = new JspNl[vec_JspNl.size()];
        for (int i = 0; i < vec_JspNl.size(); i++) {
            objArray[i] = (JspNl)vec_JspNl.elementAt(i);
        }

        return objArray;
    }

    /**
     * The six checks are independent ifs, so an item that is an instance of more than one kind is
     * added to each matching vector. An item of none of these kinds appears only in
     * getChildObjects(). Content order is kept within each vector.
     */
    private void divideXObject() {
        vec_JspElement = new java.util.Vector();
        vec_JspSTag = new java.util.Vector();
        vec_JspETag = new java.util.Vector();
        vec_JspEmpty = new java.util.Vector();
        vec_JspSp = new java.util.Vector();
        vec_JspNl = new java.util.Vector();

        IAJspJSPStdActionChoice[] contentArray = getContent();
        for(int i = 0; i < contentArray.length; i++){
            if (contentArray[i] instanceof JspElement){
                vec_JspElement.addElement( (JspElement) contentArray[i]);
            }
            if (contentArray[i] instanceof JspSTag){
                vec_JspSTag.addElement( (JspSTag) contentArray[i]);
            }
            if (contentArray[i] instanceof JspETag){
                vec_JspETag.addElement( (JspETag) contentArray[i]);
            }
            if (contentArray[i] instanceof JspEmpty){
                vec_JspEmpty.addElement( (JspEmpty) contentArray[i]);
            }
            if (contentArray[i] instanceof JspSp){
                vec_JspSp.addElement( (JspSp) contentArray[i]);
            }
            if (contentArray[i] instanceof JspNl){
                vec_JspNl.addElement( (JspNl) contentArray[i]);
            }
        }
    }

    /**
     * Joins each content item's source text in order; each item must implement ISpdObject, or the
     * cast fails.
     */
    public String toSourceCode() {
        StringBuffer sb = new StringBuffer();
        IAJspJSPStdActionChoice[]
            contentArray = getContent();

        for (int i = 0; i < contentArray.length; i++) {
            sb.append(((ISpdObject)contentArray[i]).toSourceCode());
        }
        return sb.toString();
    }

    public String getObjectName() {
        String sName = this.getClass().getName();
        sName = sName.substring((sName.lastIndexOf(".")+1));
        sName = sName.substring(3);

        return sName;
    }

    public String getXObjectName() {
        String sName = this.getClass().getName();
        sName = sName.substring((sName.lastIndexOf(".")+1));

        return sName;
    }

    private XObjectPosition pos = null;

    /**
     * The returned length is the sum of the children's lengths, e.g. children of 4, 1 and 7 give
     * 12, stored in pos and passed up to the parent. createPosition must come before the child
     * loop and setEndPosition after it.
     */
    public int setPosition( XObjectPositionFactory factory ) {
        int posLen = 0;

        IAJspJSPStdActionChoice[] contentArray = getContent();

        pos = factory.createPosition();
        for (int i = 0; i < contentArray.length; i++) {
            posLen += ((ISpdObject)contentArray[i]).setPosition(factory);
        }
        factory.setEndPosition(pos);
        pos.setLength(posLen);

        return posLen;
    }


    /**
     * All six read pos and throw NullPointerException if setPosition has not yet run.
     */
    public int getCOffset() { return pos.getOffset(); }
    public int getCLength() { return pos.getLength(); }
    public int getStartLine() { return pos.getStartLine(); }
    public int getStartColumn() { return pos.getStartColumn(); }
    public int getEndLine() { return pos.getEndLine(); }
    public int getEndColumn() { return pos.getEndColumn(); }

    /**
     * Only an IJspObjectVisitor is accepted; another visitor type makes the cast throw
     * ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
        return ((IJspObjectVisitor)visitor).visit(this,arg);
    }

    /**
     * True when name equals the runtime simple class name or the simple name of an interface
     * declared directly by that class. Interfaces that only a superclass declares are not returned
     * by getInterfaces(), so they never match.
     */
    public boolean isClassOrInterface(String name) {
        boolean b = false;
        if (getXObjectName().equals(name)) {
            b = true;
        } else {
            Class[] c = this.getClass().getInterfaces();
            for (int i=0; i< c.length; i++ ) {
                String s = c[i].getName();
                s = s.substring(s.lastIndexOf(".")+1);
                if (s.equals(name)) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }
}
