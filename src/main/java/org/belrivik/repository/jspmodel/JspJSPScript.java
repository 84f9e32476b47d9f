/*
 * Wraps a parsed JSP scripting node whose content is a mixed list of choice items, and exposes it
 * both as a generic ISpdObject tree and through typed getters for five element kinds. Two lazily
 * built caches sit over the content. childObjects is filled on the first getChildObjects() call,
 * and the five vec_ vectors are filled together by divideXObject on the first call to any typed
 * getter. Neither cache is ever rebuilt, so content changed after that first call is not seen
 * through them. setParentObject, toSourceCode and setPosition read getContent() afresh each time.
 * The position getters need setPosition to have run first.
 */
package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.IAJspJSPScriptChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspJSPScript
    extends
        org.belrivik.repository.abstractjspmodel.AJspJSPScript
    implements
        org.belrivik.repository.common.ISpdObject
{
    private ISpdObject parentObject = null;

    /**
     * Gives each content item this node as its parent; each item must implement ISpdObject, or the
     * cast throws ClassCastException.
     */
    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
        IAJspJSPScriptChoice[]
            contentArray = getContent();

        for (int i = 0; i < contentArray.length; i++) {
            ((ISpdObject) contentArray[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Holds the content items once built, and null means not yet built. Later edits to the content
     * are not copied into it.
     */
    private java.util.Vector childObjects = null;

    /**
     * Both branches leave base pointing at the cache. The result is a new array copied from it, so
     * changing the returned array does not touch the cache.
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
     * Maps an exact simple type name to the typed getter for that kind. Any other name, including
     * an interface name, gives an empty array, and a null name throws NullPointerException.
     */
    public ISpdObject[] getChildObjects(String name) {
        if (name.equals("JspTago")) {
            return getJspTagos();
        } else if (name.equals("JspSTag")) {
            return getJspSTags();
        } else if (name.equals("JspText")) {
            return getJspTexts();
        } else if (name.equals("JspTagc")) {
            return getJspTagcs();
        } else if (name.equals("JspETag")) {
            return getJspETags();
        }
        return new ISpdObject[0];
    }

    /**
     * Returns the direct children of the named kind if there are any, and the search stops at this
     * level. Otherwise each child is searched recursively, and its results are kept only if
     * isClassOrInterface(name) holds. For example, "JspSp" is not dispatched here, so any matches
     * for it come only from deeper levels. The method never returns null.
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
     * Collects matches at every depth in pre-order, each matching child ahead of its own
     * descendants. This differs from getChildObjectsR, which stops at the first level with direct
     * matches.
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
     * Per-kind caches that divideXObject creates together. All five are null until the first typed
     * getter runs and stay non-null afterwards.
     */
    private java.util.Vector vec_JspTago = null;
    private java.util.Vector vec_JspSTag = null;
    private java.util.Vector vec_JspText = null;
    private java.util.Vector vec_JspTagc = null;
    private java.util.Vector vec_JspETag = null;
    /**
     * Checking only this vector for null is enough, because divideXObject sets all five at once.
     * Each call copies the vector into a new array.
     */
    public JspTago[] getJspTagos() {
        if(vec_JspTago == null) divideXObject();
        JspTago[] objArray = new JspTago[vec_JspTago.size()];
        for (int i = 0; i < vec_JspTago.size(); i++) {
            objArray[i] = (JspTago)vec_JspTago.elementAt(i);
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
    public JspText[] getJspTexts() {
        if(vec_JspText == null) divideXObject();
        JspText[] objArray = new JspText[vec_JspText.size()];
        for (int i = 0; i < vec_JspText.size(); i++) {
            objArray[i] = (JspText)vec_JspText.elementAt(i);
        }

        return objArray;
    }
    public JspTagc[] getJspTagcs() {
        if(vec_JspTagc == null) divideXObject();
        JspTagc[] objArray = new JspTagc[vec_JspTagc.size()];
        for (int i = 0; i < vec_JspTagc.size(); i++) {
            objArray[i] = (JspTagc)vec_JspTagc.elementAt(i);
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

    /**
     * Uses separate ifs rather than else-if, so an item that is an instance of several kinds goes
     * into every matching vector. Items that match none of the five kinds are reachable only
     * through getChildObjects(). Within each vector, order follows content order.
     */
    private void divideXObject() {
        vec_JspTago = new java.util.Vector();
        vec_JspSTag = new java.util.Vector();
        vec_JspText = new java.util.Vector();
        vec_JspTagc = new java.util.Vector();
        vec_JspETag = new java.util.Vector();

        IAJspJSPScriptChoice[] contentArray = getContent();
        for(int i = 0; i < contentArray.length; i++){
            if (contentArray[i] instanceof JspTago){
                vec_JspTago.addElement( (JspTago) contentArray[i]);
            }
            if (contentArray[i] instanceof JspSTag){
                vec_JspSTag.addElement( (JspSTag) contentArray[i]);
            }
            if (contentArray[i] instanceof JspText){
                vec_JspText.addElement( (JspText) contentArray[i]);
            }
            if (contentArray[i] instanceof JspTagc){
                vec_JspTagc.addElement( (JspTagc) contentArray[i]);
            }
            if (contentArray[i] instanceof JspETag){
                vec_JspETag.addElement( (JspETag) contentArray[i]);
            }
        }
    }

    /**
     * Concatenates each item's own source text in content order, so the output is exactly the
     * children's texts joined.
     */
    public String toSourceCode() {
        StringBuffer sb = new StringBuffer();
        IAJspJSPScriptChoice[]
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
     * Adds up the children's lengths, e.g. items of lengths 2, 10 and 2 give 14, which is stored
     * and returned so the enclosing node can include it. createPosition must stay before the child
     * loop and setEndPosition after it.
     */
    public int setPosition( XObjectPositionFactory factory ) {
        int posLen = 0;

        IAJspJSPScriptChoice[] contentArray = getContent();

        pos = factory.createPosition();
        for (int i = 0; i < contentArray.length; i++) {
            posLen += ((ISpdObject)contentArray[i]).setPosition(factory);
        }
        factory.setEndPosition(pos);
        pos.setLength(posLen);

        return posLen;
    }


    /**
     * Valid only after setPosition has run; before that, pos is null and these throw
     * NullPointerException.
     */
    public int getCOffset() { return pos.getOffset(); }
    public int getCLength() { return pos.getLength(); }
    public int getStartLine() { return pos.getStartLine(); }
    public int getStartColumn() { return pos.getStartColumn(); }
    public int getEndLine() { return pos.getEndLine(); }
    public int getEndColumn() { return pos.getEndColumn(); }

    /**
     * Casts the visitor to IJspObjectVisitor, so any other visitor type throws ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
        return ((IJspObjectVisitor)visitor).visit(this,arg);
    }

    /**
     * Compares against the runtime simple class name first, then against the simple names of
     * interfaces the class itself declares. Interfaces inherited only through a superclass are not
     * listed by getInterfaces() and so never match.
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
