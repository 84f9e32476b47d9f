package org.belrivik.parser.jsxmodel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds the JSXT tree from the parse tree of a Program (root.jjtAccept(generator, null)).
 * <ul>
 * <li>Statements become Stmt, expressions Expr, functions FunDec, var statements VarDec,
 * parameters Param and object properties ObjProp; keywords, operators and literals become kw, op
 * and literal.</li>
 * <li>Expressions read as a sequence (a + b - c, a.b(c)[d], a, b) become left-nested Expr
 * pieces through JSXTExpressionList.</li>
 * <li>White space, line ends and comments are written, in source order, before the first node
 * that starts at the token they stand before.</li>
 * <li>Every name is an ident with its own id. A name that refers to a variable, function,
 * parameter, caught exception or label carries the id of the ident that declares it as refid,
 * or IDFactory.ID_UNDEFINED when no declaration is in scope. Variables and functions are
 * visible in the whole function that declares them, so references are resolved at the end.</li>
 * </ul>
 */
public class JSXTGenerator extends EcmaScriptVisitorAdapter implements EcmaScriptConstants {

	/**
	 * Names declared in one function (or the program), in one catch clause, or as the name of a
	 * function expression.
	 */
	private static class Scope {
		Scope(Scope parent, boolean function) {
			this.parent = parent;
			this.function = function;
		}

		/**
		 * The first declaration of a name wins.
		 */
		void declare(String name, String id) {
			if (names.containsKey(name) == false) {
				names.put(name, id);
			}
		}

		String lookup(String name) {
			for (Scope s = this; s != null; s = s.parent) {
				String id = (String) s.names.get(name);
				if (id != null) {
					return id;
				}
			}
			return null;
		}

		Scope getFunctionScope() {
			Scope s = this;
			while (s.function == false) {
				s = s.parent;
			}
			return s;
		}

		private Scope parent;
		private boolean function;
		private Hashtable names = new Hashtable();
	}

	public JSXTGenerator() {
		idFactory = new IDFactory();
		references = new Vector();
		labels = new Vector();
	}

	public JSXTMetaNode getRootNode() {
		return rootNode;
	}

	/* special tokens */

	/**
	 * Adds the white space, line ends and comments before the node's first token, once per token.
	 */
	protected void processSpecialToken(SimpleNode node, Object data) {
		Token token = node.getFirstToken();
		if (token == specialTokenOwner) {
			return;
		}
		specialTokenOwner = token;

		Token special = token.specialToken;
		if (special == null) {
			return;
		}
		while (special.specialToken != null) {
			special = special.specialToken;
		}
		for (; special != null; special = special.next) {
			switch (special.kind) {
			case EOL:
				add(new JSXTEndOfLine(special));
				break;
			case SINGLE_LINE_COMMENT:
				add(new JSXTComment(special, JSXTComment.SINGLE));
				break;
			case MULTI_LINE_COMMENT:
				add(new JSXTComment(special, JSXTComment.MULTI));
				break;
			default:
				add(new JSXTSpace(special));
			}
		}
	}

	/* leaves */

	public Object visit(ASTKeyWord node, Object data) {
		processSpecialToken(node, data);
		add(new JSXTKeyWord(node.getFirstToken()));
		return null;
	}

	public Object visit(ASTOperator node, Object data) {
		processSpecialToken(node, data);
		add(new JSXTOperator(node.getFirstToken(), node.getLastToken()));
		return null;
	}

	public Object visit(ASTLiteral node, Object data) {
		processSpecialToken(node, data);
		add(new JSXTLiteral(node.getFirstToken(), node.getLastToken()));
		return null;
	}

	/* program */

	public Object visit(ASTProgram node, Object data) {
		rootNode = new JSXTProgram(idFactory.nextId());
		current = rootNode;
		scope = new Scope(null, true);

		processSpecialToken(node, data);
		node.childrenAccept(this, data);

		for (int i = 0; i < references.size(); i++) {
			Object[] reference = (Object[]) references.elementAt(i);
			JSXTIdentifier ident = (JSXTIdentifier) reference[0];
			String id = ((Scope) reference[1]).lookup(ident.getFirstTokenImage());
			if (id != null) {
				ident.setRefId(id);
			}
		}
		return null;
	}

	/* expressions */

	public Object visit(ASTThisReference node, Object data) {
		return expression(node, JSXTExpression.THIS, data);
	}

	public Object visit(ASTLiteralExpression node, Object data) {
		return expression(node, JSXTExpression.LITERAL, data);
	}

	public Object visit(ASTNameRef node, Object data) {
		processSpecialToken(node, data);
		JSXTMetaNode parent = enter(new JSXTExpression(idFactory.nextId(), JSXTExpression.VAR_REF));
		JSXTIdentifier ident = identifier(node, data);
		ident.setRefId(IDFactory.ID_UNDEFINED);
		references.addElement(new Object[] { ident, scope });
		current = parent;
		return null;
	}

