/*
 * Models a tree node whose content items are its children, handled the same way as its sibling
 * node classes. It links children to itself and records positions by summing child lengths through
 * a shared factory. It rebuilds source by joining the children's text and answers searches by type
 * name. This class has three cached typed lists, for JspTago, JspText and JspTagc, all filled in
 * one pass on first use. A separate child-list cache is likewise built once.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspJSPComment;
import org.belrivik.repository.abstractjspmodel.IAJspJSPCommentChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspJSPComment extends AJspJSPComment implements ISpdObject {

	private ISpdObject parentObject = null;

	/**
	 * Null until setPosition runs; every position getter dereferences it.
	 */
	private XObjectPosition pos = null;

	/**
	 * These three lists start null and are filled together by divideXObject, so the first call to
	 * any typed getter fills all three.
	 */
	private Vector vec_JspTago = null;
	private Vector vec_JspText = null;
	private Vector vec_JspTagc = null;

	/**
	 * レシーバのs`BIIXObjectðwèµÜ·
	 * @param parentObject s`BIIXObject
	 */
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;

		// Each content item must implement ISpdObject or the cast throws ClassCastException; only
		// direct children are set from here.
		IAJspJSPCommentChoice contents[] = getContent();
		for (int i=0;i<contents.length;i++) {
			((ISpdObject)contents[i]).setParentObject(this);
		}
	}

	/**
	 * レシーバの親 IXObjectðÔµÜ·B
	 * @return e IXObject
	 */
	public ISpdObject getParentObject() {
		return parentObject;
	}

	/**
	 * Built on the first getChildObjects call and not rebuilt, so later content changes are not
	 * reflected.
	 */
	private Vector childObjects = null;

	/**
	 * Ôb
	 */
	public ISpdObject[] getChildObjects() {

		if (childObjects == null) {
			childObjects = new Vector();

			int len = sizeContent();
			for ( int i = 0 ; i < len ; i++ ) {
				childObjects.addElement(getContent(i));
			}
		}
		return (ISpdObject[])new ArrayList (childObjects).toArray (new ISpdObject[childObjects.size()]);
	}

	/**
	 * Only the three exact names are recognised; any other name returns an empty array, and null
	 * throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String clazzName) {

		if (clazzName.equals("JspTago")) {
			return getJspTagos();
		}
		else if (clazzName.equals("JspText")) {
			return getJspTexts();
		}
		else if (clazzName.equals("JspTagc")) {
			return getJspTagcs();
		}
		return new ISpdObject[0];
	}

	/**
	 * 1K¤Ôb
	 */
	public ISpdObject[] getChildObjectsR(String clazzName) {

			ArrayList rList = new ArrayList();

			// If direct children of the type exist, they are returned without searching deeper.
			// Otherwise the search recurses into every child and keeps hits that pass
			// isClassOrInterface.
			ISpdObject[] list = getChildObjects(clazzName);
			if ( list.length != 0 )
				return list;
			else {
				ISpdObject[] children = getChildObjects();
				if (children.length == 0)
					return new ISpdObject[0];

				ISpdObject spdobj = null;
				for( int i = 0 ; i < children.length ; i++ ) {
					ISpdObject[] children2 = children[i].getChildObjectsR(clazzName) ;
					if( children2.length != 0 ) {
						for (int j=0;j<children2.length;j++) {
							if ( children2[j].isClassOrInterface(clazzName) ) {
								rList.add(children2[j]);
							}
						}
					}
				}
			}
			if (rList.size() == 0)
					return new ISpdObject[0];

		return (ISpdObject[])rList.toArray (new ISpdObject[rList.size()]);
	}

	/**
	 * 1K¤mbâÌq¹ b
	 */
	public ISpdObject[] getDescendantObjects(String clazzName) {
			ArrayList rList = new ArrayList();

			// Walks every level in pre-order, adding each matching child before its own matching
			// descendants.
			ISpdObject[] list = getChildObjects();
			for ( int i = 0  ; i < list.length ; i++ ) {
				if( list[i].isClassOrInterface(clazzName) ) {
					rList.add(list[i]);
				}
				ISpdObject[] children3 = list[i].getDescendantObjects(clazzName) ;
				for( int k = 0 ; k < children3.length ; k++ ) {
					rList.add(children3[k]);
				}
			}

		return (ISpdObject[])rList.toArray (new ISpdObject[rList.size()]);
	}

	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspTago[] getJspTagos() {
		// The first typed getter call builds all three lists; later calls only copy into a new
		// array.
		if (vec_JspTago == null) {
			divideXObject();
		}
		JspTago[] jspTagos = new JspTago[vec_JspTago.size()];
		for (int i=0; i<vec_JspTago.size();i++) {
			jspTagos[i] = (JspTago)vec_JspTago.elementAt(i);
		}
		return jspTagos;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspText[] getJspTexts() {
		if (vec_JspText == null) {
			divideXObject();
		}
		JspText[] jspTexts = new JspText[vec_JspText.size()];
		for (int i=0; i<vec_JspText.size();i++) {
			jspTexts[i] = (JspText)vec_JspText.elementAt(i);
		}
		return jspTexts;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspTagc[] getJspTagcs() {
		if (vec_JspTagc == null) {
			divideXObject();
		}
		JspTagc[] jspTagcs = new JspTagc[vec_JspTagc.size()];
		for (int i=0; i<vec_JspTagc.size();i++) {
			jspTagcs[i] = (JspTagc)vec_JspTagc.elementAt(i);
		}
		return jspTagcs;
	}

	/**
	 * Separate ifs let an item that matches several of the three types appear in each list;
	 * content order is kept.
	 */
	private void divideXObject() {

		vec_JspTago = new Vector();
		vec_JspText = new Vector();
		vec_JspTagc = new Vector();

		IAJspJSPCommentChoice[] contents = getContent();
		for (int i=0;i<contents.length;i++) {
			if (contents[i] instanceof JspTago) {
				vec_JspTago.addElement((JspTago)contents[i]);
			}
			if (contents[i] instanceof JspText) {
				vec_JspText.addElement((JspText)contents[i]);
			}
			if (contents[i] instanceof JspTagc) {
				vec_JspTagc.addElement((JspTagc)contents[i]);
			}

		}
	}

	/**
	 * GfRXROéµÜ·
	 */
	public String toSourceCode() {
		StringBuffer str = new StringBuffer();
		IAJspJSPCommentChoice contents[] = getContent();
		// The result is purely the children's text in content order; no content gives an empty
		// string.
		for (int i=0;i<contents.length;i++) {
			str.append(((ISpdObject)contents[i]).toSourceCode());
		}
		return str.toString();
	}

	/**
	 * » IXObjectÌ¼OÔµÜ·B
	 *
	 * @return IXObjectÌ¼O
	 */
	public String getObjectName() {
		String fullname = this.getClass().getName();
		String baseclassname = fullname.substring(fullname.lastIndexOf(".") +1);
		// Drops the package and then the first three characters, so JspJSPComment becomes
		// JSPComment.
		return baseclassname.substring(3);
	}

	/**
	 * »ÌIuWFNgÌ¼OðÔµÜ·B
	 *
	 * @return IuWFNgÌ¼O
	 */
	public String getXObjectName(){
		String fullname = this.getClass().getName();
		String baseclassname = fullname.substring(fullname.lastIndexOf(".") +1);
		return baseclassname;
	}

	/**
	 * x^X^©çóªÌXDIt𵤂A𵤪Ç¢©ðßµÜB
	 *
	 * @param factory xÎõ^
	 * @return ó^Ìó
	 */
	public int setPosition(XObjectPositionFactory factory) {
		int cLength = 0;

		IAJspJSPCommentChoice contents[] = getContent();

		// Captured before the children advance the shared factory. The end is set after them, and
		// the length is the children's total, for example 3, 20 and 2 give 25.
		pos = factory.createPosition();

		for (int i=0;i<contents.length;i++) {
			cLength += ((ISpdObject)contents[i]).setPosition(factory);
		}

		factory.setEndPosition(pos);
		pos.setLength(cLength);

		return cLength;
	}

	/**
	 * »ÌIuWFNgÌÊuris[gÔµÜ·B
	 *
	 * @return Êu
	 */
	public int getCOffset() {
		return pos.getOffset();
	}

	/**
	 * Å½IãIuWFNgÊu·é·ãðÔµÜ·B
	 * getCOffset() {^è»­³êÎO
	 */
	public int getCLength() {
		return pos.getLength();
	}

	/**
	 * »ÌIuWFNgÌsÊu[gÎÝsÔµÜ·B<br>
	 * xÎõ»­³êÄ¢È¢ê 0 ÔµÜ·B
	 *
	 * @return sÌÊu
	 */
	public int getStartLine() {
		return pos.getStartLine();
	}

	/**
	 * »ÌIuWFNgÌñÊu[gÎÝñÔµÜ·B<br>
	 * xÎõª»­³êÄ¢È¢ê 0 ÔµÜ·B
	 *
	 * @return sÌÊu
	 */
	public int getStartColumn() {
		return pos.getStartColumn();
	}

	/**
	 * »ÌIuWFNgÌsÊuÔµÜ
	 *
	 * @return sÌÊu
	 */
	public int getEndLine() {
		return pos.getEndLine();
	}

	/**
	 * »ÌIuWFNgÌñÊuÔµÜ
	 *
	 * @return sÌÊu
	 */
	public int getEndColumn() {
		return pos.getEndColumn();
	}

	/**
	 * Visitoru^[·é
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object obj) {
		// Visitors that are not IJspObjectVisitor throw ClassCastException here.
		return ((IJspObjectVisitor)visitor).visit(this, obj);
	}

	public boolean isClassOrInterface(String clazzName) {
		boolean b = false;

		// ©gÌNX¼Æ®·é©÷ø
		if (this.getXObjectName().equals(clazzName)) {
			return true;
		}
		// ©gªÂ¯âCeBbN¼Æ®·é©÷ø
		else {
			// Only interfaces declared by the runtime class are checked, not inherited ones, so
			// ISpdObject matches but AJspJSPComment does not.
			Class[] interfaces = this.getClass().getInterfaces();
			for (int i=0;i<interfaces.length;i++) {
				String interfaceName = interfaces[i].getName();
				if (interfaceName.substring(interfaceName.lastIndexOf(".") +1).equals(clazzName))
					return true;
			}
		}

		return b;
	}
}
