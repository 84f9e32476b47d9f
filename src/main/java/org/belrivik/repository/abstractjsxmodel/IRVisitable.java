package org.belrivik.repository.abstractjsxmodel;

/**
 * This interface is implemented by all node classes which
 * can be explored with a RStack.
 */
public interface IRVisitable {
  /**
   * Receives the visitor on arrival at a node; leave is the closing counterpart.
   */
  public boolean enter(IRVisitor p);

  public void leave(IRVisitor p);

}
