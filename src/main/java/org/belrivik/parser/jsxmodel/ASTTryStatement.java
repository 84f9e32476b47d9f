/*
 * AST node for a try statement, which forwards visitor calls to the EcmaScriptVisitor overload
 * that takes ASTTryStatement.
 */
package org.belrivik.parser.jsxmodel;

/**
 * Represents a try statement.
 */
public class ASTTryStatement extends SimpleNode {
    public ASTTryStatement(int id) {
        super(id);
    }

    public ASTTryStatement(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
