package org.belrivik.parser.wxmodel;

/**
 * This exception is thrown when parse errors are encountered. 
 * You can explicitly create objects of this exception type by 
 * calling the method generateParseException in the generated 
 * parser.
 * 
 * You can modify this class to customize your error reporting
 * mechanisms so long as you retain the public fields.
 */
public class ParseException extends Exception {

  /**
   * This constructor is used by the method "generateParseException"
   * in the generated parser.
   * 
   * Calling this constructor generates a new object of this type 
   * with the fields "currentToken", "expectedTokenSequences", and 
   * "tokenImage" set.  The boolean flag "specialConstructor" is 
   * also set to true to indicate that this constructor was used to 
   * generate this object.
   */
  public ParseException(Token currentTokenVal, 
                        int[][] expectedTokenSequencesVal, 
                        String[] tokenImageVal) {
    // The message is built later in getMessage from the parse state, so no text is passed here.
    super("");
    specialConstructor = true;
    currentToken = currentTokenVal;
    expectedTokenSequences = expectedTokenSequencesVal;
    tokenImage = tokenImageVal;
  }

  /**
   * The following constructors are for use by you for whatever 
   * purpose you can think of.  Constructing the exception in this 
   * manner makes the exception behave in the normal way - i.e., as 
   * documented in the class "Throwable".  The fields "currentToken", 
   * "expectedTokenSequences", and "tokenImage" do not contain 
   * relevant information.
   */

  public ParseException() {
    super();
    specialConstructor = false;
  }

  public ParseException(String message) {
    super(message);
    specialConstructor = false;
  }

  /**
   * Flag indicating whether this constructor was used to create 
   * this object.
   * This variable is used in the method "getMessage" to 
   * decide whether to build a detailed message from the parse state
   * or to return the plain message.
   */
  protected boolean specialConstructor;

  /**
   * This is the last token that has been consumed successfully.  If 
   * this object has been created due to a parse error, the token 
   * following this token will (therefore) be the first error token.
   */
  public Token currentToken;

  /**
   * Each entry in this array is an array of integers.  Each array 
   * of integers represents a sequence of tokens (by their ordinal 
   * values) that is expected at this point of the parse.
   */
  public int[][] expectedTokenSequences;

  /**
   * This is a reference to the "tokenImage" array of the generated 
   * parser within which the parse error occurred.  This array is 
   * defined in the generated &lt;parserName&gt;Constants interface.
   */
  public String[] tokenImage;

  /**
   * This method has the standard behavior when this object has been 
   * created using the standard constructors.  Otherwise, it uses 
   * "currentToken", "expectedTokenSequences", and "tokenImage" to 
   * construct an error message.
   */
  public String getMessage() {
    // Only the parser-state constructor fills the token fields. Any other instance reports its
    // plain message.
    if (!specialConstructor) {
      return super.getMessage();
    }
    String expected = "";
    int maxSize = 0;
    // Each inner array must be non-empty, since its last element is read below. maxSize keeps the
    // longest expected sequence so the echoed input shows that many tokens.
    for (int i = 0; i < expectedTokenSequences.length; i++) {
      if (maxSize < expectedTokenSequences[i].length) {
        maxSize = expectedTokenSequences[i].length;
      }
      for (int j = 0; j < expectedTokenSequences[i].length; j++) {
    	expected += tokenImage[expectedTokenSequences[i][j]] + " ";
      }
      // A sequence not ending in kind 0 (end of file) can continue past what is listed, so "..."
      // marks it as a prefix.
      if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0) {
    	expected += "...";
      }
      expected += eol + "    ";
    }
    String retval = "Encountered \"";
    // Starts from the first token that failed, so currentToken.next must be non-null. Echoing
    // stops early at end of file and prints that token's image instead.
    Token tok = currentToken.next;
    for (int i = 0; i < maxSize; i++) {
      if (i != 0) retval += " ";
      if (tok.kind == 0) {
    	retval += tokenImage[0];
        break;
      }
      retval += add_escapes(tok.image);
      tok = tok.next; 
    }
    // The reported position is where the first failing token begins.
    retval +=  "\" at line " + currentToken.next.beginLine + ", column " + currentToken.next.beginColumn;
    retval += "." + eol;
    if (expectedTokenSequences.length == 1) {
      retval += "Was expecting:" + eol + "    ";
    } else {
      retval += "Was expecting one of:" + eol + "    ";
    }
    retval += expected;
    return retval;
  }

  /**
   * The end of line string for this machine.
   */
  protected String eol = System.getProperty("line.separator", "\n");

  /**
   * Used to convert raw characters to their escaped version
   * when these raw version cannot be used as part of an ASCII
   * string literal.
   */
  protected String add_escapes(String str) {
	StringBuffer retval = new StringBuffer();
	char theChar;
	String theString;
	for (int i = 0; i < str.length(); i++) {
	  switch (str.charAt(i))
	  {
	  // NUL characters are dropped rather than escaped.
	  case 0 :
		continue;
	  case '\b':
		retval.append("\\b");
		continue;
	  case '\t':
		retval.append("\\t");
		continue;
	  case '\n':
		retval.append("\\n");
		continue;
	  case '\f':
		retval.append("\\f");
		continue;
	  case '\r':
		retval.append("\\r");
		continue;
	  case '\"':
		retval.append("\\\"");
		continue;
	  case '\'':
		retval.append("\\\'");
		continue;
	  case '\\':
		retval.append("\\\\");
		continue;
	  default:
		if ((theChar = str.charAt(i)) < 0x20 ||
		    (theChar > 0x7e))
		{
		  theString = "0000" + Integer.toString(theChar, 16);
		  retval.append("\\u" + theString.substring(theString.length() - 4, theString.length()));
		}
		else
		{
		  retval.append(theChar);
		}
		continue;
	  }
	}
	return retval.toString();
  }
}
