/*
 * Parse-tree node type with two SimpleNode constructors and a jjtAccept forwarding itself and data
 * to the visitor.
 */
package org.belrivik.parser.wxmodel;

public class ASTCDATAOpen extends SimpleNode {
  public ASTCDATAOpen(int id) {
    super(id);
  }

  public ASTCDATAOpen(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
