/*
 * Parse-tree node type whose jjtAccept returns whatever the visitor's visit overload for this
 * class returns.
 */
package org.belrivik.parser.wxmodel;

public class ASTCDATAClose extends SimpleNode {
  public ASTCDATAClose(int id) {
    super(id);
  }

  public ASTCDATAClose(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
