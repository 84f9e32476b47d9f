/*
 * Wraps an attribute node of a parsed tree whose content elements are of five Wx types, one of
 * which is WxAttrValue, so tree searches started here descend into attribute values.
 * setParentObject pushes this node down as the parent of each content element. The untyped and
 * typed child accessors read the same content, the typed ones via five vectors split out together
 * on first use. setPosition sums child lengths and must precede the position getters, and
 * toSourceCode concatenates the children's source in order.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxAttribute;
import org.belrivik.repository.abstractwxmodel.IAWxAttributeChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Class definition for WxAttribute.
 * 
 */
@SuppressWarnings("serial")
public class WxAttribute extends AWxAttribute implements ISpdObject {
    /**
     * Assigned only by setParentObject; null for a node no parent has claimed.
     */
    private ISpdObject parentObject = null;
    /**
     * Filled by setPosition; the position getters throw NullPointerException if they are called
     * before it.
     */
    private XObjectPosition pos = null;
    
    /**
     * All five vectors are filled at once by divideXObject, so whichever typed getter runs first
     * prepares the rest.
     */
    private Vector<WxAttrName> vec_WxAttrName = null;
    private Vector<WxEq> vec_WxEq = null;
    private Vector<WxAttrValue> vec_WxAttrValue = null;
    private Vector<WxSp> vec_WxSp = null;
    private Vector<WxNl> vec_WxNl = null;
    
    /**
     * Built lazily on the first getChildObjects call and kept for later calls.
     */
    private Vector<ISpdObject> childObjects = null;
    
    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
        
