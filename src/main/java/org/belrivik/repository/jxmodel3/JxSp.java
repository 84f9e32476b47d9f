package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxSp;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * This class is for representing the model object
 *  
 * @sapidpluginclass
 */
public class JxSp extends AJxSp
        implements ISpdObject
{

	/// キャッシュ用パラメータ //////////////////////////////////////////////////////////////////////
	private ISpdObject parentObject = null;
	private XObjectPosition pos = null;
	private Vector childObjects = null;

	/// 関係性メソッド ////////////////////////////////////////////////////////////////////////////

	/**
     * set value of the parent object
     * @param parentObject parent object
	 * @sapidpluginmethod
     */
	public void setParentObject(ISpdObject parentObject)
	{
		// This is a leaf with no content objects to relink, so only the parent is stored.
		this.parentObject = parentObject;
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
		// A leaf has no children, so every query yields an empty array. As a result,
		// getChildObjectsR and getDescendantObjects below always return empty arrays too.
		return new ISpdObject[0];

	}

	/**
     * getChildObjects()
     * @return return all child objects nor regarding descendant matter.
	 * @sapidpluginmethod
     */
	public ISpdObject[] getChildObjects()
	{
		return new ISpdObject[0];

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
		childs = this.getChildObjects(query);
		if (childs.length != 0) {
			return childs;
		}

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

	/// ISpdObjectメソッド //////////////////////////////////////////////////////////////////////////
	// 情報取得メソッド

	/**
     * return details of the object
     * @return source code
	 * @sapidpluginmethod
     */
	public String toSourceCode()
	{

		// The stored text is returned unchanged, so this node's source is exactly its content.
		return this.getContent();
	}

	/**
     * return name of the object
     * @return object name
	 * @sapidpluginmethod
     */
	public String getObjectName()
	{
		String conpleteName = this.getClass().getName();
		// For JxSp this gives Sp.
		String parsedName = conpleteName.substring(conpleteName.lastIndexOf(".") + 1).substring(2);
		return parsedName; //先頭の"Jx"を削る
	}

	/**
     * return name of the xObject
     * @return xObject name
     * @sapidpluginmethod
     */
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
		// Unlike composite nodes, the position is created from the text itself in one step. The
		// returned length, e.g. 4 for a four-character content, is added into the parent's total
		// length.
		this.pos = posFactory.createPosition(this.getContent());
		return this.getContent().length();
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
		// superclasses. Matching uses simple names, so the package is ignored.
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