	public Object visit(ASTArrayLiteral node, Object data) {
		return expression(node, JSXTExpression.ARRAY_INIT, data);
	}

	public Object visit(ASTObjectLiteral node, Object data) {
		return expression(node, JSXTExpression.OBJECT_INIT, data);
	}

	public Object visit(ASTObjectProperty node, Object data) {
		processSpecialToken(node, data);
		return visitChildren(node, new JSXTObjectProperty(idFactory.nextId()), data);
	}

	/**
	 * A property name is an ident, or a literal if it is a string or a number.
	 */
	public Object visit(ASTPropertyNameDef node, Object data) {
		if (node.getFirstToken().kind == IDENTIFIER) {
			identifier(node, data);
		} else {
			processSpecialToken(node, data);
			add(new JSXTLiteral(node.getFirstToken(), node.getFirstToken()));
		}
		return null;
	}

	public Object visit(ASTParenExpression node, Object data) {
		return expression(node, JSXTExpression.PAREN, data);
	}

	/**
	 * The children after the first are ArgumentList, ArrayAccess and PropertyReference pieces.
	 */
	public Object visit(ASTCompositeReference node, Object data) {
		processSpecialToken(node, data);
		return visitChildren(node, new JSXTExpressionList(), data);
	}

	public Object visit(ASTAllocationExpression node, Object data) {
		return expression(node, JSXTExpression.ALLOCATION, data);
	}

	public Object visit(ASTArrayAccess node, Object data) {
		return expression(node, JSXTExpression.ARRAY_ACCESS, data);
	}

	public Object visit(ASTPropertyReference node, Object data) {
		return expression(node, JSXTExpression.DOT, data);
	}

	/**
	 * A function call piece in a CompositeReference; after "new" its parts go to the Allocation.
	 */
	public Object visit(ASTArgumentList node, Object data) {
		if (node.jjtGetParent() instanceof ASTCompositeReference) {
			return expression(node, JSXTExpression.FUN_CALL, data);
		}
		return super.visit(node, data);
	}

	public Object visit(ASTArgument node, Object data) {
		return expression(node, JSXTExpression.ARGUMENT, data);
	}

	/**
	 * A property name after "." is not looked up: refid is ID_UNDEFINED.
	 */
	public Object visit(ASTPropertyNameRef node, Object data) {
		identifier(node, data).setRefId(IDFactory.ID_UNDEFINED);
		return null;
	}

	public Object visit(ASTPostfixExpression node, Object data) {
		return expression(node, JSXTExpression.getSortOfPostfixOperator(node), data);
	}

	public Object visit(ASTUnaryExpression node, Object data) {
		return expression(node, JSXTExpression.getSortOfUnaryOperator(node), data);
	}

	public Object visit(ASTBinaryExpressionSequence node, Object data) {
		return sequence(node, null, data);
	}

	public Object visit(ASTAndExpressionSequence node, Object data) {
		return sequence(node, JSXTExpression.LOGICAL_AND, data);
	}

	public Object visit(ASTOrExpressionSequence node, Object data) {
		return sequence(node, JSXTExpression.LOGICAL_OR, data);
	}

	public Object visit(ASTConditionalExpression node, Object data) {
		return expression(node, JSXTExpression.SELECTION, data);
	}

	public Object visit(ASTAssignmentExpression node, Object data) {
		return expression(node, JSXTExpression.getSortOfAssignmentOperator(node), data);
	}

	public Object visit(ASTCommaExpression node, Object data) {
		return sequence(node, JSXTExpression.COMMA, data);
	}

	public Object visit(ASTEmptyExpression node, Object data) {
		return expression(node, JSXTExpression.EMPTY, data);
	}

	/* statements */

	public Object visit(ASTBlock node, Object data) {
		return statement(node, JSXTStatement.BLOCK, data);
	}

	public Object visit(ASTVariableStatement node, Object data) {
		processSpecialToken(node, data);
		return visitChildren(node, new JSXTVariableDeclaration(idFactory.nextId()), data);
	}

	public Object visit(ASTVariableNameDef node, Object data) {
		JSXTIdentifier ident = identifier(node, data);
		scope.getFunctionScope().declare(ident.getFirstTokenImage(), ident.getId());
		return null;
	}

	public Object visit(ASTEmptyStatement node, Object data) {
		return statement(node, JSXTStatement.EMPTY, data);
	}

	public Object visit(ASTExpressionStatement node, Object data) {
		return statement(node, JSXTStatement.EXPRESSION, data);
	}

	public Object visit(ASTIfStatement node, Object data) {
		return statement(node, JSXTStatement.IF, data);
	}

