/*
 * Links a node to its parent and lists its child nodes.
 */
package org.belrivik.repository.abstractwxmodel;

public interface IRNode{
    public void rSetParentRNode(IRNode parent);
    public IRNode rGetParentRNode();
    public IRNode[] rGetRNodes();
}
