/*
 * Models a tag node whose ordered content is a list of choice elements (WxTago, WxName,
 * WxAttribute, WxTagc, WxSp, WxNl) and exposes that content as a tree of ISpdObject nodes.
 * setParentObject makes this object the parent of each content element. setPosition walks the same
 * content to assign source offsets, and it must run before any position getter is used. The child
 * list and the six per-type lists are built lazily from getContent() on first request and then
 * kept, so content changed afterwards is not seen by them.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxSTag;
import org.belrivik.repository.abstractwxmodel.IAWxSTagChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxSTag extends AWxSTag implements ISpdObject {
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	private Vector vec_WxTago = null;
	private Vector vec_WxName = null;
	private Vector vec_WxAttribute = null;
	private Vector vec_WxTagc = null;
	private Vector vec_WxSp = null;
	private Vector vec_WxNl = null;
    private Vector childObjects = null;

	/**
	 * Each content element is cast to ISpdObject, so an element that does not implement it causes
	 * a ClassCastException here.
	 */
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		
        IAWxSTagChoice[] content = getContent();
        for (int i = 0; i < content.length; i++) {   
            ISpdObject ob = (ISpdObject)content[i];
            ob.setParentObject(this);          
        }		
	}
	
	public ISpdObject getParentObject() {
		return parentObject;
	}
    
    /**
     * The cache is filled from the content on the first call only. Each call returns a new array
     * copy, so callers may change it without touching the cache.
     */
    public ISpdObject[] getChildObjects() {
        if (childObjects == null) {
            childObjects = new Vector();
            int n = sizeContent();
            for (int i = 0; i < n; i++) {
                childObjects.addElement(getContent(i));
            }
        }
        return (ISpdObject[])new ArrayList(childObjects).toArray(new ISpdObject[childObjects.size()]);
    }
    
    /**
     * Only the six exact simple names below are recognised. Any other name, even a matching
     * interface name, yields an empty array.
     */
    public ISpdObject[] getChildObjects(String className) {
        if (className.equals("WxTago")) {
            return getWxTagos();
        } else if (className.equals("WxName")) {
            return getWxNames();
        } else if (className.equals("WxAttribute")) {
            return getWxAttributes();
        } else if (className.equals("WxTagc")) {
            return getWxTagcs();
        } else if (className.equals("WxSp")) {
            return getWxSps();
        } else if (className.equals("WxNl")) {
            return getWxNls();
        } else {
            return new ISpdObject[0];            
        }           
    }    
    
    /**
     * If there are direct children of the named type, those are returned. Only when there are none
     * does it ask each child recursively and keep the results that match by class or interface
     * name. For example, with one direct WxSp child, asking for "WxSp" returns just that child and
     * no deeper WxSp nodes.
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
     * Collects matches depth first in pre-order: each child is added before its own matching
     * descendants. For example, a matching child A that contains a matching B gives [A, B].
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
	 * All six typed getters share divideXObject, so the first call to any one of them fills every
	 * per-type list at once.
	 */
	public WxTago[] getWxTagos() {
		if (vec_WxTago == null) {
			divideXObject();
		}
		WxTago[] b = new WxTago[vec_WxTago.size()];
		for (int i=0; i<vec_WxTago.size(); i++) {
			b[i] = (WxTago)vec_WxTago.elementAt(i); 
		}
		
		return b;
	}

	public WxName[] getWxNames() {
		if (vec_WxName == null) {
			divideXObject();
		}
		WxName[] b = new WxName[vec_WxName.size()];
		for (int i=0; i<vec_WxName.size(); i++) {
			b[i] = (WxName)vec_WxName.elementAt(i); 
		}
		
		return b;
	}

	public WxAttribute[] getWxAttributes() {
		if (vec_WxAttribute == null) {
			divideXObject();
		}
		WxAttribute[] b = new WxAttribute[vec_WxAttribute.size()];
		for (int i=0; i<vec_WxAttribute.size(); i++) {
			b[i] = (WxAttribute)vec_WxAttribute.elementAt(i); 
		}
		
		return b;
	}

	public WxTagc[] getWxTagcs() {
		if (vec_WxTagc == null) {
			divideXObject();
		}
		WxTagc[] b = new WxTagc[vec_WxTagc.size()];
		for (int i=0; i<vec_WxTagc.size(); i++) {
			b[i] = (WxTagc)vec_WxTagc.elementAt(i); 
		}
		
		return b;
	}

	public WxSp[] getWxSps() {
		if (vec_WxSp == null) {
			divideXObject();
		}
		WxSp[] b = new WxSp[vec_WxSp.size()];
		for (int i=0; i<vec_WxSp.size(); i++) {
			b[i] = (WxSp)vec_WxSp.elementAt(i); 
		}
		
		return b;
	}

	public WxNl[] getWxNls() {
		if (vec_WxNl == null) {
			divideXObject();
		}
		WxNl[] b = new WxNl[vec_WxNl.size()];
		for (int i=0; i<vec_WxNl.size(); i++) {
			b[i] = (WxNl)vec_WxNl.elementAt(i); 
		}
		
		return b;
	}

	/**
	 * Recreates all six lists and sorts the content into them in content order. The type checks
	 * are independent rather than else-if, so every element is tested against every type.
	 */
	private void divideXObject() {
		vec_WxTago = new Vector();
		vec_WxName = new Vector();
		vec_WxAttribute = new Vector();
		vec_WxTagc = new Vector();
		vec_WxSp = new Vector();
		vec_WxNl = new Vector();
		
		IAWxSTagChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			if (content[i] instanceof WxTago) {
				vec_WxTago.addElement((WxTago)content[i]);
			}
			if (content[i] instanceof WxName) {
				vec_WxName.addElement((WxName)content[i]);
			}
			if (content[i] instanceof WxAttribute) {
				vec_WxAttribute.addElement((WxAttribute)content[i]);
			}
			if (content[i] instanceof WxTagc) {
				vec_WxTagc.addElement((WxTagc)content[i]);
			}
			if (content[i] instanceof WxSp) {
				vec_WxSp.addElement((WxSp)content[i]);
			}
			if (content[i] instanceof WxNl) {
				vec_WxNl.addElement((WxNl)content[i]);
			}
		}
	}
    
    /**
     * The source text is the children's source joined in content order with no separator.
     */
    public String toSourceCode() {
        StringBuffer s = new StringBuffer();
        IAWxSTagChoice[] content = getContent();
        for (int i = 0; i < content.length; i++) {   
            ISpdObject ob = (ISpdObject)content[i];
            s.append(ob.toSourceCode());          
        }
        return s.toString();
    }

    /**
     * Drops the package and the first two characters, so "org.belrivik.repository.wxmodel.WxSTag"
     * gives "STag".
     */
    public String getObjectName() {
    	String objName = this.getClass().getName();
    	objName = objName.substring(objName.lastIndexOf(".")+1);
    	objName = objName.substring(2);
    	return objName;
    }
    
    /**
     * Returns the simple name of the runtime class, e.g. "WxSTag", which isClassOrInterface
     * compares against.
     */
    public String getXObjectName() {
        String objName = this.getClass().getName();
        objName = objName.substring(objName.lastIndexOf(".")+1);
        return objName;
    }

	/**
	 * pos is created before the children are placed, so it takes the factory's current start.
	 * setEndPosition closes it only after the children have advanced the factory. The length is
	 * the sum of the children's lengths: children of 1, 3 and 1 characters give 5, and that value
	 * is also returned to the parent.
	 */
	public int setPosition(XObjectPositionFactory posFactory) {
        int c = 0;
        IAWxSTagChoice[] content = getContent();
        pos = posFactory.createPosition();
		for (int i = 0; i < content.length; i++) {
            c += ((ISpdObject)content[i]).setPosition(posFactory);
		}
		posFactory.setEndPosition(pos);
        pos.setLength(c);
        return c;
	}
    
    /**
     * Like the other position getters, this needs setPosition to have run first. While pos is null
     * it throws a NullPointerException.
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
     * The visitor must also be an IWxObjectVisitor, or the cast throws a ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor v, Object arg) {
        return ((IWxObjectVisitor)v).visit(this, arg);
    }
    
    /**
     * Matches the simple name of the runtime class or of an interface that class declares
     * directly. getInterfaces does not report interfaces declared only on superclasses, so those
     * names do not match.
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
