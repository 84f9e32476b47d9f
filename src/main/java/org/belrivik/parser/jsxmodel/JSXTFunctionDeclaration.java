/*
 * Builds a "FunDec" element whose sort attribute is Named or Anonymous; the children are written
 * by the base class in the order they were added.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTFunctionDeclaration extends JSXTMetaNode {

	/**
	 * A name holder told apart by identity; toString supplies the attribute value.
	 */
	public static class Sort {
		public Sort(String name) {
			this.name = name;
		}
		public String toString() {
			return name;
		}
		private String name;
	}
	
	public static final Sort NAMED = new Sort("Named");
	public static final Sort ANONYMOUS = new Sort("Anonymous");
	

	public JSXTFunctionDeclaration(String id, Sort sort) {
		super(id);
		functionSort = sort;
	}

	/* (非 Javadoc)
	 * @see org.belrivik.parser.jsxmodel.JSXTMetaNode#getNodeName()
	 */
	public String getNodeName() {
		return "FunDec";
	}

	protected String getAdditionalAttributes() {
		return getSortAttribute();	
	}
	
	/**
	 * For example, ANONYMOUS yields ` sort="Anonymous"`.
	 */
	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"").append(functionSort.toString()).append("\"");

		return xml.toString();
	}

	private Sort functionSort;
}
