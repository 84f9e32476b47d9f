/*
 * Holds one process-wide IJX_model3Factory in a static field. getFactory creates a
 * DefaultJX_model3Factory when none is set, and passing null to setFactory restores that fallback.
 */
package org.belrivik.repository.abstractjxmodel3;

public class JX_model3Factory {
    private static IJX_model3Factory factory = null;

    public static void setFactory(IJX_model3Factory factory) {
        JX_model3Factory.factory = factory;
    }
    public static IJX_model3Factory getFactory() {
        if ( factory == null ) {
            factory = new DefaultJX_model3Factory();
        }
        return factory;
    }
}
