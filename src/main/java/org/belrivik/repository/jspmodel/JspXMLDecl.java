/*
 * Models an XML declaration in the JSP tree as an ordered list of mixed children (tag open and
 * close markers, attributes, spaces, newlines, comments, directives, scripts and standard actions)
 * taken from getContent. Children are reached three ways: all of them in order through
 * getChildObjects, one kind at a time through typed getters backed by lists that divideXObject
 * fills lazily, and matches at depth through getChildObjectsR and getDescendantObjects.
 * setParentObject and setPosition each walk the content in order and pass the same call to every
 * child. The position getters depend on setPosition having run first.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspXMLDecl;
import org.belrivik.repository.abstractjspmodel.IAJspXMLDeclChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * JspXMLDecl class.
 * 
 */
public class JspXMLDecl extends AJspXMLDecl implements ISpdObject {

    /**
     * constructor
     */
    public  JspXMLDecl() {};
    
    /**
     * field of parentObject
     */
    private ISpdObject parentObject = null;
    
    /**
     * field of position
     */
    private XObjectPosition pos = null;
    
    
    /**
     * field of vector
     */
    private Vector vec_JspTago = null;
    /**
     * Like vec_JspTago, each per-kind list stays null until the first typed getter calls
     * divideXObject, which then fills all nine at once.
     */
    private Vector vec_JspAttribute = null;
    private Vector vec_JspTagc = null;
    private Vector vec_JspSp = null;
    private Vector vec_JspNl = null;
    private Vector vec_JspJSPComment = null;
    private Vector vec_JspJSPDirective = null;
    private Vector vec_JspJSPScript = null;
    private Vector vec_JspJSPStdAction = null;
    
    /**
     * field of childObjects
     */
    private Vector childObjects = null;
    
    /**
     * set parent object.
     */
    public void setParentObject(ISpdObject parent) {
        this.parentObject = parent;
        
        // Each child is told this node is its parent; children that do the same in their own
        // setParentObject carry the link further down the tree.
        IAJspXMLDeclChoice[] children = getContent();
        for (int i = 0; i < children.length; i++) {
            ((ISpdObject)children[i]).setParentObject(this);
        }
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
        // The list is built from the content on the first call and reused afterwards, so content
        // changed after that is not seen here.
        if (childObjects == null) {
            childObjects = new Vector();
            int size = sizeContent();
            for (int i = 0; i < size; i++) {
                childObjects.addElement(getContent(i));
            }
        }
        // Copying into a new array on every call keeps callers from altering the cached list.
        ArrayList objects = new ArrayList(childObjects);
        return (ISpdObject[])objects.toArray(new ISpdObject[childObjects.size()]);
    }
    
    /**
     * Getting a child object.
     */
    public ISpdObject[] getChildObjects (String memberObjectName) {
        // Names are matched exactly against simple type names; a name with no branch gives an
        // empty array, and a null name throws NullPointerException.
        if (memberObjectName.equals("JspTago")) {
            return getJspTagos();
        } else if (memberObjectName.equals("JspAttribute")) {
            return getJspAttributes();
        } else if (memberObjectName.equals("JspTagc")) {
            return getJspTagcs();
        } else if (memberObjectName.equals("JspSp")) {
            return getJspSps();
        } else if (memberObjectName.equals("JspNl")) {
            return getJspNls();
        } else if (memberObjectName.equals("JspJSPComment")) {
            return getJspJSPComments();
        } else if (memberObjectName.equals("JspJSPDirective")) {
            return getJspJSPDirectives();
        } else if (memberObjectName.equals("JspJSPScript")) {
            return getJspJSPScripts();
        } else if (memberObjectName.equals("JspJSPStdAction")) {
            return getJspJSPStdActions();
        } else {
            return new ISpdObject[0];
        }
    }

