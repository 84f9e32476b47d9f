package org.belrivik.repository.relaxer;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Relaxer runtime shared by the abstract model packages: a cursor over the child elements of one
 * element. Each abstract package declares its own RStack as a subclass, because setup and the
 * createX methods name that type.
 */
public class RStackBase {
    private List elements_ = new ArrayList();
    private int index_ = 0;

    /**
     * Takes a snapshot of the element children of element in document order. Text, whitespace,
     * comments and processing instructions are skipped, so a text leaf reports isEmptyElement.
     */
    public RStackBase(Element element) {
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                elements_.add(node);
            }
        }
    }

    /**
     * The next unconsumed child element, or null when none is left.
     */
    public Element peekElement() {
        if (isEmptyElement()) {
            return null;
        }
        return (Element)elements_.get(index_);
    }

    /**
     * Returns the next child element, as peekElement does, and moves past it.
     */
    public Element popElement() {
        Element element = peekElement();
        if (element != null) {
            index_++;
        }
        return element;
    }

    public boolean isEmptyElement() {
        return index_ >= elements_.size();
    }
}
