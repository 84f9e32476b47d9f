package org.belrivik.parser.jsxmodel;

// A nonterminal node for the purpose of introducing the 'VarDec' tag in JSXML.
public class JSXTVariableDeclaration extends JSXTMetaNode {

	public JSXTVariableDeclaration(String id) {
		super(id);
	}

	public String getNodeName() {
		// The inherited toXML writes the children inside a VarDec element.
		return "VarDec";
	}

}
