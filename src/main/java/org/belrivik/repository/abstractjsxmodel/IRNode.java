package org.belrivik.repository.abstractjsxmodel;

/**
 * Common interface for all AST node classes.
 * A node is one which can be explored with RStack.
 */
public interface IRNode {
  /**
   * Stores the link that rGetParentRNode returns, so a node can be walked upward as well as
   * through rGetRNodes.
   */
  public void rSetParentRNode(IRNode node);

  public IRNode rGetParentRNode();

  public IRNode[] rGetRNodes();

}
