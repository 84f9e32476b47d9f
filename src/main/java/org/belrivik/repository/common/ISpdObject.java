package org.belrivik.repository.common;

/**
 * <b>ISpdObject</b> モデルの木の節点です。<br>
 * Every Jsp*, Jsx*, Jx* and Wx* object of the typed model trees implements it: parent and
 * children, the source text it covers, its position in that text and visitor dispatch.
 */
public interface ISpdObject {

	public void setParentObject(ISpdObject parent);

	public ISpdObject getParentObject();

	public ISpdObject[] getChildObjects();

	/**
	 * The children whose class or directly implemented interface has the given simple name.
	 */
	public ISpdObject[] getChildObjects(String className);

	/**
	 * Goes down until a level holds children of the given name, and returns those.
	 */
	public ISpdObject[] getChildObjectsR(String className);

	public ISpdObject[] getDescendantObjects(String className);

	/**
	 * The source text that this object covers.
	 */
	public String toSourceCode();

	/**
	 * The class name without its model prefix, e.g. "Sp" for WxSp.
	 */
	public String getObjectName();

	/**
	 * The simple class name, e.g. "WxSp".
	 */
	public String getXObjectName();

	/**
	 * Positions this object and its children from the factory's cursor.
	 * @return the length of the text covered
	 */
	public int setPosition(XObjectPositionFactory factory);

	public int getCOffset();

	public int getCLength();

	public int getStartLine();

	public int getStartColumn();

	public int getEndLine();

	public int getEndColumn();

	public Object acceptVisitor(IIXObjectVisitor visitor, Object optional);

	public boolean isClassOrInterface(String name);
}
