/*
 * Stand-in for jdbin, the native command that reads a Java file into the SDB. It is started as
 * <spd>/bin/sub/jdbin by org.belrivik.parser.jxmodel.Mill and as jdbin.exe by JspieManager,
 * through the script stubs/spd/bin/sub/jdbin.
 */
package stubs.jdbin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import com.github.javaparser.JavaParser;
import com.github.javaparser.JavaToken;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Problem;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.AnnotationDeclaration;
import com.github.javaparser.ast.body.AnnotationMemberDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithExtends;
import com.github.javaparser.ast.nodeTypes.NodeWithImplements;
import com.github.javaparser.ast.nodeTypes.NodeWithThrownExceptions;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.Type;

import org.belrivik.util.SpdEncoding;
import org.belrivik.util.SpdFileUtil;

/**
 * jdbin [-v] [-a] [-d SDB] [other options] File.java<br>
 * Empties SDB/TMP-J-MODEL, whose callers take it for the scratch of this one file, and writes
 * SDB/TMP-J-MODEL/&lt;File&gt;/ with .pkg.info (line 1: the package, empty for the default
 * package), header.etb and jdbin.etb. The .etb files hold one tab-separated record a line, with
 * offsets in chars of the decoded source:
 * <pre>
 *   H encoding              (header.etb) the charset the source is read with
 *   T start end leaf        a token: sp nl comment ident kw literal op; together they are the source
 *   E start end Element k=v a span that becomes an element of the JX model (xbd3 nests them)
 * </pre>
 * Exits 0, 1 when the file cannot be read or parsed, 2 on bad usage. -a, -b, -S and other options
 * are ignored: the source is read as Java 17, where assert is a keyword.
 */
public class Jdbin{

	private Map starts = new IdentityHashMap();

	private Set done = new HashSet();

	private StringBuffer etb = new StringBuffer();

	public static void main(String[] args){
		System.exit(run(args));
	}

	static int run(String[] args){
		String sdb = "SDB";
		String src = null;
		boolean verbose = false;
		for(int i = 0; i < args.length; i++){
			if(args[i].equals("-d") && i + 1 < args.length){
				sdb = args[++i];
			}
			else if(args[i].equals("-v")){
				verbose = true;
			}
			else if(!args[i].startsWith("-")){
				src = args[i];
			}
		}
		if(src == null){
			System.err.println("usage: jdbin [-v] [-a] [-d SDB] [options] File.java");
			return 2;
		}
		// JspieManager passes the path in quotes, and no shell takes them off.
		if(src.length() > 1 && src.startsWith("\"") && src.endsWith("\"")){
			src = src.substring(1, src.length() - 1);
		}
		try{
			return new Jdbin().analyze(new File(src), sdb, verbose);
		}
		catch(IOException e){
			System.err.println("jdbin: " + e);
			return 1;
		}
	}

	private int analyze(File file, String sdb, boolean verbose) throws IOException{
		if(!file.isFile()){
			System.err.println("jdbin: not a file: " + file);
			return 1;
		}
		SpdEncoding encoding = SpdEncoding.getEncoding(file.getPath());
		String enc = encoding.isUnknown() ? "ISO-8859-1" : encoding.toString();
		String text = new String(Files.readAllBytes(file.toPath()), enc);
		ParseResult result = new JavaParser(new ParserConfiguration()
			.setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17)).parse(text);
		if(!result.isSuccessful()){
			System.err.println("jdbin: " + file + ": " + ((Problem) result.getProblems().get(0)).getVerboseMessage());
			return 1;
		}
		CompilationUnit cu = (CompilationUnit) result.getResult().get();

		// Tokens, with runs of blanks joined into one sp.
		StringBuffer seen = new StringBuffer();
		String leaf = "";
		int from = 0;
		for(JavaToken t : cu.getTokenRange().get()){
			int at = seen.length();
			starts.put(t, Integer.valueOf(at));
			String l = leaf(t.getCategory());
			if(at > from && !(l.equals("sp") && leaf.equals("sp"))){
				etb.append("T\t" + from + "\t" + at + "\t" + leaf + "\n");
				from = at;
			}
			leaf = l;
			seen.append(t.getText());
		}
		if(seen.length() > from){
			etb.append("T\t" + from + "\t" + seen.length() + "\t" + leaf + "\n");
		}
		if(!seen.toString().equals(text)){
			System.err.println("jdbin: " + file + ": the tokens do not give back the source");
			return 1;
		}
		walk(cu);

