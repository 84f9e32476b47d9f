/*
 * Parse-tree node type with no state of its own; jjtAccept forwards itself and data to the
 * visitor.
 */
package org.belrivik.parser.wxmodel;

public class ASTSystem extends SimpleNode {
  public ASTSystem(int id) {
    super(id);
  }

  public ASTSystem(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
