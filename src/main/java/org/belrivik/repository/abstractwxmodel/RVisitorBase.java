/*
 * Gives every IRVisitor method a default: each enter returns true and each leave does nothing. A
 * subclass overrides only the node types it handles and inherits the rest unchanged. The class
 * holds no fields, so one instance carries no state from one walk to the next.
 */
package org.belrivik.repository.abstractwxmodel;

/**
 * Because this class implements IRVisitor directly, each pair added to that interface must also be
 * added here, or this class stops compiling.
 */
public class RVisitorBase implements IRVisitor{
    /**
     * The true returned here is the same for all twenty-eight node types. An override that returns
     * false changes only the value handed back to whoever called enter.
     */
    public boolean enter(AWxFile r){return true;}
    /**
     * leave returns void, so a subclass that must carry results out of a walk has to keep them in
     * its own fields.
     */
    public void leave(AWxFile r){return;}
    public boolean enter(AWxNl r){return true;}
    public void leave(AWxNl r){return;}
    public boolean enter(AWxDoctypeDecl r){return true;}
    public void leave(AWxDoctypeDecl r){return;}
    public boolean enter(AWxExternalID r){return true;}
    public void leave(AWxExternalID r){return;}
    public boolean enter(AWxString r){return true;}
    public void leave(AWxString r){return;}
    public boolean enter(AWxDquote r){return true;}
    public void leave(AWxDquote r){return;}
    public boolean enter(AWxSquote r){return true;}
    public void leave(AWxSquote r){return;}
    public boolean enter(AWxText r){return true;}
    public void leave(AWxText r){return;}
    public boolean enter(AWxSp r){return true;}
    public void leave(AWxSp r){return;}
    public boolean enter(AWxScriptlet r){return true;}
    public void leave(AWxScriptlet r){return;}
    public boolean enter(AWxSystem r){return true;}
    public void leave(AWxSystem r){return;}
    public boolean enter(AWxPublic r){return true;}
    public void leave(AWxPublic r){return;}
    public boolean enter(AWxTago r){return true;}
    public void leave(AWxTago r){return;}
    public boolean enter(AWxName r){return true;}
    public void leave(AWxName r){return;}
    public boolean enter(AWxTagc r){return true;}
    public void leave(AWxTagc r){return;}
    public boolean enter(AWxPI r){return true;}
    public void leave(AWxPI r){return;}
    public boolean enter(AWxXMLDecl r){return true;}
    public void leave(AWxXMLDecl r){return;}
    public boolean enter(AWxAttribute r){return true;}
    public void leave(AWxAttribute r){return;}
    public boolean enter(AWxAttrName r){return true;}
    public void leave(AWxAttrName r){return;}
    public boolean enter(AWxAttrValue r){return true;}
    public void leave(AWxAttrValue r){return;}
    public boolean enter(AWxEq r){return true;}
    public void leave(AWxEq r){return;}
    public boolean enter(AWxStyleSheet r){return true;}
    public void leave(AWxStyleSheet r){return;}
    public boolean enter(AWxElement r){return true;}
    public void leave(AWxElement r){return;}
    public boolean enter(AWxCDATA r){return true;}
    public void leave(AWxCDATA r){return;}
    public boolean enter(AWxSTag r){return true;}
    public void leave(AWxSTag r){return;}
    public boolean enter(AWxETag r){return true;}
    public void leave(AWxETag r){return;}
    public boolean enter(AWxEmpty r){return true;}
    public void leave(AWxEmpty r){return;}
    /**
     * This last pair matches the last pair of IRVisitor; both files list the same node types in
     * the same order.
     */
    public boolean enter(AWxComment r){return true;}
    public void leave(AWxComment r){return;}
}
