/*
 * AST node for a with statement, whose jjtAccept passes this node and the caller's data straight
 * to the matching visitor overload.
 */
package org.belrivik.parser.jsxmodel;

/**
 * Represents a with statement.
 */
public class ASTWithStatement extends SimpleNode {

    public ASTWithStatement(int id) {
        super(id);
    }

    public ASTWithStatement(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
