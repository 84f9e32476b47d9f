/*
 * Parse-tree node type adding only constructors and a jjtAccept returning the visitor's result for
 * this node.
 */
package org.belrivik.parser.wxmodel;

public class ASTDocument extends SimpleNode {
  public ASTDocument(int id) {
    super(id);
  }

  public ASTDocument(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
