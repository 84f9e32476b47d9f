/*
 * Writes a chain of nested expressions that the tree holds as a flat list, and produces no element
 * of its own. The first pass writes opening tags from the last child back to the first. The second
 * pass writes contents and closing tags from first to last. Space, line-end and comment children
 * skip the first pass and are written whole in the second. Nested lists are spliced in by
 * recursion in both passes. For children [A, B], the output is "<B><A>…</A>…</B>", so the last
 * child is the outermost element.
 */
package org.belrivik.parser.jsxmodel;

public class JSXTExpressionList extends JSXTMetaNode {

	/* (非 Javadoc)
	 * @see org.belrivik.parser.jsxmodel.JSXTMetaNode#getNodeName()
	 */
	public String getNodeName() {
		// The empty name is never used, because toXML is overridden and writes no tag for the list
		// itself.
		return "";
	}
	
	public String toXML() {
		StringBuffer xml = new StringBuffer();
	
		xml.append(buildOpenTags());
		xml.append(buildBodyAndCloseTags());
		
		return xml.toString();
	}

	private boolean isSpecialTokenNode(JSXTMetaNode node) {
		return node instanceof JSXTSpace
			|| node instanceof JSXTEndOfLine
			|| node instanceof JSXTComment;
	}
	
	private String buildOpenTags() {
		StringBuffer xml = new StringBuffer();
		
		int numChildren = getNumChildren();
		// Walking in reverse opens the last child's tag first, so that child encloses all the
		// earlier ones.
		for (int i = numChildren-1; i >= 0; i--) {
			JSXTMetaNode child = getChild(i);
			if (child instanceof JSXTExpressionList) {
				xml.append(((JSXTExpressionList) child).buildOpenTags());
			} else if (isSpecialTokenNode(child) == false) {
				xml.append("<").append(child.getNodeName());
				xml.append(child.getAttributeAsXML()).append(">");
			}
		}
		
		return xml.toString();
	}
	
	private String buildBodyAndCloseTags() {
		StringBuffer xml = new StringBuffer();
		
		int numChildren = getNumChildren();
		// Walking forward closes the first child's tag first, which matches the reversed opening
		// order and keeps the tags balanced.
		for (int i = 0; i < numChildren; i++) {
			JSXTMetaNode child = getChild(i);
			if (child instanceof JSXTExpressionList) {
				xml.append(((JSXTExpressionList) child).buildBodyAndCloseTags());
			} else if (isSpecialTokenNode(child)) {
				xml.append(child.toXML());
			} else {
				xml.append(child.getContentsAsXML());
				xml.append("</").append(child.getNodeName()).append(">");
			}
		}
		
		return xml.toString();
	}
}
