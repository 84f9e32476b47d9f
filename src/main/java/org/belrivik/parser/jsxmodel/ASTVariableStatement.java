/*
 * AST node for a var statement; both constructors only pass their arguments to SimpleNode, and
 * jjtAccept returns what the visitor's overload returns.
 */
package org.belrivik.parser.jsxmodel;

/**
 * Represents a var statement.
 */
public class ASTVariableStatement extends SimpleNode {

    public ASTVariableStatement(int id) {
        super(id);
    }

    public ASTVariableStatement(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
