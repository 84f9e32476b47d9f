/*
 * Parse-tree node type adding only constructors and a jjtAccept that hands itself to the visitor.
 */
package org.belrivik.parser.wxmodel;

public class ASTCDATA extends SimpleNode {
  public ASTCDATA(int id) {
    super(id);
  }

  public ASTCDATA(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
