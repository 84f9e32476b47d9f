/*
 * Each test copies one model file and its DTD into the temporary folder with sdb, detags it with
 * validDetag, and loads it through that model's AccessEnvironment. It then checks that the root
 * gives back exactly the detagged text, and checks a few chosen nodes for their parent, start line
 * and character offset. Those offsets are indexes into the same detagged text. The last test asks
 * each of the four AccessEnvironment getters for a path that doesn't exist.
 */
package org.belrivik.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jspmodel.JspAttrName;
import org.belrivik.repository.jspmodel.JspElement;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jsxmodel.JsxFunDec;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.repository.jsxmodel.JsxStmt;
import org.belrivik.repository.jxmodel3.JxCtor;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.repository.jxmodel3.JxMembers;
import org.belrivik.repository.jxmodel3.JxStmt;
import org.belrivik.repository.wxmodel.WxElement;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each model file (CRLF source, DOCTYPE naming the model's DTD) is placed beside the DTD shipped on
 * the classpath, as the model writers do, validated, and read back through its AccessEnvironment
 * into a typed tree whose source text is the file's detagged text.
 */
public class ModelAccessTest {

    /**
     * The rule gives each test a fresh directory that is removed afterwards, so the files that sdb
     * writes are never shared between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jspModel() throws Exception {
        // Copying the DTD beside the model comes first, because the validating parse in validDetag
        // must find it next to the file.
        File file = sdb(tmp, "page.jsp.xml", "JSP-model.dtd");
        // The text serves twice: as the expected result of the root's toSourceCode, and as the
        // base that getCOffset is measured against.
        String text = validDetag(file);
        JspFile root = org.belrivik.repository.jspmodel.AccessEnvironment.getJspFileInstance(file.getPath());
        assertEquals(text, root.toSourceCode());
        JspElement p = root.getJspElements()[0];
        // assertSame checks identity, so the element's parent must be the very root object the
        // environment returned.
        assertSame(root, p.getParentObject());
        // Line numbers start at 1, so 2 means the p element begins on the source's second line.
        assertEquals(2, p.getStartLine());
        // The offset is the index of the element's first character in the detagged text, here
        // where "<p" first occurs.
        assertEquals(text.indexOf("<p"), p.getCOffset());
        // The script text keeps its surrounding spaces, so the leaf text is not trimmed.
        assertEquals(" name ", p.getJspJSPScripts()[0].getJspTexts()[0].toSourceCode());
        JspAttrName name = p.getJspSTags()[0].getJspAttributes()[0].getJspAttrNames()[0];
        assertEquals("class", name.getJspTexts()[0].toSourceCode());
        // An attribute name with no scripts gives an empty array; a length of 0 also shows the
        // getter did not return null.
        assertEquals(0, name.getJspJSPScripts().length);
    }

    @Test
    public void jsxModel() throws Exception {
        File file = sdb(tmp, "app.js.xml", "JSX-model.dtd");
        String text = validDetag(file);
        JsxProgram root = org.belrivik.repository.jsxmodel.AccessEnvironment.getJsxProgramInstance(file.getPath());
        assertEquals(text, root.toSourceCode());
        JsxFunDec greet = root.getJsxFunDecs()[0];
        assertEquals("name", greet.getJsxParams()[0].toSourceCode());
        // The function body is itself a statement, and the return is the first statement nested
        // inside it.
        JsxStmt ret = greet.getJsxStmts()[0].getJsxStmts()[0];
        assertEquals("return \"Hi \" + name;", ret.toSourceCode());
        assertEquals(3, ret.getStartLine());
        assertEquals(text.indexOf("return"), ret.getCOffset());
    }

    @Test
    public void jxModel() throws Exception {
        File file = sdb(tmp, "Hello.java.xml", "JX-model3.dtd");
        String text = validDetag(file);
        JxFile root = org.belrivik.repository.jxmodel3.AccessEnvironment.getJxFileInstance(file.getPath());
        assertEquals(text, root.toSourceCode());
        JxMembers members = root.getJxClasss()[0].getJxMemberss()[0];
        JxCtor ctor = members.getJxCtors()[0];
        // A constructor's parent is the JxMembers node that holds it, not the class above it.
        assertSame(members, ctor.getParentObject());
        assertEquals("Hello() { }", ctor.toSourceCode());
        assertEquals(3, ctor.getStartLine());
        // The path runs method, then its body statement, then the return statement; the literal 1
        // hangs below the return's expression.
        JxStmt ret = members.getJxMethods()[0].getJxStmts()[0].getJxStmts()[0];
        assertEquals("1", ret.getJxExprs()[0].getJxLiterals()[0].toSourceCode());
        assertEquals(4, ret.getStartLine());
        assertEquals(text.indexOf("return 1"), ret.getCOffset());
    }

    @Test
    public void wxModel() throws Exception {
        File file = sdb(tmp, "page.html.xml", "WXModel.dtd");
        String text = validDetag(file);
        WxFile root = org.belrivik.repository.wxmodel.AccessEnvironment.getWxFileInstance(file.getPath());
        assertEquals(text, root.toSourceCode());
        WxElement body = root.getWxElements()[0].getWxElements()[0];
        assertEquals("<body class=\"x\">Hi</body>", body.toSourceCode());
        assertEquals(2, body.getStartLine());
        assertEquals(2, body.getEndLine());
        assertEquals(text.indexOf("<body"), body.getCOffset());
    }

    /** Callers test the result for null: a read that fails gives null, not an exception. */
    @Test
    public void failedReadGivesNull() {
        // The path lies in the test's fresh folder, so no file exists there.
        String missing = new File(tmp.getRoot(), "missing.xml").getPath();
        assertNull(org.belrivik.repository.jspmodel.AccessEnvironment.getJspFileInstance(missing));
        assertNull(org.belrivik.repository.jsxmodel.AccessEnvironment.getJsxProgramInstance(missing));
        assertNull(org.belrivik.repository.jxmodel3.AccessEnvironment.getJxFileInstance(missing));
        assertNull(org.belrivik.repository.wxmodel.AccessEnvironment.getWxFileInstance(missing));
    }

    /** Copies a model file from the test resources, with the shipped DTD beside it, into dir. */
    public static File sdb(TemporaryFolder dir, String model, String dtd) throws Exception {
        File file = new File(dir.getRoot(), model);
        // The model is looked up relative to this test class's package, while the DTD comes from
        // an absolute classpath path.
        try (InputStream in = ModelAccessTest.class.getResourceAsStream(model)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (InputStream in = ModelAccessTest.class.getResourceAsStream("/org/belrivik/model/resources/" + dtd)) {
            Files.copy(in, new File(dir.getRoot(), dtd).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** The file's text; the validating parse throws if the file breaks its DTD. */
    private static String validDetag(File file) throws Exception {
        String text = new SpdXMLDetag(file.getPath(), true).deTag();
        // The text ending in CRLF shows that the source's CRLF line ends survive detagging.
        assertTrue(text.endsWith("\r\n"));
        return text;
    }
}
