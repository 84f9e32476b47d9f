package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspDquote;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Leaf node holding a literal string. It has no children, so every child and descendant query
 * returns an empty array.
 */
public class JspDquote
    extends AJspDquote
    implements ISpdObject
{
    private ISpdObject parentObject=null;
    private XObjectPosition pos=null;
    private Vector childObjects=null;
    
    
    /**
     * HTM set parent object
     */ 
    public void setParentObject( ISpdObject parent ) {
        parentObject=parent;
    }
    
    
    /**
     * HTM get parent object
     */
    public ISpdObject getParentObject() {
        return parentObject;
    }
    
    
    /**
     * HTM get child objects
     * (do nothing)
     */
    public ISpdObject[] getChildObjects() {
        return new ISpdObject[0];
    }
    
    
    /**
     * HTM get child objects of specified class or interface
     */
    public ISpdObject[] getChildObjects(String className) {
        return new ISpdObject[0];
    }
    
    
    /**
        HTM get child objects of specified class or interface including children's children
     */
    public ISpdObject[] getChildObjectsR(String className) {
        ArrayList temp=new ArrayList();
        // With no children both lookups come back empty, and this returns at the second check
        // without recursing.
        ISpdObject[] children=getChildObjects(className);
        if (children.length!=0) return children;
        ISpdObject[] children2=getChildObjects();
        if (children2.length==0) return new ISpdObject[0];
        ISpdObject[] children3=null;
        for (int i=0; i<children2.length; i++) {
            children3=children2[i].getChildObjectsR(className);
            if (children3.length!=0) {
                for (int j=0; j<children3.length; j++) {
                    if (children3[j].isClassOrInterface(className)) {
                        temp.add(children3[j]);
                    }
                }
            }
        }
        if (temp.size()==0) return new ISpdObject[0];
        return (ISpdObject[])temp.toArray(new ISpdObject[temp.size()]);
    }
    
    
    /**
        HTM get descendant objects of specified class or interface
     */
    public ISpdObject[] getDescendantObjects(String className) {
        ArrayList temp=new ArrayList();
        ISpdObject[] children=getChildObjects();
        ISpdObject[] desc=null;
        for (int j=0; j<children.length; j++) {
            if (children[j].isClassOrInterface(className)) {
                temp.add(children[j]);
            }
            desc=children[j].getDescendantObjects(className);
            for (int i=0; i<desc.length; i++) {
                temp.add(desc[i]);
            }
        }
        return (ISpdObject[])temp.toArray(new ISpdObject[temp.size()]);
    }
    
    
    /**
     * HTM get source code
     */
    public String toSourceCode()
    {
        // Source text is the stored content, unchanged.
        return getContent();
    }
    
    
    /**
     * HTM get object name 
     */
    public String getObjectName() {
        String className = getClass().getName();
        className = className.substring(className.lastIndexOf(".")+1);
        // For example, JspDquote gives Dquote once the package and the first three characters are
        // dropped.
        return className.substring(3);
    }
    
    
    /**
     * HTM get X object name
     */
    public String getXObjectName() {
        String className = getClass().getName();
        return className.substring(className.lastIndexOf(".")+1);
    }
    
    
    /**
     * HTM set position
     */
    public int setPosition(XObjectPositionFactory posf) {
        // The position is built from the content text itself, and the returned length feeds the
        // parent's running sum. A null content throws NullPointerException here.
        pos=posf.createPosition(getContent());
        return getContent().length();
    }
    
    
    /**
     * HTM get C offset
     */
    public int getCOffset(){
        // Needs setPosition to have run first, since pos is null until then.
        return pos.getOffset();
    }
    
    
    /**
     * HTM get C length
     */
    public int getCLength(){
        return pos.getLength();
    }
    
    
    /**
     * HTM get start line
     */
    public int getStartLine() {
        return pos.getStartLine();
    }
    
    
    /**
     * HTM get start column
     */
    public int getStartColumn() {
        return pos.getStartColumn();
    }
    
    
    /**
     * HTM get end line
     */
    public int getEndLine() {
        return pos.getEndLine();
    }
    
    
    /**
     * HTM get end column
     */
    public int getEndColumn() {
        return pos.getEndColumn();
    }
    
    
    /**
     * HTM accept visitor
     */
    public Object acceptVisitor(IIXObjectVisitor visitor, Object arg) {
        // Only an IJspObjectVisitor is accepted; any other visitor throws ClassCastException.
        return ((IJspObjectVisitor)visitor).visit(this, arg);
    }

    /**
     * Check whether the object is a member of className or not.
     * @return true: the object is a member of className
     */
    public boolean isClassOrInterface(String n) {
        if (getXObjectName().equals(n)) return true;
        // Only interfaces declared directly on this class are checked, compared by simple name.
        Class[] interfaces=getClass().getInterfaces();
        for (int i = 0 ; i < interfaces.length ; i++){
            String interfaceName = interfaces[i].getName();
            interfaceName = interfaceName.substring(interfaceName.lastIndexOf(".")+1);
            if (interfaceName.equals(n)) {
                return true;
            }
        }
        return false;
    }

    
}
