/*
 * Element node whose setETag puts a closing tag at child slot 2 and moves content that falls after
 * it into the enclosing content.
 */
package org.belrivik.parser.wxmodel;

import org.belrivik.parser.common.NoCorrespondingSTagException;

public class ASTElement extends SimpleNode {
  public ASTElement(int id) {
    super(id);
  }

  public ASTElement(WXModelParser p, int id) {
    super(p, id);
  }

  public void setETag(ASTETag etag, int idx){
    ASTElement parent_element;

    SimpleNode parent_content ;

    parent_content = (SimpleNode) jjtGetParent();

    // An end tag already at slot 2 is handed up to the enclosing element, indexed by this node's
    // position in its content; with no enclosing element, NoCorrespondingSTagException reports
    // etag's text and start position.
    if(jjtGetNumChildren()>2){
      if(jjtGetChild(2) instanceof ASTETag){
        parent_element = (ASTElement)parent_content.jjtGetParent();
        ASTETag now_etag = (ASTETag) jjtGetChild(2);

        if(parent_element!=null){
          parent_element.setETag(now_etag, parent_content.indexOf( this ) );
        }else{
          String tokenname = etag.getOriginalString() ;
          Token token = etag.getFirstToken() ;
          int line = token.beginLine ;
          int column = token.beginColumn ;
          throw new NoCorrespondingSTagException( tokenname, line, column ) ;
        }


      }
    }

    jjtAddChild(etag, 2);etag.jjtSetParent(this);

    SimpleNode content = (SimpleNode) jjtGetChild(1) ;

    // Content children after idx go to the end of the enclosing content; for example, idx 1 with
    // children 0 to 3 moves 2 and 3.
    for(int i=idx+1; i<content.jjtGetNumChildren() ; i++){

        parent_content.jjtAddChild(content.jjtGetChild(i), parent_content.jjtGetNumChildren()  );
        content.jjtGetChild(i).jjtSetParent( parent_content ) ;
    }

    content.deleteAfter(idx+1);

  }

  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