    /**
     * Getting a child object.
     */
    public ISpdObject[] getChildObjectsR (String memberObjectName) {
        ArrayList child = new ArrayList();
        // If this node has direct children of the requested kind they are returned at once and no
        // deeper search is made.
        ISpdObject[] tmp = getChildObjects(memberObjectName);
        if (tmp.length != 0) {
            return tmp;
        }
        tmp = getChildObjects();
        if (tmp.length == 0) {
            return new ISpdObject[0];
        }
        for (int i = 0; i < tmp.length; i++) {
            // Otherwise each child is searched the same way and only results whose class or direct
            // interface name matches are kept. Example: asked for JspAttribute with no direct
            // attributes, a child holding two attributes contributes both, and the search in that
            // branch stops at that child's level.
            ISpdObject[] tmp2 = tmp[i].getChildObjectsR(memberObjectName);
            if (tmp2.length != 0) {
                for (int j = 0; j < tmp2.length; j++) {
                    if (tmp2[j].isClassOrInterface(memberObjectName)) {
                        child.add(tmp2[j]);
                    }
                }
            }
        }
        // No match in any branch gives a fresh empty array.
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
        // Depth-first walk over all descendants: a child is added before its own matching
        // descendants, so order follows the source, and matches at every depth are included,
        // unlike getChildObjectsR which stops at the first level that has any.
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
     * get JspTago
     */
    public JspTago[] getJspTagos() {
        // A null list means divideXObject has not run yet; it fills every per-kind list, so later
        // calls to any typed getter skip it.
        if (vec_JspTago == null) {
            divideXObject();
        }
        // The result is a new array on each call, so changes to it do not reach the stored list.
        JspTago[] list = new JspTago[vec_JspTago.size()];
        for (int i = 0; i < vec_JspTago.size(); i++) {
            list[i] = (JspTago)vec_JspTago.elementAt(i);
        }
        return list;
    }
    /**
     * get JspAttribute
     */
    public JspAttribute[] getJspAttributes() {
        if (vec_JspAttribute == null) {
            divideXObject();
        }
        // Elements keep the order they have in the content.
        JspAttribute[] list = new JspAttribute[vec_JspAttribute.size()];
        for (int i = 0; i < vec_JspAttribute.size(); i++) {
            list[i] = (JspAttribute)vec_JspAttribute.elementAt(i);
        }
        return list;
    }
    /**
     * get JspTagc
     */
    public JspTagc[] getJspTagcs() {
        if (vec_JspTagc == null) {
            divideXObject();
        }
        JspTagc[] list = new JspTagc[vec_JspTagc.size()];
        for (int i = 0; i < vec_JspTagc.size(); i++) {
            list[i] = (JspTagc)vec_JspTagc.elementAt(i);
        }
        return list;
    }
    /**
     * get JspSp
     */
    public JspSp[] getJspSps() {
        if (vec_JspSp == null) {
            divideXObject();
        }
        JspSp[] list = new JspSp[vec_JspSp.size()];
        for (int i = 0; i < vec_JspSp.size(); i++) {
            list[i] = (JspSp)vec_JspSp.elementAt(i);
        }
        return list;
    }
    /**
     * get JspNl
     */
    public JspNl[] getJspNls() {
        if (vec_JspNl == null) {
            divideXObject();
        }
        JspNl[] list = new JspNl[vec_JspNl.size()];
        for (int i = 0; i < vec_JspNl.size(); i++) {
            list[i] = (JspNl)vec_JspNl.elementAt(i);
        }
        return list;
    }
    /**
     * get JspJSPComment
     */
    public JspJSPComment[] getJspJSPComments() {
        if (vec_JspJSPComment == null) {
            divideXObject();
        }
        JspJSPComment[] list = new JspJSPComment[vec_JspJSPComment.size()];
        for (int i = 0; i < vec_JspJSPComment.size(); i++) {
            list[i] = (JspJSPComment)vec_JspJSPComment.elementAt(i);
        }
        return list;
    }
    /**
     * get JspJSPDirective
     */
    public JspJSPDirective[] getJspJSPDirectives() {
        if (vec_JspJSPDirective == null) {
            divideXObject();
        }
        JspJSPDirective[] list = new JspJSPDirective[vec_JspJSPDirective.size()];
        for (int i = 0; i < vec_JspJSPDirective.size(); i++) {
            list[i] = (JspJSPDirective)vec_JspJSPDirective.elementAt(i);
        }
        return list;
    }
    /**
     * get JspJSPScript
     */
    public JspJSPScript[] getJspJSPScripts() {
        if (vec_JspJSPScript == null) {
            divideXObject();
        }
        JspJSPScript[] list = new JspJSPScript[vec_JspJSPScript.size()];
        for (int i = 0; i < vec_JspJSPScript.size(); i++) {
            list[i] = (JspJSPScript)vec_JspJSPScript.elementAt(i);
        }
        return list;
    }
    /**
     * get JspJSPStdAction
     */
    public JspJSPStdAction[] getJspJSPStdActions() {
        if (vec_JspJSPStdAction == null) {
            divideXObject();
        }
        JspJSPStdAction[] list = new JspJSPStdAction[vec_JspJSPStdAction.size()];
        for (int i = 0; i < vec_JspJSPStdAction.size(); i++) {
            list[i] = (JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
        }
        return list;
    }

    private void divideXObject() {
        // All nine lists are replaced with empty ones before the content is scanned, so each call
        // rebuilds them from the current content instead of adding to earlier results.
        vec_JspTago = new Vector();
        vec_JspAttribute = new Vector();
        vec_JspTagc = new Vector();
        vec_JspSp = new Vector();
        vec_JspNl = new Vector();
        vec_JspJSPComment = new Vector();
        vec_JspJSPDirective = new Vector();
        vec_JspJSPScript = new Vector();
        vec_JspJSPStdAction = new Vector();
        IAJspXMLDeclChoice[] data = getContent();
        for (int i = 0; i < data.length; i++) {
            // The checks are independent ifs, not else-ifs, so an element that is an instance of
            // several of these types is added to each matching list.
            if (data[i] instanceof JspTago) {
                vec_JspTago.addElement((JspTago)data[i]);
            }
            if (data[i] instanceof JspAttribute) {
                vec_JspAttribute.addElement((JspAttribute)data[i]);
            }
            if (data[i] instanceof JspTagc) {
                vec_JspTagc.addElement((JspTagc)data[i]);
            }
            if (data[i] instanceof JspSp) {
                vec_JspSp.addElement((JspSp)data[i]);
            }
            if (data[i] instanceof JspNl) {
                vec_JspNl.addElement((JspNl)data[i]);
            }
            if (data[i] instanceof JspJSPComment) {
                vec_JspJSPComment.addElement((JspJSPComment)data[i]);
            }
            if (data[i] instanceof JspJSPDirective) {
                vec_JspJSPDirective.addElement((JspJSPDirective)data[i]);
            }
            if (data[i] instanceof JspJSPScript) {
                vec_JspJSPScript.addElement((JspJSPScript)data[i]);
            }
            if (data[i] instanceof JspJSPStdAction) {
                vec_JspJSPStdAction.addElement((JspJSPStdAction)data[i]);
            }
        }
    }
     
    /**
     * Get transformed source code from the object.
     */
    public String toSourceCode() {
        // Children's source is concatenated in content order with nothing between them, so empty
        // content gives an empty string.
        StringBuffer code = new StringBuffer();
        IAJspXMLDeclChoice[] children = getContent();
        for (int i = 0; i < children.length; i++) {
            code.append(((ISpdObject)children[i]).toSourceCode());
        }
        return code.toString();
    }
    
    /**
     * Get object name.
     */
    public String getObjectName() {
        String className = getClass().getName();
        String objectName = className.substring(className.lastIndexOf(".") + 1);
        // Drops the first three characters of the simple class name: JspXMLDecl becomes XMLDecl.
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
        int length = 0;
        IAJspXMLDeclChoice[] children = getContent();
        // The order matters: pos is created before any child is positioned through the shared
        // factory, and is closed with setEndPosition only after the last one.
        pos = factory.createPosition();
        for (int i = 0; i < children.length; i++) {
            length += ((ISpdObject)children[i]).setPosition(factory);
        }
        factory.setEndPosition(pos);
        // The length is the sum of the children's returned lengths, e.g. children of 5, 1 and 12
        // characters give 18, which is also returned for the parent to add to its own.
        pos.setLength(length);
        return length;
    }
    
    /**
     * get offset.
     */
    public int getCOffset() {
        // pos is null until setPosition runs, so the position getters throw NullPointerException
        // if called before it.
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
        // The cast selects the JspXMLDecl overload of visit; any other visitor type causes a
        // ClassCastException.
        return ((IJspObjectVisitor)visitor).visit(this, option);
    }
    
    /**
     * return true if the XObject name equals to specified name.
     */
    public boolean isClassOrInterface(String candidateClassName) {
        if (getXObjectName().equals(candidateClassName)) {
            return true;
        } else {
            // Only interfaces declared directly on this runtime class are checked, not those of
            // AJspXMLDecl, and they are compared by simple name.
            Class[] interfaces = this.getClass().getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                String className = interfaces[i].getName();
                className = className.substring(className.lastIndexOf(".") + 1);
                if (className.equals(candidateClassName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
