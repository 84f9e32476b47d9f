/*
 * Supplies the model's nodes as a concrete factory: each create method shown here returns a
 * freshly constructed instance of its named node class, built with that class's no-argument
 * constructor. Parsing code reaches these nodes through the factory it gets from
 * WXModelFactory.getFactory.
 */
package org.belrivik.repository.abstractwxmodel;

/**
 * Only the no-argument creators are defined here; other factory behaviour comes from
 * AbstractWXModelFactory.
 */
public class DefaultWXModelFactory extends AbstractWXModelFactory
{
    /**
     * Holds no fields, so one instance can serve any number of create calls.
     */
    public DefaultWXModelFactory ()
    {
    }
    
    public AWxFile createAWxFile ()
    {
        return new AWxFile ();
    }
    
    public AWxNl createAWxNl ()
    {
        return new AWxNl ();
    }
    
    public AWxDoctypeDecl createAWxDoctypeDecl ()
    {
        return new AWxDoctypeDecl ();
    }
    
    public AWxExternalID createAWxExternalID ()
    {
        return new AWxExternalID ();
    }
    
    public AWxString createAWxString ()
    {
        return new AWxString ();
    }
    
    public AWxDquote createAWxDquote ()
    {
        return new AWxDquote ();
    }
    
    public AWxSquote createAWxSquote ()
    {
        return new AWxSquote ();
    }
    
    public AWxText createAWxText ()
    {
        // The returned AWxText has an empty-string id and null content until it is set up.
        return new AWxText ();
    }
    
    public AWxSp createAWxSp ()
    {
        return new AWxSp ();
    }
    
    public AWxScriptlet createAWxScriptlet ()
    {
        return new AWxScriptlet ();
    }
    
    public AWxSystem createAWxSystem ()
    {
        return new AWxSystem ();
    }

    public AWxPublic createAWxPublic ()
    {
        return new AWxPublic ();
    }

    public AWxTago createAWxTago ()
    {
        return new AWxTago ();
    }
    
    public AWxName createAWxName ()
    {
        return new AWxName ();
    }

    public AWxTagc createAWxTagc ()
    {
        return new AWxTagc ();
    }
   
    public AWxPI createAWxPI ()
    {
        return new AWxPI ();
    }

    public AWxXMLDecl createAWxXMLDecl ()
    {
        // The returned AWxXMLDecl has an empty content list and an empty-string id, and reads
        // nothing until setup is called.
        return new AWxXMLDecl ();
    }

    public AWxAttribute createAWxAttribute ()
    {
        return new AWxAttribute ();
    }

    public AWxAttrName createAWxAttrName ()
    {
        return new AWxAttrName ();
    }

    public AWxAttrValue createAWxAttrValue ()
    {
        return new AWxAttrValue ();
    }

    public AWxEq createAWxEq ()
    {
        return new AWxEq ();
    }

    public AWxStyleSheet createAWxStyleSheet ()
    {
        return new AWxStyleSheet ();
    }
    
    public AWxElement createAWxElement ()
    {
        return new AWxElement ();
    }

    public AWxCDATA createAWxCDATA ()
    {
        return new AWxCDATA ();
    }

    public AWxSTag createAWxSTag ()
    {
        return new AWxSTag ();
    }

    public AWxETag createAWxETag ()
    {
        return new AWxETag ();
    }

    public AWxEmpty createAWxEmpty ()
    {
        return new AWxEmpty ();
    }

    public AWxComment createAWxComment ()
    {
        return new AWxComment ();
    }
}
