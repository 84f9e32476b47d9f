package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspEq;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Java source file for the class JspEq
 * @generated
 */
public class JspEq
        extends AJspEq
        implements ISpdObject {

    private ISpdObject parentObject = null;
    // position
    private XObjectPosition pos = null;
    
    private Vector childObjects = null;

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Sets a parent object
     * @param obj   The parent object.
     */
    public void setParentObject(ISpdObject obj) {

        parentObject = obj;
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Gets a parent object
     */
    public ISpdObject getParentObject() {
        
        return parentObject;
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Returns a child object for each Value
     */
    public ISpdObject[] getChildObjects() {

        return (new ISpdObject[0]);
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Returns a child object specified by the class name.
     * Generally, the getChildObjectsR() method is recommended.
     */
    public ISpdObject[] getChildObjects(String className) {

        return (new ISpdObject[0]);
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Returns a descendant object specified by the class name.
     */
    public ISpdObject[] getChildObjectsR(String className) {

        ArrayList list = new ArrayList();
        ISpdObject[] retObjects = getChildObjects(className);
        if (retObjects.length != 0) {
            return retObjects;
        }

        ISpdObject[] children = null;
        ISpdObject[] subChildren = null;
        children = getChildObjects();
        if (children.length == 0) {
            return (new ISpdObject[0]);
        }

        subChildren = null;
        for (int i = 0; i < children.length; i++) {
            subChildren = children[i].getChildObjectsR(className);
            if (subChildren.length == 0) {
                continue;
            }

            for (int j = 0; j < subChildren.length; j++) {
                if (subChildren[j].isClassOrInterface(className))
                    list.add(subChildren[j]);
            }
        }
        if (list.size() == 0) {
            return (new ISpdObject[0]);
        }

        return (ISpdObject[]) list.toArray(new ISpdObject[list.size()]);

    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Returns a descendant object specified by the class name.
     */
    public ISpdObject[] getDescendantObjects(String className) {

        ArrayList list = new ArrayList();
        ISpdObject[] children = null;
        ISpdObject[] subChildren = null;

        children = getChildObjects();
        for (int i = 0; i < children.length; i++) {
            if (children[i].isClassOrInterface(className)) {
                list.add(children[i]);
            }
            subChildren = children[i].getDescendantObjects(className);
            for (int j = 0; j < subChildren.length; j++) {
                list.add(subChildren[j]);
            }
        }

        return (ISpdObject[])list.toArray(new ISpdObject[list.size()]);
    }

    public String toSourceCode() {

        return getContent();
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Gets the (short) name of this object.
     */
    public String getObjectName() {

        String className = this.getClass().getName();

        className = className.substring(className.lastIndexOf(".")+1);
        return className.substring(3);
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Gets the (short) name of XObject (generate object).
     */
    public String getXObjectName() {

        String className = this.getClass().getName();
        return className.substring(className.lastIndexOf(".")+1);
    }

    /*
     * For Value
     */
    public int setPosition(XObjectPositionFactory factory) {

        pos = factory.createPosition(getContent());

        // return length
        return getContent().length();
    }
    
    public int getCOffset() {
        return pos.getOffset();
    }
    
    public int getCLength() {
        return pos.getLength();
    }
    
    public int getStartLine() {
        return pos.getStartLine();
    }
    
    public int getStartColumn() {
        return pos.getStartColumn();
    }
    
    public int getEndLine() {
        return pos.getEndLine();
    }
    
    public int getEndColumn() {
        return pos.getEndColumn();
    }

    public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
        return ((IJspObjectVisitor)visitor).visit(this, arg);
    }

    public boolean isClassOrInterface(String className) {
        String xObjectName = getXObjectName();
        if (xObjectName.equals(className)) {
            return true;
        }

        Class[] interfaces = this.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            String interfaceName = interfaces[i].getName();
            interfaceName = interfaceName.substring(interfaceName.lastIndexOf(".")+1);
            if (interfaceName.equals(className)) {
                return true;
            }
        }
        return false;
    }

}
