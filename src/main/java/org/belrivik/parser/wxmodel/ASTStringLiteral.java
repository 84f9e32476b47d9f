/*
 * Parse-tree node type that adds two constructors and a jjtAccept dispatching to the visitor's
 * visit overload for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTStringLiteral extends SimpleNode {
  public ASTStringLiteral(int id) {
    super(id);
  }

  public ASTStringLiteral(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
