/*
 * Parse-tree node type whose only added behavior is jjtAccept, which passes itself and data to the
 * visitor.
 */
package org.belrivik.parser.wxmodel;

public class ASTDoctypeDecl extends SimpleNode {
  public ASTDoctypeDecl(int id) {
    super(id);
  }

  public ASTDoctypeDecl(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
