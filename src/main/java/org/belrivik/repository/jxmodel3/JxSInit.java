package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxSInit;
import org.belrivik.repository.abstractjxmodel3.IAJxSInitChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * This class is for representing the Model object
 * @sapidpluginclass
 */
public class JxSInit extends AJxSInit
        implements ISpdObject
{
	/// キャッシュ用パラメータ //////////////////////////////////////////////////////////////////////
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	private Vector vec_JxStmt = null;
	private Vector vec_JxKw = null;
	private Vector vec_JxComment = null;
	private Vector vec_JxSp = null;
	private Vector vec_JxNl = null;
	private Vector childObjects = null;

	/// 関係性メソッド ////////////////////////////////////////////////////////////////////////////

	//親子関係

	/**
     * set value of the parent object
     * @param parentObject parent object
     * @sapidpluginmethod
     */
	public void setParentObject(ISpdObject parentObject)
	{
		// Sets the parent and then points every content element back to this node, so the whole
		// subtree is relinked from here. Each content element must implement ISpdObject or the
		// cast fails.
		this.parentObject = parentObject;
		IAJxSInitChoice[] content = getContent();
		for (int i = 0; i < content.length; i++) {
			((ISpdObject) content[i]).setParentObject(this);
		}
	}

	/**
     * if this object has a parent object, return the value.
     * @return parent object, or null if this object is root, which means that this object has no parent object.
     * @sapidpluginmethod
     */
	public ISpdObject getParentObject()
	{
		return this.parentObject;
	}

	/**
	 * getChildObjects(String query)
	 * @return return child objects nor regarding descendant matter.
	 * @sapidpluginmethod
	 */
	public ISpdObject[] getChildObjects(String query)
	{
		// Only the five exact simple class names below are recognized. Any other query yields an
		// empty array, and a null query throws because equals is called on it.
		if (query.equals("JxStmt")) {
			return this.getJxStmts();
		}
		if (query.equals("JxKw")) {
			return this.getJxKws();
		}
		if (query.equals("JxComment")) {
			return this.getJxComments();
		}
		if (query.equals("JxSp")) {
			return this.getJxSps();
		}
		if (query.equals("JxNl")) {
			return this.getJxNls();
		}
		return new ISpdObject[0];

	}

	/**
	 * getChildObjects()
	 * @return return all child objects nor regarding descendant matter.
	 * @sapidpluginmethod
	 */
	public ISpdObject[] getChildObjects()
	{
		// The list is built on the first call and kept, so content added or removed later is not
		// seen here. A new array is returned each time, so callers cannot alter the cached list.
		if (this.childObjects == null) {
			this.childObjects = new Vector();
			int sizeContent = this.sizeContent();
			for (int i = 0; i < sizeContent; i++) {
				this.childObjects.addElement(getContent(i));
			}
		}
		return (ISpdObject[]) new ArrayList(this.childObjects).toArray(new ISpdObject[this.childObjects.size()]);
	}

	/**
     * getChildObjectsR(String query)
     * @return return child objects regarding descendant matter.
     * @sapidpluginmethod
     */
	public ISpdObject[] getChildObjectsR(String query)
	{
		ArrayList result = new ArrayList();
		ISpdObject[] childs;
		// Direct children that match are returned at once, without searching deeper for further
		// matches.
		childs = this.getChildObjects(query);
		if (childs.length != 0) {
			return childs;
		}

		// Otherwise each child's subtree is searched, and only hits whose class or interface name
		// matches the query are kept.
		childs = this.getChildObjects();
		if (childs.length == 0) {
			return new ISpdObject[0];
		}
		ISpdObject[] grandChilds = null;
		for (int i = 0; i < childs.length; i++) {
			grandChilds = childs[i].getChildObjectsR(query);
			if (grandChilds.length != 0) {
				for (int j = 0; j < grandChilds.length; j++) {
					if (grandChilds[j].isClassOrInterface(query)) {
						result.add(grandChilds[j]);
					}
				}
			}
		}
		if (result.size() == 0) {
			return new ISpdObject[0];
		}
		return (ISpdObject[]) result.toArray(new ISpdObject[result.size()]);
	}

	/**
	 * getDescendantObjects(String query)
	 * @return return all descendant objects matching the query.
	 * @sapidpluginmethod
	 */
	public ISpdObject[] getDescendantObjects(String query)
	{
		ArrayList result = new ArrayList();
		ISpdObject[] childs = this.getChildObjects();
		// Results are in pre-order: a matching child comes before its own matching descendants.
		for (int i = 0; i < childs.length; i++) {
			if (childs[i].isClassOrInterface(query)) {
				result.add(childs[i]);
			}
			ISpdObject[] descendants = childs[i].getDescendantObjects(query);
			for (int j = 0; j < descendants.length; j++) {
				result.add(descendants[j]);
			}
		}
		return (ISpdObject[]) result.toArray(new ISpdObject[result.size()]);
	}

	/// 子要素取得メソッド，再分類メソッド /////////////////////////////////////////////////////////

	/**
	 * @return JxStmt child objects
	 * @sapidpluginmethod
	 */
	public JxStmt[] getJxStmts()
	{
		// divideXObject fills all five lists at once, so checking one of them is enough. The lists
		// are kept, so later content changes are not reflected.
		if (this.vec_JxStmt == null) {
			divideXObject(); ///! まずは再分類
		}
		JxStmt[] JxStmts = new JxStmt[this.vec_JxStmt.size()];
		for (int i = 0; i < this.vec_JxStmt.size(); i++) {
			JxStmts[i] = (JxStmt) this.vec_JxStmt.elementAt(i);

		}
		return JxStmts;
	}

	/**
	 * @return JxKw child objects
	 * @sapidpluginmethod
	 */
	public JxKw[] getJxKws()
	{
		if (this.vec_JxKw == null) {
			divideXObject(); 
		}
		JxKw[] JxKws = new JxKw[this.vec_JxKw.size()];
		for (int i = 0; i < this.vec_JxKw.size(); i++) {
			JxKws[i] = (JxKw) this.vec_JxKw.elementAt(i);

		}
		return JxKws;
	}

	/**
	 * @return JxComment child objects
	 * @sapidpluginmethod
	 */
	public JxComment[] getJxComments()
	{
		if (this.vec_JxComment == null) {
			divideXObject(); 
		}
		JxComment[] JxComments = new JxComment[this.vec_JxComment.size()];
		for (int i = 0; i < this.vec_JxComment.size(); i++) {
			JxComments[i] = (JxComment) this.vec_JxComment.elementAt(i);

		}
		return JxComments;
	}

	/**
	 * @return JxSp child objects
	 * @sapidpluginmethod
	 */
	public JxSp[] getJxSps()
	{
		if (this.vec_JxSp == null) {
			divideXObject(); 
		}
		JxSp[] JxSps = new JxSp[this.vec_JxSp.size()];
		for (int i = 0; i < this.vec_JxSp.size(); i++) {
			JxSps[i] = (JxSp) this.vec_JxSp.elementAt(i);

		}
		return JxSps;
	}

	/**
	 * @return JxNl child objects
	 * @sapidpluginmethod
	 */
	public JxNl[] getJxNls()
	{
		if (this.vec_JxNl == null) {
			divideXObject(); 
		}
		JxNl[] JxNls = new JxNl[this.vec_JxNl.size()];
		for (int i = 0; i < this.vec_JxNl.size(); i++) {
			JxNls[i] = (JxNl) this.vec_JxNl.elementAt(i);

		}
		return JxNls;
	}

	/**
	 * divideXObject()
	 */
	private void divideXObject()
	{
		/// 初期化，XObject配列取得
		this.vec_JxStmt = new Vector();
		this.vec_JxKw = new Vector();
		this.vec_JxComment = new Vector();
		this.vec_JxSp = new Vector();
		this.vec_JxNl = new Vector();
		IAJxSInitChoice[] content = this.getContent();
		/// XObject配列のループで再分類
		for (int i = 0; i < content.length; i++) {
			// These are separate checks rather than else-if, so an element that is an instance of
			// more than one type goes into each matching list. Content order is kept within each
			// list.
			if (content[i] instanceof JxStmt) {
				this.vec_JxStmt.addElement((JxStmt) content[i]);
			}
			if (content[i] instanceof JxKw) {
				this.vec_JxKw.addElement((JxKw) content[i]);
			}
			if (content[i] instanceof JxComment) {
				this.vec_JxComment.addElement((JxComment) content[i]);
			}
			if (content[i] instanceof JxSp) {
				this.vec_JxSp.addElement((JxSp) content[i]);
			}
			if (content[i] instanceof JxNl) {
				this.vec_JxNl.addElement((JxNl) content[i]);
			}
		}
	}

	/// ISpdObjectメソッド //////////////////////////////////////////////////////////////////////////
	// 情報取得メソッド

	/**
     * return details of the object
     * @return source code
     * @sapidpluginmethod
     */
	public String toSourceCode()
	{
		StringBuffer src = new StringBuffer();
		IAJxSInitChoice[] content = this.getContent();
		// Children are appended in content order. With no content the result is an empty string.
		for (int i = 0; i < content.length; i++) {
			src.append(((ISpdObject) content[i]).toSourceCode());
		}
		return src.toString();
	}

	/**
     * return name of the object
     * @return object name
     * @sapidpluginmethod
     */
	public String getObjectName()
	{
		String conpleteName = this.getClass().getName();
		// Drops the package and then the first two characters, e.g.
		// org.belrivik.repository.jxmodel3.JxSInit gives JxSInit, then SInit.
		String parsedName = conpleteName.substring(conpleteName.lastIndexOf(".") + 1).substring(2);
		return parsedName; //先頭の"Jx"を削る
	}

	public String getXObjectName()
	{
		String conpleteName = this.getClass().getName();
		String parsedName = conpleteName.substring(conpleteName.lastIndexOf(".") + 1);
		return parsedName;
	}

	// 座標情報送受メソッド

	/**
     * set position to the object
     * @param posFactory the PosFactory which determine and record conresponding position
     * @sapidpluginmethod
     */
	public int setPosition(XObjectPositionFactory posFactory)
	{
		int totalLength = 0;
		IAJxSInitChoice[] content = this.getContent();
		/// posFactoryの作成レコード開始
		this.pos = posFactory.createPosition();
		for (int i = 0; i < content.length; i++) {
			totalLength += ((ISpdObject) content[i]).setPosition(posFactory);
		}
		/// posFactoryの作成レコード終了・登録
		posFactory.setEndPosition(this.pos);
		this.pos.setLength(totalLength);
		return totalLength;
	}

	/**
     * return offset value
     * @return representing character offset
     * @sapidpluginmethod
     */
	public int getCOffset()
	{
		// pos stays null until setPosition has run, so this and the other position getters need
		// that call first.
		return this.pos.getOffset();
	}

	/**
      * return length value
      * @return representing character length
      * @sapidpluginmethod
      */
	public int getCLength()
	{
		return this.pos.getLength();
	}

	/**
     * return start line
     * @return representing line position
     * @sapidpluginmethod
     */
	public int getStartLine()
	{
		return this.pos.getStartLine();
	}

	/**
     * return start column
     * @return representing column position
     * @sapidpluginmethod
     */
	public int getStartColumn()
	{
		return this.pos.getStartColumn();
	}

	/**
     * return ending line of the model
     * @return representing line position
     * @sapidpluginmethod
     */
	public int getEndLine()
	{
		return this.pos.getEndLine();
	}

	/**
     * return ending column of the model
     * @return representing column position
     * @sapidpluginmethod
     */
	public int getEndColumn()
	{
		return this.pos.getEndColumn();
	}

	/**
	 * implementation of visitor
	 * @sapidpluginmethod
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object param)
	{
		// The visitor must be an IJxObjectVisitor or the cast fails.
		return ((IJxObjectVisitor) visitor).visit(this, param);
	};

	/**
	 * whether the class name or one of its interface names equals the given name
	 * @sapidpluginmethod
	 */
	public boolean isClassOrInterface(String interfaceName)
	{
		boolean result = false;
		if (getXObjectName().equals(interfaceName))
			return true;
		// getInterfaces lists only interfaces declared directly on this class, not those of its
		// superclasses. Only simple names are compared, so the package is ignored.
		Class[] interfaces = this.getClass().getInterfaces();
		String currentInterfaceName;
		for (int i = 0; i < interfaces.length; i++) {
			currentInterfaceName = interfaces[i].getName();
			currentInterfaceName = currentInterfaceName.substring(currentInterfaceName
																	.lastIndexOf(".") +
																1);
			if (currentInterfaceName.equals(interfaceName))
				return true;
		}
		return result;
	}

}
