package org.belrivik.parser.wxmodel;

/**
 * The base class of every node of the WX model's parse tree. It keeps its children in order and
 * the span of tokens from AbstractSimpleNode.
 */
public class SimpleNode extends AbstractSimpleNode implements Node {
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected WXModelParser parser;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(WXModelParser p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  /**
   * Puts n at index i. A larger index grows the children array up to it.
   */
  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  public int getId() {
    return id;
  }

  /**
   * 子ノードnの位置を返します。子でなければ-1を返します。
   */
  public int indexOf(Node n) {
    for (int i = 0; i < jjtGetNumChildren(); i++) {
      if (children[i] == n) {
        return i;
      }
    }
    return -1;
  }

  /**
   * 子ノードを先頭からn個だけ残し、それより後ろを削除します。
   */
  public void deleteAfter(int n) {
    if (n >= jjtGetNumChildren()) {
      return;
    }
    Node c[] = new Node[n];
    System.arraycopy(children, 0, c, 0, n);
    children = c;
  }

  /** Accept the visitor. **/
  public Object jjtAccept(WXModelParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /** Accept the visitor. **/
  public Object childrenAccept(WXModelParserVisitor visitor, Object data) {
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        children[i].jjtAccept(visitor, data);
      }
    }
    return data;
  }
}
