/*
 * Declares one visit overload per AST node class, which is the double-dispatch half of the visitor
 * pattern. Each node's jjtAccept calls visitor.visit(this, data), and because this has the node's
 * own static type, Java binds that call at compile time to the overload for that class. The data
 * argument carries caller state into a visit, and the returned Object carries a result back. Any
 * class that implements this interface must supply every overload, so adding a node kind means
 * adding a method here and in EcmaScriptVisitorAdapter.
 */
package org.belrivik.parser.jsxmodel;

public interface EcmaScriptVisitor
{
  /**
   * Catch-all overload, bound only when the argument's static type is SimpleNode and not one of
   * the AST subclasses.
   */
  public Object visit(SimpleNode node, Object data);
  /**
   * From here on the overloads follow the order of the ids in EcmaScriptTreeConstants, skipping
   * JJTVOID; this order is for reading only, since binding is by parameter type.
   */
  public Object visit(ASTKeyWord node, Object data);
  public Object visit(ASTOperator node, Object data);
  public Object visit(ASTLiteral node, Object data);
  public Object visit(ASTThisReference node, Object data);
  public Object visit(ASTLiteralExpression node, Object data);
  public Object visit(ASTNameRef node, Object data);
  public Object visit(ASTArrayLiteral node, Object data);
  public Object visit(ASTObjectLiteral node, Object data);
  public Object visit(ASTObjectProperty node, Object data);
  public Object visit(ASTPropertyNameDef node, Object data);
  public Object visit(ASTParenExpression node, Object data);
  public Object visit(ASTCompositeReference node, Object data);
  public Object visit(ASTAllocationExpression node, Object data);
  public Object visit(ASTArrayAccess node, Object data);
  public Object visit(ASTPropertyReference node, Object data);
  public Object visit(ASTArgumentList node, Object data);
  public Object visit(ASTArgument node, Object data);
  public Object visit(ASTPropertyNameRef node, Object data);
  public Object visit(ASTPostfixExpression node, Object data);
  /**
   * Reached from ASTUnaryExpression.jjtAccept, which passes itself with its static type.
   */
  public Object visit(ASTUnaryExpression node, Object data);
  public Object visit(ASTBinaryExpressionSequence node, Object data);
  public Object visit(ASTAndExpressionSequence node, Object data);
  public Object visit(ASTOrExpressionSequence node, Object data);
  public Object visit(ASTConditionalExpression node, Object data);
  public Object visit(ASTAssignmentExpression node, Object data);
  public Object visit(ASTCommaExpression node, Object data);
  public Object visit(ASTBlock node, Object data);
  public Object visit(ASTVariableStatement node, Object data);
  public Object visit(ASTInitializer node, Object data);
  public Object visit(ASTVariableNameDef node, Object data);
  public Object visit(ASTEmptyStatement node, Object data);
  public Object visit(ASTExpressionStatement node, Object data);
  public Object visit(ASTIfStatement node, Object data);
  public Object visit(ASTDoWhileStatement node, Object data);
  public Object visit(ASTWhileStatement node, Object data);
  public Object visit(ASTForStatement node, Object data);
  public Object visit(ASTEmptyExpression node, Object data);
  public Object visit(ASTForVarStatement node, Object data);
  public Object visit(ASTForInStatement node, Object data);
  public Object visit(ASTForVarInStatement node, Object data);
  public Object visit(ASTContinueStatement node, Object data);
  public Object visit(ASTBreakStatement node, Object data);
  public Object visit(ASTLabelRef node, Object data);
  public Object visit(ASTReturnStatement node, Object data);
  public Object visit(ASTWithStatement node, Object data);
  public Object visit(ASTSwitchStatement node, Object data);
  public Object visit(ASTLabeledStatement node, Object data);
  public Object visit(ASTLabelDef node, Object data);
  public Object visit(ASTThrowStatement node, Object data);
  /**
   * ASTTryStatement.jjtAccept lands here, and the caller's data is passed through unchanged.
   */
  public Object visit(ASTTryStatement node, Object data);
  public Object visit(ASTCatchClause node, Object data);
  public Object visit(ASTCaughtException node, Object data);
  public Object visit(ASTFunctionDeclaration node, Object data);
  public Object visit(ASTFormalParameterList node, Object data);
  public Object visit(ASTFunctionNameDef node, Object data);
  public Object visit(ASTFunctionExpression node, Object data);
  public Object visit(ASTAnonymousFunction node, Object data);
  public Object visit(ASTFormalParameter node, Object data);
  public Object visit(ASTProgram node, Object data);
  /**
   * The last overload, matching the highest id, JJTENDOFFILE (60).
   */
  public Object visit(ASTEndOfFile node, Object data);
}
