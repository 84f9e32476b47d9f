/*
 * Implements every IRVisitor method with a default: each enter returns true and each leave does
 * nothing. Subclasses extend it and override only the pairs for the node kinds they handle. All
 * other kinds pass through unchanged.
 */
package org.belrivik.repository.abstractjspmodel;

public class RVisitorBase implements IRVisitor{
    /**
     * Whatever the caller does on a true result happens for every node kind a subclass leaves
     * alone. A subclass's override that returns false changes this for that one kind only.
     */
    public boolean enter(AJspFile r){return true;}
    /**
     * The bare return makes this an explicit no-op; a subclass that needs work after a node is
     * visited overrides the matching leave.
     */
    public void leave(AJspFile r){return;}
    public boolean enter(AJspNl r){return true;}
    public void leave(AJspNl r){return;}
    public boolean enter(AJspDoctypeDecl r){return true;}
    public void leave(AJspDoctypeDecl r){return;}
    public boolean enter(AJspJSPDirective r){return true;}
    public void leave(AJspJSPDirective r){return;}
    public boolean enter(AJspEmpty r){return true;}
    public void leave(AJspEmpty r){return;}
    public boolean enter(AJspTago r){return true;}
    public void leave(AJspTago r){return;}
    public boolean enter(AJspName r){return true;}
    public void leave(AJspName r){return;}
    public boolean enter(AJspAttribute r){return true;}
    public void leave(AJspAttribute r){return;}
    public boolean enter(AJspAttrValue r){return true;}
    public void leave(AJspAttrValue r){return;}
    public boolean enter(AJspJSPScript r){return true;}
    public void leave(AJspJSPScript r){return;}
    public boolean enter(AJspSTag r){return true;}
    public void leave(AJspSTag r){return;}
    public boolean enter(AJspTagc r){return true;}
    public void leave(AJspTagc r){return;}
    public boolean enter(AJspSp r){return true;}
    public void leave(AJspSp r){return;}
    /**
     * An override must use the exact parameter class. A method taking a supertype such as IRNode
     * would be a new overload, and calls made through IRVisitor never reach it.
     */
    public boolean enter(AJspETag r){return true;}
    public void leave(AJspETag r){return;}
    public boolean enter(AJspText r){return true;}
    public void leave(AJspText r){return;}
    public boolean enter(AJspDquote r){return true;}
    public void leave(AJspDquote r){return;}
    public boolean enter(AJspSquote r){return true;}
    public void leave(AJspSquote r){return;}
    public boolean enter(AJspAttrName r){return true;}
    public void leave(AJspAttrName r){return;}
    public boolean enter(AJspEq r){return true;}
    public void leave(AJspEq r){return;}
    public boolean enter(AJspJSPStdAction r){return true;}
    public void leave(AJspJSPStdAction r){return;}
    public boolean enter(AJspElement r){return true;}
    public void leave(AJspElement r){return;}
    public boolean enter(AJspCDATA r){return true;}
    public void leave(AJspCDATA r){return;}
    public boolean enter(AJspJSPComment r){return true;}
    public void leave(AJspJSPComment r){return;}
    public boolean enter(AJspPI r){return true;}
    public void leave(AJspPI r){return;}
    public boolean enter(AJspComment r){return true;}
    public void leave(AJspComment r){return;}
    public boolean enter(AJspExternalID r){return true;}
    public void leave(AJspExternalID r){return;}
    public boolean enter(AJspString r){return true;}
    public void leave(AJspString r){return;}
    public boolean enter(AJspSystem r){return true;}
    public void leave(AJspSystem r){return;}
    public boolean enter(AJspPublic r){return true;}
    public void leave(AJspPublic r){return;}
    public boolean enter(AJspXMLDecl r){return true;}
    public void leave(AJspXMLDecl r){return;}
    /**
     * Each pair later added to IRVisitor needs a matching default here, or this class no longer
     * compiles.
     */
    public boolean enter(AJspStyleSheet r){return true;}
    public void leave(AJspStyleSheet r){return;}
}
