/*
 * AST node for a unary expression, whose jjtAccept hands itself to visit(ASTUnaryExpression,
 * Object) and returns that overload's result unchanged.
 */
package org.belrivik.parser.jsxmodel;

/**
 *
 * Represents a unary expression.
 *
 */

public class ASTUnaryExpression extends SimpleNode {
    public ASTUnaryExpression(int id) {
        super(id);
    }

    public ASTUnaryExpression(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
