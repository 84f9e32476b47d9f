/*
 * Turns one JSP file, read through the database accessor or given as a string, into a generated
 * Java source file. A visitor first collects declarations and scriptlets/expressions as mapping
 * entries, the package and class names are derived from the file's path, and an XML template is
 * SAX-parsed by a TemplateHandler that fills in those pieces. The handler's text is written to the
 * file the accessor names, and its mapping info is kept. getGeneratedFile and getMappingInfo
 * return null until execute has completed.
 */
package org.belrivik.parser.jspmodel;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.belrivik.model.JSPDBAccessor;
import org.belrivik.parser.common.MappingInfo;
import org.belrivik.repository.jspmodel.AccessEnvironment;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jspmodel.JspJSPScript;
import org.belrivik.repository.jspmodel.JspObjectVisitorAdapter;
import org.belrivik.util.SpdJavaUtil;
import org.belrivik.util.SpdMsg;
import org.xml.sax.SAXException;

/**
 * JSPファイルをJavaのコードに対応させたファイルに変換するためのクラス。<br>
 */
public class JSP2JavaTranslator {
    /**
     * Base package; the file's directory, when there is one, is appended after a dot.
     */
    private static final String DEFAULT_PACKAGE = "org.apache.jsp";
    private static final String TEMPLATE_PATH = "resources/jsp2javaTemplate.xml";

    private String jspFileName;
    private File generatedJavaFile;
    private MappingInfo mappingInfo;

    /**
     * スクリプト文書（スクリプトレット、宣言、式）を抽出するビジター。<br>
     */
    private static class JSPScriptExtractor extends JspObjectVisitorAdapter {
        /**
         * Entries are MappingInfo.Entry objects holding the script ID, its code and its line
         * count.
         */
        private List listDecl; // 宣言一覧。

        // スクリプトレット一覧と式一覧とを合わせたリスト。
        // 両者は、ソースの並びに従って混在しているリストの方が都合が良い。
        private List listScriptletAndExp;

        public JSPScriptExtractor() {
            listDecl = new ArrayList();
            listScriptletAndExp = new ArrayList();
        }

        public Object visit(JspJSPScript script, Object arg) {
            String type = script.getType();
            // Only the first text child of the script is taken as its code.
            String code = script.getJspTexts()[0].toSourceCode();
            int lineCount = script.getEndLine() - script.getStartLine() + 1;

            if (type.equals("expression")) {
                // An expression is wrapped as a print statement, so a + b becomes out.print(a +
                // b);, and it keeps its source position among the scriptlets.
                String wrappedCode = new StringBuffer()
                    .append("out.print(").append(code).append(");")
                    .toString();
                listScriptletAndExp.add(new MappingInfo.Entry(script.getId(),
                            wrappedCode, lineCount));
            } else if (type.equals("scriptlet")) {
                listScriptletAndExp.add(new MappingInfo.Entry(script.getId(),
                            code, lineCount));
            } else if (type.equals("declaration")) {
                // Any other script type adds no entry.
                listDecl.add(new MappingInfo.Entry(script.getId(), code,
                            lineCount));
            }
            return null;
        }

        public List getDeclarationList() {
            return listDecl;
        }

        public List getScriptletExpList() {
            return listScriptletAndExp;
        }
    }

    /**
     * コンストラクタ。<br>
     * @param jspFileName JSPファイル名
     */
    public JSP2JavaTranslator(String jspFileName) {
        this.jspFileName = jspFileName;
    }

    /**
     * パース、及び、変換の実行。<br>
     * @param accessor データベースにアクセスするアクセサ
     */
    public void execute(JSPDBAccessor accessor)
        throws ParserConfigurationException, SAXException, IOException {
        // The accessor maps the JSP name to its database-side file, and the JspFile built from it
        // is then processed.
        executeCore(AccessEnvironment.getJspFileInstance(
                    accessor.getSDBFileName(jspFileName)), accessor);
    }

