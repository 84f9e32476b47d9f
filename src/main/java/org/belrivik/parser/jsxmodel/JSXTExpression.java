/*
 * Builds "Expr" elements whose sort attribute names the kind of expression. Four static helpers
 * read an operator token's kind and map it to a Sort, and each looks in a different place: postfix
 * operators in child 1, unary in child 0, binary in the node's own first token, and assignment in
 * child 1. The caller passes the chosen Sort to the constructor. Kinds with no mapping give the
 * private NO_SORT, which prints as sort="NO_SORT".
 */
package org.belrivik.parser.jsxmodel;

public class JSXTExpression extends JSXTMetaNode {

	/**
	 * Sort instances are told apart by identity. The XML shows the constructor name, which is not
	 * always the same as the constant's name; BITWISE_NOT, for example, prints "Not".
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
	 * The operator follows the operand, so it is read from child 1. INCR and DECR are shared
	 * with the prefix forms, and the method the caller picks decides pre or post. Other kinds give
	 * NO_SORT.
	 */
	public static Sort getSortOfPostfixOperator (SimpleNode node) {
		// The node needs at least two children. Child 0 is the operand, and child 1 is the
		// operator whose first token kind decides the sort.
		SimpleNode postfixOp = (SimpleNode) node.jjtGetChild(1);
		int operator = postfixOp.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case EcmaScriptConstants.INCR:
			sort = POST_INC;
			break;
		case EcmaScriptConstants.DECR:
			sort = POST_DEC;
			break;
		default: break;
		}
		
