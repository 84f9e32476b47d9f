package org.belrivik.repository.relaxer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Relaxer runtime shared by the abstract model packages: builds DOM documents through JAXP. Each
 * abstract package declares an empty UJAXP subclass, through which its classes call these static
 * methods. The int argument is the Relaxer parse mode; the callers always pass 0, which reads
 * without validation and without namespaces. The DOCTYPE's DTD is still loaded, so files and URLs
 * are read with their system id and a relative DTD name resolves beside the model file.
 */
public class UJAXPBase {

    protected UJAXPBase() {
    }

    public static Document makeDocument() throws ParserConfigurationException {
        return getBuilder(0, null, null).newDocument();
    }

    public static Document getDocument(String systemId, int flags)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(systemId, null, flags, null, null);
    }

    public static Document getDocument(URL url, int flags)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(url, flags, null, null);
    }

    public static Document getDocument(InputStream in, int flags)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(in, flags, null, null);
    }

    public static Document getDocument(InputSource in, int flags)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(in, flags, null, null);
    }

    public static Document getDocument(Reader reader, int flags)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(reader, flags, null, null);
    }

    public static Document getDocument(File file, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(file);
    }

    /**
     * systemId may be a URI or a plain file path. A relative one is resolved against baseUri when
     * that is not null, else against the working directory.
     */
    public static Document getDocument(String systemId, String baseUri, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(toUri(systemId, baseUri));
    }

    public static Document getDocument(URL url, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(url.toExternalForm());
    }

    public static Document getDocument(InputStream in, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(in);
    }

    public static Document getDocument(InputSource in, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(in);
    }

    public static Document getDocument(Reader reader, int flags, ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getBuilder(flags, handler, resolver).parse(new InputSource(reader));
    }

    private static DocumentBuilder getBuilder(int flags, ErrorHandler handler, EntityResolver resolver)
        throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        if (handler != null) {
            builder.setErrorHandler(handler);
        }
        if (resolver != null) {
            builder.setEntityResolver(resolver);
        }
        return builder;
    }

    /**
     * A string with a scheme of two letters or more is taken as a URI; anything else as a path.
     */
    private static String toUri(String systemId, String baseUri) throws IOException {
        try {
            URI uri = new URI(systemId);
            if (uri.getScheme() != null && uri.getScheme().length() > 1) {
                return systemId;
            }
        } catch (URISyntaxException e) {
        }
        if (baseUri == null || new File(systemId).isAbsolute()) {
            return new File(systemId).toURI().toString();
        }
        return new URL(new URL(toUri(baseUri, null)), systemId).toExternalForm();
    }
}
