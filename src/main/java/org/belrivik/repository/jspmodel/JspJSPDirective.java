/*
 * Wraps a parsed JSP directive node whose only children are the AJspEmpty items returned by
 * getEmpty(), and exposes them through the ISpdObject tree interface. Parent links, source text
 * and positions all travel down that one child list. setParentObject, toSourceCode and setPosition
 * each walk it in order and call the same method on every child. Name searches come in two forms:
 * getChildObjectsR stops at the first level that has direct matches, while getDescendantObjects
 * gathers matches at every depth. setPosition must run before any position getter, because those
 * getters read the pos field it fills.
 */
package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.AJspEmpty;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspJSPDirective
    extends
        org.belrivik.repository.abstractjspmodel.AJspJSPDirective
    implements
        org.belrivik.repository.common.ISpdObject
{
    private ISpdObject parentObject = null;

    /**
     * Stores the parent first, then hands this node to each child's own setParentObject, so parent
     * links are set top-down from whichever node is called.
     */
    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
        org.belrivik.repository.abstractjspmodel.AJspEmpty[]
            contentArray = getEmpty();

        for (int i = 0; i < contentArray.length; i++) {
            ((ISpdObject) contentArray[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject() {
        return parentObject;
    }

    /**
     * Builds a new array from getEmpty() on every call, so callers may change it freely. Each
     * element must implement ISpdObject, or the cast throws ClassCastException; an empty directive
     * yields a zero-length array.
     */
    public ISpdObject[] getChildObjects() {
        org.belrivik.repository.abstractjspmodel.AJspEmpty[]
            contentArray = getEmpty();
        ISpdObject[] objArray
            = new ISpdObject[contentArray.length];

        for (int i = 0; i < contentArray.length; i++) {
            objArray[i] = (ISpdObject)contentArray[i];
        }

        return objArray;
    }

    /**
     * Only "JspEmpty" selects children here, and any other name gives an empty array. A null name
     * throws NullPointerException at equals.
     */
    public ISpdObject[] getChildObjects(String name) {
        if (name.equals("JspEmpty")) {
            return getChildObjects();
        }
        return new ISpdObject[0];
    }

    /**
     * If this node has direct matches, they are returned and deeper levels are not searched.
     * Otherwise each child is searched recursively, and a result is kept only if
     * isClassOrInterface(name) holds. The method returns an empty array rather than null.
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
     * Works in pre-order: a matching child A is added before the matches found inside A, and those
     * come before child B.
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


    public JspEmpty[] getJspEmptys() {
        org.belrivik.repository.abstractjspmodel.AJspEmpty[]
            contentArray = getEmpty();
        JspEmpty[] objArray
            = new JspEmpty[contentArray.length];

        for (int i = 0; i < contentArray.length; i++) {
            objArray[i] = (JspEmpty)contentArray[i];
        }

        return objArray;
    }

    public String toSourceCode() {
        StringBuffer sb = new StringBuffer();
        org.belrivik.repository.abstractjspmodel.AJspEmpty[]
            contentArray = getEmpty();

        for (int i = 0; i < contentArray.length; i++) {
            sb.append(((ISpdObject)contentArray[i]).toSourceCode());
        }
        return sb.toString();
    }

    public String getObjectName() {
        String sName = this.getClass().getName();
        // Drops the package and then the first three characters, e.g.
        // "org.belrivik.repository.jspmodel.JspJSPDirective" gives "JSPDirective". This uses the
        // runtime class, so a subclass changes the result.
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
     * Returns the sum of the lengths the children report and also stores it, e.g. children of
     * lengths 3 and 5 give 8, which the parent adds to its own total. createPosition runs before
     * the child loop and setEndPosition after it, and that order has to stay.
     */
    public int setPosition( XObjectPositionFactory factory ) {
        int posLen = 0;

        AJspEmpty[] contentArray = getEmpty();

        pos = factory.createPosition();
        for (int i = 0; i < contentArray.length; i++) {
            posLen += ((ISpdObject)contentArray[i]).setPosition(factory);
        }
        factory.setEndPosition(pos);
        pos.setLength(posLen);

        return posLen;
    }


    /**
     * These read pos, which is null until setPosition has run, so calling them earlier throws
     * NullPointerException.
     */
    public int getCOffset() { return pos.getOffset(); }
    public int getCLength() { return pos.getLength(); }
    public int getStartLine() { return pos.getStartLine(); }
    public int getStartColumn() { return pos.getStartColumn(); }
    public int getEndLine() { return pos.getEndLine(); }
    public int getEndColumn() { return pos.getEndColumn(); }

    /**
     * The visitor must be an IJspObjectVisitor, or the cast throws ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
        return ((IJspObjectVisitor)visitor).visit(this,arg);
    }

    /**
     * Matches the runtime class's simple name, such as "JspJSPDirective", or the simple name of an
     * interface that the class itself declares. Class.getInterfaces() leaves out interfaces
     * declared only by superclasses, so those names never match here.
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
