/*
 * JUnit tests of the advanced helpers over sample models: JxClassUtil on a JX-model3 file, and
 * three visitors whose maps are keyed by id for the JSP, JSX and JX models. Each visitor test
 * reads a model through its package's AccessEnvironment and lets the visitor walk it. It then
 * compares the map's keys with the id attributes found by parsing the same file directly with DOM.
 * The temporary folder is fresh for each test.
 */
package org.belrivik.advanced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belrivik.advanced.jxmodel.JxClassUtil;
import org.belrivik.advanced.visitor.JspCreateIdObjectMapVisitor;
import org.belrivik.advanced.visitor.JsxCreateIdObjectMapVisitor;
import org.belrivik.advanced.visitor.JxCreateIdObjectMapVisitor;
import org.belrivik.repository.ModelAccessTest;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jxmodel3.JxMethod;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdvancedTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jxClassUtil() throws Exception {
        // ModelAccessTest.sdb supplies the model file, given the temporary folder and the DTD
        // name.
        File file = ModelAccessTest.sdb(tmp, "Hello.java.xml", "JX-model3.dtd");
        JxClassUtil util = new JxClassUtil(
            org.belrivik.repository.jxmodel3.AccessEnvironment.getJxFileInstance(file.getPath()).getJxClasss()[0]);
        assertEquals("app", util.getPackageName());
        assertEquals("Hello", util.getClassName());
        assertEquals("app.Hello", util.getFQN());
        JxMethod[] methods = util.getJxMethods();
        assertEquals(Arrays.asList("m1", "m2"), Arrays.asList(methods[0].getId(), methods[1].getId()));
        // Only m2's return statements are checked: they print as return "x"; and return null;, in
        // that order.
        assertArrayEquals(new String[] {"return \"x\";", "return null;"}, sources(util.getReturnJxStmt(methods[1])));
    }

    /** Every node type is recorded. */
    @Test
    public void jspIdMap() throws Exception {
        JspCreateIdObjectMapVisitor visitor = new JspCreateIdObjectMapVisitor();
        org.belrivik.repository.jspmodel.AccessEnvironment.getJspFileInstance(path("jsp.xml")).acceptVisitor(visitor, null);
        // An empty left-out list means that every element with an id must appear in the map.
        assertIdMap("jsp.xml", visitor.getIdObjectMap(), Arrays.asList());
    }

    @Test
    public void jsxIdMap() throws Exception {
        JsxCreateIdObjectMapVisitor visitor = new JsxCreateIdObjectMapVisitor();
        org.belrivik.repository.jsxmodel.AccessEnvironment.getJsxProgramInstance(path("jsx.xml")).acceptVisitor(visitor, null);
        // Ids carried by elements with these tag names must be absent from the map, unless another
        // element shares the id.
        assertIdMap("jsx.xml", visitor.getIdObjectMap(),
            Arrays.asList("ObjProp", "comment", "literal", "kw", "op", "sp", "nl"));
    }

    @Test
    public void jxIdMap() throws Exception {
        JxCreateIdObjectMapVisitor visitor = new JxCreateIdObjectMapVisitor();
        org.belrivik.repository.jxmodel3.AccessEnvironment.getJxFileInstance(path("jx3.xml")).acceptVisitor(visitor, null);
        assertIdMap("jx3.xml", visitor.getIdObjectMap(),
            Arrays.asList("Members", "ident", "literal", "kw", "op", "sp", "nl"));
    }

    /** The map's ids are exactly the ids the file gives to elements of the kinds not left out. */
    private static void assertIdMap(String model, Map map, List<String> leftOut) throws Exception {
        Set<Object> ids = new HashSet<Object>(map.keySet());
        // The null key is dropped so that objects mapped without an id do not fail the comparison.
        ids.remove(null);
        Set<String> expected = new HashSet<String>();
        // getElementsByTagName("*") yields every element of the document, the root included, in
        // document order.
        NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path(model)))
            .getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element)all.item(i);
            if (e.hasAttribute("id") && !leftOut.contains(e.getTagName())) {
                expected.add(e.getAttribute("id"));
            }
        }
        // Sets are compared, so duplicate ids and order do not matter; the map must hold exactly
        // the expected ids.
        assertEquals(expected, ids);
    }

    private static String path(String model) throws Exception {
        // The name resolves against the package of ModelAccessTest, not of this class.
        return new File(ModelAccessTest.class.getResource(model).toURI()).getPath();
    }

    private static String[] sources(ISpdObject[] objects) {
        String[] result = new String[objects.length];
        for (int i = 0; i < objects.length; i++) {
            result[i] = objects[i].toSourceCode();
        }
        return result;
    }
}
