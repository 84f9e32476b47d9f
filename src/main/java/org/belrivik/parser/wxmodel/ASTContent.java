/*
 * Parse-tree node type, used by ASTElement as child 1; jjtAccept dispatches to the visitor's
 * overload for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTContent extends SimpleNode {
  public ASTContent(int id) {
    super(id);
  }

  public ASTContent(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
