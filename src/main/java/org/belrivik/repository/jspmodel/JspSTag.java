/*
 * Models a tag node of a parsed JSP tree whose ordered content elements are sorted into six typed
 * lists: JspTago, JspName, JspAttribute, JspTagc, JspSp and JspNl. It follows the same scheme as
 * the other container nodes: parent links are pushed down to the content, and lookups by simple
 * type name use either the typed lists or a recursive walk. Source text is the concatenation of
 * the children's text, and its span brackets the spans the children take from a shared position
 * factory. The typed lists and the generic child list are each built once on first use.
 * setPosition must be called before the position getters.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspSTag;
import org.belrivik.repository.abstractjspmodel.IAJspSTagChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspSTag extends AJspSTag implements ISpdObject{

    /**
     * Null until setParentObject is called.
     */
    private ISpdObject parentObject = null;
    /**
     * Set by setPosition; the position getters throw NullPointerException if it is still null.
     */
    private XObjectPosition pos = null;

    /**
     * Typed views filled all at once by divideXObject and never rebuilt, so later content changes
     * do not appear in them.
     */
    private Vector vec_JspTago = null;
    private Vector vec_JspName = null;
    private Vector vec_JspAttribute = null;
    private Vector vec_JspTagc = null;
    private Vector vec_JspSp = null;
    private Vector vec_JspNl = null;

    /**
     * Built by the first getChildObjects() call and reused afterwards.
     */
    private Vector childObjects = null;

    /**
     * constructor
     */
    public JspSTag () {
    }
    
    /**
     * Stores the parent and makes this tag the parent of each content element, each cast to
     * ISpdObject.
     */
    public void setParentObject( ISpdObject parentObject ){
        this.parentObject = parentObject;
        IAJspSTagChoice[] child = this.getContent();
        for(int i = 0 ; i < child.length ; i++){
            ((ISpdObject)child[i]).setParentObject(this);
        }
    }

    public ISpdObject getParentObject(){
        return this.parentObject;
    }

    public ISpdObject[] getChildObjects () {
        if (childObjects == null) {
            childObjects = new Vector ();
            for (int i = 0, size = this.sizeContent(); i < size; ++i) {
                childObjects.addElement(this.getContent(i));
            }
        }
        // Returns a new array on each call, so changes to it do not reach the cached vector.
        return (ISpdObject[])(new ArrayList (childObjects)).toArray(new ISpdObject[childObjects.size()]);
    }

    /**
     * Matches the name exactly and case-sensitively against the six element types; any other name,
     * "JspText" for example, gives an empty array, and a null name throws NullPointerException.
     */
    public ISpdObject[] getChildObjects (String simpleName) {

        if(simpleName.equals("JspTago")){
            return getJspTagos();
        }
        else
        if(simpleName.equals("JspName")){
            return getJspNames();
        }
        else
        if(simpleName.equals("JspAttribute")){
            return getJspAttributes();
        }
        else
        if(simpleName.equals("JspTagc")){
            return getJspTagcs();
        }
        else
        if(simpleName.equals("JspSp")){
            return getJspSps();
        }
        else
        if(simpleName.equals("JspNl")){
            return getJspNls();
        }
        return new ISpdObject[0];
    }

    /**
     * Returns the direct typed matches if there are any and stops there; only when there are none
     * does it recurse into every child and keep the hits that pass isClassOrInterface.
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

    /**
     * Pre-order walk over all depths: a child is added if it matches, then its own matching
     * descendants follow before the next child.
     */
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
     * Triggers divideXObject only while the vector is null; the copy gives an empty array, not
     * null, when no element has this type.
     */
    public JspTago[] getJspTagos(){
        if(vec_JspTago == null){
            divideXObject();
        }
        JspTago[] tmp = new JspTago[vec_JspTago.size()];
        for(int count=0;count < vec_JspTago.size();count++){
            tmp[count]=(JspTago)vec_JspTago.elementAt(count);
        }
        return tmp;
    }
    public JspName[] getJspNames(){
        if(vec_JspName == null){
            divideXObject();
        }
        JspName[] tmp = new JspName[vec_JspName.size()];
        for(int count=0;count < vec_JspName.size();count++){
            tmp[count]=(JspName)vec_JspName.elementAt(count);
        }
        return tmp;
    }
    public JspAttribute[] getJspAttributes(){
        if(vec_JspAttribute == null){
            divideXObject();
        }
        JspAttribute[] tmp = new JspAttribute[vec_JspAttribute.size()];
        for(int count=0;count < vec_JspAttribute.size();count++){
            tmp[count]=(JspAttribute)vec_JspAttribute.elementAt(count);
        }
        return tmp;
    }
    public JspTagc[] getJspTagcs(){
        if(vec_JspTagc == null){
            divideXObject();
        }
        JspTagc[] tmp = new JspTagc[vec_JspTagc.size()];
        for(int count=0;count < vec_JspTagc.size();count++){
            tmp[count]=(JspTagc)vec_JspTagc.elementAt(count);
        }
        return tmp;
    }
    public JspSp[] getJspSps(){
        if(vec_JspSp == null){
            divideXObject();
        }
        JspSp[] tmp = new JspSp[vec_JspSp.size()];
        for(int count=0;count < vec_JspSp.size();count++){
            tmp[count]=(JspSp)vec_JspSp.elementAt(count);
        }
        return tmp;
    }
    public JspNl[] getJspNls(){
        if(vec_JspNl == null){
            divideXObject();
        }
        JspNl[] tmp = new JspNl[vec_JspNl.size()];
        for(int count=0;count < vec_JspNl.size();count++){
            tmp[count]=(JspNl)vec_JspNl.elementAt(count);
        }
        return tmp;
    }

    /**
     * Sorts the content elements into the per-type vectors.
     */
    private void divideXObject(){

        // All six vectors are reset together, so one getter call prepares the others as well.
        vec_JspTago = new Vector();
        vec_JspName = new Vector();
        vec_JspAttribute = new Vector();
        vec_JspTagc = new Vector();
        vec_JspSp = new Vector();
        vec_JspNl = new Vector();

        IAJspSTagChoice[] content = getContent();
        for(int i = 0 ; i < content.length ; i++){
            // The checks are independent ifs, so an element that is an instance of several of
            // these types is added to each matching vector.
            if(content[i] instanceof JspTago){
                vec_JspTago.addElement((JspTago)(content[i]));
            }
            if(content[i] instanceof JspName){
                vec_JspName.addElement((JspName)(content[i]));
            }
            if(content[i] instanceof JspAttribute){
                vec_JspAttribute.addElement((JspAttribute)(content[i]));
            }
            if(content[i] instanceof JspTagc){
                vec_JspTagc.addElement((JspTagc)(content[i]));
            }
            if(content[i] instanceof JspSp){
                vec_JspSp.addElement((JspSp)(content[i]));
            }
            if(content[i] instanceof JspNl){
                vec_JspNl.addElement((JspNl)(content[i]));
            }
        }
    }

    /**
     * Joins the children's text in content order, with nothing inserted between them.
     */
    public String toSourceCode(){
        StringBuffer retString = new StringBuffer();
        IAJspSTagChoice[] child = getContent();
        for(int i = 0 ; i < child.length ; i++){
            retString.append(((ISpdObject)child[i]).toSourceCode());
        }
        return retString.toString();
    }

    /**
     * Object name without the model prefix.
     * @return org.belrivik.repository.XXX.YYY.XXXYYY -> YYY
     */
    public String getObjectName () {
        String tmp = getClass().getName();
        // "JspSTag" becomes "STag" after the first three characters are dropped.
        return tmp.substring(tmp.lastIndexOf(".")+1).substring(3);
    }

    public String getXObjectName () {
        String tmp = getClass().getName();
        return tmp.substring(tmp.lastIndexOf(".")+1);
    }

    /**
     * The start is taken before the children and the end after them. The returned length is the
     * sum of the child lengths, for example 3 + 4 = 7.
     */
    public int setPosition (XObjectPositionFactory positionFactory){
        int retlen = 0;
        IAJspSTagChoice[] content = getContent();
        pos = positionFactory.createPosition();
        for(int i = 0 ; i < content.length ; i++){
            retlen+=((ISpdObject)content[i]).setPosition(positionFactory);
        }
        positionFactory.setEndPosition(pos);
        pos.setLength(retlen);
        return retlen;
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
        // Other visitor types throw ClassCastException at this cast.
        return ((IJspObjectVisitor)visitor).visit(this, o);
    }

    /**
     * Checks the simple class name, then only the interfaces JspSTag declares itself, so
     * "ISpdObject" matches but "AJspSTag" does not.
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