        // Content elements are cast to ISpdObject, so a non-ISpdObject element raises
        // ClassCastException.
        IAWxAttributeChoice[] choices = this.getContent();
        for (int i = 0; i < choices.length; i++) {
            ((ISpdObject)choices[i]).setParentObject(this);
        }
    }
    
    public ISpdObject getParentObject() {
        return this.parentObject;
    }
    
    public ISpdObject[] getChildObjects() {
        if (this.childObjects == null) {
            this.childObjects = new Vector<ISpdObject>();
            
            int cnt = this.sizeContent();
            for(int i = 0; i < cnt; i++) {
                this.childObjects.addElement((ISpdObject) this
                        .getContent(i));
            }
        }
        
        // Returns a new array every time, leaving the cached vector untouched by callers.
        return new ArrayList<ISpdObject>(childObjects).toArray(
                new ISpdObject[childObjects.size()]);
    }
    
    public ISpdObject[] getChildObjects(java.lang.String tagName) {
        // Five exact, case-sensitive tag names are recognised; a null tagName throws
        // NullPointerException and anything else returns an empty array.
        if(tagName.equals("WxAttrName")) {
            return this.getWxAttrNames();
        } else if(tagName.equals("WxEq")) {
            return this.getWxEqs();
        } else if(tagName.equals("WxAttrValue")) {
            return this.getWxAttrValues();
        } else if(tagName.equals("WxSp")) {
            return this.getWxSps();
        } else if(tagName.equals("WxNl")) {
            return this.getWxNls();
        } else {
            return new ISpdObject[0];
        }
    }
    
    public ISpdObject[] getChildObjectsR(String tagName) {
        List<ISpdObject> list = new ArrayList<ISpdObject>();
        
        // Direct matches win outright. Asking for "WxText" finds none here, since it is not one of
        // the five tags, so the search moves to the children, and a WxAttrValue child returns its
        // own WxText nodes.
        ISpdObject[] dc = getChildObjects(tagName);
        if(dc.length != 0) {
            return dc;
        }
        
        ISpdObject[] cos = getChildObjects();
        if(cos.length == 0) {
            return new ISpdObject[0];
        }
        
        ISpdObject[] tmpc = null;
        for(int i=0; i<cos.length; i++) {
            // The child results are filtered again by isClassOrInterface, keeping only nodes whose
            // simple class or declared interface name equals tagName.
            tmpc = cos[i].getChildObjectsR(tagName);
            if(tmpc.length != 0) {
                for(int j=0; j<tmpc.length; j++) {
                    if(tmpc[j].isClassOrInterface(tagName)) {
                        list.add(tmpc[j]);
                    }
                }
            }
        }
        
        if(list.size() == 0) {
            return new ISpdObject[0];
        } else {
            return (ISpdObject[]) list.toArray(new ISpdObject[list.size()]);
        }
    }
    
    public ISpdObject[] getDescendantObjects(String tagName) {
        List<ISpdObject> list = new ArrayList<ISpdObject>();
        
        ISpdObject[] cos = getChildObjects();
        // Pre-order walk through every level: each matching child comes before the matches inside
        // it.
        for(int i=0; i<cos.length; i++) {
            if(cos[i].isClassOrInterface(tagName)) {
                list.add(cos[i]);
            }
            ISpdObject[] dos = cos[i].getDescendantObjects(tagName);       
            for(int j=0; j<dos.length; j++) {
                list.add(dos[j]);
            }            
        }
        
        return (ISpdObject[]) list.toArray(new ISpdObject[list.size()]);
    }
    
    public WxAttrName[] getWxAttrNames(){
        // A null check on this one vector triggers the full split; the result is a newly allocated
        // array each call, and the cast is safe because only WxAttrName instances are stored.
        if (vec_WxAttrName == null) { divideXObject(); }        
        WxAttrName[] ary_WxAttrName = new WxAttrName[vec_WxAttrName.size()];
        for (int i = 0; i < vec_WxAttrName.size(); i++)
            ary_WxAttrName[i] = (WxAttrName)vec_WxAttrName.elementAt(i);
        return ary_WxAttrName;
    }
    
    public WxEq[] getWxEqs(){
        if (vec_WxEq == null) { divideXObject(); }        
        WxEq[] ary_WxEq = new WxEq[vec_WxEq.size()];
        for (int i = 0; i < vec_WxEq.size(); i++)
            ary_WxEq[i] = (WxEq)vec_WxEq.elementAt(i);
        return ary_WxEq;
    }
    
    public WxAttrValue[] getWxAttrValues(){
        if (vec_WxAttrValue == null) { divideXObject(); }        
        WxAttrValue[] ary_WxAttrValue = new WxAttrValue[vec_WxAttrValue.size()];
        for (int i = 0; i < vec_WxAttrValue.size(); i++)
            ary_WxAttrValue[i] = (WxAttrValue)vec_WxAttrValue.elementAt(i);
        return ary_WxAttrValue;
    }
    
    public WxSp[] getWxSps(){
        if (vec_WxSp == null) { divideXObject(); }        
        WxSp[] ary_WxSp = new WxSp[vec_WxSp.size()];
        for (int i = 0; i < vec_WxSp.size(); i++)
            ary_WxSp[i] = (WxSp)vec_WxSp.elementAt(i);
        return ary_WxSp;
    }
    
    public WxNl[] getWxNls(){
        if (vec_WxNl == null) { divideXObject(); }        
        WxNl[] ary_WxNl = new WxNl[vec_WxNl.size()];
        for (int i = 0; i < vec_WxNl.size(); i++)
            ary_WxNl[i] = (WxNl)vec_WxNl.elementAt(i);
        return ary_WxNl;
    }
    
    /**
     * 内容物を分割
     */
    private void divideXObject(){
        // Independent if tests rather than else-if, so an element matching more than one type
        // appears in each of those vectors.
        vec_WxAttrName = new Vector<WxAttrName>();
        vec_WxEq = new Vector<WxEq>();
        vec_WxAttrValue = new Vector<WxAttrValue>();
        vec_WxSp = new Vector<WxSp>();
        vec_WxNl = new Vector<WxNl>();
        IAWxAttributeChoice[] choice = getContent();
        for (int i = 0; i < choice.length; i++){
            if (choice[i] instanceof WxAttrName) {vec_WxAttrName.addElement((WxAttrName)choice[i]);}
            if (choice[i] instanceof WxEq) {vec_WxEq.addElement((WxEq)choice[i]);}
            if (choice[i] instanceof WxAttrValue) {vec_WxAttrValue.addElement((WxAttrValue)choice[i]);}
            if (choice[i] instanceof WxSp) {vec_WxSp.addElement((WxSp)choice[i]);}
            if (choice[i] instanceof WxNl) {vec_WxNl.addElement((WxNl)choice[i]);}
        }
    }
    
    public String toSourceCode() {
        // Output is the children's source joined in content order; empty content gives the empty
        // string.
        StringBuffer sb = new StringBuffer();
        IAWxAttributeChoice[] choice = getContent();
        for(int i = 0; i < choice.length; i++){
            sb.append(((ISpdObject)choice[i]).toSourceCode());
        }
        return sb.toString();
    }
    
    @Override
    public String getObjectName() {
        String n = getClass().getName();
        n = n.substring(n.lastIndexOf(".")+1);
        
        // E.g. org.belrivik.repository.wxmodel.WxAttribute becomes WxAttribute, then Attribute once
        // the first two characters are dropped.
        return n.substring(2);
    }
    
    @Override
    public String getXObjectName() {
        // Uses the runtime class, so a subclass yields its own simple name; this is the first name
        // isClassOrInterface checks.
        String n = getClass().getName();
        n = n.substring(n.lastIndexOf(".")+1);
        
        return n;
    }
    
    public int setPosition(XObjectPositionFactory factory) {
        int l = 0;
        
        IAWxAttributeChoice[] co = this.getContent();
        
        // Creating the position before the children and ending it after them makes it span every
        // child's position.
        this.pos = factory.createPosition();
        
        for(int i=0; i<co.length; i++) {
            // The length is the sum of the child lengths, e.g. 4 + 1 + 6 = 11.
            l += ((ISpdObject)co[i]).setPosition(factory);
        }
        
        factory.setEndPosition(this.pos);
        
        this.pos.setLength(l);
        return l;
    }
    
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
    
    public Object acceptVisitor(IIXObjectVisitor visitor, Object o) {
        // Throws ClassCastException unless the visitor is an IWxObjectVisitor.
        return ((IWxObjectVisitor)visitor).visit(this, o);
    }
    
    public boolean isClassOrInterface(String name) {
        
        if(getXObjectName().equals(name)) {
            return true;
        } else {
            // Only interfaces declared directly on this class are listed, here ISpdObject, not
            // those inherited from AWxAttribute, and they are matched by simple name.
            Class[] interfaces = getClass().getInterfaces();
            
            String interfaceName = null;
            for (int j = 0; j < interfaces.length; j++){
                interfaceName = interfaces[j].getName();
                interfaceName = interfaceName.substring(interfaceName.lastIndexOf(".")+1);
                if(interfaceName.equals(name)) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
}
