/*
 * Models one field declaration of the repository's JavaX XML form as an object. It keeps eight
 * attributes as raw strings (id, typefirst, omitted, access, final, static, volatile, transient)
 * and an ordered list of child nodes such as types, expressions, identifiers, comments, keywords,
 * operators and spaces. Any input source is parsed into a DOM Document, and init then reads the
 * attributes and fills the child list through the model factory. The object is written back out
 * either as a DOM element (makeElement) or as text (makeTextElement). The static isMatch methods
 * let a parent decide, before building, whether an element has this shape.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Java上で、JavaXレポジトリを抽象化するクラスです。
 */
public class AJxField  implements Serializable, Cloneable, IRVisitable, IRNode

	, IAJxMembersChoice 

{
	//	property field 
	

	public static final String OMITTED_YES = "yes";


	/**
	 * These paired yes/no values are offered for the flag attributes, but no setter, setup path or
	 * serializer checks them, so any string is stored and written as given.
	 */
	public static final String OMITTED_NO = "no";


	public static final String FINAL_YES = "yes";


	public static final String FINAL_NO = "no";


	public static final String STATIC_YES = "yes";


	public static final String STATIC_NO = "no";


	public static final String VOLATILE_YES = "yes";


	public static final String VOLATILE_NO = "no";


	public static final String TRANSIENT_YES = "yes";


	public static final String TRANSIENT_NO = "no";


	 /**
	  * Each attribute is a plain String in which null means absent; every serializer skips a null
	  * attribute instead of writing an empty one.
	  */
	 private String id_;



	 private String typefirst_;



	 private String omitted_;



	 private String access_;



	 private String final_;



	 private String static_;



	 private String volatile_;



	 private String transient_;



	//	elements field 

		private List content_;
		 
		

	//	rnode fields
	private IRNode parentRNode_;



 

  //**********************
    //	Constructor methods 
    //****************************

    
    public AJxField() {
			// The list is created before anything else, since every setup path and every add
			// method writes into content_.
			content_ = new ArrayList();

			// Only id starts non-null, so a freshly built field serializes with an id attribute
			// while the other seven attributes are left out until they are set.
			id_ = "";

			
    }

    
    public  AJxField (  AJxField value  )  {
			// content_ must exist before setup runs, because setup(AJxField) clears it and then
			// refills it from the source.
			content_ = new ArrayList();
        setup( value );
    }

    
    /**
     * setup(RStack) pops the next element off the stack, so building from a stack also advances
     * the caller's stack by one element.
     */
    public AJxField(  RStack r  )  {
			content_ = new ArrayList();
        setup( r );
    }


    /**
     * 1Setup this class from a Document object.
     * 2This class is for the Strict Style class. 
     *   So it dosen't keep the Document object.
     * @param document
     */
    
    public  AJxField(  org.w3c.dom.Document document  )  {
			// Only the document's root element is read; the Document itself is not stored.
			content_ = new ArrayList();
        setup( document );
    }
    
    
    public AJxField ( org.w3c.dom.Element value ) 
    {
			content_ = new ArrayList();
        setup( value  );
    }
    
    
    /**
     * The File, String, URL, stream, InputSource and Reader constructors all parse into a Document
     * first, so their I/O, SAX and parser-configuration errors reach the caller unchanged.
     */
    public AJxField( java.io.File value ) 
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
			content_ = new ArrayList();
        setup( value );
    }


		
	public AJxField( java.lang.String value ) 
	    throws java.io.IOException,
	            org.xml.sax.SAXException,
	            javax.xml.parsers.ParserConfigurationException
  {
			content_ = new ArrayList();
			setup( value );
  }
  
    
   public AJxField( java.net.URL value ) 
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
			content_ = new ArrayList();
			setup( value );

		}


    public AJxField (java.io.InputStream value ) 
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
			content_ = new ArrayList();
        setup( value  );
    }

    
    public AJxField (org.xml.sax.InputSource value ) 
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
			content_ = new ArrayList();
        setup( value  );
    }

    
    public AJxField( java.io.Reader value ) 
        throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
			content_ = new ArrayList();
        setup( value );
    }
    
    //**********************
    //	setup methods 
    //****************************


	  //-- from the java object.

	/**
	 * Setup a parameter class to this class member values.
	 * @param value
	 * it is a setup source class of this class
	 */
	public void setup( AJxField value )
  {
  				// The attribute strings are copied by reference, which is enough because String is
  				// immutable.
  				setId( value.getId() );
  				setTypefirst( value.getTypefirst() );
  				setOmitted( value.getOmitted() );
  				setAccess( value.getAccess() );
  				setFinal( value.getFinal() );
  				setStatic( value.getStatic() );
  				setVolatile( value.getVolatile() );
  				setTransient( value.getTransient() );
    
    to:{  //	element setup 
   		// Clearing first makes setup a replacement rather than a merge when it is called on an
   		// object that is already filled.
   		content_.clear();
   		int size = value.content_.size();
   		for (int index = 0; index < size; index++ ) {
   			IAJxFieldChoice element = value.getContent(index);
   			// Each child is cloned and then re-added through addContent, so the copy owns its own
   			// children and their parent links point at the copy, not at the source.
   			addContent( ((IAJxFieldChoice) element.clone()) );
   		}
    }
     

  }



	//-- from the DOM object.

	/**
	 * 1Setup this class from a Document object.
	 * 2This class is for the Strict Style class. 
	 *   So it dosen't keep the Document object.
	 * @param document
	 */
	public void setup( org.w3c.dom.Document document ) 
	{
		// The root element goes down the same init path used by the Element and RStack forms.
		Element rootElement = document.getDocumentElement();
		setup( rootElement );
	}
    
    
	public void setup( org.w3c.dom.Element element ) 

    {
        init( element );
    }
    
    
	public void setup( RStack r ) 

    {
        // Consumes the stack's next element; nothing checks here that it is a Field, which is what
        // isMatch is for.
        init( r.popElement() );
    }

    private void init(   org.w3c.dom.Element element  ) 

    {
	
        // A fresh RStack over this element walks its child elements, while the attributes are read
        // directly from the element.
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack r = new RStack( element );
				id_ = URelaxer.getAttributePropertyAsString( element, "id" );
				typefirst_ = URelaxer.getAttributePropertyAsString( element, "typefirst" );
				omitted_ = URelaxer.getAttributePropertyAsString( element, "omitted" );
				access_ = URelaxer.getAttributePropertyAsString( element, "access" );
				final_ = URelaxer.getAttributePropertyAsString( element, "final" );
				static_ = URelaxer.getAttributePropertyAsString( element, "static" );
				volatile_ = URelaxer.getAttributePropertyAsString( element, "volatile" );
				transient_ = URelaxer.getAttributePropertyAsString( element, "transient" );
    
        
        
       to:{  //	elements setup 
    		// Existing children are dropped, so calling setup again on a filled object replaces
    		// its content.
    		content_.clear();
    	{
            while ( true ) {
							// Kinds are tried in a fixed order and the first whose isMatch accepts
							// the stack's next element is built from the stack. An element that
							// two tests would both accept therefore becomes the earlier kind,
							// which is why the order must match the one in isMatch(Element).
							if ( AJxType.isMatch( r )) {
								addContent( factory.createAJxType( r ) );
    	        continue;
							}

							if ( AJxExpr.isMatch( r )) {
								addContent( factory.createAJxExpr( r ) );
    	        continue;
							}

							if ( AJxIdent.isMatch( r )) {
								addContent( factory.createAJxIdent( r ) );
    	        continue;
							}

							if ( AJxComment.isMatch( r )) {
								addContent( factory.createAJxComment( r ) );
    	        continue;
							}

							if ( AJxNl.isMatch( r )) {
								addContent( factory.createAJxNl( r ) );
    	        continue;
							}

							if ( AJxQName.isMatch( r )) {
								addContent( factory.createAJxQName( r ) );
    	        continue;
							}

							if ( AJxKw.isMatch( r )) {
								addContent( factory.createAJxKw( r ) );
    	        continue;
							}

							if ( AJxOp.isMatch( r )) {
								addContent( factory.createAJxOp( r ) );
    	        continue;
							}

							if ( AJxSp.isMatch( r )) {
								addContent( factory.createAJxSp( r ) );
    	        continue;
							}
    	        	// Reached when no kind accepts the next element (or none is left); the loop
    	        	// stops there, and any later child elements are not read.
    	        	break;
            }//	while
    	}//	element choice or sequenxe
       }//	elements 
        
    }


  //--- Object interface

	/**
	 * It makes a clone object as no parent node element of this class.
	 * @return a new clone object.
	 */
	public Object clone()
  {
		// The copy is built by the model factory from this object; parentRNode_ is not among the
		// values setup(AJxField) copies, so a copy made that way starts with no parent.
		return JX_model3Factory.getFactory().createAJxField( this );
  }


	//-- from the DOM object.

	public void makeElement( org.w3c.dom.Node node ) 

    {
        org.w3c.dom.Document document;
        // A Document is used as its own factory; any other node supplies its owner document, so
        // the new element always belongs to the same document as the node it is appended to.
        if ( node instanceof org.w3c.dom.Document) {
        	document = (org.w3c.dom.Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        
        // Attributes are set in the fixed order id, typefirst, omitted, access, final, static,
        // volatile, transient, skipping each one that is null.
        org.w3c.dom.Element element = document.createElement( "Field" );
        
				if ( id_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "id", id_ );
				}

				if ( typefirst_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "typefirst", typefirst_ );
				}

				if ( omitted_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "omitted", omitted_ );
				}

				if ( access_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "access", access_ );
				}

				if ( final_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "final", final_ );
				}

				if ( static_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "static", static_ );
				}

				if ( volatile_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "volatile", volatile_ );
				}

				if ( transient_ != null ) {
				  URelaxer.setAttributePropertyByString( element, "transient", transient_ );
				}

    to:{  //	element   
            IAJxFieldChoice element1;
            int size  = content_.size();
            for ( int index = 0; index < size; index++ ) {
            	element1 = (IAJxFieldChoice) content_.get(index);
                // Each child appends its own DOM form under this element, so children come out in
                // list order and any further nesting is handled by the child.
                element1.makeElement(element);
            }
    }      
        
        // The element is attached only after it is complete. When node is a Document that already
        // has a root element, the DOM refuses a second one and this call throws.
        node.appendChild( element );
        
    }
    
	public void setup( File file )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
	{
        // The file is turned into a URL and read through the URL path.
        setup( file.toURL() );
	}
    
	public void setup( String document_string )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
	{
		// The parsing is delegated to UJAXP; the resulting Document is then handled like any
		// other.
		org.w3c.dom.Document document = UJAXP.getDocument( document_string, 0 );
		setup( document );
	}
		
	public void setup( java.net.URL url )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.getDocument( url, 0 );
		setup( document );
	}


	public void setup( java.io.InputStream in )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument( in, 0 );
        setup( document );
    }

    
	public void setup( org.xml.sax.InputSource in )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument( in, 0 );
        setup( document );
    }
    
    
	public void setup( java.io.Reader in )
    	throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.getDocument( in, 0 );
        setup( document );
    }
    //**********************
    //	Serialize methods 
    //****************************
   
	public org.w3c.dom.Document makeDocument()  
		throws javax.xml.parsers.ParserConfigurationException
	{
		// A new empty Document receives this field as its root element, so the returned document
		// holds exactly one Field tree.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement( document );
		return document;
	}


		  //**********************
	    //	Field's setter/getter methods 
	    //****************************


  public String getId() { return id_;  }
  /**
   * The setters store the value unchecked, including null, which later removes that attribute from
   * every serialized form.
   */
  public void setId ( String value ) { this.id_ = value;  }


  public String getTypefirst() { return typefirst_;  }
  public void setTypefirst ( String value ) { this.typefirst_ = value;  }


  public String getOmitted() { return omitted_;  }
  public void setOmitted ( String value ) { this.omitted_ = value;  }


  public String getAccess() { return access_;  }
  public void setAccess ( String value ) { this.access_ = value;  }


  public String getFinal() { return final_;  }
  public void setFinal ( String value ) { this.final_ = value;  }


  public String getStatic() { return static_;  }
  public void setStatic ( String value ) { this.static_ = value;  }


  public String getVolatile() { return volatile_;  }
  public void setVolatile ( String value ) { this.volatile_ = value;  }


  public String getTransient() { return transient_;  }
  public void setTransient ( String value ) { this.transient_ = value;  }


  //**********************
  //	Element's setter/getter methods 
  //****************************

  
      
 
    /**
     * get List
     * @return A IAJxFieldChoice array
     */  
    public IAJxFieldChoice[] getContent()
    {
      // The returned array is new, so writing into it does not change content_; the children
      // inside it are the same objects.
      IAJxFieldChoice[] array = new IAJxFieldChoice[content_.size()];
      return (  (IAJxFieldChoice[]) content_.toArray( array ));
    } 
    
    /**
     * set List
     * @param value A IAJxFieldChoice array
     */  
    public void setContent( IAJxFieldChoice[] value )    {
      // Replaces the whole list, and addContent links each new child to this field as its parent;
      // a null array throws here before anything is cleared.
      content_.clear();
      for ( int i = 0; i < value.length; i++ ) {
        addContent( (IAJxFieldChoice) value[i] );
      }
      // set parent rnode to elements
      for ( int j = 0; j < value.length; j++ ) {
        (value[j]).rSetParentRNode( this );
      }
    } 
    
    /**
     * set List
     * @param value one of IAJxFieldChoice
     */  
    public void setContent( IAJxFieldChoice value )  {
      content_.clear();
      addContent( value );
      // The single-value form leaves exactly one entry in the list, and that entry may be null.
      if( value != null ) value.rSetParentRNode( this );
         
    } 

    /**
     * add List
     * @param value one of IAJxFieldChoice
     */  
    public void addContent( IAJxFieldChoice value ) { 
      // A null value is still stored in the list but gets no parent link.
      content_.add( value );
      if( value != null ) value.rSetParentRNode( this );
    } 

    /**
     * add List
     * @param value A IAJxFieldChoice array
     */  
    public void addContent( IAJxFieldChoice[] value ) {
      // Appends in array order after the existing children, unlike setContent, which first clears
      // the list.
      for ( int i = 0; i < value.length; i++ ) {
        addContent( (IAJxFieldChoice) value[i] );
      }
      // set parent rnode to elements
      for ( int j = 0; j < value.length; j++ ) {
        (value[j]).rSetParentRNode( this );
      }
    } 
            
    /**
     * get size of List
     * @return size of the list
     */  
    public int sizeContent()
    {
      // Counts null entries too, because the add methods store them.
      return content_.size();
    } 
    
    /**
     * get List
     * @return IAJxFieldChoice object
     */  
    public IAJxFieldChoice getContent(int index)
    {
        // The index must lie in 0..size-1, otherwise the list throws IndexOutOfBoundsException.
        return (IAJxFieldChoice) content_.get(index);
    } 

    /**
     * set List
     * @param value IAJxFieldChoice
     */  
    public void setContent(int index, IAJxFieldChoice value)  {
			// Replaces the entry at index (0..size-1) and links the new value to this field; the
			// list size does not change.
			content_.set( index, value );
      if( value != null ) value.rSetParentRNode( this );
    } 

    /**
     * add List
     * @param value IAJxFieldChoice
     */  
    public void addContent(int index, IAJxFieldChoice value) {
			// Inserts at index (0..size), shifting later entries up by one; index == size appends
			// at the end.
			content_.add( index, value );
      if( value != null ) value.rSetParentRNode( this );
    } 

    /**
     * remove List
     * @param index for the List
     */  
    public void removeContent(int index)
    {
			// The removed child keeps its parent link to this field.
			content_.remove( index );
    } 

    /**
     * remove List
     * @param value IAJxFieldChoice
     */  
    public void removeContent( IAJxFieldChoice value )
    {
			// Removes only the first entry that equals value, and does nothing if there is none.
			content_.remove( value );
    } 

    /**
     * clear the List
     */  
    public void clearContent()
    {
			// Empties the list but leaves the attributes as they are.
			content_.clear();
    } 

  //********************
  //   String I/O methods
  //**********************

	public java.lang.String makeTextDocument()
	{
		// Builds the whole text form in memory and returns it as a single String.
		StringBuffer buf = new StringBuffer();
		makeTextElement( buf );
		return new String( buf );
	}

	public void makeTextElement( java.lang.StringBuffer buf  )
	{
        // The start tag is left open so that the children's makeTextAttribute output can still add
        // attributes to it.
        buf.append( "<Field" );  
		if ( id_ != null ) {
			buf.append( " id=\"" );
			// Values are run through URelaxer.getString and then escapeAttrQuot before being
			// placed inside the double quotes.
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() )));
			buf.append( "\"" );
		}
		if ( typefirst_ != null ) {
			buf.append( " typefirst=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTypefirst() )));
			buf.append( "\"" );
		}
		if ( omitted_ != null ) {
			buf.append( " omitted=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOmitted() )));
			buf.append( "\"" );
		}
		if ( access_ != null ) {
			buf.append( " access=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAccess() )));
			buf.append( "\"" );
		}
		if ( final_ != null ) {
			buf.append( " final=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getFinal() )));
			buf.append( "\"" );
		}
		if ( static_ != null ) {
			buf.append( " static=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStatic() )));
			buf.append( "\"" );
		}
		if ( volatile_ != null ) {
			buf.append( " volatile=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getVolatile() )));
			buf.append( "\"" );
		}
		if ( transient_ != null ) {
			buf.append( " transient=\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTransient() )));
			buf.append( "\"" );
		}
   
        IAJxFieldChoice element1;
        int size =  content_.size();
        // The first pass over the children writes only their attribute contribution into this
        // start tag; the second pass after the closing > writes their element text.
        for (int i = 0; i < size; i++ ) {
            element1 = (IAJxFieldChoice) content_.get( i );
            element1.makeTextAttribute( buf );
        }

        // The tag is always written as an explicit start and end pair: a field with no attributes
        // and no children comes out as <Field></Field>.
        buf.append( ">" );

        //   elements  
        int size1  = content_.size();
        for ( int index = 0; index < size1; index++ ) {
        	element1 = (IAJxFieldChoice) content_.get( index );
            element1.makeTextElement( buf );
        }
        // For example, id "f1" with a single child gives <Field id="f1"> followed by the child's
        // text and then </Field>.
        buf.append( "</Field>" );
	}

    public void makeTextElement( java.io.Writer buf  )
    throws java.io.IOException
    {
        // Produces the same text as the StringBuffer form but streams it to the Writer, which may
        // throw IOException part way through.
        buf.write( "<Field" );
		if ( id_ != null ) {
			buf.write( " id=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() )));
			buf.write( "\"" );
		}
		if ( typefirst_ != null ) {
			buf.write( " typefirst=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTypefirst() )));
			buf.write( "\"" );
		}
		if ( omitted_ != null ) {
			buf.write( " omitted=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOmitted() )));
			buf.write( "\"" );
		}
		if ( access_ != null ) {
			buf.write( " access=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAccess() )));
			buf.write( "\"" );
		}
		if ( final_ != null ) {
			buf.write( " final=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getFinal() )));
			buf.write( "\"" );
		}
		if ( static_ != null ) {
			buf.write( " static=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStatic() )));
			buf.write( "\"" );
		}
		if ( volatile_ != null ) {
			buf.write( " volatile=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getVolatile() )));
			buf.write( "\"" );
		}
		if ( transient_ != null ) {
			buf.write( " transient=\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTransient() )));
			buf.write( "\"" );
		}
        
        IAJxFieldChoice element1;
        int size =  content_.size();
        for (int i = 0; i < size; i++ ) {
            element1 = (IAJxFieldChoice) content_.get( i );
            element1.makeTextAttribute( buf );
        }

        buf.write( ">" );

        //   elements  
        int size1  = content_.size();
        for ( int index = 0; index < size1; index++ ) {
        	element1 = (IAJxFieldChoice) content_.get( index );
            element1.makeTextElement( buf );
        }

        buf.write( "</Field>" );
    }

    public void makeTextElement( java.io.PrintWriter buf  )
    {
        // Produces the same text again for a PrintWriter, which reports errors through its own
        // state instead of throwing.
        buf.print( "<Field" );
		if ( id_ != null ) {
			buf.print( " id=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() )));
			buf.print( "\"" );
		}
		if ( typefirst_ != null ) {
			buf.print( " typefirst=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTypefirst() )));
			buf.print( "\"" );
		}
		if ( omitted_ != null ) {
			buf.print( " omitted=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOmitted() )));
			buf.print( "\"" );
		}
		if ( access_ != null ) {
			buf.print( " access=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAccess() )));
			buf.print( "\"" );
		}
		if ( final_ != null ) {
			buf.print( " final=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getFinal() )));
			buf.print( "\"" );
		}
		if ( static_ != null ) {
			buf.print( " static=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStatic() )));
			buf.print( "\"" );
		}
		if ( volatile_ != null ) {
			buf.print( " volatile=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getVolatile() )));
			buf.print( "\"" );
		}
		if ( transient_ != null ) {
			buf.print( " transient=\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTransient() )));
			buf.print( "\"" );
		}
        
        IAJxFieldChoice element1;
        int size =  content_.size();
        for ( int i = 0; i < size; i++ ) {
            element1 = (IAJxFieldChoice) content_.get( i );
            element1.makeTextAttribute( buf );
        }

        buf.print( ">" );

        //   elements  
        int size1  = content_.size();
        for ( int index = 0; index < size1; index++ ) {
        	element1 = (IAJxFieldChoice) content_.get( index );
            element1.makeTextElement( buf );
        }
        
        buf.print( "</Field>" );
    }


    //**********************
    //	Attribute Methods 
    //****************************

	public void makeTextAttribute( java.lang.StringBuffer buf  ) {
			
    }

	/**
	 * These three bodies are empty, so when a Field is the child of another node it adds no
	 * attributes to that node's start tag and appears only as an element.
	 */
	public void makeTextAttribute( java.io.Writer buf  ) throws java.io.IOException {
			
    }

	public void makeTextAttribute( java.io.PrintWriter buf  ) {
			
     }



  //**********************
  //   String op methods
  //**********************
    
    
    
    
				  public String getIdAsString() { return URelaxer.getString( getId());  }
    
    
    
				  /**
				   * Each AsString getter passes the raw attribute through URelaxer.getString, the
				   * same conversion the text serializers apply before escaping.
				   */
				  public String getTypefirstAsString() { return URelaxer.getString( getTypefirst());  }
    
    
    
				  public String getOmittedAsString() { return URelaxer.getString( getOmitted());  }
    
    
    
				  public String getAccessAsString() { return URelaxer.getString( getAccess());  }
    
    
    
				  public String getFinalAsString() { return URelaxer.getString( getFinal());  }
    
    
    
				  public String getStaticAsString() { return URelaxer.getString( getStatic());  }
    
    
    
				  public String getVolatileAsString() { return URelaxer.getString( getVolatile());  }
    
    
    
				  public String getTransientAsString() { return URelaxer.getString( getTransient());  }
    
    
    
	/**
	 * setter method for a String Style
	 */
	 public void setIdByString( String value )  {
                    // The ByString setters store the string unchanged, with no parsing or
                    // validation.
                    setId( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setTypefirstByString( String value )  {
                    setTypefirst( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setOmittedByString( String value )  {
                    setOmitted( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setAccessByString( String value )  {
                    setAccess( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setFinalByString( String value )  {
                    setFinal( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setStaticByString( String value )  {
                    setStatic( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setVolatileByString( String value )  {
                    setVolatile( value );
	}
	

    
	/**
	 * setter method for a String Style
	 */
	 public void setTransientByString( String value )  {
                    setTransient( value );
	}
	

		//**********************
		//   Object methods 
		//****************************

		 public String toString() {
			try {
		  	// Returns the full XML text of this field and its children.
		  	return makeTextDocument();
			} catch ( Exception e ) {
				// Any exception raised while building the text falls back to Object's default form
				// instead of escaping from toString.
				return super.toString();
			}
		 }
		
		//**********************
		//   Visitor methods 
		//****************************

		public boolean enter( IRVisitor v ) {
			// The visitor's return value is passed straight back to the caller.
			return v.enter(this);
		}
		
		public void leave( IRVisitor v ) {
			v.leave(this);
		}

	    //**********************
	    //   rNode methods 
	    //****************************

		public IRNode rGetParentRNode() {
			// The parent is set by the parent's add and set methods; it is null until then.
			return parentRNode_;
		}
		
		
		public void rSetParentRNode( IRNode parent ) {
			// Only the reference is stored; this field is not added to the parent's child list
			// here.
			parentRNode_ = parent;
		}
		
		public IRNode[] rGetRNodes() {
			// Copying into a new list means the returned array is independent of content_. Every
			// child must implement IRNode, otherwise toArray throws ArrayStoreException.
			List list = new ArrayList();
			list.addAll( content_ );
			return (IRNode[]) list.toArray( new IRNode[list.size()] );
		}
    
	//**********************
    //	Matcher method 
    //****************************

	public static boolean isMatch( Element e ) {
		// The element must be named Field, and every one of its child elements must be consumed by
		// one of the hungry matchers.
		if ( !URelaxer.isTargetElement( e, "Field" ) ) return false; 
		RStack r  = new RStack ( e );
		while ( true ) {
			// Same kinds in the same order as init, and each hungry test pops the element only
			// when it matches.
			if ( AJxType.isMatchHungry( r ) ) { continue; }
			if ( AJxExpr.isMatchHungry( r ) ) { continue; }
			if ( AJxIdent.isMatchHungry( r ) ) { continue; }
			if ( AJxComment.isMatchHungry( r ) ) { continue; }
			if ( AJxNl.isMatchHungry( r ) ) { continue; }
			if ( AJxQName.isMatchHungry( r ) ) { continue; }
			if ( AJxKw.isMatchHungry( r ) ) { continue; }
			if ( AJxOp.isMatchHungry( r ) ) { continue; }
			if ( AJxSp.isMatchHungry( r ) ) { continue; }
			break;
		}
		// Any child left unconsumed rejects the element. For example, children [Type, X] where X
		// matches no kind: Type is popped, the loop breaks on X, the stack is not empty, and the
		// result is false.
		if ( !r.isEmptyElement() ) return false;
		return true;
	}
    
    
 	public static boolean isMatch( RStack r ) {
 		   // Peeks without popping, so the stack is unchanged whatever the result; an empty stack
 		   // yields false.
 		   Element e = r.peekElement();
            if ( e == null ) return false;
        return isMatch( e );
 	}
   
 	public static boolean isMatchHungry( RStack r ) {
 		   Element e = r.peekElement();
            if ( e == null ) return false;
        	// Pops the element only on a match, so a failed test leaves the stack exactly as it
        	// was for the next matcher to try.
        	if ( isMatch( e )) { 
        		r.popElement();
        		return true;
        	}
        return false;
 	} 

} // class AJxField
