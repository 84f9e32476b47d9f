/*
 * Provides a default walk over every node type of the parser's tree. Each visit method calls the
 * doSpecialToken hook on the node, then visits the node's children in index order, passes the same
 * data object down and returns null. Subclasses override only the visit methods or the hook they
 * need and inherit the walk for all other types. Children are visited through jjtAccept, so each
 * child reaches the overload for its own runtime type, and an override deep in the tree still runs
 * when the walk starts at the root.
 */
package org.belrivik.parser.wxmodel;

public class WXModelParserVisitorAdapter implements WXModelParserVisitor {

    /**
     * Results from the children are discarded and the method always returns null, so a subclass
     * that needs values from the children must collect them in data or override the visit method
     * itself.
     */
    protected Object visitChildNodes(SimpleNode node, Object data) {
	Node child;
	for(int i=0; i<node.jjtGetNumChildren(); ++i) {
	    child = node.jjtGetChild(i);
	    // jjtAccept dispatches back to the visit overload matching the child's type and passes the
	    // same data to every child; for a node with no children the loop body never runs.
	    child.jjtAccept(this, data);
	}
	return null;
    }
    
    /**
     * Empty hook that runs on each node before its children are walked; overriding it affects
     * every node type at once.
     */
    protected void doSpecialToken(SimpleNode node, Object data) {
    }

    /**
     * Fallback for nodes typed only as SimpleNode, which are walked the same way as the specific
     * types.
     */
    public Object visit(SimpleNode node, Object data) {
	// The hook runs before the child walk, so the traversal is pre-order: a parent's hook runs
	// before the hook of any descendant.
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    /**
     * Overriding a visit method without calling visitChildNodes stops descent into that subtree;
     * for example, an ASTDocument override that only returns skips the whole tree.
     */
    public Object visit(ASTDocument node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTProlog node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTXMLDecl node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTXMLStyleSheet node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTPI node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTDoctypeDecl node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTExternalID node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
     
    public Object visit(ASTElement node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTAttribute node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTAttrName node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTAttrValue node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTSTag node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTEmptyElemTag node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTETag node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTContent node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTText node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTStringLiteral node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTScriptlet node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTCDATAOpen node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTCDATAClose node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }    

    public Object visit(ASTCDATA node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTXMLDeclOpen node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTXMLSSOpen node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTQTagO node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTQTagC node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTDoctypeOpen node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTDoctypeClose node, Object data) {
        doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTSystem node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTPublic node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
    
    public Object visit(ASTTagO node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTTagC node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTETagO node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTEmptyTagC node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTEq node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTDQuote node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTSQuote node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTSpace node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTIdentifier node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    public Object visit(ASTControlChar node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }

    /**
     * Like every other overload this returns null; a subclass that wants a result from the walk
     * must return it from its own override.
     */
    public Object visit(ASTEndOfFile node, Object data) {
	doSpecialToken(node, data);
	return visitChildNodes(node, data);
    }
}
