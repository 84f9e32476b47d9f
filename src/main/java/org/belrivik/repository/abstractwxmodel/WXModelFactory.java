package org.belrivik.repository.abstractwxmodel;

public class WXModelFactory{
    
    
    /**
     * Stays null until setFactory is called or getFactory is first read.
     */
    static private IWXModelFactory singleFactory = null;
    
    /**
     * Replaces the factory seen by all later getFactory calls, even one already created.
     */
    static public void setFactory(IWXModelFactory factory){
        WXModelFactory.singleFactory = factory;
    }
    
    /**
     * Creates a DefaultWXModelFactory when none is held. After setFactory(null), the next call
     * creates a fresh default.
     */
    static public IWXModelFactory getFactory(){
        if(WXModelFactory.singleFactory == null){
            WXModelFactory.singleFactory = new DefaultWXModelFactory();
        }
        return WXModelFactory.singleFactory;
    }
}
