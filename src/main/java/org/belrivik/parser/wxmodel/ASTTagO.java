/*
 * Parse-tree node type whose jjtAccept returns whatever the visitor's matching visit method
 * returns.
 */
package org.belrivik.parser.wxmodel;

public class ASTTagO extends SimpleNode {
  public ASTTagO(int id) {
    super(id);
  }

  public ASTTagO(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
