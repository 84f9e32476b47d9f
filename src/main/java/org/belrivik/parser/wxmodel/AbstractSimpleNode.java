/*
 * Token-range base: a node records its first and last tokens, and the other methods read that
 * range to give the leading special token, a position summary, or the joined source text.
 */
package org.belrivik.parser.wxmodel;

public abstract class AbstractSimpleNode{

    public void setFirstToken( Token token ){
      firstToken = token;
    }

  public Token getFirstToken(){
      return firstToken;
    }

    public void setLastToken( Token token ){
      lastToken = token;
    }

  public Token getLastToken(){
      return lastToken;
    }

    protected Token firstToken;
    protected Token lastToken;

  public Token getSpecialToken(){
    return firstToken.specialToken;
  }

  public boolean hasSpecialToken(){
    if( firstToken.specialToken == null ) return false;
    return true;

  }


  public String toTokenOfRange(){
    return  new StringBuffer().append( "[ " ).append( firstToken.image )
                       .append( firstToken.toBeginPosition() )
                       .append(" => ")
                       .append( lastToken.image )
                       .append( lastToken.toEndPosition() )
                       .append( " ]" ).toString() ;

  }

  /**
   * Joins token images by following next from firstToken until lastToken; lastToken must be
   * reachable through next links, or iter becomes null and the loop throws.
   */
  public String getOriginalString(){
    StringBuffer res = new StringBuffer( firstToken.image );

    Token iter = firstToken;
    while( iter!=lastToken){
      iter = iter.next;
      res.append( iter.image );
    }

    return res.toString();
  }

}
