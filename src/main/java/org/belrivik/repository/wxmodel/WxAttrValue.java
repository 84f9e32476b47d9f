/*
 * Wraps an attribute-value node of a parsed tree and exposes its content elements through the
 * ISpdObject tree interface. setParentObject links each content element back to this node.
 * getChildObjects and the typed getters read that same content, the getters through six per-type
 * vectors that are filled together on first use. getChildObjectsR and getDescendantObjects search
 * the subtree by name, testing each node with isClassOrInterface. setPosition must run before any
 * position getter, and toSourceCode rebuilds text by joining the children's own source in content
 * order.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxAttrValue;
import org.belrivik.repository.abstractwxmodel.IAWxAttrValueChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Class definition for WxAttrValue.
 * 
 */
@SuppressWarnings("serial")
public class WxAttrValue extends AWxAttrValue implements ISpdObject {
    /**
     * Set only through setParentObject; it stays null until some parent claims this node.
     */
    private ISpdObject parentObject = null;
    /**
     * Created by setPosition; every position getter dereferences it, so calling one before
     * setPosition throws NullPointerException.
     */
    private XObjectPosition pos = null;
    
    /**
     * All six vectors stay null until divideXObject fills them together, so the first typed getter
     * called also prepares the other five.
     */
    private Vector<WxDquote> vec_WxDquote = null;
    private Vector<WxSquote> vec_WxSquote = null;
    private Vector<WxText> vec_WxText = null;
    private Vector<WxSp> vec_WxSp = null;
    private Vector<WxNl> vec_WxNl = null;
    private Vector<WxScriptlet> vec_WxScriptlet = null;
    
    /**
     * Cache for getChildObjects, built on its first call and reused by every later call.
     */
    private Vector<ISpdObject> childObjects = null;
    
    public void setParentObject(ISpdObject parentObject) {
        this.parentObject = parentObject;
        
        // Each content element is cast to ISpdObject, so an element that does not implement it
        // raises ClassCastException; with empty content only the field is set.
        IAWxAttrValueChoice[] choices = this.getContent();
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
        
        // A fresh array is built on each call, so a caller writing into the result leaves the
        // cached vector unchanged.
        return new ArrayList<ISpdObject>(childObjects).toArray(
                new ISpdObject[childObjects.size()]);
    }
    
    public ISpdObject[] getChildObjects(java.lang.String tagName) {
        // Exact, case-sensitive match on six names; a null tagName throws NullPointerException,
        // and any other name, such as "ISpdObject", gives an empty array without searching
        // further.
        if(tagName.equals("WxDquote")) {
            return this.getWxDquotes();
        } else if(tagName.equals("WxSquote")) {
            return this.getWxSquotes();
        } else if(tagName.equals("WxText")) {
            return this.getWxTexts();
        } else if(tagName.equals("WxSp")) {
            return this.getWxSps();
        } else if(tagName.equals("WxNl")) {
            return this.getWxNls();
        } else if(tagName.equals("WxScriptlet")) {
            return this.getWxScriptlets();
        } else {
            return new ISpdObject[0];
        }
    }
    
