/*
 * Represents a run of plain text in the JSP model as a leaf node: it has no children, its source
 * code is its content unchanged, and its position comes from that content. A parent calls
 * setPosition in source order, which stores the position built from the text and returns the text
 * length for the parent to add to its own. The position getters read that stored object, so
 * setPosition must run before any of them. The tree queries rely on isClassOrInterface, which
 * matches either the simple class name or the simple name of a directly declared interface.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspText;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * JspText class.
 * 
 */
public class JspText extends AJspText implements ISpdObject {

    /**
     * constructor
     */
    public JspText() { };
    
    /**
     * field of parentObject
     */
    private ISpdObject parentObject = null;
    
    /**
     * field of position
     */
    private XObjectPosition pos = null;
    
    /**
     * field of childObjects
     */
    private Vector childObjects = null;
    
    /**
     * set parent object.
     */
    public void setParentObject(ISpdObject parent) {
        this.parentObject = parent;
    }
    
    /**
     * get parent object.
     */
    public ISpdObject getParentObject() {
        return parentObject;
    }
    
    /**
     * Getting a child object.
     */
    public ISpdObject[] getChildObjects () {
        // A text node is a leaf, so both forms of getChildObjects always return an empty array.
        return new ISpdObject[0];
    }
    
    /**
     * Getting a child object.
     */
    public ISpdObject[] getChildObjects (String memberObjectName) {
        return new ISpdObject[0];
    }

    /**
     * Getting a child object.
     */
    public ISpdObject[] getChildObjectsR (String memberObjectName) {
        // Because both getChildObjects forms return empty arrays here, this method always ends at
        // the second length check with an empty array, and the loop below is not reached for a
        // text node.
        ArrayList child = new ArrayList();
        ISpdObject[] tmp = getChildObjects(memberObjectName);
        if (tmp.length != 0) {
            return tmp;
        }
        tmp = getChildObjects();
        if (tmp.length == 0) {
            return new ISpdObject[0];
        }
        for (int i = 0; i < tmp.length; i++) {
            ISpdObject[] tmp2 = tmp[i].getChildObjectsR(memberObjectName);
            if (tmp2.length != 0) {
                for (int j = 0; j < tmp2.length; j++) {
                    if (tmp2[j].isClassOrInterface(memberObjectName)) {
                        child.add(tmp2[j]);
                    }
                }
            }
        }
        if (child.size() == 0) {
            return new ISpdObject[0];
        }
        return (ISpdObject[])child.toArray(new ISpdObject[child.size()]);
    }

    /**
     * get descendant object.
     */
    public ISpdObject[] getDescendantObjects(String memberTypeName) {
        ArrayList child = new ArrayList();
        // With no children the loop never runs, so the result is always an empty array.
        ISpdObject[] tmp = getChildObjects();
        for (int i = 0; i < tmp.length; i++) {
            if (tmp[i].isClassOrInterface(memberTypeName)) {
                child.add(tmp[i]);
            }
            ISpdObject[] children = tmp[i].getDescendantObjects(memberTypeName);
            for (int j = 0; j < children.length; j++) {
                child.add(children[j]);
            }
        }
        return (ISpdObject[])child.toArray(new ISpdObject[child.size()]);
    }

    /**
     * Get transformed source code from the object.
     */
    public String toSourceCode() {
        return getContent();
    }
    
    /**
     * Get object name.
     */
    public String getObjectName() {
        String className = getClass().getName();
        String objectName = className.substring(className.lastIndexOf(".") + 1);
        // Drops the first three characters of the simple class name, so JspText yields Text.
        return objectName.substring(3);      
    }
    
    /**
     * Get Xobject name.
     */
    public String getXObjectName() {
        String className = getClass().getName();
        return className.substring(className.lastIndexOf(".") + 1);     
    }
    
    /**
     * set position.
     */
    public int setPosition(XObjectPositionFactory factory) {
        // The position is built from the text itself, and the returned length is what a parent
        // such as JspXMLDecl adds to its own length.
        pos = factory.createPosition(getContent());
        return getContent().length();        
    }
    
    /**
     * get offset.
     */
    public int getCOffset() {
        // pos stays null until setPosition runs, so this and the other position getters throw
        // NullPointerException if called first.
        return pos.getOffset();
    }
    
    /**
     * get scope length.
     */
    public int getCLength() {
        return pos.getLength();
    }

    /**
     * get start line number.
     */
    public int getStartLine() {
        return pos.getStartLine();
    }
    
    /**
     * get start column.
     */
    public int getStartColumn() {
        return pos.getStartColumn();
    }
    
    /**
     * get end line number.
     */
    public int getEndLine() {
        return pos.getEndLine();
    }

    /**
     * get end column.
     */
    public int getEndColumn() {
        return pos.getEndColumn();
    }
    
    /**
     * getting accepted visitor.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor, Object option) {
        // Double dispatch: the cast selects the visit overload for JspText, and a visitor that is
        // not an IJspObjectVisitor causes a ClassCastException.
        return ((IJspObjectVisitor)visitor).visit(this, option);
    }
    
    /**
     * return true if the XObject name equals to specified name.
     */
    public boolean isClassOrInterface(String candidateClassName) {
        if (getXObjectName().equals(candidateClassName)) {
            return true;
        } else {
            // getInterfaces lists only interfaces declared directly on the runtime class, so
            // ISpdObject matches here but any interface implemented only by the superclass is not
            // checked.
            Class[] interfaces = this.getClass().getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                String className = interfaces[i].getName();
                // Package prefixes are stripped so the comparison uses simple names, e.g.
                // ISpdObject rather than its full name.
                className = className.substring(className.lastIndexOf(".") + 1);
                if (className.equals(candidateClassName)) {
                    return true;
                }
            }
        }
        return false;
    }
    
}
