/*
 * Gives every concrete node class of the model its own enter and leave method, so a visitor can
 * react to each kind of node separately. Which overload runs is chosen at compile time from the
 * static type of the argument. Each enter returns a boolean to its caller, while each leave
 * returns nothing. A class implementing this interface must supply every pair listed.
 */
package org.belrivik.repository.abstractjspmodel;

public interface IRVisitor{
    /**
     * A call such as enter(null) does not compile against this interface, because no overload is
     * more specific than the others; the argument needs a known node type.
     */
    public boolean enter(AJspFile r);
    public void leave(AJspFile r);
    public boolean enter(AJspNl r);
    public void leave(AJspNl r);
    public boolean enter(AJspDoctypeDecl r);
    public void leave(AJspDoctypeDecl r);
    public boolean enter(AJspJSPDirective r);
    public void leave(AJspJSPDirective r);
    public boolean enter(AJspEmpty r);
    public void leave(AJspEmpty r);
    public boolean enter(AJspTago r);
    public void leave(AJspTago r);
    public boolean enter(AJspName r);
    public void leave(AJspName r);
    public boolean enter(AJspAttribute r);
    public void leave(AJspAttribute r);
    public boolean enter(AJspAttrValue r);
    public void leave(AJspAttrValue r);
    public boolean enter(AJspJSPScript r);
    public void leave(AJspJSPScript r);
    public boolean enter(AJspSTag r);
    public void leave(AJspSTag r);
    public boolean enter(AJspTagc r);
    public void leave(AJspTagc r);
    public boolean enter(AJspSp r);
    public void leave(AJspSp r);
    public boolean enter(AJspETag r);
    public void leave(AJspETag r);
    public boolean enter(AJspText r);
    public void leave(AJspText r);
    public boolean enter(AJspDquote r);
    public void leave(AJspDquote r);
    public boolean enter(AJspSquote r);
    public void leave(AJspSquote r);
    public boolean enter(AJspAttrName r);
    public void leave(AJspAttrName r);
    public boolean enter(AJspEq r);
    public void leave(AJspEq r);
    public boolean enter(AJspJSPStdAction r);
    public void leave(AJspJSPStdAction r);
    public boolean enter(AJspElement r);
    public void leave(AJspElement r);
    public boolean enter(AJspCDATA r);
    public void leave(AJspCDATA r);
    public boolean enter(AJspJSPComment r);
    public void leave(AJspJSPComment r);
    public boolean enter(AJspPI r);
    public void leave(AJspPI r);
    public boolean enter(AJspComment r);
    public void leave(AJspComment r);
    public boolean enter(AJspExternalID r);
    public void leave(AJspExternalID r);
    public boolean enter(AJspString r);
    public void leave(AJspString r);
    public boolean enter(AJspSystem r);
    public void leave(AJspSystem r);
    public boolean enter(AJspPublic r);
    public void leave(AJspPublic r);
    public boolean enter(AJspXMLDecl r);
    public void leave(AJspXMLDecl r);
    /**
     * Adding a node class means adding a pair here and a default in RVisitorBase, which implements
     * this interface directly and otherwise stops compiling.
     */
    public boolean enter(AJspStyleSheet r);
    public void leave(AJspStyleSheet r);
}
