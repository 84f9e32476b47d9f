package org.belrivik.repository.abstractwxmodel;

/**
 * This package's own stack type over the shared Relaxer runtime; setup and the createX methods
 * name it.
 */
public class RStack extends org.belrivik.repository.relaxer.RStackBase {
    public RStack(org.w3c.dom.Element element) {
        super(element);
    }
}
