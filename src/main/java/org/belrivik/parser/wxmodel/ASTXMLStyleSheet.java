/*
 * Parse-tree node type that adds two constructors and a jjtAccept forwarding itself and data to
 * the visitor's overload for this class.
 */
package org.belrivik.parser.wxmodel;

public class ASTXMLStyleSheet extends SimpleNode {
  public ASTXMLStyleSheet(int id) {
    super(id);
  }

  public ASTXMLStyleSheet(WXModelParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
