/*
 * AST node for a while statement, listed as JJTWHILESTATEMENT (35) in EcmaScriptTreeConstants;
 * jjtAccept selects visit(ASTWhileStatement, Object) by static type.
 */
package org.belrivik.parser.jsxmodel;

/**
 * Represents a while statement.
 */
public class ASTWhileStatement extends SimpleNode {

    public ASTWhileStatement(int id) {
        super(id);
    }

    public ASTWhileStatement(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
