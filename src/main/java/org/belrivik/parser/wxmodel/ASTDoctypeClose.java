/*
 * Parse-tree node type adding two constructors and a jjtAccept that calls the visitor's visit
 * overload for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTDoctypeClose extends SimpleNode {
  public ASTDoctypeClose(int id) {
    super(id);
  }

  public ASTDoctypeClose(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
