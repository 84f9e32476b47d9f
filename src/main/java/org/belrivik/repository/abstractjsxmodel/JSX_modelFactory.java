/*
 * Holds one process-wide IJSX_modelFactory; getFactory installs DefaultJSX_modelFactory whenever
 * none is set, including after setFactory(null).
 */
package org.belrivik.repository.abstractjsxmodel;

public class JSX_modelFactory {
  private static IJSX_modelFactory factory;
  public static void setFactory (IJSX_modelFactory f) {
    factory = f;
  }
  public static IJSX_modelFactory getFactory() {
    if (factory == null) {
      factory = new DefaultJSX_modelFactory();
    }
    return factory;
  }
}
