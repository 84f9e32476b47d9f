/*
 * Leaf node of the parsed JSP model that holds its text as a single string. It has no children, so
 * every child and descendant lookup returns an empty array, and its source text and position come
 * straight from that string.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspPublic;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspPublic extends AJspPublic implements ISpdObject{
    private ISpdObject parentObject = null;
    private XObjectPosition pos = null;
    private Vector childObjects = null; 

    /**
     * constructor
     */
    public JspPublic () {
    }
    /**
     * Stores the parent only; there are no children to link.
     */
    public void setParentObject( ISpdObject parentObject ){
        this.parentObject = parentObject;
    }

    public ISpdObject getParentObject(){
        return this.parentObject;
    }
    
    public ISpdObject[] getChildObjects () {
        return new ISpdObject[0];
    }

    public ISpdObject[] getChildObjects (String simpleName) {
        return new ISpdObject[0];
    }

    /**
     * Both forms of getChildObjects return empty arrays here, so this method always returns at the
     * second check with an empty array.
     */
    public ISpdObject[] getChildObjectsR (String simpleName){

        ArrayList retVector = new ArrayList();
        ISpdObject[] tmp0 = getChildObjects(simpleName);
        if(tmp0.length != 0) return tmp0;

        ISpdObject[] children = getChildObjects();
        if(children.length == 0) return new ISpdObject[0];
        
        ISpdObject[] tmp = null;

        for(int i = 0 ; i < children.length ; i++){
            tmp = children[i].getChildObjectsR(simpleName);
            if(tmp.length != 0){
                    for(int j = 0 ; j < tmp.length ; j++){
                        if (tmp[j].isClassOrInterface(simpleName))
                            retVector.add(tmp[j]);
                    }
            }
        }
        if(retVector.size() == 0) return new ISpdObject[0];
        return (ISpdObject[])retVector.toArray(new ISpdObject[retVector.size()]);
    }

    public ISpdObject[] getDescendantObjects (String simpleName) {
        ArrayList vec = new ArrayList ();

        ISpdObject[] children = getChildObjects ();
        for (int i = 0; i < children.length; ++i) {
            if (children[i].isClassOrInterface (simpleName)) {
                vec.add(children[i]);
            }

            ISpdObject[] tmp =children[i].getDescendantObjects (simpleName);
            for (int j = 0; j < tmp.length; ++j) {
               vec.add(tmp[j]); 
            }
        }
        return (ISpdObject[])vec.toArray(new ISpdObject[vec.size()]);
    }

    /**
     * Returns the held string unchanged; a containing node's toSourceCode appends it as it is.
     */
    public String toSourceCode(){
        return this.getContent();
    }
    /**
     * Object name without the model prefix.
     * @return org.belrivik.repository.XXX.YYY.XXXYYY -> YYY
     */
    public String getObjectName () {
        String tmp = getClass().getName();
        // Keeps the simple class name and drops its first three characters, so "JspPublic" gives
        // "Public".
        return tmp.substring(tmp.lastIndexOf(".")+1).substring(3);
    }
    
    public String getXObjectName () {
        String tmp = getClass().getName();
        return tmp.substring(tmp.lastIndexOf(".")+1);
    }

    /**
     * Unlike container nodes, the position is made from the text itself, and the returned value is
     * its character count, so a 6-character string returns 6 for the parent's running total. A
     * null content throws NullPointerException here.
     */
    public int setPosition (XObjectPositionFactory positionFactory){
        pos = positionFactory.createPosition(this.getContent());
        return this.getContent().length();
    }
    public int getCOffset() {
        return pos.getOffset();
    }
    public int getCLength(){
        return pos.getLength();
    }
    public int getStartLine () {
        return pos.getStartLine();
    }

    public int getStartColumn () {
        return pos.getStartColumn();
    }

    public int getEndLine () {
        return pos.getEndLine();
    }

    public int getEndColumn () {
        return pos.getEndColumn();
    }

    @Override
    public Object acceptVisitor (IIXObjectVisitor visitor, Object o) {
        // Any visitor that is not an IJspObjectVisitor throws ClassCastException at this cast.
        return ((IJspObjectVisitor)visitor).visit(this, o);
    }

    /**
     * Matches "JspPublic" and "ISpdObject", the only interface declared here; names reachable only
     * through AJspPublic are not checked.
     */
    public boolean isClassOrInterface (String name) {
        if (this.getXObjectName().equals(name))
            return true;
        
        Class[] clss = this.getClass().getInterfaces();
        for (int i = 0; i < clss.length; ++i) {
            String t = clss[i].getName();
            if (t.substring(t.lastIndexOf(".")+1).equals(name))
                return true;
        }

        return false;
    }
}
