/*
 * Parse-tree node type that adds only two constructors and a jjtAccept calling the visitor's
 * overload for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTAttrName extends SimpleNode {
  public ASTAttrName(int id) {
    super(id);
  }

  public ASTAttrName(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
