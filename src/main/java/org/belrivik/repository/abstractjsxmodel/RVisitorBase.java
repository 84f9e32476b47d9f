/*
 * Implements every IRVisitor method with a fixed default: each enter overload returns true and
 * each leave overload does nothing. A subclass overrides only the overloads for the node types it
 * handles and inherits these defaults for the rest. These are overloads, so the one that runs is
 * chosen at compile time from the argument's static type.
 */
package org.belrivik.repository.abstractjsxmodel;

/**
 * Default class for IRVisitor operations.
 * This class makes it easy to use RStack.
 */
public class RVisitorBase implements IRVisitor {
  /**
   * Each enter here returns the constant true without reading the node, so it accepts a null node
   * as well.
   */
  public boolean enter(AJsxProgram n) { return true; }

  public void leave(AJsxProgram n) { }

  public boolean enter(AJsxFile n) { return true; }

  public void leave(AJsxFile n) { }

  public boolean enter(AJsxFunDec n) { return true; }

  public void leave(AJsxFunDec n) { }

  public boolean enter(AJsxParam n) { return true; }

  public void leave(AJsxParam n) { }

  public boolean enter(AJsxStmt n) { return true; }

  public void leave(AJsxStmt n) { }

  public boolean enter(AJsxVarDec n) { return true; }

  public void leave(AJsxVarDec n) { }

  public boolean enter(AJsxExpr n) { return true; }

  public void leave(AJsxExpr n) { }

  public boolean enter(AJsxKw n) { return true; }

  public void leave(AJsxKw n) { }

  public boolean enter(AJsxObjProp n) { return true; }

  public void leave(AJsxObjProp n) { }

  public boolean enter(AJsxSp n) { return true; }

  public void leave(AJsxSp n) { }

  public boolean enter(AJsxOp n) { return true; }

  public void leave(AJsxOp n) { }

  public boolean enter(AJsxComment n) { return true; }

  public void leave(AJsxComment n) { }

  public boolean enter(AJsxLiteral n) { return true; }

  public void leave(AJsxLiteral n) { }

  public boolean enter(AJsxIdent n) { return true; }

  public void leave(AJsxIdent n) { }

  public boolean enter(AJsxNl n) { return true; }

  /**
   * Like every leave here, this body is empty and ignores its argument, so an override needs no
   * call to super.
   */
  public void leave(AJsxNl n) { }

}
