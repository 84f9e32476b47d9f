/*
 * Parse-tree node type whose only added behavior is jjtAccept, which passes itself and data to the
 * visitor.
 */
package org.belrivik.parser.wxmodel;

public class ASTEndOfFile extends SimpleNode {
  public ASTEndOfFile(int id) {
    super(id);
  }

  public ASTEndOfFile(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
