/*
 * Models one node of a parsed JSP tree whose ordered content elements are sorted into ten typed
 * lists, JspTago through JspJSPStdAction. It links itself to its parent and its content, and it
 * answers child and descendant lookups by simple type name. It rebuilds its source text by joining
 * each child's text, and it gets its source span by letting each child take its position from a
 * shared factory. The typed arrays come from vectors that divideXObject fills together on first
 * use, and the generic child list is likewise cached on first use. setPosition must run before any
 * offset, length, line or column getter, because they all read the position it stores.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspPI;
import org.belrivik.repository.abstractjspmodel.IAJspPIChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspPI
    extends AJspPI
    implements ISpdObject
{

    /**
     * Stays null until setParentObject is called.
     */
    private ISpdObject parentObject = null;
    /**
     * Filled by setPosition; the position getters below dereference it, so calling them before
     * setPosition throws NullPointerException.
     */
    private XObjectPosition pos = null;

    /**
     * Typed views of the content, all null until divideXObject fills every one together on the
     * first typed getter call; they are never rebuilt afterwards, so content changed later does
     * not show in them.
     */
    private Vector vec_JspTago = null;
    private Vector vec_JspName = null;
    private Vector vec_JspText = null;
    private Vector vec_JspTagc = null;
    private Vector vec_JspSp = null;
    private Vector vec_JspNl = null;
    private Vector vec_JspJSPComment = null;
    private Vector vec_JspJSPDirective = null;
    private Vector vec_JspJSPScript = null;
    private Vector vec_JspJSPStdAction = null;

    /**
     * Content list cached by the first getChildObjects() call.
     */
    private Vector childObjects = null;

    /**
     * constructor
     */
    public JspPI () {
    }

    /**
     * Besides storing the parent, makes this node the parent of every content element, each cast
     * to ISpdObject, so calling it on a root links the subtree as far as the children pass it on
     * the same way.
     */
    public void setParentObject( ISpdObject parentObject ){
        this.parentObject = parentObject;
        IAJspPIChoice[] child = this.getContent();
        for(int i = 0 ; i < child.length ; i++){
            ((ISpdObject)child[i]).setParentObject(this);
        }
    }


    public ISpdObject getParentObject(){
        return parentObject;
    }

    public ISpdObject[] getChildObjects () {
        if (childObjects == null) {
            childObjects = new Vector ();
            // Reads the content by index only once; later calls reuse this vector.
            for (int i = 0, size = this.sizeContent(); i < size; ++i) {
                childObjects.addElement(this.getContent(i));
            }
        }
        // Copies into a fresh array on each call, so a caller may change the returned array
        // without touching the cache.
        return (ISpdObject[])(new ArrayList (childObjects)).toArray(new ISpdObject[childObjects.size()]);
    }

    /**
     * Names are matched exactly and case-sensitively against the ten element types. Any other name
     * gives an empty array, and a null name throws NullPointerException. Each typed array is
     * returned as ISpdObject[], as its element type implements ISpdObject.
     */
    public ISpdObject[] getChildObjects (String simpleName) {
        if(simpleName.equals("JspTago")){
            return getJspTagos();
        }
        else if(simpleName.equals("JspName")){
            return getJspNames();
        }
        else if(simpleName.equals("JspText")){
            return getJspTexts();
        }
        else if(simpleName.equals("JspTagc")){
            return getJspTagcs();
        }
        else if(simpleName.equals("JspSp")){
            return getJspSps();
        }
        else if(simpleName.equals("JspNl")){
            return getJspNls();
        }
        else if(simpleName.equals("JspJSPComment")){
            return getJspJSPComments();
        }
        else if(simpleName.equals("JspJSPDirective")){
            return getJspJSPDirectives();
        }
        else if(simpleName.equals("JspJSPScript")){
            return getJspJSPScripts();
        }
        else if(simpleName.equals("JspJSPStdAction")){
            return getJspJSPStdActions();
        }
        return new ISpdObject[0];
    }

    /**
     * If this node has direct children of the named type, they alone are returned and nothing
     * deeper is searched. Otherwise each child is searched the same way, and only hits whose class
     * or declared interface has that simple name are kept. For example, with no JspText child but
     * two children that each hold one JspText, the result is those two, in child order.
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
     * Collects matches at every depth in pre-order: each child is tested first, then its own
     * descendants are appended before the next child. Unlike getChildObjectsR, a match is kept
     * even when a closer match exists.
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
     * Each typed getter runs divideXObject only while its vector is null, then copies it into a
     * new typed array, so the result is empty, not null, when no element has that type.
     */
    public JspTago[] getJspTagos(){
        if(vec_JspTago==null){
            divideXObject();
        }
        JspTago[] tmp = new JspTago[vec_JspTago.size()];
        for(int count=0;count < vec_JspTago.size();count++){
            tmp[count]=(JspTago)vec_JspTago.elementAt(count);
        }
        return tmp;
    }
    public JspName[] getJspNames(){
        if(vec_JspName==null){
            divideXObject();
        }
        JspName[] tmp = new JspName[vec_JspName.size()];
        for(int count=0;count < vec_JspName.size();count++){
            tmp[count]=(JspName)vec_JspName.elementAt(count);
        }
        return tmp;
    }
    public JspText[] getJspTexts(){
        if(vec_JspText==null){
            divideXObject();
        }
        JspText[] tmp = new JspText[vec_JspText.size()];
        for(int count=0;count < vec_JspText.size();count++){
            tmp[count]=(JspText)vec_JspText.elementAt(count);
        }
        return tmp;
    }
    public JspTagc[] getJspTagcs(){
        if(vec_JspTagc==null){
            divideXObject();
        }
        JspTagc[] tmp = new JspTagc[vec_JspTagc.size()];
        for(int count=0;count < vec_JspTagc.size();count++){
            tmp[count]=(JspTagc)vec_JspTagc.elementAt(count);
        }
        return tmp;
    }
    public JspSp[] getJspSps(){
        if(vec_JspSp==null){
            divideXObject();
        }
        JspSp[] tmp = new JspSp[vec_JspSp.size()];
        for(int count=0;count < vec_JspSp.size();count++){
            tmp[count]=(JspSp)vec_JspSp.elementAt(count);
        }
        return tmp;
    }
    public JspNl[] getJspNls(){
        if(vec_JspNl==null){
            divideXObject();
        }
        JspNl[] tmp = new JspNl[vec_JspNl.size()];
        for(int count=0;count < vec_JspNl.size();count++){
            tmp[count]=(JspNl)vec_JspNl.elementAt(count);
        }
        return tmp;
    }
    public JspJSPComment[] getJspJSPComments(){
        if(vec_JspJSPComment==null){
            divideXObject();
        }
        JspJSPComment[] tmp = new JspJSPComment[vec_JspJSPComment.size()];
        for(int count=0;count < vec_JspJSPComment.size();count++){
            tmp[count]=(JspJSPComment)vec_JspJSPComment.elementAt(count);
        }
        return tmp;
    }
    public JspJSPDirective[] getJspJSPDirectives(){
        if(vec_JspJSPDirective==null){
            divideXObject();
        }
        JspJSPDirective[] tmp = new JspJSPDirective[vec_JspJSPDirective.size()];
        for(int count=0;count < vec_JspJSPDirective.size();count++){
            tmp[count]=(JspJSPDirective)vec_JspJSPDirective.elementAt(count);
        }
        return tmp;
    }
    public JspJSPScript[] getJspJSPScripts(){
        if(vec_JspJSPScript==null){
            divideXObject();
        }
        JspJSPScript[] tmp = new JspJSPScript[vec_JspJSPScript.size()];
        for(int count=0;count < vec_JspJSPScript.size();count++){
            tmp[count]=(JspJSPScript)vec_JspJSPScript.elementAt(count);
        }
        return tmp;
    }
    public JspJSPStdAction[] getJspJSPStdActions(){
        if(vec_JspJSPStdAction==null){
            divideXObject();
        }
        JspJSPStdAction[] tmp = new JspJSPStdAction[vec_JspJSPStdAction.size()];
        for(int count=0;count < vec_JspJSPStdAction.size();count++){
            tmp[count]=(JspJSPStdAction)vec_JspJSPStdAction.elementAt(count);
        }
        return tmp;
    }
    /**
     * Sorts the content elements into the per-type vectors.
     */
    private void divideXObject(){
        // All ten vectors are recreated together, so after any one getter has run, the others find
        // their vectors non-null and reuse them.
        vec_JspTago = new Vector();
        vec_JspName = new Vector();
        vec_JspText = new Vector();
        vec_JspTagc = new Vector();
        vec_JspSp = new Vector();
        vec_JspNl = new Vector();
        vec_JspJSPComment = new Vector();
        vec_JspJSPDirective = new Vector();
        vec_JspJSPScript = new Vector();
        vec_JspJSPStdAction = new Vector();

            IAJspPIChoice[] content = getContent();
            for(int i = 0 ; i < content.length ; i++){
        // The checks are separate ifs, not else-ifs, so an element that is an instance of several
        // of these types lands in each matching vector; an element of none of them appears in no
        // typed view.
        if(content[i] instanceof JspTago ){
            vec_JspTago.addElement((JspTago)(content[i]));
        }
        if(content[i] instanceof JspName ){
            vec_JspName.addElement((JspName)(content[i]));
        }
        if(content[i] instanceof JspText ){
            vec_JspText.addElement((JspText)(content[i]));
        }
        if(content[i] instanceof JspTagc ){
            vec_JspTagc.addElement((JspTagc)(content[i]));
        }
        if(content[i] instanceof JspSp ){
            vec_JspSp.addElement((JspSp)(content[i]));
        }
        if(content[i] instanceof JspNl ){
            vec_JspNl.addElement((JspNl)(content[i]));
        }
        if(content[i] instanceof JspJSPComment ){
            vec_JspJSPComment.addElement((JspJSPComment)(content[i]));
        }
        if(content[i] instanceof JspJSPDirective ){
            vec_JspJSPDirective.addElement((JspJSPDirective)(content[i]));
        }
        if(content[i] instanceof JspJSPScript ){
            vec_JspJSPScript.addElement((JspJSPScript)(content[i]));
        }
        if(content[i] instanceof JspJSPStdAction ){
            vec_JspJSPStdAction.addElement((JspJSPStdAction)(content[i]));
        }
            }
    }

    /**
     * Joins each child's text in content order with no separators.
     */
    public String toSourceCode(){
        StringBuffer retString = new StringBuffer();
        IAJspPIChoice[] child = getContent();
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
        // Keeps the text after the last dot, then drops the first three characters. For example,
        // "org.belrivik.repository.jspmodel.JspPI" becomes "JspPI" and then "PI".
        return tmp.substring(tmp.lastIndexOf(".")+1).substring(3);
    }

    /**
     * Full simple class name, for example "JspPI", which isClassOrInterface compares against.
     */
    public String getXObjectName () {
        String tmp = getClass().getName();
        return tmp.substring(tmp.lastIndexOf(".")+1);
    }

    /**
     * createPosition is called before the children and setEndPosition after them, so this node's
     * span brackets the spans its children take from the same factory. The length is the sum of
     * the child lengths, for example 1 + 5 + 2 = 8, and it is returned so that a containing node
     * can add it to its own sum.
     */
    public int setPosition (XObjectPositionFactory positionFactory){
        int retlen = 0;
        IAJspPIChoice[] content = getContent();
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
        // Casts the visitor to IJspObjectVisitor, so any other visitor type throws
        // ClassCastException; the visit overload for JspPI is chosen.
        return ((IJspObjectVisitor)visitor).visit(this, o);
    }

    /**
     * getInterfaces lists only the interfaces this class declares itself, so "JspPI" and
     * "ISpdObject" match, while "AJspPI" and any interface inherited through it do not.
     */
    public boolean isClassOrInterface (String name) {
        if (this.getXObjectName().equals(name))
            return true;
        Class[] clss = this.getClass().getInterfaces();
        for (int i = 0; i < clss.length; i++) {
            String t = clss[i].getName();
            if (t.substring(t.lastIndexOf(".")+1).equals(name))
                return true;
        }
        return false;
    }
}