	public Object visit(ASTDoWhileStatement node, Object data) {
		return statement(node, JSXTStatement.DOWHILE, data);
	}

	public Object visit(ASTWhileStatement node, Object data) {
		return statement(node, JSXTStatement.WHILE, data);
	}

	public Object visit(ASTForStatement node, Object data) {
		return statement(node, JSXTStatement.FOR, data);
	}

	public Object visit(ASTForVarStatement node, Object data) {
		return forVarStatement(node, JSXTStatement.FOR, data);
	}

	public Object visit(ASTForInStatement node, Object data) {
		return statement(node, JSXTStatement.FORIN, data);
	}

	public Object visit(ASTForVarInStatement node, Object data) {
		return forVarStatement(node, JSXTStatement.FORIN, data);
	}

	public Object visit(ASTContinueStatement node, Object data) {
		return statement(node, JSXTStatement.CONTINUE, data);
	}

	public Object visit(ASTBreakStatement node, Object data) {
		return statement(node, JSXTStatement.BREAK, data);
	}

	/**
	 * Refers to the innermost enclosing label of the same name.
	 */
	public Object visit(ASTLabelRef node, Object data) {
		JSXTIdentifier ident = identifier(node, data);
		ident.setRefId(IDFactory.ID_UNDEFINED);
		for (int i = labels.size() - 1; i >= 0; i--) {
			JSXTIdentifier label = (JSXTIdentifier) labels.elementAt(i);
			if (label.getFirstTokenImage().equals(ident.getFirstTokenImage())) {
				ident.setRefId(label.getId());
				break;
			}
		}
		return null;
	}

	public Object visit(ASTReturnStatement node, Object data) {
		return statement(node, JSXTStatement.RETURN, data);
	}

	public Object visit(ASTWithStatement node, Object data) {
		return statement(node, JSXTStatement.WITH, data);
	}

	public Object visit(ASTSwitchStatement node, Object data) {
		return statement(node, JSXTStatement.SWITCH, data);
	}

	public Object visit(ASTLabeledStatement node, Object data) {
		int size = labels.size();
		statement(node, JSXTStatement.LABELED, data);
		labels.setSize(size);
		return null;
	}

	public Object visit(ASTLabelDef node, Object data) {
		labels.addElement(identifier(node, data));
		return null;
	}

	public Object visit(ASTThrowStatement node, Object data) {
		return statement(node, JSXTStatement.THROW, data);
	}

	public Object visit(ASTTryStatement node, Object data) {
		return statement(node, JSXTStatement.TRY, data);
	}

	/**
	 * Written into the Try statement; the caught exception is visible in the clause only.
	 */
	public Object visit(ASTCatchClause node, Object data) {
		Scope enclosing = scope;
		scope = new Scope(scope, false);
		super.visit(node, data);
		scope = enclosing;
		return null;
	}

	public Object visit(ASTCaughtException node, Object data) {
		JSXTIdentifier ident = identifier(node, data);
		scope.declare(ident.getFirstTokenImage(), ident.getId());
		return null;
	}

	/* functions */

	/**
	 * A FunDec in the program. Elsewhere (in a block or a function body) it is written as
	 * Expr(FunDec), like a function expression, because Stmt holds no FunDec.
	 */
	public Object visit(ASTFunctionDeclaration node, Object data) {
		return function(node, JSXTFunctionDeclaration.NAMED, current != rootNode, data);
	}

	/**
	 * The name of a declared function belongs to the enclosing function; that of a function
	 * expression only to the function itself.
	 */
	public Object visit(ASTFunctionNameDef node, Object data) {
		JSXTIdentifier ident = identifier(node, data);
		if (node.jjtGetParent() instanceof ASTFunctionDeclaration) {
			scope.getFunctionScope().declare(ident.getFirstTokenImage(), ident.getId());
		} else {
			scope.declare(ident.getFirstTokenImage(), ident.getId());
		}
		return null;
	}

	public Object visit(ASTFunctionExpression node, Object data) {
		return function(node, JSXTFunctionDeclaration.NAMED, true, data);
	}

	public Object visit(ASTAnonymousFunction node, Object data) {
		return function(node, JSXTFunctionDeclaration.ANONYMOUS, true, data);
	}

	public Object visit(ASTFormalParameter node, Object data) {
		processSpecialToken(node, data);
		JSXTMetaNode parent = enter(new JSXTFormalParameter(idFactory.nextId()));
		JSXTIdentifier ident = identifier(node, data);
		scope.declare(ident.getFirstTokenImage(), ident.getId());
		current = parent;
		return null;
	}

	/* helpers */

	private void add(JSXTMetaNode node) {
		current.addChild(node);
	}

