/*
 * Builds "Stmt" elements whose sort attribute names the kind of statement, as chosen by the caller
 * through one of the Sort constants. The children are written by the base class in the order they
 * were added.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTStatement extends JSXTMetaNode {
	/**
	 * A name holder told apart by identity; toString gives the attribute value.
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
	
	public static final Sort BLOCK = new Sort("Block");
	public static final Sort EMPTY = new Sort("Empty");
	/**
	 * It prints "Expr", the same text JSXTExpression uses as its element name, but here it appears
	 * as an attribute value.
	 */
	public static final Sort EXPRESSION = new Sort("Expr");
	public static final Sort IF = new Sort("If");
	public static final Sort DOWHILE = new Sort("DoWhile");
	public static final Sort WHILE = new Sort("While");
	public static final Sort FOR = new Sort("For");
	public static final Sort FORIN = new Sort("ForIn");
	public static final Sort CONTINUE = new Sort("Continue");
	public static final Sort BREAK = new Sort("Break");
	public static final Sort RETURN = new Sort("Return");
	public static final Sort WITH = new Sort("With");
	/**
	 * The value printed is "Labelled", spelled differently from the constant's name.
	 */
	public static final Sort LABELED = new Sort("Labelled");
	public static final Sort SWITCH = new Sort("Switch");
	public static final Sort THROW = new Sort("Throw");
	public static final Sort TRY = new Sort("Try");

	public JSXTStatement(String id, Sort sort) {
		super(id);
		statementSort = sort;
	}

	/* (非 Javadoc)
	 * @see org.belrivik.parser.jsxmodel.JSXTMetaNode#getNodeName()
	 */
	public String getNodeName() {
		return "Stmt";
	}

	protected String getAdditionalAttributes() {
		return getSortAttribute();	
	}

	/**
	 * For example, FORIN yields ` sort="ForIn"`.
	 */
	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"");
		xml.append(statementSort.toString());
		xml.append("\"");

		return xml.toString();
	}
	
	private Sort statementSort;

}
