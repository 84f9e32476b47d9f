/*
 * Parse-tree node type with two SimpleNode constructors and a jjtAccept dispatching to the
 * visitor's matching method.
 */
package org.belrivik.parser.wxmodel;

public class ASTDoctypeOpen extends SimpleNode {
  public ASTDoctypeOpen(int id) {
    super(id);
  }

  public ASTDoctypeOpen(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