    /**
     * JSPの文字列を指定して、パース、及び、変換の実行。<br>
     * @param jspContent JSPファイルの文字列
     * @param accessor データベースにアクセスするアクセサ
     */
    public void execute(String jspContent, JSPDBAccessor accessor)
        throws ParserConfigurationException, SAXException, IOException {
        executeCore(AccessEnvironment.getJspFileInstance(
                    new StringReader(jspContent)), accessor);
    }

    /**
     * パース、及び、変換の実行。<br>
     * @param jspFile JspFileオブジェクト
     * @param accessor データベースにアクセスするアクセサ
     */
    private void executeCore(JspFile jspFile, JSPDBAccessor accessor)
        throws ParserConfigurationException, SAXException, IOException {
        // スクリプト文書（スクリプトレット、宣言、式）を抽出する。
        JSPScriptExtractor extractor = new JSPScriptExtractor();
        // The tree must be visited here, before the lists are read further down, or the handler
        // would receive empty lists.
        jspFile.acceptVisitor(extractor, null);

        // 元ファイルのSDB側パスからそのファイルの"有効な"パスを取得し、
        // それからパッケージ名、及び、クラス名を構成する。

        File validFileInSDB = accessor.getValidFileInSDB(jspFileName);

        // パッケージ名
        String packageName = DEFAULT_PACKAGE;
        // A file with no parent directory keeps the default package.
        String directory = validFileInSDB.getParent();
        if (directory != null) {
            String packagePath =
                SpdJavaUtil.makeValidPackage(directory, File.separator);
            // The directory is first made into a valid package path by makeValidPackage, using the
            // platform separator, and then appended to the default.
            packageName = new StringBuffer()
                .append(packageName).append(".").append(packagePath)
                .toString();
        }

        // クラス名
        String className =
            SpdJavaUtil.makeValidIdentifier(validFileInSDB.getName());
        // Any dot still present after makeValidIdentifier becomes an underscore, so a remaining
        // index.jsp would give index_jsp.
        className = className.replace('.', '_');

        // SAXパーサの生成。
        SAXParser parser = SAXParserFactory.newInstance().newSAXParser();

        List declarationList = extractor.getDeclarationList();
        List scriptletExpList = extractor.getScriptletExpList();

        // テンプレートのハンドラ
        TemplateHandler handler = new TemplateHandler(packageName, className,
                declarationList, scriptletExpList);

        // テンプレートファイル(xml)を、指定したSAXハンドラを使用してパース。
        String packageDir = new StringBuffer()
            .append("/")
            .append(this.getClass().getPackage().getName().replace('.', '/'))
            .toString();
        // The template is resolved from the classpath root under this class's package directory,
        // for example "/org/belrivik/parser/jspmodel/resources/jsp2javaTemplate.xml".
        String templateFile =
            new StringBuffer().append(packageDir).append("/").
            append(TEMPLATE_PATH).toString();
        InputStream in = this.getClass().getResourceAsStream(templateFile);
        // The handler builds both the result text and the mapping info while the template's SAX
        // events arrive, so it can only be read after this call returns.
        parser.parse(new BufferedInputStream(in), handler);

        // 置換マッピングを作成。
        mappingInfo = handler.getMappingInfo();

        // 変換後のJavaファイルを生成する。
        generatedJavaFile = accessor.getTranslatingJavaFile(jspFileName);

        // FileWriter would fail if the parent directories were missing, so they are created first.
        if (! generatedJavaFile.getParentFile().exists()) {
            generatedJavaFile.getParentFile().mkdirs();
        }

        // FileWriter writes in the platform's default character encoding.
        Writer writer = new BufferedWriter(new FileWriter(generatedJavaFile));
        // The finally block closes the writer even when writing fails.
        try {
            writer.write(handler.getResult());
            writer.flush();
        } finally {
            writer.close();
        }

        SpdMsg.verbose("Output => [" + generatedJavaFile + "]");
    }

    /**
     * 生成されたJavaファイルを返す。
     */
    public File getGeneratedFile() {
        return generatedJavaFile;
    }

    /**
     * マッピング情報を返す。<br>
     * @return マッピング情報
     */
    public MappingInfo getMappingInfo() {
        return mappingInfo;
    }
}
