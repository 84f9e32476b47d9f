/*
 * Declares a visitor with one enter and leave pair for each of the twenty-eight AWx node types.
 * Each pair takes that concrete type as its parameter. Walkers call enter on arrival at a node and
 * leave on departure.
 */
package org.belrivik.repository.abstractwxmodel;

/**
 * enter returns a boolean while leave returns nothing, so only the entry side gives the caller an
 * answer for each node.
 */
public interface IRVisitor{
    /**
     * The overloads differ only by parameter type, and Java resolves them at compile time. Passing
     * a node whose static type is IRNode or Object therefore matches none of them.
     */
    public boolean enter(AWxFile r);
    public void leave(AWxFile r);
    public boolean enter(AWxNl r);
    public void leave(AWxNl r);
    public boolean enter(AWxDoctypeDecl r);
    public void leave(AWxDoctypeDecl r);
    public boolean enter(AWxExternalID r);
    public void leave(AWxExternalID r);
    public boolean enter(AWxString r);
    public void leave(AWxString r);
    public boolean enter(AWxDquote r);
    public void leave(AWxDquote r);
    public boolean enter(AWxSquote r);
    public void leave(AWxSquote r);
    public boolean enter(AWxText r);
    public void leave(AWxText r);
    public boolean enter(AWxSp r);
    public void leave(AWxSp r);
    public boolean enter(AWxScriptlet r);
    public void leave(AWxScriptlet r);
    public boolean enter(AWxSystem r);
    public void leave(AWxSystem r);
    public boolean enter(AWxPublic r);
    public void leave(AWxPublic r);
    public boolean enter(AWxTago r);
    public void leave(AWxTago r);
    public boolean enter(AWxName r);
    public void leave(AWxName r);
    public boolean enter(AWxTagc r);
    public void leave(AWxTagc r);
    public boolean enter(AWxPI r);
    public void leave(AWxPI r);
    public boolean enter(AWxXMLDecl r);
    public void leave(AWxXMLDecl r);
    public boolean enter(AWxAttribute r);
    public void leave(AWxAttribute r);
    public boolean enter(AWxAttrName r);
    public void leave(AWxAttrName r);
    public boolean enter(AWxAttrValue r);
    public void leave(AWxAttrValue r);
    public boolean enter(AWxEq r);
    public void leave(AWxEq r);
    public boolean enter(AWxStyleSheet r);
    public void leave(AWxStyleSheet r);
    public boolean enter(AWxElement r);
    public void leave(AWxElement r);
    public boolean enter(AWxCDATA r);
    public void leave(AWxCDATA r);
    public boolean enter(AWxSTag r);
    public void leave(AWxSTag r);
    public boolean enter(AWxETag r);
    public void leave(AWxETag r);
    public boolean enter(AWxEmpty r);
    public void leave(AWxEmpty r);
    /**
     * A new node type needs a pair here and a matching pair in RVisitorBase, which implements
     * every method of this interface.
     */
    public boolean enter(AWxComment r);
    public void leave(AWxComment r);
}