    public ISpdObject[] getChildObjectsR(String tagName) {
        List<ISpdObject> list = new ArrayList<ISpdObject>();
        
        // If any direct child matches, those are returned alone and nothing deeper is searched;
        // asking for "WxText" with one direct WxText returns just that one, even if a child holds
        // more WxText nodes.
        ISpdObject[] dc = getChildObjects(tagName);
        if(dc.length != 0) {
            return dc;
        }
        
        ISpdObject[] cos = getChildObjects();
        if(cos.length == 0) {
            return new ISpdObject[0];
        }
        
        ISpdObject[] tmpc = null;
        // Each child searches its own subtree, and the results are filtered again by
        // isClassOrInterface, so only nodes whose simple class or declared interface name equals
        // tagName survive.
        for(int i=0; i<cos.length; i++) {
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
        // Depth-first pre-order: a matching child is added before the matches found inside it, and
        // unlike getChildObjectsR every level is searched.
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
    
    public WxDquote[] getWxDquotes(){
        // Each typed getter copies its vector into a new typed array per call; the casts cannot
        // fail because divideXObject adds only instances of the matching type.
        if (vec_WxDquote == null) { divideXObject(); }        
        WxDquote[] ary_WxDquote = new WxDquote[vec_WxDquote.size()];
        for (int i = 0; i < vec_WxDquote.size(); i++)
            ary_WxDquote[i] = (WxDquote)vec_WxDquote.elementAt(i);
        return ary_WxDquote;
    }
    
    public WxSquote[] getWxSquotes(){
        if (vec_WxSquote == null) { divideXObject(); }        
        WxSquote[] ary_WxSquote = new WxSquote[vec_WxSquote.size()];
        for (int i = 0; i < vec_WxSquote.size(); i++)
            ary_WxSquote[i] = (WxSquote)vec_WxSquote.elementAt(i);
        return ary_WxSquote;
    }
    
    public WxText[] getWxTexts(){
        if (vec_WxText == null) { divideXObject(); }        
        WxText[] ary_WxText = new WxText[vec_WxText.size()];
        for (int i = 0; i < vec_WxText.size(); i++)
            ary_WxText[i] = (WxText)vec_WxText.elementAt(i);
        return ary_WxText;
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
    
    public WxScriptlet[] getWxScriptlets(){
        if (vec_WxScriptlet == null) { divideXObject(); }        
        WxScriptlet[] ary_WxScriptlet = new WxScriptlet[vec_WxScriptlet.size()];
        for (int i = 0; i < vec_WxScriptlet.size(); i++)
            ary_WxScriptlet[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
        return ary_WxScriptlet;
    }
    
    /**
     * 内容物を分割
     */
    private void divideXObject(){
        // The tests below are separate ifs rather than else-if, so an element that is an instance
        // of several of these types is added to each matching vector.
        vec_WxDquote = new Vector<WxDquote>();
        vec_WxSquote = new Vector<WxSquote>();
        vec_WxText = new Vector<WxText>();
        vec_WxSp = new Vector<WxSp>();
        vec_WxNl = new Vector<WxNl>();
        vec_WxScriptlet = new Vector<WxScriptlet>();
        IAWxAttrValueChoice[] choice = getContent();
        for (int i = 0; i < choice.length; i++){
            if (choice[i] instanceof WxDquote) {vec_WxDquote.addElement((WxDquote)choice[i]);}
            if (choice[i] instanceof WxSquote) {vec_WxSquote.addElement((WxSquote)choice[i]);}
            if (choice[i] instanceof WxText) {vec_WxText.addElement((WxText)choice[i]);}
            if (choice[i] instanceof WxSp) {vec_WxSp.addElement((WxSp)choice[i]);}
            if (choice[i] instanceof WxNl) {vec_WxNl.addElement((WxNl)choice[i]);}
            if (choice[i] instanceof WxScriptlet) {vec_WxScriptlet.addElement((WxScriptlet)choice[i]);}
        }
    }
    
    public String toSourceCode() {
        // Empty content yields the empty string; children's source is appended in content order
        // with nothing between.
        StringBuffer sb = new StringBuffer();
        IAWxAttrValueChoice[] choice = getContent();
        for(int i = 0; i < choice.length; i++){
            sb.append(((ISpdObject)choice[i]).toSourceCode());
        }
        return sb.toString();
    }
    
    @Override
    public String getObjectName() {
        String n = getClass().getName();
        n = n.substring(n.lastIndexOf(".")+1);
        
        // Drops the package and then the first two characters, e.g.
        // org.belrivik.repository.wxmodel.WxAttrValue gives AttrValue.
        return n.substring(2);
    }
    
    @Override
    public String getXObjectName() {
        // getClass gives the runtime class, so a subclass reports its own simple name;
        // isClassOrInterface relies on this for its first test.
        String n = getClass().getName();
        n = n.substring(n.lastIndexOf(".")+1);
        
        return n;
    }
    
    public int setPosition(XObjectPositionFactory factory) {
        int l = 0;
        
        IAWxAttrValueChoice[] co = this.getContent();
        
        // The position is created before the children are positioned and closed with
        // setEndPosition after them, so it brackets all the child positions.
        this.pos = factory.createPosition();
        
        for(int i=0; i<co.length; i++) {
            // Each child returns its own length, e.g. children of lengths 1, 5 and 1 give l = 7,
            // which becomes this node's length.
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
        // The visitor must be an IWxObjectVisitor, or the cast throws ClassCastException.
        return ((IWxObjectVisitor)visitor).visit(this, o);
    }
    
    public boolean isClassOrInterface(String name) {
        
        if(getXObjectName().equals(name)) {
            return true;
        } else {
            // getInterfaces lists only interfaces named in this class's own implements clause,
            // here ISpdObject, not those inherited through AWxAttrValue; each is compared by its
            // simple name after the last dot.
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