		String name = file.getName();
		if(name.endsWith(".java")){
			name = name.substring(0, name.lastIndexOf(".java"));
		}
		File dir = new File(sdb, "TMP-J-MODEL" + File.separator + name);
		SpdFileUtil.deleteR(dir.getParentFile());
		dir.mkdirs();
		String pkg = cu.getPackageDeclaration().isPresent() ? cu.getPackageDeclaration().get().getNameAsString() : "";
		write(new File(dir, ".pkg.info"), pkg + "\n");
		write(new File(dir, "header.etb"), "H\t" + enc + "\n");
		write(new File(dir, "jdbin.etb"), etb.toString());
		if(verbose){
			System.out.println("jdbin: " + file + " -> " + dir);
		}
		return 0;
	}

	private static String leaf(JavaToken.Category c){
		switch(c){
		case WHITESPACE_NO_EOL: return "sp";
		case EOL: return "nl";
		case COMMENT: return "comment";
		case IDENTIFIER: return "ident";
		case KEYWORD: return "kw";
		case LITERAL: return "literal";
		default: return "op";
		}
	}

	/**
	 * Records a span for each node that is an element of the model. Expressions, types and
	 * qualified names are taken whole: nothing inside them gets a span.
	 */
	private void walk(Node n){
		String element = element(n);
		if(element != null && n.getTokenRange().isPresent()){
			String sort = (n instanceof Statement)
				? "\tsort=" + n.getClass().getSimpleName().replaceFirst("Stmt$", "").toUpperCase() : "";
			span(n.getTokenRange().get().getBegin(), n.getTokenRange().get().getEnd(), element + sort);
		}
		if(n instanceof NodeWithExtends){
			span(((NodeWithExtends) n).getExtendedTypes(), "ExtdOpt");
		}
		if(n instanceof NodeWithImplements){
			span(((NodeWithImplements) n).getImplementedTypes(), "ImplOpt");
		}
		if(n instanceof NodeWithThrownExceptions){
			span(((NodeWithThrownExceptions) n).getThrownExceptions(), "ThrwOpt");
		}
		if(n instanceof TypeDeclaration){
			// The body has no node: it runs from the first "{" after the name to the end.
			JavaToken t = ((TypeDeclaration) n).getName().getTokenRange().get().getEnd();
			while(t.getKind() != JavaToken.Kind.LBRACE.getKind()){
				t = t.getNextToken().get();
			}
			span(t, n.getTokenRange().get().getEnd(), "Members");
		}
		if("Expr".equals(element) || "Type".equals(element) || "QName".equals(element)){
			return;
		}
		for(Node c : n.getChildNodes()){
			walk(c);
		}
	}

	private static String element(Node n){
		if(n instanceof PackageDeclaration) return "Package";
		if(n instanceof ImportDeclaration) return "Import";
		if(n instanceof Name) return "QName";
		if(n instanceof AnnotationDeclaration
		   || (n instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) n).isInterface())) return "Intf";
		if(n instanceof TypeDeclaration) return "Class";
		if(n instanceof MethodDeclaration || n instanceof AnnotationMemberDeclaration) return "Method";
		if(n instanceof ConstructorDeclaration || n instanceof CompactConstructorDeclaration) return "Ctor";
		if(n instanceof FieldDeclaration || n instanceof EnumConstantDeclaration) return "Field";
		if(n instanceof InitializerDeclaration) return "SInit";
		if(n instanceof Parameter || n instanceof ReceiverParameter) return "Param";
		if(n instanceof Statement) return "Stmt";
		if(n instanceof VariableDeclarationExpr) return "Local";
		if(n instanceof Expression) return "Expr";
		if(n instanceof Type) return "Type";
		return null;
	}

	private void span(NodeList list, String element){
		if(list.isNonEmpty()){
			span(((Node) list.get(0)).getTokenRange().get().getBegin(),
				 ((Node) list.get(list.size() - 1)).getTokenRange().get().getEnd(), element);
		}
	}

	private void span(JavaToken begin, JavaToken end, String element){
		Integer s = (Integer) starts.get(begin);
		Integer e = (Integer) starts.get(end);
		if(s == null || e == null){
			return;
		}
		String record = "E\t" + s + "\t" + (e.intValue() + end.getText().length()) + "\t" + element + "\n";
		// Some nodes share their tokens (the type of "int a, b;" is one for each variable).
		if(done.add(record)){
			etb.append(record);
		}
	}

	private static void write(File file, String s) throws IOException{
		FileWriter out = new FileWriter(file);
		try{
			out.write(s);
		}
		finally{
			out.close();
		}
	}
}
