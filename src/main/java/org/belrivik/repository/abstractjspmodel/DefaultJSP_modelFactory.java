/*
 * Supplies new model objects for every element type of the JSP model by calling each class's
 * no-argument constructor. Each call returns a separate, newly built instance, so callers never
 * share results. The objects start empty: for example createAJspXMLDecl gives an id of "" and an
 * empty child list, and createAJspText gives an id of "" with null content. Callers fill them
 * afterwards through setters, setup or add methods.
 */
package org.belrivik.repository.abstractjspmodel;

/**
 * <code>DefaultJSP_modelFactory</code>: The default object model factory implementation.
 */

public class DefaultJSP_modelFactory
        extends AbstractJSP_modelFactory {
    public AJspFile createAJspFile() {
        return new AJspFile();
    }

    public AJspNl createAJspNl() {
        return new AJspNl();
    }

    public AJspDoctypeDecl createAJspDoctypeDecl() {
        return new AJspDoctypeDecl();
    }

    public AJspJSPDirective createAJspJSPDirective() {
        return new AJspJSPDirective();
    }

    public AJspEmpty createAJspEmpty() {
        return new AJspEmpty();
    }

    public AJspTago createAJspTago() {
        return new AJspTago();
    }

    public AJspName createAJspName() {
        return new AJspName();
    }

    public AJspAttribute createAJspAttribute() {
        return new AJspAttribute();
    }

    public AJspAttrValue createAJspAttrValue() {
        return new AJspAttrValue();
    }

    public AJspJSPScript createAJspJSPScript() {
        return new AJspJSPScript();
    }

    public AJspSTag createAJspSTag() {
        return new AJspSTag();
    }

    public AJspTagc createAJspTagc() {
        return new AJspTagc();
    }

    public AJspSp createAJspSp() {
        return new AJspSp();
    }

    public AJspETag createAJspETag() {
        return new AJspETag();
    }

    /**
     * The returned text has null content until setContent or a setup method is called.
     */
    public AJspText createAJspText() {
        return new AJspText();
    }

    public AJspDquote createAJspDquote() {
        return new AJspDquote();
    }

    public AJspSquote createAJspSquote() {
        return new AJspSquote();
    }

    public AJspAttrName createAJspAttrName() {
        return new AJspAttrName();
    }

    public AJspEq createAJspEq() {
        return new AJspEq();
    }

    public AJspJSPStdAction createAJspJSPStdAction() {
        return new AJspJSPStdAction();
    }

    public AJspElement createAJspElement() {
        return new AJspElement();
    }

    public AJspCDATA createAJspCDATA() {
        return new AJspCDATA();
    }

    public AJspJSPComment createAJspJSPComment() {
        return new AJspJSPComment();
    }

    public AJspPI createAJspPI() {
        return new AJspPI();
    }

    public AJspComment createAJspComment() {
        return new AJspComment();
    }

    public AJspExternalID createAJspExternalID() {
        return new AJspExternalID();
    }

    public AJspString createAJspString() {
        return new AJspString();
    }

    public AJspSystem createAJspSystem() {
        return new AJspSystem();
    }

    public AJspPublic createAJspPublic() {
        return new AJspPublic();
    }

    /**
     * The returned declaration has an empty content list, so makeTextDocument on it yields
     * <XMLDecl id=""></XMLDecl>.
     */
    public AJspXMLDecl createAJspXMLDecl() {
        return new AJspXMLDecl();
    }

    public AJspStyleSheet createAJspStyleSheet() {
        return new AJspStyleSheet();
    }
}
