/*
 * Parse-tree node type that adds two constructors and a jjtAccept that dispatches to the visitor's
 * matching visit method.
 */
package org.belrivik.parser.wxmodel;

public class ASTAttribute extends SimpleNode {
  public ASTAttribute(int id) {
    super(id);
  }

  public ASTAttribute(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
