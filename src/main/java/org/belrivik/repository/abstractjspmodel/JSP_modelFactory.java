/*
 * Holds one shared model factory and creates a DefaultJSP_modelFactory lazily when none has been
 * set.
 */
package org.belrivik.repository.abstractjspmodel;

public class JSP_modelFactory{
    
    
    static private IJSP_modelFactory singleFactory = null;
    
    /**
     * Passing null makes the next getFactory call create a fresh default.
     */
    static public void setFactory(IJSP_modelFactory factory){
        JSP_modelFactory.singleFactory = factory;
    }
    
    static public IJSP_modelFactory getFactory(){
        if(JSP_modelFactory.singleFactory == null){
            JSP_modelFactory.singleFactory = new DefaultJSP_modelFactory();
        }
        return JSP_modelFactory.singleFactory;
    }
}
