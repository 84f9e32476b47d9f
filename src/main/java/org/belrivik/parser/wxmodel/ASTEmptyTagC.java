/*
 * Parse-tree node type adding two constructors and a jjtAccept that calls the visitor's overload
 * for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTEmptyTagC extends SimpleNode {
  public ASTEmptyTagC(int id) {
    super(id);
  }

  public ASTEmptyTagC(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
