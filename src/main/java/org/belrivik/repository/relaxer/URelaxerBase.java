package org.belrivik.repository.relaxer;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Relaxer runtime shared by the abstract model packages: reads and writes element text and
 * attributes, and escapes text for the makeText* methods. Each abstract package declares an empty
 * URelaxer subclass, through which its classes call these static methods. Names carry no
 * namespace.
 */
public class URelaxerBase {

    protected URelaxerBase() {
    }

    public static boolean isTargetElement(Element element, String name) {
        String localName = element.getLocalName();
        if (localName == null) {
            localName = element.getTagName();
        }
        return name.equals(localName);
    }

    /**
     * Null when the attribute is absent, so that it stays absent when written back.
     */
    public static String getAttributePropertyAsString(Element element, String name) {
        if (!element.hasAttribute(name)) {
            return null;
        }
        return element.getAttribute(name);
    }

    /**
     * Null when the attribute is absent; otherwise a list the caller may change.
     */
    public static List getAttributePropertyAsStringList(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) {
            return null;
        }
        String[] values = getStringList(value);
        List list = new ArrayList();
        for (int i = 0; i < values.length; i++) {
            list.add(values[i]);
        }
        return list;
    }

    /**
     * The text and CDATA children joined, untrimmed; "" when there are none.
     */
    public static String getElementPropertyAsString(Element element) {
        StringBuffer buffer = new StringBuffer();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.TEXT_NODE
                || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                buffer.append(node.getNodeValue());
            }
        }
        return new String(buffer);
    }

    public static void setAttributePropertyByString(Element element, String name, String value) {
        if (value != null) {
            element.setAttribute(name, value);
        }
    }

    public static void setAttributePropertyByStringList(Element element, String name, List values) {
        if (values != null) {
            element.setAttribute(name, getString((String[])values.toArray(new String[values.size()])));
        }
    }

    public static void setElementPropertyByString(Element element, String value) {
        if (value != null) {
            element.appendChild(element.getOwnerDocument().createTextNode(value));
        }
    }

    public static String getString(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * The values joined with one space.
     */
    public static String getString(String[] values) {
        if (values == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                buffer.append(' ');
            }
            buffer.append(values[i]);
        }
        return new String(buffer);
    }

    /**
     * Splits on whitespace; an empty array for null.
     */
    public static String[] getStringList(String value) {
        if (value == null) {
            return new String[0];
        }
        StringTokenizer tokenizer = new StringTokenizer(value);
        String[] values = new String[tokenizer.countTokens()];
        for (int i = 0; i < values.length; i++) {
            values[i] = tokenizer.nextToken();
        }
        return values;
    }

    /**
     * For a value inside double quotes. TAB, CR and LF become character references, so that the
     * parser does not turn them into spaces when the text is read back.
     */
    public static String escapeAttrQuot(String value) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '"':
                buffer.append("&quot;");
                break;
            case '\t':
                buffer.append("&#9;");
                break;
            case '\r':
                buffer.append("&#13;");
                break;
            case '\n':
                buffer.append("&#10;");
                break;
            default:
                buffer.append(c);
            }
        }
        return new String(buffer);
    }

    /**
     * For element text; whitespace is left as it is.
     */
    public static String escapeCharData(String value) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                buffer.append("&gt;");
                break;
            default:
                buffer.append(c);
            }
        }
        return new String(buffer);
    }
}
