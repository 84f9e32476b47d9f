/*
 * Parse-tree node type adding only constructors and a jjtAccept that returns the visitor's result
 * for this node.
 */
package org.belrivik.parser.wxmodel;

public class ASTControlChar extends SimpleNode {
  public ASTControlChar(int id) {
    super(id);
  }

  public ASTControlChar(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
