/*
 * Models a WxSp element as a leaf ISpdObject whose whole text is the string from getContent(). It
 * has no children, so every child and descendant query returns an empty array. Its text serves
 * both source rebuilding and position counting. A containing node such as WxSTag sets itself as
 * parent and calls setPosition while walking its content, and the position getters depend on that
 * call having happened.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxSp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxSp extends AWxSp implements ISpdObject {
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
    private Vector childObjects = null;

    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
    }
    
    public ISpdObject getParentObject() {
        return parentObject;
    }

    public ISpdObject[] getChildObjects() {
        return new ISpdObject[0];
    }
    
    public ISpdObject[] getChildObjects(String className) {
        return new ISpdObject[0];
    }    
    
    /**
     * With no children, the second early exit always applies, so the result is empty for any name.
     */
    public ISpdObject[] getChildObjectsR(String className) {
        ArrayList arrayListAll = new ArrayList();
        ISpdObject[] ob = getChildObjects(className);
        if (ob.length != 0) {
            return ob;
        }
        ob = getChildObjects();
        if (ob.length == 0) {
            return new ISpdObject[0];            
        }
        ISpdObject[] obj = null;
        for (int i = 0; i < ob.length; i++) {
            obj = ob[i].getChildObjectsR(className);
            if (obj.length != 0) {
                for (int j = 0; j < obj.length; j++) {
                    if (obj[j].isClassOrInterface(className)) {
                        arrayListAll.add(obj[j]);                    
                    }                    
                }
            }
        }
        if (arrayListAll.size() == 0) {
            return new ISpdObject[0];
        } else {
            return (ISpdObject[])arrayListAll.toArray(new ISpdObject[arrayListAll.size()]);            
        }           
    } 
    
    /**
     * Always returns an empty array, because getChildObjects yields no elements to visit.
     */
    public ISpdObject[] getDescendantObjects(String className) {
        ArrayList a = new ArrayList();
        ISpdObject[] desc = getChildObjects();
        for (int i = 0; i < desc.length; i++) {
            if (desc[i].isClassOrInterface(className)) {
                a.add(desc[i]);
            }
            ISpdObject[] desc_desc = desc[i].getDescendantObjects(className);
            for (int j = 0; j < desc_desc.length; j++) {
                a.add(desc_desc[j]);
            }
        }
        return (ISpdObject[])a.toArray(new ISpdObject[a.size()]);       
    }

    /**
     * Returns the stored text unchanged, so WxSTag.toSourceCode includes it verbatim.
     */
    public String toSourceCode() {
        return getContent();
    }

    /**
     * Strips the package and the two-character prefix, so "WxSp" gives "Sp".
     */
    public String getObjectName() {
    	String objName = this.getClass().getName();
    	objName = objName.substring(objName.lastIndexOf(".")+1);
    	objName = objName.substring(2);
    	return objName;
    }
    
    public String getXObjectName() {
        String objName = this.getClass().getName();
        objName = objName.substring(objName.lastIndexOf(".")+1);
        return objName;
    }
    
	/**
	 * The position is built from the text, and the returned text length feeds the parent's summed
	 * length; three characters of content contribute 3.
	 */
	public int setPosition(XObjectPositionFactory posFactory) {
        pos = posFactory.createPosition(getContent());
        return getContent().length();
	}
    
    /**
     * Throws a NullPointerException until setPosition has assigned pos; the same holds for every
     * position getter below.
     */
    public int getCOffset() {
        return this.pos.getOffset();
    }
    
    public int getCLength() {
        return this.pos.getLength();
    }
    
    public int getStartLine() {
        return this.pos.getStartLine();
    }
    
    public int getStartColumn() {
        return this.pos.getStartColumn();
    }
    
    public int getEndLine() {
        return this.pos.getEndLine();
    }
    
    public int getEndColumn() {
        return this.pos.getEndColumn();
    }
    
    /**
     * The visitor must be an IWxObjectVisitor, or the cast fails with a ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor v, Object arg) {
        return ((IWxObjectVisitor)v).visit(this, arg);
    }
    
    /**
     * Matches the runtime class's simple name or an interface it declares directly, such as
     * "ISpdObject". Interfaces declared only on superclasses are not checked.
     */
    public boolean isClassOrInterface(String name) {
        if (this.getXObjectName().equals(name)) {
            return true;
        }
        Class[] clazzs = this.getClass().getInterfaces();
        for (int i = 0; i < clazzs.length; i++) {
            String clazzname = clazzs[i].getName();
            clazzname = clazzname.substring(clazzname.lastIndexOf(".")+1);
            if (clazzname.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
