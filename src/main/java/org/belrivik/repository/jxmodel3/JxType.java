package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxType;
import org.belrivik.repository.abstractjxmodel3.IAJxTypeChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * <div class="en">
 * This object represents a type. 
 *
 * </div>
 * <div class="ja">
 * jelly̌^ȋɑΉIuWFNgłB
 *
 * </div>
 */
public class JxType
extends 		AJxType
implements		ISpdObject
{
	//privateȕϐ
	/** <div class="en">Parent object.</div>
	 *  <div class="ja">eI uWFNB</div> */
	private ISpdObject parentObject=null;
	/** <div class="en">Location information of this object.</div>
	 *  <div class="ja">̃I uWFNʒucB</div> */
	private XObjectPosition pos = null;

	//waobgsʔI uWFNpȕϐ
	/** <div class="en">Vector for storing the JxIdent child objects.</div>
	 *  <div class="ja">JxIdentTI uWFNis[NxN^B</div> */
	private Vector vec_JxIdent=null;
	/** <div class="en">Vector for storing the JxKw child objects.</div>
	 *  <div class="ja">JxKwTI uWFNis[NxN^B</div> */
	private Vector vec_JxKw=null;
	/** <div class="en">Vector for storing the JxOp child objects.</div>
	 *  <div class="ja">JxOpTI uWFNis[NxN^B</div> */
	private Vector vec_JxOp=null;
	/** <div class="en">Vector for storing the JxComment child objects.</div>
	 *  <div class="ja">JxCommentTI uWFNis[NxN^B</div> */
	private Vector vec_JxComment=null;
	/** <div class="en">Vector for storing the JxSp child objects.</div>
	 *  <div class="ja">JxSpTI uWFNis[NxN^B</div> */
	private Vector vec_JxSp=null;
	/** <div class="en">Vector for storing the JxNl child objects.</div>
	 *  <div class="ja">JxNlTI uWFNis[NxN^B</div> */
	private Vector vec_JxNl=null;
	/** <div class="en">Vector for storing the child objects.</div>
	 *  <div class="ja">q I uWFNis[NxN^B</div> */
	private Vector childObjects=null;

	/**
	 * <div class="en">Set parent object.</div>
	 * <div class="ja">eI uWFNݒ肷B</div>
	 * @param parentObject <div class="en">Parent object.</div>
	 * 					   <div class="ja">eI uWFNB</div>
	 */
	public void setParentObject(ISpdObject parentObject){
		// Every content element is re-parented to this object. Each must be an ISpdObject or the
		// cast throws ClassCastException.
		this.parentObject = parentObject;
		IAJxTypeChoice[] ob = getContent();
		for (int i=0; i < ob.length; i++) {
			((ISpdObject)ob[i]).setParentObject(this);
		}
	}

	/**
     * <div class="en">Return parent object.</div>
	 * <div class="ja">eI uWFNԂB</div>
	 * @return <div class="en">Parent object.</div>
	 * 		   <div class="ja">eI uWFNB</div>
	 */
	public ISpdObject getParentObject(){
		return this.parentObject;
	}

	/**
	 * <div class="en">Return the child objects of this object.(ISpdObject)</div>
	 * <div class="ja">̃I uWFNĂq I uWFN(ISpdObject)擾B</div>
	 * @return <div class="en">Child objects of this object.</div>
	 * 		   <div class="ja">q I uWFN</div>
	 */
	public ISpdObject[] getChildObjects(){

		// The child list is built once from the content and cached. Content changes made after the
		// first call are not seen here.
		if(childObjects==null){
			childObjects = new Vector();
			int count = sizeContent();

			for (int i=0; i<count; i++) {
				childObjects.addElement(getContent(i));
			}
		}

		// A new array is returned on every call, so callers can alter it without touching the
		// cached vector.
		List l = new ArrayList(childObjects);

		return (ISpdObject[])l.toArray(new ISpdObject[childObjects.size()]);
	}

	/**
	 * <div class="en">Return the child objects of this object.(ISpdObject)</div>
     * <div class="ja">̃I uWFNĂq I uWFN(ISpdObject)擾B</div>
	 * @param xObjectName <div class="en">Child object name.</div>
	 *                    <div class="ja">q I uWFNB</div>
	 * @return <div class="en">Child object of the specified object name.</div>
	 * 		   <div class="ja">wꂳꂽI uWFNĂq I uWFNB</div>
	 */
	public ISpdObject[] getChildObjects(String xObjectName){
			// Only exact class names of direct children are recognized. Any other name yields an
			// empty array, and a null name throws NullPointerException.
			if(xObjectName.equals("JxIdent")){
				return getJxIdents();
			}
			if(xObjectName.equals("JxKw")){
				return getJxKws();
			}
			if(xObjectName.equals("JxOp")){
				return getJxOps();
			}
			if(xObjectName.equals("JxComment")){
				return getJxComments();
			}
			if(xObjectName.equals("JxSp")){
				return getJxSps();
			}
			if(xObjectName.equals("JxNl")){
				return getJxNls();
			}

		return new ISpdObject[0];
	}

	/**
	 * <div class="en">Recursively returns child object of thie object.(ISpdObject)</div>
	 * <div class="ja">̃I uWFNĂq I uWFNċA(ISpdObject)擾B</div>
	 * @param xObjectName <div class="en">Child object name.</div>
	 *                    <div class="ja">q I uWFNB</div>
	 * @return <div class="en">Child object of the specified object name.</div>
	 * 		   <div class="ja">wꂳꂽI uWFNĂq I uWFNB</div>
	 */
	public ISpdObject[] getChildObjectsR(String xObjectName) {
		// Direct children of the named type win: if any exist, they are returned and nothing
		// deeper is searched. Otherwise every child is searched recursively, and each branch adds
		// its own shallowest matches, so results may come from different depths.
		List r = new ArrayList();
		ISpdObject[] sp_a = this.getChildObjects(xObjectName);
		if(sp_a.length != 0) return sp_a;

		ISpdObject[] append;
		sp_a = getChildObjects();
		if(sp_a.length==0){
			return new ISpdObject[0];
		}

		ISpdObject[] ret = null;
		for (int i = 0; i < sp_a.length; i++) {
			append = sp_a[i].getChildObjectsR(xObjectName);

			if(append.length != 0){
				for (int j = 0; j < append.length; j++) {
						// A result from a child is kept only if it passes isClassOrInterface. That
						// test also accepts directly implemented interface names, unlike the exact
						// class-name dispatch used for direct children.
						if (append[j].isClassOrInterface(xObjectName)) r.add(append[j]);
				}
			}
		}

		if (r.size() == 0) return new ISpdObject[0];
		return(ISpdObject[])r.toArray(new ISpdObject[r.size()]);
	}


	/**
	 * <div class="en">Recursively returns child object of thie object.(ISpdObject)</div>
	 * <div class="ja">̃I uWFNĂq I uWFNċA(ISpdObject)擾B</div>
	 * @param xObjectName <div class="en">Descendant object name.</div>
	 *                    <div class="ja">q I uWFNB</div>
	 * @return <div class="en">Descendant object of the specified object name.</div>
	 * 		   <div class="ja">wꂳꂽI uWFNĂq I uWFNB</div>
	 */
	public ISpdObject[] getDescendantObjects(String xObjectName) {
	// Pre-order walk over the whole subtree. Each child is tested before its own descendants, and
	// the walk continues below a match, so nested matches are all included.
	List r = new ArrayList();

	ISpdObject[] sp_a = getChildObjects();

	for (int i = 0; i < sp_a.length; i++) {
		if (sp_a[i].isClassOrInterface(xObjectName)) r.add(sp_a[i]);
		ISpdObject[] sp_b = sp_a[i].getDescendantObjects(xObjectName);
		for (int j = 0; j < sp_b.length; j++) {
			r.add(sp_b[j]);
		}
	}
	return(ISpdObject[])r.toArray(new ISpdObject[r.size()]);
	}

	/**
	 * <div class="en">Returns the JxIdent child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxIdentTI uWFN擾B</div>
	 * @return <div class="en">JxIdents of this object.</div>
	 * 		   <div class="ja">JxIdentTI uWFNB</div>
	 */
	public JxIdent[] getJxIdents() {
		// divideXObject fills all six typed vectors together, so testing one for null is enough.
		// Like childObjects, they are not refreshed after the first fill.
		if (vec_JxIdent==null) divideXObject();
		JxIdent[] getList = new JxIdent[vec_JxIdent.size()];
		for (int i = 0; i < vec_JxIdent.size(); i++) getList[i] = (JxIdent)vec_JxIdent.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the JxKw child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxKwTI uWFN擾B</div>
	 * @return <div class="en">JxKws of this object.</div>
	 * 		   <div class="ja">JxKwTI uWFNB</div>
	 */
	public JxKw[] getJxKws() {
		if (vec_JxKw==null) divideXObject();
		JxKw[] getList = new JxKw[vec_JxKw.size()];
		for (int i = 0; i < vec_JxKw.size(); i++) getList[i] = (JxKw)vec_JxKw.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the JxOp child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxOpTI uWFN擾B</div>
	 * @return <div class="en">JxOps of this object.</div>
	 * 		   <div class="ja">JxOpTI uWFNB</div>
	 */
	public JxOp[] getJxOps() {
		if (vec_JxOp==null) divideXObject();
		JxOp[] getList = new JxOp[vec_JxOp.size()];
		for (int i = 0; i < vec_JxOp.size(); i++) getList[i] = (JxOp)vec_JxOp.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the JxComment child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxCommentTI uWFN擾B</div>
	 * @return <div class="en">JxComments of this object.</div>
	 * 		   <div class="ja">JxCommentTI uWFNB</div>
	 */
	public JxComment[] getJxComments() {
		if (vec_JxComment==null) divideXObject();
		JxComment[] getList = new JxComment[vec_JxComment.size()];
		for (int i = 0; i < vec_JxComment.size(); i++) getList[i] = (JxComment)vec_JxComment.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the JxSp child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxSpTI uWFN擾B</div>
	 * @return <div class="en">JxSps of this object.</div>
	 * 		   <div class="ja">JxSpTI uWFNB</div>
	 */
	public JxSp[] getJxSps() {
		if (vec_JxSp==null) divideXObject();
		JxSp[] getList = new JxSp[vec_JxSp.size()];
		for (int i = 0; i < vec_JxSp.size(); i++) getList[i] = (JxSp)vec_JxSp.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the JxNl child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ JxNlTI uWFN擾B</div>
	 * @return <div class="en">JxNls of this object.</div>
	 * 		   <div class="ja">JxNlTI uWFNB</div>
	 */
	public JxNl[] getJxNls() {
		if (vec_JxNl==null) divideXObject();
		JxNl[] getList = new JxNl[vec_JxNl.size()];
		for (int i = 0; i < vec_JxNl.size(); i++) getList[i] = (JxNl)vec_JxNl.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Divide and store the X object for which this object has to manage and access.</div>
	 * <div class="ja">̃I uWFN̊PʂƂĊǗAANZXKv̂©X^bNBvB</div>
	 */
	private void divideXObject() {

		vec_JxIdent=new Vector();
		vec_JxKw=new Vector();
		vec_JxOp=new Vector();
		vec_JxComment=new Vector();
		vec_JxSp=new Vector();
		vec_JxNl=new Vector();

		// The checks are independent rather than else-if, and content order is kept within each
		// vector. An element matching none of the six types is left out of all of them but still
		// appears in getChildObjects.
		IAJxTypeChoice[] ob = getContent();
		for (int i=0; i < ob.length; i++) {
			if(ob[i] instanceof JxIdent){
				vec_JxIdent.addElement((JxIdent)ob[i]);
			}
			if(ob[i] instanceof JxKw){
				vec_JxKw.addElement((JxKw)ob[i]);
			}
			if(ob[i] instanceof JxOp){
				vec_JxOp.addElement((JxOp)ob[i]);
			}
			if(ob[i] instanceof JxComment){
				vec_JxComment.addElement((JxComment)ob[i]);
			}
			if(ob[i] instanceof JxSp){
				vec_JxSp.addElement((JxSp)ob[i]);
			}
			if(ob[i] instanceof JxNl){
				vec_JxNl.addElement((JxNl)ob[i]);
			}
		}
	}


	/**
	 * <div class="en">Return Java source code for this object.</div>
	 * <div class="ja">̃I uWFNSordR[hԂB</div>
     * @return <div class="en">Java source code of this object.</div>
	 * 		   <div class="ja">̃I uWFNSordR[hB</div>
	 */
	public String toSourceCode() {
		StringBuffer sbuf = new StringBuffer();

			IAJxTypeChoice[] ob = getContent();
			for (int i=0; i < ob.length; i++) {
				// The source text is the children's text concatenated in content order. With no
				// content, the result is an empty string.
				sbuf.append(((ISpdObject)ob[i]).toSourceCode());
			}
		return sbuf.toString();
	}


	/**
	 * <div class="en">Return the class name of this object. (Excluding "X")</div>
	 * <div class="ja">̃I uWFN(uXvefBu)Ԃ邪AXAwԂB</div>
	 * @return <div class="en">Class name of this object after excluding "X".</div>
     * 		   <div class="ja">̃I uWFN(uXvefBu)̂ŁAXAwBLB</div>
     */
	public String getObjectName() {
		String objectName = this.getClass().getName();
			objectName = objectName.substring(objectName.lastIndexOf(".")+1);
		// Drops the package and then the first two characters of the runtime class name. For
		// example, "org.belrivik.repository.jxmodel3.JxType" becomes "JxType" and then "Type". A
		// simple name shorter than two characters would throw StringIndexOutOfBoundsException.
		return objectName.substring(2);
	}


	/**
	 * <div class="en">Return the class name of this object (Includes "X")</div>
	 * <div class="ja">̃I uWFN(uXvefBu)ԂB</div>
	 * @return <div class="en">Class name of this object including "X".</div>
     *         <div class="ja">̃I uWFN(uXvefBu)̂ŁAXAwB薳L</div>
     */
	public String getXObjectName() {
		String objectName = this.getClass().getName();
			// If there is no dot, lastIndexOf gives -1, so the whole name is kept.
			objectName = objectName.substring(objectName.lastIndexOf(".")+1);
		return objectName;
	}


	/**
	 * <div class="en">Set the position information for this object.</div>
	 * <div class="ja">̃I uWFNɑ΂Ęʒu𐧍쐬A ySpÙѕFꍇɃpʒuWFNEp悤ʒuݒ肷B</div>
	 * @param f <div class="en">Location sequential information maintenancefactory</div>
     *          <div class="ja">Ȑʒu𐧍غ݂ق̃ETꍇ̓ubN’lݒ肷</div>
	 * @return <div class="en">Length of this object in the source</div>
	 * 		   <div class="ja">ʒu擾</div>
	 */
	public int setPosition(XObjectPositionFactory f) {
			int len=0;
			IAJxTypeChoice[] ob=getContent();
			// The position is created before the children are visited, so this object starts where
			// its first child starts. The end is taken only after the last child has advanced the
			// factory, so reordering these calls gives wrong start or end points.
			pos=f.createPosition();

			for (int i=0; i<ob.length; i++) {
				len+=((ISpdObject)ob[i]).setPosition(f);
			}
			f.setEndPosition(pos);
			// Length is the sum of the child lengths. Children of lengths 3, 1 and 4 give 8, and
			// no children give 0.
			pos.setLength(len);
		return len;
	}


	/**
	 * <div class="en">Specified position of the first character of the current object to return a relative</div>
	 * <div class="ja">ݒ肳ꂽ́AׂP\[XRtĂʒpI tZbgԂB</div>
	 * @return <div class="en">Difference as setting this object's</div>
	 * 		   <div class="ja">̃I uWFNݒႽƂ</div>
	 */
	public int getCOffset() {
		// pos stays null until setPosition has run, so this and the other position getters throw
		// NullPointerException before then.
		return pos.getOffset();
	}


	/**
	 * <div class="en">Specified number of characters of the current object to return a relative</div>
	 * <div class="ja">݂̃I uWFNݒŕ𐔂Ԃ</div>
	 * @return <div class="en">Number of characters set with this object</div>
	 * 		   <div class="ja">̃I uWFNݒது𐔓</div>
	 */
	public int getCLength() {
		return pos.getLength();
	}


	/**
	 * <div class="en">Beginning to return to the original source row position (line number)</div>
	 * <div class="ja">Jn_Ԃ (sԍ)</div>
     * @return <div class="en">Starting point(line number)</div>
	 * 		   <div class="ja">Jn_ (sԍ)</div>
     */
	public int getStartLine() {
		return pos.getStartLine();
	}


	/**
	 * <div class="en">Beginning to return to the original source (column number)</div>
	 * <div class="ja">Jn_Ԃ (sԍ)</div>
 	 * @return <div class="en">Starting point(column number)</div>
	 * 		   <div class="ja">Jn_ (sԍ)</div>
	 */
	public int getStartColumn() {
		return pos.getStartColumn();
	}


	/**
	 * <div class="en">End point of return to the original source (line number)</div>
	 * <div class="ja">IIĂn_Ԃ (sԍ)</div>
     * @return <div class="en">End point (line number)</div>
	 * 		   <div class="ja">I n_ (sԍ)</div>
     */
	public int getEndLine() {
		return pos.getEndLine();
	}


	/**
	 * <div class="en">End point of return to the original source (column number)</div>
	 * <div class="ja">IIĂn_Ԃ (sԍ)</div>
	 * @return <div class="en">End point (column number)</div>
	 * 		   <div class="ja">J n_ (sԍ)</div>
	 */
	public int getEndColumn() {
		return pos.getEndColumn();
	}


	/**
	 * <div class="en">Accepting a Visitor. It's implementation of the Visitor pattern.</div>
	 * <div class="ja">VWb^[󂯓xԂB</div>
	 * @param visitor <div class="en">Follows Visitors specified by the parameter.</div>
     *                <div class="ja">IۃI uWFNvNXB</div>
	 * @param optional <div class="en">Optional args.</div>
     *                 <div class="ja">̑Bɒ’ZpB</div>
	 * @return <div class="en">Undecided return value.</div>
     *         <div class="ja">߂lB³낢̂͒ZF肵ȂB</div>
     */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object optional) {
		// Only an IJxObjectVisitor is accepted; any other visitor fails the cast. The overload is
		// chosen at compile time from the static type JxType.
		return ((IJxObjectVisitor)visitor).visit(this, optional);
	}


	/**
	 * <div class="en">Decide whether this class is class or implemented interface in it.</div>
	 * <div class="ja">̃NXȂ̃NXA͎CpliĂCXtFD</div>
	 * @param clazz <div class="en">Object name to judge</div>
     *              <div class="ja">f肷I uWFNB</div>
	 * @return <div class="en">When the judged value is relevant true</div>
	 * 		   <div class="ja">ΏۂƂlꍇtrue</div>
	 */
	public boolean isClassOrInterface(String clazz){
		// getInterfaces lists only interfaces declared by this class itself, not those of AJxType
		// or other supertypes. Superclass names never match.
		if (this.getXObjectName().equals(clazz)) return true;
			Class[] cls = this.getClass().getInterfaces();
			for (int i = 0; i < cls.length; i++) {
				String interfaceName = cls[i].getName();
				interfaceName = interfaceName.substring(interfaceName.lastIndexOf(".")+1);
				if (interfaceName.equals(clazz)) return true;
			}
		return false;
	}
}
