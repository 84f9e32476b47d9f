package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspExternalID;
import org.belrivik.repository.abstractjspmodel.IAJspExternalIDChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Java source file for the class JspExternalID
 * @generated
 */
public class JspExternalID
        extends AJspExternalID
        implements ISpdObject {

    private ISpdObject parentObject = null;
	// position
	private XObjectPosition pos = null;
	
	private Vector vec_JspSystem = null;
	private Vector vec_JspString = null;
	private Vector vec_JspPublic = null;
	private Vector vec_JspSp = null;
	private Vector vec_JspNl = null;
	private Vector vec_JspJSPComment = null;
	private Vector vec_JspJSPDirective = null;
	private Vector vec_JspJSPScript = null;
	private Vector vec_JspJSPStdAction = null;

    
    private Vector childObjects = null;

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Sets a parent object
     * @param obj   The parent object.
     */
    public void setParentObject(ISpdObject obj) {

        parentObject = obj;
        IAJspExternalIDChoice[] children =  getContent();
        for (int i = 0; i < children.length; i++) {
            ((ISpdObject)children[i]).setParentObject(this);
        }
            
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

        if (childObjects == null) {
            childObjects = new Vector();
	        int size = sizeContent();
	        for (int i = 0; i < size; i++) {
	            childObjects.addElement((ISpdObject) getContent(i));
	        }
        }
        ArrayList list = new ArrayList(childObjects);
        return (ISpdObject[]) list.toArray(new ISpdObject[childObjects.size()]);
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Returns a child object specified by the class name.
     * Generally, the getChildObjectsR() method is recommended.
     */
    public ISpdObject[] getChildObjects(String className) {

        if (className.equals("JspSystem")) {
            return getJspSystems();
        }

        if (className.equals("JspString")) {
            return getJspStrings();
        }

        if (className.equals("JspPublic")) {
            return getJspPublics();
        }

        if (className.equals("JspSp")) {
            return getJspSps();
        }

        if (className.equals("JspNl")) {
            return getJspNls();
        }

        if (className.equals("JspJSPComment")) {
            return getJspJSPComments();
        }

        if (className.equals("JspJSPDirective")) {
            return getJspJSPDirectives();
        }

        if (className.equals("JspJSPScript")) {
            return getJspJSPScripts();
        }

        if (className.equals("JspJSPStdAction")) {
            return getJspJSPStdActions();
        }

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

	/**
	 * Gets JspSystems
	 */
    public JspSystem[] getJspSystems() {
        if (vec_JspSystem == null) {
            divideXObject();
        }

        JspSystem[] retValues = new JspSystem[vec_JspSystem.size()];
        for (int i = 0; i < vec_JspSystem.size(); i++) {
            retValues[i] = (JspSystem)(vec_JspSystem.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspStrings
	 */
    public JspString[] getJspStrings() {
        if (vec_JspString == null) {
            divideXObject();
        }

        JspString[] retValues = new JspString[vec_JspString.size()];
        for (int i = 0; i < vec_JspString.size(); i++) {
            retValues[i] = (JspString)(vec_JspString.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspPublics
	 */
    public JspPublic[] getJspPublics() {
        if (vec_JspPublic == null) {
            divideXObject();
        }

        JspPublic[] retValues = new JspPublic[vec_JspPublic.size()];
        for (int i = 0; i < vec_JspPublic.size(); i++) {
            retValues[i] = (JspPublic)(vec_JspPublic.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspSps
	 */
    public JspSp[] getJspSps() {
        if (vec_JspSp == null) {
            divideXObject();
        }

        JspSp[] retValues = new JspSp[vec_JspSp.size()];
        for (int i = 0; i < vec_JspSp.size(); i++) {
            retValues[i] = (JspSp)(vec_JspSp.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspNls
	 */
    public JspNl[] getJspNls() {
        if (vec_JspNl == null) {
            divideXObject();
        }

        JspNl[] retValues = new JspNl[vec_JspNl.size()];
        for (int i = 0; i < vec_JspNl.size(); i++) {
            retValues[i] = (JspNl)(vec_JspNl.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspJSPComments
	 */
    public JspJSPComment[] getJspJSPComments() {
        if (vec_JspJSPComment == null) {
            divideXObject();
        }

        JspJSPComment[] retValues = new JspJSPComment[vec_JspJSPComment.size()];
        for (int i = 0; i < vec_JspJSPComment.size(); i++) {
            retValues[i] = (JspJSPComment)(vec_JspJSPComment.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspJSPDirectives
	 */
    public JspJSPDirective[] getJspJSPDirectives() {
        if (vec_JspJSPDirective == null) {
            divideXObject();
        }

        JspJSPDirective[] retValues = new JspJSPDirective[vec_JspJSPDirective.size()];
        for (int i = 0; i < vec_JspJSPDirective.size(); i++) {
            retValues[i] = (JspJSPDirective)(vec_JspJSPDirective.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspJSPScripts
	 */
    public JspJSPScript[] getJspJSPScripts() {
        if (vec_JspJSPScript == null) {
            divideXObject();
        }

        JspJSPScript[] retValues = new JspJSPScript[vec_JspJSPScript.size()];
        for (int i = 0; i < vec_JspJSPScript.size(); i++) {
            retValues[i] = (JspJSPScript)(vec_JspJSPScript.elementAt(i));
        }
        return retValues;
    }

	/**
	 * Gets JspJSPStdActions
	 */
    public JspJSPStdAction[] getJspJSPStdActions() {
        if (vec_JspJSPStdAction == null) {
            divideXObject();
        }

        JspJSPStdAction[] retValues = new JspJSPStdAction[vec_JspJSPStdAction.size()];
        for (int i = 0; i < vec_JspJSPStdAction.size(); i++) {
            retValues[i] = (JspJSPStdAction)(vec_JspJSPStdAction.elementAt(i));
        }
        return retValues;
    }

    /*
     * Divide XObjects of the Value into XObject of each class.
     */
    private void divideXObject() {
        
        // Initializes attributes.
        vec_JspSystem = new Vector();
        vec_JspString = new Vector();
        vec_JspPublic = new Vector();
        vec_JspSp = new Vector();
        vec_JspNl = new Vector();
        vec_JspJSPComment = new Vector();
        vec_JspJSPDirective = new Vector();
        vec_JspJSPScript = new Vector();
        vec_JspJSPStdAction = new Vector();

        IAJspExternalIDChoice[] children = getContent();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof JspSystem) {
                vec_JspSystem.addElement((JspSystem)(children[i]));
            }
            if (children[i] instanceof JspString) {
                vec_JspString.addElement((JspString)(children[i]));
            }
            if (children[i] instanceof JspPublic) {
                vec_JspPublic.addElement((JspPublic)(children[i]));
            }
            if (children[i] instanceof JspSp) {
                vec_JspSp.addElement((JspSp)(children[i]));
            }
            if (children[i] instanceof JspNl) {
                vec_JspNl.addElement((JspNl)(children[i]));
            }
            if (children[i] instanceof JspJSPComment) {
                vec_JspJSPComment.addElement((JspJSPComment)(children[i]));
            }
            if (children[i] instanceof JspJSPDirective) {
                vec_JspJSPDirective.addElement((JspJSPDirective)(children[i]));
            }
            if (children[i] instanceof JspJSPScript) {
                vec_JspJSPScript.addElement((JspJSPScript)(children[i]));
            }
            if (children[i] instanceof JspJSPStdAction) {
                vec_JspJSPStdAction.addElement((JspJSPStdAction)(children[i]));
            }
        }
    }

    public String toSourceCode() {

        StringBuffer buff = new StringBuffer();
        IAJspExternalIDChoice[] children = getContent();
        for (int i = 0; i < children.length; i++) {
        	buff.append(((ISpdObject)children[i]).toSourceCode());
        }
        return buff.toString();
    }

    /**
     * This method was generated
     * for the implementation of the interface.<br>
     * Gets the name of this object.
     */
    public String getObjectName() {

        String className = this.getClass().getName();

        className = className.substring(className.lastIndexOf(".")+1);
        return className.substring(3);
    }

	/**
	 * This method was generated
	 * for the implementation of the interface.<br>
	 * Gets the name of XObject (generate object).
	 */
	public String getXObjectName() {

		String className = this.getClass().getName();
		return className.substring(className.lastIndexOf(".")+1);
	}

    /*
     * For Value
     */
    public int setPosition(XObjectPositionFactory factory) {

		int strLen = 0;
		IAJspExternalIDChoice[] chObj = getContent();

		pos = factory.createPosition();
		for (int i = 0; i < chObj.length; i++) {
		    strLen += ((ISpdObject)chObj[i]).setPosition(factory);
		}
		factory.setEndPosition(pos);
		pos.setLength(strLen);
		
		// return length
		return strLen;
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
