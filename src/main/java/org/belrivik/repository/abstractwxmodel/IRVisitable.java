/*
 * A node accepts a visitor through paired enter and leave calls.
 */
package org.belrivik.repository.abstractwxmodel;

public interface IRVisitable{
    public boolean enter(IRVisitor w);
    public void leave(IRVisitor w);
}
