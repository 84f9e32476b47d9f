package org.belrivik.parser.jsxmodel;

public class JSXTExpression extends JSXTMetaNode {

	/**
	 * Sorts are compared by identity. The name only supplies the text of the sort attribute.
	 */
	public static class Sort {
		private String name;
		public Sort (String name) {
			this.name = name;
		}
		public String toString() {
			return name;
		}
	}
	
	/**
	 * The operator follows the operand, so it is read from child 1. Kinds 101 and 102 are shared
	 * with the prefix forms, and the method the caller picks decides pre or post. Other kinds give
	 * NO_SORT.
	 */
	public static Sort getSortOfPostfixOperator (SimpleNode node) {
		SimpleNode postfixOp = (SimpleNode) node.jjtGetChild(1);
		int operator = postfixOp.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case 101:
			sort = POST_INC;
			break;
		case 102:
			sort = POST_DEC;
			break;
		default: break;
		}
		
		return sort;		
	}
		
	/**
	 * The operator precedes the operand, so it is read from child 0. Unlisted kinds give NO_SORT.
	 */
	public static Sort getSortOfUnaryOperator (SimpleNode node) {
		SimpleNode unaryOp = (SimpleNode) node.jjtGetChild(0);
		int operator = unaryOp.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case 101:
			sort = PRE_INC;
			break;
		case 102:
			sort = PRE_DEC;
			break;
		case 103:
			sort = PLUS;
			break;
		case 104:
			sort = MINUS;
			break;
		case 92:
			sort = BITWISE_NOT;
			break;
		case 91:
			sort = LOGICAL_NOT;
			break;
		case 12:
			sort = DELETE;
			break;
		case 27:
			sort = TYPEOF;
			break;
		case 29:
			sort = VOID;
			break;
		default: break;
		}
		return sort;
	}
	
	/**
	 * Here the node's own first token is the operator. Kinds 103 and 104 also map to Plus and
	 * Minus in the unary method, so one token kind means different sorts depending on position.
	 */
	public static Sort getSortOfBinaryOperator (SimpleNode node) {
		int operator = node.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case 105:
			sort = MUL;
			break;
		case 106:
			sort = DIV;
			break;
		case 110:
			sort = MOD;
			break;
		case 103:
			sort = ADD;
			break;
		case 104:
			sort = SUB;
			break;
		case 111:
			sort = SHL;
			break;
		case 112:
			sort = SHR;
			break;
		case 113:
			sort = SHRZ;
			break;
		case 90:
			sort = COND_LT;
			break;
		case 89:
			sort = COND_GT;
			break;
		case 96:
			sort = COND_LE;
			break;
		case 97:
			sort = COND_GE;
			break;
		case 20:
			sort = INSTANCE_OF;
			break;
		case 19:
			sort = IN;
			break;
		case 95:
			sort = COND_EQ;
			break;
		case 98:
			sort = COND_NE;
			break;
		case 124:
			sort = COND_SEQ;
			break;
		case 125:
			sort = COND_NSEQ;
			break;
		case 107:
			sort = BITWISE_AND;
			break;
		case 109:
			sort = BITWISE_XOR;
			break;
		case 108:
			sort = BITWISE_OR;
			break;
		default: break;
		}
		return sort;
	}

	/**
	 * Child 1 holds the operator. Kind 106 on its own is also the binary divide kind.
	 */
	public static Sort getSortOfAssignmentOperator (SimpleNode node) {
		int operator = ((SimpleNode) node.jjtGetChild(1)).getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case 88:
			sort = ASSIGN;
			break;
		case 116:
			sort = ASSIGN_MUL;
			break;
		// Divide-assign arrives as two tokens: kind 106 first, and kind 88 (the plain ASSIGN kind)
		// last. Anything else leaves NO_SORT.
		case 106:
			if (((SimpleNode) node.jjtGetChild(1)).getLastToken().kind == 88)
				sort = ASSIGN_DIV;
			// otherwise the slash begins a regular expression literal
			break;
		case 120:
			sort = ASSIGN_MOD;
			break;
		case 114:
			sort = ASSIGN_ADD;
			break;
		case 115:
			sort = ASSIGN_SUB;
			break;
		case 121:
			sort = ASSIGN_SHL;
			break;
		case 122:
			sort = ASSIGN_SHR;
			break;
		case 123:
			sort = ASSIGN_SHRZ;
			break;
		case 117:
			sort = ASSIGN_AND;
			break;
		case 119:
			sort = ASSIGN_XOR;
			break;
		case 118:
			sort = ASSIGN_OR;
			break;
		default:break;
		}
		return sort;
	}

	public JSXTExpression(String id, Sort sort) {
		super(id);
		this.expressionSort = sort;
	}

	public String getNodeName() {
		return "Expr";
	}

	protected String getAdditionalAttributes() {
		return getSortAttribute();	
	}
	
	/**
	 * expressionSort must be non-null, because its name becomes the attribute, for example
	 * sort="AssignAdd".
	 */
	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"").append(expressionSort.toString()).append("\"");

		return xml.toString();		
	}
	
	private Sort expressionSort;
	
	/**
	 * This is private, so callers cannot test for it. An unmatched kind shows up as sort="NO_SORT"
	 * in the output.
	 */
	private static final Sort NO_SORT = new Sort("NO_SORT");

	public static final Sort ARRAY_ACCESS = new Sort("ArrayAccess");
	public static final Sort FUN_CALL = new Sort("FunCall");
	public static final Sort ALLOCATION = new Sort("Allocation");
	public static final Sort PRE_INC = new Sort("PreInc");
	public static final Sort POST_INC = new Sort("PostInc");
	public static final Sort PRE_DEC = new Sort("PreDec");
	public static final Sort POST_DEC = new Sort("PostDec");
	public static final Sort MINUS = new Sort("Minus");
	public static final Sort PLUS = new Sort("Plus");
	public static final Sort BITWISE_NOT = new Sort("Not");
	public static final Sort LOGICAL_NOT = new Sort("LogicalNot");
	public static final Sort DELETE = new Sort("Delete");
	public static final Sort TYPEOF = new Sort("TypeOf");
	public static final Sort VOID = new Sort("Void");
	public static final Sort MUL = new Sort("Mul");
	public static final Sort DIV = new Sort("Div");
	public static final Sort MOD = new Sort("Mod");
	public static final Sort ADD = new Sort("Add");
	public static final Sort SUB = new Sort("Sub");
	public static final Sort SHL = new Sort("LShift");
	public static final Sort SHR = new Sort("RShift");
	public static final Sort SHRZ = new Sort("RZeroShift");
	public static final Sort COND_LT = new Sort("LessThan");
	public static final Sort COND_LE = new Sort("LessEqual");
	public static final Sort COND_GT = new Sort("GreaterThan");
	public static final Sort COND_GE = new Sort("GreaterEqual");
	public static final Sort INSTANCE_OF = new Sort("InstanceOf");
	public static final Sort IN = new Sort("In");
	public static final Sort COND_EQ = new Sort("Equal");
	public static final Sort COND_NE = new Sort("NotEqual");
	public static final Sort COND_SEQ = new Sort("StrictEqual");
	public static final Sort COND_NSEQ = new Sort("StrictNotEqual");
	public static final Sort BITWISE_AND = new Sort("And");
	public static final Sort BITWISE_XOR = new Sort("Xor");
	public static final Sort BITWISE_OR = new Sort("Or");
	public static final Sort LOGICAL_AND = new Sort("LogicalAnd");
	public static final Sort LOGICAL_OR = new Sort("LogicalOr");
	public static final Sort SELECTION = new Sort("Select");
	public static final Sort ASSIGN = new Sort("Assign");
	public static final Sort ASSIGN_MUL = new Sort("AssignMul");
	public static final Sort ASSIGN_DIV = new Sort("AssignDiv");
	public static final Sort ASSIGN_MOD = new Sort("AssignMod");
	public static final Sort ASSIGN_ADD = new Sort("AssignAdd");
	public static final Sort ASSIGN_SUB = new Sort("AssignSub");
	public static final Sort ASSIGN_SHL = new Sort("AssignShl");
	public static final Sort ASSIGN_SHR = new Sort("AssignShr");
	public static final Sort ASSIGN_SHRZ = new Sort("AssignShrZ");
	public static final Sort ASSIGN_AND = new Sort("AssignAnd");
	public static final Sort ASSIGN_XOR = new Sort("AssignXor");
	public static final Sort ASSIGN_OR = new Sort("AssignOr");
	public static final Sort COMMA = new Sort("Comma");

	/**
	 * These sorts, like ArrayAccess, FunCall, Allocation, LogicalAnd, LogicalOr, Select and Comma,
	 * come from no mapping method. A caller must pass them to the constructor.
	 */
	public static final Sort EMPTY = new Sort("Empty");
	public static final Sort PAREN = new Sort("Paren");
	public static final Sort VAR_REF = new Sort("VarRef");
	public static final Sort DOT = new Sort("Dot");
	public static final Sort FUN_DEC = new Sort("FunDec");
	public static final Sort LITERAL = new Sort("Literal");
	public static final Sort THIS = new Sort("This");
	public static final Sort ARRAY_INIT = new Sort("ArrayInit");
	public static final Sort OBJECT_INIT = new Sort("ObjInit");

	public static final Sort ARGUMENT = new Sort("Argument");	
}
