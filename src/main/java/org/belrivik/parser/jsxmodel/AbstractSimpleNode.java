/*
 * Holds a node's source line and column and the first and last tokens it spans; these are set from
 * outside through the setters and read back by the getters.
 */
package org.belrivik.parser.jsxmodel;

public abstract class AbstractSimpleNode
{
  protected int line;
  protected int column;
  protected Token firstToken, lastToken;

  /**
   * Line and column stay 0 until their setters are called.
   */
  public AbstractSimpleNode() {
    line = 0;
    column = 0;
  }

  public void setLineNumber(int line)
 {
    this.line = line;
  }

  public int getLineNumber() {
    return line;
  }

  public void setColumnNumber(int column) {
    this.column = column;
  }

  public int getColumnNumber() {
    return column;
  }

  public void setFirstToken(Token firstToken) {
    this.firstToken = firstToken;
  }

  public Token getFirstToken() {
    return firstToken;
  }

  /**
   * firstToken is null until setFirstToken runs, so this method and getSpecialToken throw
   * NullPointerException before then; lastToken works the same way.
   */
  public String getFirstTokenImage() {
    return firstToken.image;
  }

  public void setLastToken(Token lastToken) {
    this.lastToken = lastToken;
  }

  public Token getLastToken() {
    return lastToken;
  }

  public String getLastTokenImage() {
    return lastToken.image;
  }

  public Token getSpecialToken() {
    return firstToken.specialToken;
  }
}
