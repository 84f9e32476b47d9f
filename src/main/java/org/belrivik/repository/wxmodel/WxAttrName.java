package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxAttrName;
import org.belrivik.repository.abstractwxmodel.IAWxAttrNameChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * <div class="en">
 * This object represents an attribute name. 
 *
 * </div>
 * <div class="ja">
 * x̌^ȋɑΉI uWFNłB
 *
 * </div>
 */
public class WxAttrName
extends 		AWxAttrName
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
	/** <div class="en">Vector for storing the WxText child objects.</div>
	 *  <div class="ja">WxTextTI uWFNis[NxN^B</div> */
	private Vector vec_WxText=null;
	/** <div class="en">Vector for storing the WxScriptlet child objects.</div>
	 *  <div class="ja">WxScriptletTI uWFNis[NxN^B</div> */
	private Vector vec_WxScriptlet=null;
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
		// Each content element is re-parented to this object and must be an ISpdObject, or the
		// cast throws.
		this.parentObject = parentObject;
		IAWxAttrNameChoice[] ob = getContent();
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

		// Built once from the content and cached; later content changes are not reflected.
		if(childObjects==null){
			childObjects = new Vector();
			int count = sizeContent();

			for (int i=0; i<count; i++) {
				childObjects.addElement(getContent(i));
			}
		}

		// A fresh array is returned on each call, so callers cannot change the cache through it.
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
			// Only these two exact names are recognized; others yield an empty array, and null
			// throws NullPointerException.
			if(xObjectName.equals("WxText")){
				return getWxTexts();
			}
			if(xObjectName.equals("WxScriptlet")){
				return getWxScriptlets();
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
		// If this object has direct WxText or WxScriptlet children of the named type, they are
		// returned and no deeper search happens. Otherwise each child branch contributes its own
		// shallowest matches.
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
						// Results from a child are filtered by isClassOrInterface, which also
						// matches directly declared interface names.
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
	// Pre-order walk: each child is tested before its descendants, and the walk keeps going below
	// matches.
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
	 * <div class="en">Returns the WxText child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ WxTextTI uWFN擾B</div>
	 * @return <div class="en">WxTexts of this object.</div>
	 * 		   <div class="ja">WxTextTI uWFNB</div>
	 */
	public WxText[] getWxTexts() {
		// divideXObject fills both typed vectors at once, so checking one for null suffices.
		// Neither is refreshed afterwards.
		if (vec_WxText==null) divideXObject();
		WxText[] getList = new WxText[vec_WxText.size()];
		for (int i = 0; i < vec_WxText.size(); i++) getList[i] = (WxText)vec_WxText.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Returns the WxScriptlet child objects of this object.</div>
	 * <div class="ja">̃I uWFNq Ƃ WxScriptletTI uWFN擾B</div>
	 * @return <div class="en">WxScriptlets of this object.</div>
	 * 		   <div class="ja">WxScriptletTI uWFNB</div>
	 */
	public WxScriptlet[] getWxScriptlets() {
		if (vec_WxScriptlet==null) divideXObject();
		WxScriptlet[] getList = new WxScriptlet[vec_WxScriptlet.size()];
		for (int i = 0; i < vec_WxScriptlet.size(); i++) getList[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
		return getList;
	}


	/**
	 * <div class="en">Divide and store the X object for which this object has to manage and access.</div>
	 * <div class="ja">̃I uWFN̊PʂƂĊǗAANZXKv̂©X^bNBvB</div>
	 */
	private void divideXObject() {

		vec_WxText=new Vector();
		vec_WxScriptlet=new Vector();

		// Independent checks that keep content order within each vector. Elements of other types
		// are left out of both vectors.
		IAWxAttrNameChoice[] ob = getContent();
		for (int i=0; i < ob.length; i++) {
			if(ob[i] instanceof WxText){
				vec_WxText.addElement((WxText)ob[i]);
			}
			if(ob[i] instanceof WxScriptlet){
				vec_WxScriptlet.addElement((WxScriptlet)ob[i]);
			}
		}
	}


	/**
	 * <div class="en">Return source code for this object.</div>
	 * <div class="ja">̃I uWFNSordR[hԂB</div>
     * @return <div class="en">Source code of this object.</div>
	 * 		   <div class="ja">̃I uWFNSordR[hB</div>
	 */
	public String toSourceCode() {
		StringBuffer sbuf = new StringBuffer();

			IAWxAttrNameChoice[] ob = getContent();
			for (int i=0; i < ob.length; i++) {
				// Concatenates the children's text in content order; no content gives an empty
				// string.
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
		// Strips the package and the first two characters. For example,
		// "org.belrivik.repository.wxmodel.WxAttrName" becomes "WxAttrName" and then "AttrName".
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
			IAWxAttrNameChoice[] ob=getContent();
			// The position must be created before the children advance the factory. The end must
			// be set after them, or the start and end points are wrong.
			pos=f.createPosition();

			for (int i=0; i<ob.length; i++) {
				len+=((ISpdObject)ob[i]).setPosition(f);
			}
			f.setEndPosition(pos);
			// Length is the sum of the child lengths. Children of lengths 5 and 2 give 7, and no
			// children give 0.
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
		// pos stays null until setPosition has run, so all position getters throw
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
		// A visitor that is not an IWxObjectVisitor fails the cast. Otherwise visit(WxAttrName,
		// Object) is called.
		return ((IWxObjectVisitor)visitor).visit(this, optional);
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
		// getInterfaces covers only interfaces declared on WxAttrName itself, not inherited ones.
		// The superclass name does not match.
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
