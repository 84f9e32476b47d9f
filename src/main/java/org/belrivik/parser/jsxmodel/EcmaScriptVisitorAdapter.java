/*
 * Implements every EcmaScriptVisitor overload with the same two steps: it calls the protected
 * processSpecialToken hook, and then it returns whatever node.childrenAccept gives for this same
 * visitor and data. The hook does nothing here, so a subclass can act on every node by overriding
 * only the hook, or on chosen kinds by overriding only their visit overloads. Because each
 * overload passes this visitor on to childrenAccept, any overrides and fields of the subclass stay
 * in effect for the whole descent. The methods are not in the interface's order, and this has no
 * effect because each one is bound by its parameter type.
 */
package org.belrivik.parser.jsxmodel;

public class EcmaScriptVisitorAdapter implements EcmaScriptVisitor
{
    // Default traversal: handles special tokens, then visits all children.

    protected void processSpecialToken(SimpleNode node, Object data){}

    /**
     * This overload is bound when a node is passed with the static type SimpleNode, so it covers
     * callers that do not know the concrete AST class.
     */
    public Object visit(SimpleNode node, Object data){
        // The hook runs before childrenAccept is called, so anything it records for this node is
        // already in place before any child handling that childrenAccept triggers.
        processSpecialToken(node, data);
        // This visitor is passed along, not a new one, so the same overrides and state apply below
        // this node; data is handed down unchanged, and the result is whatever childrenAccept
        // returns.
        return node.childrenAccept(this, data);
    }
    /**
     * Every overload calls processSpecialToken first, so a subclass that overrides only that hook
     * is invoked for every node kind in EcmaScriptVisitor.
     */
    public Object visit(ASTKeyWord node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTOperator node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTLiteral node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTThisReference node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * CompositeReference sits here, out of the interface's order; the position of a method has no
     * effect on which one a call reaches.
     */
    public Object visit(ASTCompositeReference node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTLiteralExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTArgumentList node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTArrayAccess node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTPropertyReference node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTPropertyNameRef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * To act on a single kind, such as collecting names, override just this overload; calling
     * super.visit inside the override keeps the descent into its children going.
     */
    public Object visit(ASTNameRef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTParenExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTArrayLiteral node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTObjectLiteral node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTObjectProperty node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTPropertyNameDef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTArgument node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTAllocationExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTPostfixExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * An override that returns without calling childrenAccept or super.visit stops the walk at
     * this node, and this adapter does not traverse its subtree.
     */
    public Object visit(ASTUnaryExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTBinaryExpressionSequence node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTAndExpressionSequence node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTOrExpressionSequence node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTConditionalExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTAssignmentExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTCommaExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * data is the same object for the whole walk unless an override passes a different one to
     * childrenAccept, which lets a subclass give one block's children their own context.
     */
    public Object visit(ASTBlock node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTVariableStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTInitializer node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTVariableNameDef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTEmptyStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * The result of childrenAccept is returned as it is and not combined here; a subclass that
     * needs to merge child results has to do so in its own override.
     */
    public Object visit(ASTExpressionStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTIfStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTDoWhileStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTWhileStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTForStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * Nodes of this kind are visited like any other, so processSpecialToken is still called for
     * them.
     */
    public Object visit(ASTEmptyExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTForVarStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTForInStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTForVarInStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTContinueStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * Break, continue and return nodes get the same default as every other kind; this adapter
     * gives control-flow statements no special handling.
     */
    public Object visit(ASTBreakStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTLabelRef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTReturnStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTWithStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTSwitchStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTLabeledStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTLabelDef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTThrowStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * No overload catches exceptions, so a RuntimeException thrown from processSpecialToken or
     * from a child's visit ends the whole traversal and reaches the caller.
     */
    public Object visit(ASTTryStatement node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTCatchClause node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTCaughtException node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTFunctionDeclaration node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTFormalParameterList node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTFunctionNameDef node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTFunctionExpression node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTAnonymousFunction node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    public Object visit(ASTFormalParameter node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * When a walk starts at the root, the value the caller gets back is the one that
     * childrenAccept returns for the Program node.
     */
    public Object visit(ASTProgram node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
    /**
     * This is the last kind handled; the interface has no overload for the id JJTVOID, so this
     * class has nothing to implement for it.
     */
    public Object visit(ASTEndOfFile node, Object data){
        processSpecialToken(node, data);
        return node.childrenAccept(this, data);
    }
}
