package org.belrivik.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belrivik.repository.abstractjspmodel.AJspFile;
import org.belrivik.repository.abstractjspmodel.JSP_modelFactory;
import org.belrivik.repository.abstractjsxmodel.AJsxFile;
import org.belrivik.repository.abstractjsxmodel.AJsxProgram;
import org.belrivik.repository.abstractjsxmodel.JSX_modelFactory;
import org.belrivik.repository.abstractjxmodel3.AJxFile;
import org.belrivik.repository.abstractjxmodel3.JX_model3Factory;
import org.belrivik.repository.abstractwxmodel.AWxFile;
import org.belrivik.repository.abstractwxmodel.WXModelFactory;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Each abstract model reads, through its factory, a document that uses every element kind and
 * attribute of the model, and writes it back unchanged: as text, as DOM and through clone. The
 * documents hold whitespace-only leaves and escaped text; jsp.xml also has an id holding
 * &amp; &lt; &quot; TAB and LF. Each model is read from another kind of input.
 */
public class AbstractModelRoundTripTest {

    /** The model file names its DTD relatively; it must resolve beside the file. */
    @Test
    public void jspModelFromFile() throws Exception {
        File file = resource("jsp.xml");
        AJspFile model = (AJspFile)JSP_modelFactory.getFactory().create(file);
        assertWritesBack(file, model.makeTextDocument(), model.makeDocument(), model.clone().toString());
    }

    /** Both AJsxProgram (what create picks for File) and AJsxFile write File. */
    @Test
    public void jsxModelFromPathAndUrl() throws Exception {
        File file = resource("jsx.xml");
        AJsxProgram model = (AJsxProgram)JSX_modelFactory.getFactory().create(file.getPath());
        assertWritesBack(file, model.makeTextDocument(), model.makeDocument(), model.clone().toString());
        AJsxFile same = JSX_modelFactory.getFactory().createAJsxFile(file.toURI().toURL());
        assertWritesBack(file, same.makeTextDocument(), same.makeDocument(), same.clone().toString());
    }

    @Test
    public void jxModelFromUrl() throws Exception {
        File file = resource("jx3.xml");
        AJxFile model = (AJxFile)JX_model3Factory.getFactory().create(file.toURI().toURL());
        assertWritesBack(file, model.makeTextDocument(), model.makeDocument(), model.clone().toString());
    }

    @Test
    public void wxModelFromReader() throws Exception {
        File file = resource("wx.xml");
        AWxFile model;
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            model = (AWxFile)WXModelFactory.getFactory().create(reader);
        }
        assertWritesBack(file, model.makeTextDocument(), model.makeDocument(), model.clone().toString());
    }

    private static File resource(String name) throws Exception {
        return new File(AbstractModelRoundTripTest.class.getResource(name).toURI());
    }

    private static void assertWritesBack(File file, String text, Document dom, String cloneText)
        throws Exception {
        String source = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        String expected = source.substring(source.indexOf("<File")).trim();
        assertEquals(expected, text);
        assertEquals(expected, cloneText);
        Document read = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        assertTrue(read.getDocumentElement().isEqualNode(dom.getDocumentElement()));
    }
}
