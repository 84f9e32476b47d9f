/*
 * Models a node that sits at the top of a tree of ISpdObject nodes, whose children are the
 * inherited content items. setParentObject links each child back to this node. setPosition walks
 * the children depth-first to record offsets and lengths through a shared factory. toSourceCode
 * rebuilds text by joining the children's output. Children can be fetched all at once, by simple
 * type name, or by searching below this node. The plain child list and the thirteen typed lists
 * are each built once on first use and then cached.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspFile;
import org.belrivik.repository.abstractjspmodel.IAJspFileChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspFile extends AJspFile implements ISpdObject {

	/**
	 * Set only through setParentObject, so it stays null until some caller attaches this node to a
	 * parent.
	 */
	private ISpdObject parentObject = null;

	/**
	 * Assigned only by setPosition, and every position getter below reads it, so those getters
	 * throw NullPointerException until setPosition has run.
	 */
	private XObjectPosition pos = null;

	/**
	 * These thirteen lists start null and are all filled together by divideXObject on the first
	 * call to any typed getter, then reused.
	 */
	private Vector vec_JspXMLDecl = null;
	private Vector vec_JspDoctypeDecl = null;
	private Vector vec_JspStyleSheet = null;
	private Vector vec_JspPI = null;
	private Vector vec_JspElement = null;
	private Vector vec_JspText = null;
	private Vector vec_JspSp = null;
	private Vector vec_JspNl = null;
	private Vector vec_JspComment = null;
	private Vector vec_JspJSPComment = null;
	private Vector vec_JspJSPDirective = null;
	private Vector vec_JspJSPScript = null;
	private Vector vec_JspJSPStdAction = null;

	/**
	 * レシーバのs`BIIXObjectðwèµÜ·
	 * @param parentObject s`BIIXObject
	 */
	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;

		// Pushes this node down as the parent of each direct content item. Each item must
		// implement ISpdObject or the cast throws ClassCastException; links further down depend on
		// each child's own setParentObject.
		IAJspFileChoice contents[] = getContent();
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
	 * Cache of the content items, built on the first getChildObjects call and reused after that,
	 * so content added after that call is not seen here.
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
		// Copies the cache into a new array on every call, so a caller changing the result does
		// not alter the cache.
		return (ISpdObject[])new ArrayList (childObjects).toArray (new ISpdObject[childObjects.size()]);
	}

	/**
	 * Maps an exact, case-sensitive simple type name to its typed getter. Any other name gives an
	 * empty array, and a null name throws NullPointerException.
	 */
	public ISpdObject[] getChildObjects(String clazzName) {

		if (clazzName.equals("JspXMLDecl")) {
			return getJspXMLDecls();
		}
		else if (clazzName.equals("JspDoctypeDecl")) {
			return getJspDoctypeDecls();
		}
		else if (clazzName.equals("JspStyleSheet")) {
			return getJspStyleSheets();
		}
		else if (clazzName.equals("JspPI")) {
			return getJspPIs();
		}
		else if (clazzName.equals("JspElement")) {
			return getJspElements();
		}
		else if (clazzName.equals("JspText")) {
			return getJspTexts();
		}
		else if (clazzName.equals("JspSp")) {
			return getJspSps();
		}
		else if (clazzName.equals("JspNl")) {
			return getJspNls();
		}
		else if (clazzName.equals("JspComment")) {
			return getJspComments();
		}
		else if (clazzName.equals("JspJSPComment")) {
			return getJspJSPComments();
		}
		else if (clazzName.equals("JspJSPDirective")) {
			return getJspJSPDirectives();
		}
		else if (clazzName.equals("JspJSPScript")) {
			return getJspJSPScripts();
		}
		else if (clazzName.equals("JspJSPStdAction")) {
			return getJspJSPStdActions();
		}
		return new ISpdObject[0];
	}

	/**
	 * 1K¤Ôb
	 */
	public ISpdObject[] getChildObjectsR(String clazzName) {

			ArrayList rList = new ArrayList();

			// Searches one level at a time. If this node has direct children of the named type,
			// only those are returned and nothing deeper is searched. Otherwise each child is
			// searched the same way and its hits are kept. For example, with no JspText directly
			// here but one child holding two JspText items, the result is those two.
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
							// Keeps only results whose runtime class or directly declared
							// interface has the requested simple name.
							if ( children2[j].isClassOrInterface(clazzName) ) {
								rList.add(children2[j]);
							}
						}
					}
				}
			}
			// Every empty outcome yields a new zero-length array, never null.
			if (rList.size() == 0)
					return new ISpdObject[0];

		return (ISpdObject[])rList.toArray (new ISpdObject[rList.size()]);
	}

	/**
	 * 1K¤mbâÌq¹ b
	 */
	public ISpdObject[] getDescendantObjects(String clazzName) {
			// Unlike getChildObjectsR, this collects matches at every depth, including matches
			// nested inside other matches. The order is pre-order: each child is tested, then its
			// own descendants are appended before the next child is visited.
			ArrayList rList = new ArrayList();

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
	public JspXMLDecl[] getJspXMLDecls() {
		// A null list means divideXObject has not run yet. It fills all thirteen lists in one
		// pass, so later getters of any type skip this step.
		if (vec_JspXMLDecl == null) {
			divideXObject();
		}
		// Copies into a new typed array, so callers cannot change the cached list.
		JspXMLDecl[] jspXMLDecls = new JspXMLDecl[vec_JspXMLDecl.size()];
		for (int i=0; i<vec_JspXMLDecl.size();i++) {
			jspXMLDecls[i] = (JspXMLDecl)vec_JspXMLDecl.elementAt(i);
		}
		return jspXMLDecls;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspDoctypeDecl[] getJspDoctypeDecls() {
		if (vec_JspDoctypeDecl == null) {
			divideXObject();
		}
		JspDoctypeDecl[] jspDoctypeDecls = new JspDoctypeDecl[vec_JspDoctypeDecl.size()];
		for (int i=0; i<vec_JspDoctypeDecl.size();i++) {
			jspDoctypeDecls[i] = (JspDoctypeDecl)vec_JspDoctypeDecl.elementAt(i);
		}
		return jspDoctypeDecls;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspStyleSheet[] getJspStyleSheets() {
		if (vec_JspStyleSheet == null) {
			divideXObject();
		}
		JspStyleSheet[] jspStyleSheets = new JspStyleSheet[vec_JspStyleSheet.size()];
		for (int i=0; i<vec_JspStyleSheet.size();i++) {
			jspStyleSheets[i] = (JspStyleSheet)vec_JspStyleSheet.elementAt(i);
		}
		return jspStyleSheets;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspPI[] getJspPIs() {
		if (vec_JspPI == null) {
			divideXObject();
		}
		JspPI[] jspPIs = new JspPI[vec_JspPI.size()];
		for (int i=0; i<vec_JspPI.size();i++) {
			jspPIs[i] = (JspPI)vec_JspPI.elementAt(i);
		}
		return jspPIs;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspElement[] getJspElements() {
		if (vec_JspElement == null) {
			divideXObject();
		}
		JspElement[] jspElements = new JspElement[vec_JspElement.size()];
		for (int i=0; i<vec_JspElement.size();i++) {
			jspElements[i] = (JspElement)vec_JspElement.elementAt(i);
		}
		return jspElements;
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
	public JspSp[] getJspSps() {
		if (vec_JspSp == null) {
			divideXObject();
		}
		JspSp[] jspSps = new JspSp[vec_JspSp.size()];
		for (int i=0; i<vec_JspSp.size();i++) {
			jspSps[i] = (JspSp)vec_JspSp.elementAt(i);
		}
		return jspSps;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspNl[] getJspNls() {
		if (vec_JspNl == null) {
			divideXObject();
		}
		JspNl[] jspNls = new JspNl[vec_JspNl.size()];
		for (int i=0; i<vec_JspNl.size();i++) {
			jspNls[i] = (JspNl)vec_JspNl.elementAt(i);
		}
		return jspNls;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspComment[] getJspComments() {
		if (vec_JspComment == null) {
			divideXObject();
		}
		JspComment[] jspComments = new JspComment[vec_JspComment.size()];
		for (int i=0; i<vec_JspComment.size();i++) {
			jspComments[i] = (JspComment)vec_JspComment.elementAt(i);
		}
		return jspComments;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspJSPComment[] getJspJSPComments() {
		if (vec_JspJSPComment == null) {
			divideXObject();
		}
		JspJSPComment[] jspJSPComments = new JspJSPComment[vec_JspJSPComment.size()];
		for (int i=0; i<vec_JspJSPComment.size();i++) {
			jspJSPComments[i] = (JspJSPComment)vec_JspJSPComment.elementAt(i);
		}
		return jspJSPComments;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspJSPDirective[] getJspJSPDirectives() {
		if (vec_JspJSPDirective == null) {
			divideXObject();
		}
		JspJSPDirective[] jspJSPDirectives = new JspJSPDirective[vec_JspJSPDirective.size()];
		for (int i=0; i<vec_JspJSPDirective.size();i++) {
			jspJSPDirectives[i] = (JspJSPDirective)vec_JspJSPDirective.elementAt(i);
		}
		return jspJSPDirectives;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspJSPScript[] getJspJSPScripts() {
		if (vec_JspJSPScript == null) {
			divideXObject();
		}
		JspJSPScript[] jspJSPScripts = new JspJSPScript[vec_JspJSPScript.size()];
		for (int i=0; i<vec_JspJSPScript.size();i++) {
			jspJSPScripts[i] = (JspJSPScript)vec_JspJSPScript.elementAt(i);
		}
		return jspJSPScripts;
	}
	/**
	 * JspiðÔµÜ·B
	 *
	 * @return JspÌzñ
	 */
	public JspJSPStdAction[] getJspJSPStdActions() {
		if (vec_JspJSPStdAction == null) {
			divideXObject();
		}
		JspJSPStdAction[] jspJSPStdActions = new JspJSPStdAction[vec_JspJSPStdAction.size()];
		for (int i=0; i<vec_JspJSPStdAction.size();i++) {
			jspJSPStdActions[i] = (JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
		}
		return jspJSPStdActions;
	}

	/**
	 * Sorts the content into the per-type lists, keeping content order. The tests are separate ifs
	 * rather than an else chain, so an item that is an instance of several listed types is added
	 * to each matching list.
	 */
	private void divideXObject() {

		// Every list is replaced before filling, so a repeated call rebuilds from the current
		// content instead of appending duplicates.
		vec_JspXMLDecl = new Vector();
		vec_JspDoctypeDecl = new Vector();
		vec_JspStyleSheet = new Vector();
		vec_JspPI = new Vector();
		vec_JspElement = new Vector();
		vec_JspText = new Vector();
		vec_JspSp = new Vector();
		vec_JspNl = new Vector();
		vec_JspComment = new Vector();
		vec_JspJSPComment = new Vector();
		vec_JspJSPDirective = new Vector();
		vec_JspJSPScript = new Vector();
		vec_JspJSPStdAction = new Vector();

		IAJspFileChoice[] contents = getContent();
		for (int i=0;i<contents.length;i++) {
			if (contents[i] instanceof JspXMLDecl) {
				vec_JspXMLDecl.addElement((JspXMLDecl)contents[i]);
			}
			if (contents[i] instanceof JspDoctypeDecl) {
				vec_JspDoctypeDecl.addElement((JspDoctypeDecl)contents[i]);
			}
			if (contents[i] instanceof JspStyleSheet) {
				vec_JspStyleSheet.addElement((JspStyleSheet)contents[i]);
			}
			if (contents[i] instanceof JspPI) {
				vec_JspPI.addElement((JspPI)contents[i]);
			}
			if (contents[i] instanceof JspElement) {
				vec_JspElement.addElement((JspElement)contents[i]);
			}
			if (contents[i] instanceof JspText) {
				vec_JspText.addElement((JspText)contents[i]);
			}
			if (contents[i] instanceof JspSp) {
				vec_JspSp.addElement((JspSp)contents[i]);
			}
			if (contents[i] instanceof JspNl) {
				vec_JspNl.addElement((JspNl)contents[i]);
			}
			if (contents[i] instanceof JspComment) {
				vec_JspComment.addElement((JspComment)contents[i]);
			}
			if (contents[i] instanceof JspJSPComment) {
				vec_JspJSPComment.addElement((JspJSPComment)contents[i]);
			}
			if (contents[i] instanceof JspJSPDirective) {
				vec_JspJSPDirective.addElement((JspJSPDirective)contents[i]);
			}
			if (contents[i] instanceof JspJSPScript) {
				vec_JspJSPScript.addElement((JspJSPScript)contents[i]);
			}
			if (contents[i] instanceof JspJSPStdAction) {
				vec_JspJSPStdAction.addElement((JspJSPStdAction)contents[i]);
			}

		}
	}

	/**
	 * GfRXROéµÜ·
	 */
	public String toSourceCode() {
		// Adds no text of its own: the result is the children's source joined in content order,
		// and an empty content list yields an empty string.
		StringBuffer str = new StringBuffer();
		IAJspFileChoice contents[] = getContent();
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
		// Drops the package and then the first three characters, e.g.
		// "org.belrivik.repository.jspmodel.JspFile" becomes "JspFile" and then "File". Uses the
		// runtime class, so a subclass reports its own name.
		return baseclassname.substring(3);
	}

	/**
	 * »ÌIuWFNgÌ¼OðÔµÜ·B
	 *
	 * @return IuWFNgÌ¼O
	 */
	public String getXObjectName(){
		// The runtime class's simple name, such as JspFile; isClassOrInterface compares the
		// requested name against this first.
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

		IAJspFileChoice contents[] = getContent();

		// The start is taken from the factory before the children run, because each child's
		// setPosition advances the same factory. setEndPosition then records where the last child
		// finished.
		pos = factory.createPosition();

		for (int i=0;i<contents.length;i++) {
			cLength += ((ISpdObject)contents[i]).setPosition(factory);
		}

		factory.setEndPosition(pos);
		// The length is the sum of the children's lengths, for example 5, 0 and 12 give 17. It is
		// also returned so that a parent can add it to its own total.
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
		// Line and column values come straight from the position built by setPosition, with no
		// arithmetic here.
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
		// The cast requires an IJspObjectVisitor, and any other visitor type throws
		// ClassCastException. This node is passed with static type JspFile.
		return ((IJspObjectVisitor)visitor).visit(this, obj);
	}

	/**
	 * True when the name equals the runtime class's simple name, or the simple name of an
	 * interface that the runtime class itself declares. getInterfaces omits interfaces inherited
	 * through superclasses or superinterfaces, and superclass names are never checked. So for a
	 * JspFile, "ISpdObject" matches but "AJspFile" does not.
	 */
	public boolean isClassOrInterface(String clazzName) {
		boolean b = false;

		// ©gÌNX¼Æ®·é©÷ø
		if (this.getXObjectName().equals(clazzName)) {
			return true;
		}
		// ©gªÂ¯âCeBbN¼Æ®·é©÷ø
		else {
			Class[] interfaces = this.getClass().getInterfaces();
			for (int i=0;i<interfaces.length;i++) {
				String interfaceName = interfaces[i].getName();
				if (interfaceName.substring(interfaceName.lastIndexOf(".") +1).equals(clazzName))
					return true;
			}
		}

		// Reached only when neither the class name nor any declared interface name matched.
		return b;
	}
}
