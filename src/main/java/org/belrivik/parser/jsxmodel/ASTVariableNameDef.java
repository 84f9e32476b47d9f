/*
 * AST node for a variable name definition, whose matching tree constant is JJTVARIABLENAMEDEF
 * (30); jjtAccept dispatches to its own visit overload.
 */
package org.belrivik.parser.jsxmodel;

/**
 * Represents a variable name definition.
 */
public class ASTVariableNameDef extends SimpleNode {

    public ASTVariableNameDef(int id) {
        super(id);
    }

    public ASTVariableNameDef(EcmaScript p, int id) {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(EcmaScriptVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
