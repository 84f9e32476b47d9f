/*
 * Models a JSP end tag as a node in a tree of ISpdObject parts, made up of an ordered list of
 * content choices. Its children can be opening and closing marks, a name, spaces and newlines.
 * setParentObject links the children to this node, and setPosition places the node in the source.
 * After that, the text, location and child lookups can be read. Typed lookups rely on
 * divideXObject, which sorts the content once into five cached vectors.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspETag;
import org.belrivik.repository.abstractjspmodel.IAJspETagChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspETag
    extends AJspETag
    implements ISpdObject
{
    private ISpdObject parentObject=null;
    /**
     * Null until setPosition is called; the location getters dereference it directly.
     */
    private XObjectPosition pos=null;
    /**
     * The five typed vectors are filled together by divideXObject, so a null check on any single
     * one decides whether the split is still needed.
     */
    private Vector vec_JspTago=null;
    private Vector vec_JspName=null;
    private Vector vec_JspTagc=null;
    private Vector vec_JspSp=null;
    private Vector vec_JspNl=null;
    private Vector childObjects=null;
    
    
    /**
     * HTM set parent object
     */ 
    public void setParentObject( ISpdObject parent ) {
        parentObject=parent;
        // Every content choice receives this node as its parent and must implement ISpdObject for
        // the cast to succeed.
        IAJspETagChoice[] choices=getContent();
        for (int i=0; i<choices.length; i++) {
            ((ISpdObject)(choices[i])).setParentObject(this);
        }
    }
    
    
    /**
     * HTM get parent object
     */
    public ISpdObject getParentObject() {
        return parentObject;
    }
    
    
    /**
     * HTM get child objects
     */
    public ISpdObject[] getChildObjects() {
        // Filled from the content list on the first call only and reused after that.
        if (childObjects==null) {
            childObjects=new Vector();
            int sz=sizeContent();
            for (int i=0; i<sz; i++) {
                childObjects.addElement(getContent(i));
            }
        }
        // Each call hands back a new array built from the cache.
        ArrayList ar=new ArrayList(childObjects);
        return (ISpdObject[])ar.toArray(new ISpdObject[childObjects.size()]);
    }
    
    
    /**
     * HTM get child objects of specified class or interface
     */
    public ISpdObject[] getChildObjects(String className) {
        // Matching is by exact simple class name; unlisted names, including interface names, yield
        // an empty array.
        if (className.equals("JspTago")) {
            return getJspTagos();
        }else if (className.equals("JspName")) {
            return getJspNames();
        }else if (className.equals("JspTagc")) {
            return getJspTagcs();
        }else if (className.equals("JspSp")) {
            return getJspSps();
        }else if (className.equals("JspNl")) {
            return getJspNls();
        }
        return new ISpdObject[0];
    }
    
    
    /**
        HTM get child objects of specified class or interface including children's children
     */
    public ISpdObject[] getChildObjectsR(String className) {
        ArrayList temp=new ArrayList();
        ISpdObject[] children=getChildObjects(className);
        // If this node has direct children of the type, they are returned alone and nothing below
        // them is searched.
        if (children.length!=0) return children;
        ISpdObject[] children2=getChildObjects();
        if (children2.length==0) return new ISpdObject[0];
        ISpdObject[] children3=null;
        // Otherwise every child repeats the search, and only results whose class or direct
        // interface has the requested name are kept.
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
        // Pre-order walk: each matching child comes before its own matching descendants, and this
        // node is never part of the result.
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
     * HTM get JspTago objects 
     */
    public JspTago[] getJspTagos() {
        if (vec_JspTago==null) {
            divideXObject();
        }
        // A new typed array is built from the cached vector on every call, empty when no such
        // child exists.
        JspTago[] jspTago=new JspTago[vec_JspTago.size()];
        for (int i=0; i<vec_JspTago.size(); i++) {
            jspTago[i]=(JspTago)vec_JspTago.elementAt(i);
        }
        return jspTago;
    }
    
    
    /**
     * HTM get JspName objects 
     */
    public JspName[] getJspNames() {
        if (vec_JspName==null) {
            divideXObject();
        }
        JspName[] jspName=new JspName[vec_JspName.size()];
        for (int i=0; i<vec_JspName.size(); i++) {
            jspName[i]=(JspName)vec_JspName.elementAt(i);
        }
        return jspName;
    }
    
    
    /**
     * HTM get JspTagc objects 
     */
    public JspTagc[] getJspTagcs() {
        if (vec_JspTagc==null) {
            divideXObject();
        }
        JspTagc[] jspTagc=new JspTagc[vec_JspTagc.size()];
        for (int i=0; i<vec_JspTagc.size(); i++) {
            jspTagc[i]=(JspTagc)vec_JspTagc.elementAt(i);
        }
        return jspTagc;
    }
    
    
    /**
     * HTM get JspSp objects 
     */
    public JspSp[] getJspSps() {
        if (vec_JspSp==null) {
            divideXObject();
        }
        JspSp[] jspSp=new JspSp[vec_JspSp.size()];
        for (int i=0; i<vec_JspSp.size(); i++) {
            jspSp[i]=(JspSp)vec_JspSp.elementAt(i);
        }
        return jspSp;
    }
    
    
    /**
     * HTM get JspNl objects 
     */
    public JspNl[] getJspNls() {
        if (vec_JspNl==null) {
            divideXObject();
        }
        JspNl[] jspNl=new JspNl[vec_JspNl.size()];
        for (int i=0; i<vec_JspNl.size(); i++) {
            jspNl[i]=(JspNl)vec_JspNl.elementAt(i);
        }
        return jspNl;
    }
    
    
    /**
     * HTM divide content to each vector
     */
    private void divideXObject() {
        // Fresh vectors mean a second split starts from empty lists instead of appending
        // duplicates.
        vec_JspTago=new Vector();
        vec_JspName=new Vector();
        vec_JspTagc=new Vector();
        vec_JspSp=new Vector();
        vec_JspNl=new Vector();
        IAJspETagChoice[] choices=getContent();
        for (int i=0; i<choices.length; i++) {
            // Independent ifs let one choice be added to every vector whose type it is an instance
            // of.
            if (choices[i] instanceof JspTago) vec_JspTago.addElement((JspTago)choices[i]);
            if (choices[i] instanceof JspName) vec_JspName.addElement((JspName)choices[i]);
            if (choices[i] instanceof JspTagc) vec_JspTagc.addElement((JspTagc)choices[i]);
            if (choices[i] instanceof JspSp) vec_JspSp.addElement((JspSp)choices[i]);
            if (choices[i] instanceof JspNl) vec_JspNl.addElement((JspNl)choices[i]);
        }
    }
    
    
    /**
     * HTM get source code
     */
    public String toSourceCode()
    {
        StringBuffer sb=new StringBuffer();
        // Joins the children's source text in content order, giving an empty string when there is
        // no content.
        IAJspETagChoice[] choices=getContent();
        for (int i=0; i<choices.length; i++) {
            sb.append(((ISpdObject)(choices[i])).toSourceCode());
        }
        return sb.toString();
    }
    
    
    /**
     * HTM get object name 
     */
    public String getObjectName() {
        // Cuts the package and then the first three characters: JspETag becomes ETag.
        String className = getClass().getName();
        className = className.substring(className.lastIndexOf(".")+1);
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
        IAJspETagChoice[] choices=getContent();
        // Taken before the children are placed, since each child's setPosition advances the
        // factory over its text.
        pos=posf.createPosition();
        int length=0;
        for (int i=0; i<choices.length; i++) {
            // Total length is the sum of child lengths; a JspTago of 2, a JspName of 4 and a
            // JspTagc of 1 give 7.
            length += ((ISpdObject)(choices[i])).setPosition(posf);
        }
        // Must follow the children so the end lands just after the last child's text.
        posf.setEndPosition(pos);
        pos.setLength(length);
        return length;
    }
    
    
    /**
     * HTM get C offset
     */
    public int getCOffset(){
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
        // The cast requires an IJspObjectVisitor; the visit overload chosen is the one for this
        // node's type.
        return ((IJspObjectVisitor)visitor).visit(this, arg);
    }

    /**
     * Check whether the object is a member of className or not.
     * @return true: the object is a member of className
     */
    public boolean isClassOrInterface(String n) {
        if (getXObjectName().equals(n)) return true;
        // Only interfaces declared directly on the runtime class are checked, so names from
        // superclasses never match.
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
