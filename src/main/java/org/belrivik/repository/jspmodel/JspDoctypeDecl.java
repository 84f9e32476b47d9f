/*
 * Models a JSP doctype declaration as a node in a tree of ISpdObject parts, holding an ordered
 * list of content choices from its superclass. setParentObject links the children back to this
 * node. setPosition records where the node sits in the source. Callers can then read the node's
 * text via toSourceCode, its location via the getters, and its children by class name. Those
 * children come from the general content list, split into one cached vector per child type by
 * divideXObject. Lookups may recurse into children, which answer through the same ISpdObject
 * methods.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspDoctypeDecl;
import org.belrivik.repository.abstractjspmodel.IAJspDoctypeDeclChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspDoctypeDecl
    extends AJspDoctypeDecl
    implements ISpdObject
{
    private ISpdObject parentObject=null;
    /**
     * Stays null until setPosition runs, so every position getter below needs setPosition to have
     * been called first or it throws NullPointerException.
     */
    private XObjectPosition pos=null;
    /**
     * These ten vectors are always created together by divideXObject, so checking any one of them
     * for null tells whether the split has been done.
     */
    private Vector vec_JspTago=null;
    private Vector vec_JspName=null;
    private Vector vec_JspExternalID=null;
    private Vector vec_JspTagc=null;
    private Vector vec_JspSp=null;
    private Vector vec_JspNl=null;
    private Vector vec_JspJSPComment=null;
    private Vector vec_JspJSPDirective=null;
    private Vector vec_JspJSPScript=null;
    private Vector vec_JspJSPStdAction=null;
    /**
     * Cache of the content list, filled on the first getChildObjects() call and reused afterwards,
     * so it reflects the content as it was at that moment.
     */
    private Vector childObjects=null;
    
    
    /**
     * HTM set parent object
     */ 
    public void setParentObject( ISpdObject parent ) {
        // Stores the given parent, then makes this node the parent of every content choice; each
        // choice must implement ISpdObject or the cast throws ClassCastException.
        parentObject=parent;
        IAJspDoctypeDeclChoice[] choices=getContent();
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
        // Built only once, by reading sizeContent() entries through getContent(i) in content
        // order.
        if (childObjects==null) {
            childObjects=new Vector();
            int sz=sizeContent();
            for (int i=0; i<sz; i++) {
                childObjects.addElement(getContent(i));
            }
        }
        // A fresh array is returned on each call, so callers changing it leave the cached vector
        // untouched.
        ArrayList ar=new ArrayList(childObjects);
        return (ISpdObject[])ar.toArray(new ISpdObject[childObjects.size()]);
    }
    
    
    /**
     * HTM get child objects of specified class or interface
     */
    public ISpdObject[] getChildObjects(String className) {
        // Only exact simple class names listed here are matched; an interface name or a qualified
        // name such as org.belrivik.repository.jspmodel.JspName falls through to the empty result.
        if (className.equals("JspTago")) {
            return getJspTagos();
        }else if (className.equals("JspName")) {
            return getJspNames();
        }else if (className.equals("JspExternalID")) {
            return getJspExternalIDs();
        }else if (className.equals("JspTagc")) {
            return getJspTagcs();
        }else if (className.equals("JspSp")) {
            return getJspSps();
        }else if (className.equals("JspNl")) {
            return getJspNls();
        }else if (className.equals("JspJSPComment")) {
            return getJspJSPComments();
        }else if (className.equals("JspJSPDirective")) {
            return getJspJSPDirectives();
        }else if (className.equals("JspJSPScript")) {
            return getJspJSPScripts();
        }else if (className.equals("JspJSPStdAction")) {
            return getJspJSPStdActions();
        }
        // Also reached for any name that is not a possible child type here, so an empty array
        // means either no such children or an unknown name.
        return new ISpdObject[0];
    }
    
    
    /**
        HTM get child objects of specified class or interface including children's children
     */
    public ISpdObject[] getChildObjectsR(String className) {
        ArrayList temp=new ArrayList();
        ISpdObject[] children=getChildObjects(className);
        // Direct children of the requested type win outright: if this node has one JspName child,
        // only that one is returned and no deeper JspName is searched for.
        if (children.length!=0) return children;
        ISpdObject[] children2=getChildObjects();
        if (children2.length==0) return new ISpdObject[0];
        ISpdObject[] children3=null;
        // No direct match, so each child runs the same search on its own children, and the matches
        // are gathered in child order.
        for (int i=0; i<children2.length; i++) {
            children3=children2[i].getChildObjectsR(className);
            if (children3.length!=0) {
                for (int j=0; j<children3.length; j++) {
                    // Keeps only results whose own class or directly implemented interface carries
                    // the name, dropping anything a child returned that does not match.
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
        // Walks the subtree depth first: each child is tested and then followed at once by its own
        // matching descendants, so results come out in source order and this node itself is never
        // included.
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
        // The first typed getter to run splits the whole content list, which fills all ten vectors
        // in one pass.
        if (vec_JspTago==null) {
            divideXObject();
        }
        // Copies into a new typed array; with no children of this type the result is an empty
        // array, not null.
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
     * HTM get JspExternalID objects 
     */
    public JspExternalID[] getJspExternalIDs() {
        if (vec_JspExternalID==null) {
            divideXObject();
        }
        JspExternalID[] jspExternalID=new JspExternalID[vec_JspExternalID.size()];
        for (int i=0; i<vec_JspExternalID.size(); i++) {
            jspExternalID[i]=(JspExternalID)vec_JspExternalID.elementAt(i);
        }
        return jspExternalID;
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
     * HTM get JspJSPComment objects 
     */
    public JspJSPComment[] getJspJSPComments() {
        if (vec_JspJSPComment==null) {
            divideXObject();
        }
        JspJSPComment[] jspJSPComment=new JspJSPComment[vec_JspJSPComment.size()];
        for (int i=0; i<vec_JspJSPComment.size(); i++) {
            jspJSPComment[i]=(JspJSPComment)vec_JspJSPComment.elementAt(i);
        }
        return jspJSPComment;
    }
    
    
    /**
     * HTM get JspJSPDirective objects 
     */
    public JspJSPDirective[] getJspJSPDirectives() {
        if (vec_JspJSPDirective==null) {
            divideXObject();
        }
        JspJSPDirective[] jspJSPDirective=new JspJSPDirective[vec_JspJSPDirective.size()];
        for (int i=0; i<vec_JspJSPDirective.size(); i++) {
            jspJSPDirective[i]=(JspJSPDirective)vec_JspJSPDirective.elementAt(i);
        }
        return jspJSPDirective;
    }
    
    
    /**
     * HTM get JspJSPScript objects 
     */
    public JspJSPScript[] getJspJSPScripts() {
        if (vec_JspJSPScript==null) {
            divideXObject();
        }
        JspJSPScript[] jspJSPScript=new JspJSPScript[vec_JspJSPScript.size()];
        for (int i=0; i<vec_JspJSPScript.size(); i++) {
            jspJSPScript[i]=(JspJSPScript)vec_JspJSPScript.elementAt(i);
        }
        return jspJSPScript;
    }
    
    
    /**
     * HTM get JspJSPStdAction objects 
     */
    public JspJSPStdAction[] getJspJSPStdActions() {
        if (vec_JspJSPStdAction==null) {
            divideXObject();
        }
        JspJSPStdAction[] jspJSPStdAction=new JspJSPStdAction[vec_JspJSPStdAction.size()];
        for (int i=0; i<vec_JspJSPStdAction.size(); i++) {
            jspJSPStdAction[i]=(JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
        }
        return jspJSPStdAction;
    }
    
    
    /**
     * HTM divide content to each vector
     */
    private void divideXObject() {
        // Each vector is replaced by a new empty one before filling, so a repeated split cannot
        // duplicate entries.
        vec_JspTago=new Vector();
        vec_JspName=new Vector();
        vec_JspExternalID=new Vector();
        vec_JspTagc=new Vector();
        vec_JspSp=new Vector();
        vec_JspNl=new Vector();
        vec_JspJSPComment=new Vector();
        vec_JspJSPDirective=new Vector();
        vec_JspJSPScript=new Vector();
        vec_JspJSPStdAction=new Vector();
        IAJspDoctypeDeclChoice[] choices=getContent();
        for (int i=0; i<choices.length; i++) {
            // These tests are separate ifs rather than else-if, so a choice that is an instance of
            // several of these types lands in each matching vector.
            if (choices[i] instanceof JspTago) vec_JspTago.addElement((JspTago)choices[i]);
            if (choices[i] instanceof JspName) vec_JspName.addElement((JspName)choices[i]);
            if (choices[i] instanceof JspExternalID) vec_JspExternalID.addElement((JspExternalID)choices[i]);
            if (choices[i] instanceof JspTagc) vec_JspTagc.addElement((JspTagc)choices[i]);
            if (choices[i] instanceof JspSp) vec_JspSp.addElement((JspSp)choices[i]);
            if (choices[i] instanceof JspNl) vec_JspNl.addElement((JspNl)choices[i]);
            if (choices[i] instanceof JspJSPComment) vec_JspJSPComment.addElement((JspJSPComment)choices[i]);
            if (choices[i] instanceof JspJSPDirective) vec_JspJSPDirective.addElement((JspJSPDirective)choices[i]);
            if (choices[i] instanceof JspJSPScript) vec_JspJSPScript.addElement((JspJSPScript)choices[i]);
            if (choices[i] instanceof JspJSPStdAction) vec_JspJSPStdAction.addElement((JspJSPStdAction)choices[i]);
        }
    }
    
    
    /**
     * HTM get source code
     */
    public String toSourceCode()
    {
        StringBuffer sb=new StringBuffer();
        // The source text is rebuilt by joining every child's text in content order; with no
        // content the result is an empty string.
        IAJspDoctypeDeclChoice[] choices=getContent();
        for (int i=0; i<choices.length; i++) {
            sb.append(((ISpdObject)(choices[i])).toSourceCode());
        }
        return sb.toString();
    }
    
    
    /**
     * HTM get object name 
     */
    public String getObjectName() {
        String className = getClass().getName();
        className = className.substring(className.lastIndexOf(".")+1);
        // Drops the package, then the first three characters of the simple name. For example,
        // org.belrivik.repository.jspmodel.JspDoctypeDecl gives JspDoctypeDecl and then DoctypeDecl.
        return className.substring(3);
    }
    
    
    /**
     * HTM get X object name
     */
    public String getXObjectName() {
        // Returns the simple class name, for example JspDoctypeDecl, which isClassOrInterface
        // compares against.
        String className = getClass().getName();
        return className.substring(className.lastIndexOf(".")+1);
    }
    
    
    /**
     * HTM set position
     */
    public int setPosition(XObjectPositionFactory posf) {
        IAJspDoctypeDeclChoice[] choices=getContent();
        // The start position must be taken before the children run, because each child's
        // setPosition moves the factory forward over its own text.
        pos=posf.createPosition();
        int length=0;
        for (int i=0; i<choices.length; i++) {
            // The node's length is the sum of the children's lengths; children of lengths 2, 7 and
            // 1 give 10.
            length += ((ISpdObject)(choices[i])).setPosition(posf);
        }
        // Called only after all children are placed, so the end point lies just past the last
        // child's text.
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
        // The visitor must implement IJspObjectVisitor, or the cast throws ClassCastException; the
        // call picks the visit overload for this node's type.
        return ((IJspObjectVisitor)visitor).visit(this, arg);
    }

    /**
     * Check whether the object is a member of className or not.
     * @return true: the object is a member of className
     */
    public boolean isClassOrInterface(String n) {
        if (getXObjectName().equals(n)) return true;
        // getInterfaces returns only interfaces declared directly on the runtime class, so
        // ISpdObject matches here, while the superclass name and its interfaces do not.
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
