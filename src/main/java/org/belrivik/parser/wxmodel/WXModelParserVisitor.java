/*
 * Declares one visit overload per syntax-tree node class, matching jjtNodeName in
 * WXModelParserTreeConstants name for name and in the same order, from ASTDocument to
 * ASTEndOfFile. Each call receives a caller-chosen data object and returns an Object, so an
 * implementation can pass context down a walk and results back up.
 */
package org.belrivik.parser.wxmodel;

public interface WXModelParserVisitor
{
  /**
   * Catch-all for SimpleNode; Java picks an overload from the argument's compile-time type, so a
   * node held only as a SimpleNode reference lands here rather than on its AST-specific method.
   */
  public Object visit(SimpleNode node, Object data);
  public Object visit(ASTDocument node, Object data);
  public Object visit(ASTProlog node, Object data);
  public Object visit(ASTXMLDecl node, Object data);
  public Object visit(ASTXMLStyleSheet node, Object data);
  public Object visit(ASTPI node, Object data);
  public Object visit(ASTDoctypeDecl node, Object data);
  public Object visit(ASTExternalID node, Object data);
  public Object visit(ASTElement node, Object data);
  public Object visit(ASTAttribute node, Object data);
  public Object visit(ASTAttrName node, Object data);
  public Object visit(ASTAttrValue node, Object data);
  public Object visit(ASTSTag node, Object data);
  public Object visit(ASTEmptyElemTag node, Object data);
  public Object visit(ASTETag node, Object data);
  public Object visit(ASTContent node, Object data);
  public Object visit(ASTText node, Object data);
  public Object visit(ASTStringLiteral node, Object data);
  public Object visit(ASTScriptlet node, Object data);
  public Object visit(ASTCDATAOpen node, Object data);
  public Object visit(ASTCDATAClose node, Object data);
  public Object visit(ASTCDATA node, Object data);
  public Object visit(ASTXMLDeclOpen node, Object data);
  public Object visit(ASTXMLSSOpen node, Object data);
  public Object visit(ASTQTagO node, Object data);
  public Object visit(ASTQTagC node, Object data);
  public Object visit(ASTDoctypeOpen node, Object data);
  public Object visit(ASTDoctypeClose node, Object data);
  public Object visit(ASTSystem node, Object data);
  public Object visit(ASTPublic node, Object data);
  public Object visit(ASTTagO node, Object data);
  public Object visit(ASTTagC node, Object data);
  public Object visit(ASTETagO node, Object data);
  public Object visit(ASTEmptyTagC node, Object data);
  public Object visit(ASTEq node, Object data);
  public Object visit(ASTDQuote node, Object data);
  public Object visit(ASTSQuote node, Object data);
  public Object visit(ASTSpace node, Object data);
  public Object visit(ASTIdentifier node, Object data);
  public Object visit(ASTControlChar node, Object data);
  public Object visit(ASTEndOfFile node, Object data);
}