		return sort;		
	}
		
	/**
	 * The operator comes before the operand, so it is read from the first token of child 0. For
	 * "-x", MINUS gives Minus, and for "typeof x", TYPEOF gives TypeOf.
	 */
	public static Sort getSortOfUnaryOperator (SimpleNode node) {
		SimpleNode unaryOp = (SimpleNode) node.jjtGetChild(0);
		int operator = unaryOp.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case EcmaScriptConstants.INCR:
			sort = PRE_INC;
			break;
		case EcmaScriptConstants.DECR:
			sort = PRE_DEC;
			break;
		case EcmaScriptConstants.PLUS:
			sort = PLUS;
			break;
		case EcmaScriptConstants.MINUS:
			sort = MINUS;
			break;
		case EcmaScriptConstants.TILDE:
			sort = BITWISE_NOT;
			break;
		case EcmaScriptConstants.BANG:
			sort = LOGICAL_NOT;
			break;
		case EcmaScriptConstants.DELETE:
			sort = DELETE;
			break;
		case EcmaScriptConstants.TYPEOF:
			sort = TYPEOF;
			break;
		case EcmaScriptConstants.VOID:
			sort = VOID;
			break;
		default: break;
		}
		return sort;
	}
	
	/**
	 * Here the node's own first token is the operator. PLUS and MINUS also map to Plus and
	 * Minus in the unary method, so one token kind means different sorts depending on position.
	 */
	public static Sort getSortOfBinaryOperator (SimpleNode node) {
		// For "a + b", the first token kind is PLUS, which gives Add. For "a && b", the kind is
		// not listed, so the result is NO_SORT.
		int operator = node.getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case EcmaScriptConstants.STAR:
			sort = MUL;
			break;
		case EcmaScriptConstants.SLASH:
			sort = DIV;
			break;
		case EcmaScriptConstants.REM:
			sort = MOD;
			break;
		case EcmaScriptConstants.PLUS:
			sort = ADD;
			break;
		case EcmaScriptConstants.MINUS:
			sort = SUB;
			break;
		case EcmaScriptConstants.LSHIFT:
			sort = SHL;
			break;
		case EcmaScriptConstants.RSIGNEDSHIFT:
			sort = SHR;
			break;
		case EcmaScriptConstants.RUNSIGNEDSHIFT:
			sort = SHRZ;
			break;
		case EcmaScriptConstants.LT:
			sort = COND_LT;
			break;
		case EcmaScriptConstants.GT:
			sort = COND_GT;
			break;
		case EcmaScriptConstants.LE:
			sort = COND_LE;
			break;
		case EcmaScriptConstants.GE:
			sort = COND_GE;
			break;
		case EcmaScriptConstants.INSTANCEOF:
			sort = INSTANCE_OF;
			break;
		case EcmaScriptConstants.IN:
			sort = IN;
			break;
		case EcmaScriptConstants.EQ:
			sort = COND_EQ;
			break;
		case EcmaScriptConstants.NE:
			sort = COND_NE;
			break;
		case EcmaScriptConstants.SEQ:
			sort = COND_SEQ;
			break;
		case EcmaScriptConstants.SNEQ:
			sort = COND_NSEQ;
			break;
		case EcmaScriptConstants.BIT_AND:
			sort = BITWISE_AND;
			break;
		case EcmaScriptConstants.XOR:
			sort = BITWISE_XOR;
			break;
		case EcmaScriptConstants.BIT_OR:
			sort = BITWISE_OR;
			break;
		default: break;
		}
		return sort;
	}

	/**
	 * Child 1 holds the operator. SLASH on its own is also the binary divide kind.
	 */
	public static Sort getSortOfAssignmentOperator (SimpleNode node) {
		// Child 0 is the target and child 1 the operator node. Only the first token kind is
		// switched on here, and the last token is checked in the SLASH case below.
		int operator = ((SimpleNode) node.jjtGetChild(1)).getFirstToken().kind;
		Sort sort = NO_SORT;
		switch (operator) {
		case EcmaScriptConstants.ASSIGN:
			sort = ASSIGN;
			break;
		case EcmaScriptConstants.STARASSIGN:
			sort = ASSIGN_MUL;
			break;
		// Divide-assign arrives as two tokens: SLASH first, and ASSIGN (the plain assignment kind)
		// last. Anything else leaves NO_SORT.
		case EcmaScriptConstants.SLASH:
			if (((SimpleNode) node.jjtGetChild(1)).getLastToken().kind == EcmaScriptConstants.ASSIGN)
				sort = ASSIGN_DIV;
			// otherwise the slash begins a regular expression literal
			break;
		case EcmaScriptConstants.REMASSIGN:
			sort = ASSIGN_MOD;
			break;
		case EcmaScriptConstants.PLUSASSIGN:
			sort = ASSIGN_ADD;
			break;
		case EcmaScriptConstants.MINUSASSIGN:
			sort = ASSIGN_SUB;
			break;
		case EcmaScriptConstants.LSHIFTASSIGN:
			sort = ASSIGN_SHL;
			break;
		case EcmaScriptConstants.RSIGNEDSHIFTASSIGN:
			sort = ASSIGN_SHR;
			break;
		case EcmaScriptConstants.RUNSIGNEDSHIFTASSIGN:
			sort = ASSIGN_SHRZ;
			break;
		case EcmaScriptConstants.ANDASSIGN:
			sort = ASSIGN_AND;
			break;
		case EcmaScriptConstants.XORASSIGN:
			sort = ASSIGN_XOR;
			break;
		case EcmaScriptConstants.ORASSIGN:
			sort = ASSIGN_OR;
			break;
		default:break;
		}
		return sort;
	}

	/**
	 * A non-null id becomes the element's id attribute through the base class.
	 */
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
	 * For example, ASSIGN_ADD yields ` sort="AssignAdd"`.
	 */
	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"").append(expressionSort.toString()).append("\"");

		return xml.toString();		
	}
	
	private Sort expressionSort;
	
	/**
	 * It is private, so callers can get NO_SORT back from the mapping methods but cannot name it
	 * to compare against.
	 */
	private static final Sort NO_SORT = new Sort("NO_SORT");

	/**
	 * ARRAY_ACCESS, FUN_CALL, ALLOCATION, LOGICAL_AND, LOGICAL_OR, SELECTION, COMMA and the sorts
	 * from EMPTY on are never returned by the mapping methods. Callers pass them to the
	 * constructor directly.
	 */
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
	 * This is a separate instance from JSXTStatement.EMPTY, although both print "Empty".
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
