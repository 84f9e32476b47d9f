package org.belrivik.repository.abstractjsxmodel;

/**
 * This interface provides an object for RStack. This means
 * the user defined operations of this class are called by the
 * RStack while exploring an AST.
 */
public interface IRVisitor {
  /**
   * There is one enter/leave pair per node type, in the same order as the factory. enter returns a
   * boolean to RStack, and leave returns nothing. A new node type needs a pair here and in
   * RVisitorBase.
   */
  public boolean enter(AJsxProgram n);

  public void leave(AJsxProgram n);

  public boolean enter(AJsxFile n);

  public void leave(AJsxFile n);

  public boolean enter(AJsxFunDec n);

  public void leave(AJsxFunDec n);

  public boolean enter(AJsxParam n);

  public void leave(AJsxParam n);

  public boolean enter(AJsxStmt n);

  public void leave(AJsxStmt n);

  public boolean enter(AJsxVarDec n);

  public void leave(AJsxVarDec n);

  public boolean enter(AJsxExpr n);

  public void leave(AJsxExpr n);

  public boolean enter(AJsxKw n);

  public void leave(AJsxKw n);

  public boolean enter(AJsxObjProp n);

  public void leave(AJsxObjProp n);

  public boolean enter(AJsxSp n);

  public void leave(AJsxSp n);

  public boolean enter(AJsxOp n);

  public void leave(AJsxOp n);

  public boolean enter(AJsxComment n);

  public void leave(AJsxComment n);

  public boolean enter(AJsxLiteral n);

  public void leave(AJsxLiteral n);

  public boolean enter(AJsxIdent n);

  public void leave(AJsxIdent n);

  public boolean enter(AJsxNl n);

  public void leave(AJsxNl n);

}