	/**
	 * Adds node and makes it the node that receives the next nodes. Returns the one before.
	 */
	private JSXTMetaNode enter(JSXTMetaNode node) {
		JSXTMetaNode parent = current;
		add(node);
		current = node;
		return parent;
	}

	private Object visitChildren(SimpleNode node, JSXTMetaNode jsxtNode, Object data) {
		JSXTMetaNode parent = enter(jsxtNode);
		node.childrenAccept(this, data);
		current = parent;
		return null;
	}

	private Object expression(SimpleNode node, JSXTExpression.Sort sort, Object data) {
		processSpecialToken(node, data);
		return visitChildren(node, new JSXTExpression(idFactory.nextId(), sort), data);
	}

	private Object statement(SimpleNode node, JSXTStatement.Sort sort, Object data) {
		processSpecialToken(node, data);
		return visitChildren(node, new JSXTStatement(idFactory.nextId(), sort), data);
	}

	/**
	 * An ident for the node's token, as a declaration (no refid).
	 */
	private JSXTIdentifier identifier(SimpleNode node, Object data) {
		processSpecialToken(node, data);
		JSXTIdentifier ident = new JSXTIdentifier(idFactory.nextId(), node.getFirstToken());
		add(ident);
		return ident;
	}

	/**
	 * Children [e0, op1, e1, op2, e2 ...]: e0, then one piece per operator holding the operator
	 * and its right operand. sort null takes the sort from each operator.
	 */
	private Object sequence(SimpleNode node, JSXTExpression.Sort sort, Object data) {
		processSpecialToken(node, data);
		JSXTExpressionList list = new JSXTExpressionList();
		JSXTMetaNode parent = enter(list);
		node.jjtGetChild(0).jjtAccept(this, data);
		for (int i = 1; i + 1 < node.jjtGetNumChildren(); i += 2) {
			SimpleNode operator = (SimpleNode) node.jjtGetChild(i);
			JSXTExpression.Sort pieceSort = sort;
			if (pieceSort == null) {
				pieceSort = JSXTExpression.getSortOfBinaryOperator(operator);
			}
			enter(new JSXTExpression(idFactory.nextId(), pieceSort));
			operator.jjtAccept(this, data);
			node.jjtGetChild(i + 1).jjtAccept(this, data);
			current = list;
		}
		current = parent;
		return null;
	}

	/**
	 * "var" and its declarations up to ";" or "in" go into a VarDec within the statement.
	 */
	private Object forVarStatement(SimpleNode node, JSXTStatement.Sort sort, Object data) {
		processSpecialToken(node, data);
		JSXTStatement statement = new JSXTStatement(idFactory.nextId(), sort);
		JSXTMetaNode parent = enter(statement);
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			SimpleNode child = (SimpleNode) node.jjtGetChild(i);
			int kind = child.getFirstToken().kind;
			if (child instanceof ASTKeyWord && kind == VAR) {
				processSpecialToken(child, data);
				enter(new JSXTVariableDeclaration(idFactory.nextId()));
			} else if ((child instanceof ASTOperator && kind == SEMICOLON)
					|| (child instanceof ASTKeyWord && kind == IN)) {
				current = statement;
			}
			child.jjtAccept(this, data);
		}
		current = parent;
		return null;
	}

	/**
	 * FunDec, within an Expr(FunDec) if asExpression. The parameters and the body get a scope of
	 * their own, and a function expression's name one around it.
	 */
	private Object function(SimpleNode node, JSXTFunctionDeclaration.Sort sort, boolean asExpression,
			Object data) {
		processSpecialToken(node, data);
		JSXTMetaNode parent = current;
		if (asExpression) {
			enter(new JSXTExpression(idFactory.nextId(), JSXTExpression.FUN_DEC));
		}
		enter(new JSXTFunctionDeclaration(idFactory.nextId(), sort));

		Scope enclosing = scope;
		Vector enclosingLabels = labels;
		labels = new Vector();
		if (node instanceof ASTFunctionExpression) {
			scope = new Scope(scope, false);
		}
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			SimpleNode child = (SimpleNode) node.jjtGetChild(i);
			if (child instanceof ASTFormalParameterList) {
				scope = new Scope(scope, true);
			}
			child.jjtAccept(this, data);
		}
		scope = enclosing;
		labels = enclosingLabels;
		current = parent;
		return null;
	}

	private IDFactory idFactory;
	private JSXTProgram rootNode;
	/** The node that receives the next nodes. */
	private JSXTMetaNode current;
	/** The token whose special tokens were added last. */
	private Token specialTokenOwner;
	/** The innermost scope. */
	private Scope scope;
	/** {JSXTIdentifier, Scope} of each name reference, resolved at the end of the program. */
	private Vector references;
	/** LabelDef idents of the enclosing labelled statements in this function, innermost last. */
	private Vector labels;
}
