/*
 * Parse-tree node type that ASTElement.setETag places at child slot 2 and reads tokens from.
 */
package org.belrivik.parser.wxmodel;

public class ASTETag extends SimpleNode {
  public ASTETag(int id) {
    super(id);
  }

  public ASTETag(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
