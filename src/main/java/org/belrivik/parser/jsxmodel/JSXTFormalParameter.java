package org.belrivik.parser.jsxmodel;

// A nonterminal node for the purpose of introducing the 'Param' tag in JSXML.
public class JSXTFormalParameter extends JSXTMetaNode {

	public JSXTFormalParameter(String id) {
		super(id);
	}

	/* (非 Javadoc)
	 * @see org.belrivik.parser.jsxmodel.JSXTMetaNode#getNodeName()
	 */
	public String getNodeName() {
		// The inherited toXML writes the children inside a Param element.
		return "Param";
	}

}
