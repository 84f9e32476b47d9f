/*
 * A node accepts a visitor through a paired enter and leave call.
 */
package org.belrivik.repository.abstractjxmodel3;

public interface IRVisitable {
    public boolean enter(IRVisitor v);
    public void leave(IRVisitor v);
}
