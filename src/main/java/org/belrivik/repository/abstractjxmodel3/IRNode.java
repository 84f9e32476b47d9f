/*
 * Parent and child links for tree nodes: set or read the parent, and list the children.
 */
package org.belrivik.repository.abstractjxmodel3;

public interface IRNode {
    public void rSetParentRNode(IRNode node);
    public IRNode rGetParentRNode();
    public IRNode[] rGetRNodes();
}
