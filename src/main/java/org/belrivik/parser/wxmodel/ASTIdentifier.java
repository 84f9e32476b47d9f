/*
 * Parse-tree node type adding only constructors and a jjtAccept returning the visitor's result for
 * this node.
 */
package org.belrivik.parser.wxmodel;

public class ASTIdentifier extends SimpleNode {
  public ASTIdentifier(int id) {
    super(id);
  }

  public ASTIdentifier(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
