/*
 * Walks a JSX tree and hands each declaration, statement, expression, parameter, object-property
 * and identifier node, together with its ID, to the base class's check against the mapping info
 * given at construction. Newline nodes go to visitNl. Literal, keyword, operator, comment and
 * space nodes end the walk at that point. Program and file nodes only recurse, so every checked
 * node is reached through them.
 */
package org.belrivik.parser.jspmodel;

import org.belrivik.parser.common.IDPickupVisitor;
import org.belrivik.parser.common.MappingInfo;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jsxmodel.IJsxObjectVisitor;
import org.belrivik.repository.jsxmodel.JsxComment;
import org.belrivik.repository.jsxmodel.JsxExpr;
import org.belrivik.repository.jsxmodel.JsxFile;
import org.belrivik.repository.jsxmodel.JsxFunDec;
import org.belrivik.repository.jsxmodel.JsxIdent;
import org.belrivik.repository.jsxmodel.JsxKw;
import org.belrivik.repository.jsxmodel.JsxLiteral;
import org.belrivik.repository.jsxmodel.JsxNl;
import org.belrivik.repository.jsxmodel.JsxObjProp;
import org.belrivik.repository.jsxmodel.JsxOp;
import org.belrivik.repository.jsxmodel.JsxParam;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.repository.jsxmodel.JsxSp;
import org.belrivik.repository.jsxmodel.JsxStmt;
import org.belrivik.repository.jsxmodel.JsxVarDec;

public class JsxIDPickupVisitor extends IDPickupVisitor implements IJsxObjectVisitor {

    /**
     * コンストラクタ。<br>
     * @param mappingInfo 置換マッピング
     */
    public JsxIDPickupVisitor(MappingInfo mappingInfo) {
        // The mapping info is kept by the base visitor, which check uses.
        super(mappingInfo);
    }

    public Object visit(ISpdObject jsx, Object arg) {
        return visitChildNode(jsx, arg);
    }
    /**
     * Container nodes are not checked themselves; they only lead to their children.
     */
    public Object visit(JsxProgram jsx, Object arg) {
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxFile jsx, Object arg) {
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxVarDec jsx, Object arg) {
        // The node is checked before its children are walked, so an outer declaration is checked
        // before anything nested in it.
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxFunDec jsx, Object arg) {
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxStmt jsx, Object arg) {
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxExpr jsx, Object arg) {
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxParam jsx, Object arg) {
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxObjProp jsx, Object arg) {
        check(jsx, jsx.getId());
        return visitChildNode(jsx, arg);
    }
    public Object visit(JsxIdent jsx, Object arg) {
        check(jsx, jsx.getId());
        // Identifiers are treated as leaves: they are checked, but their children are not walked.
        return null;
    }

    /**
     * These leaf nodes are neither checked nor walked into.
     */
    public Object visit(JsxLiteral jsx, Object arg) { return null; }
    public Object visit(JsxKw jsx, Object arg) { return null; }
    public Object visit(JsxOp jsx, Object arg) { return null; }
    public Object visit(JsxComment jsx, Object arg) { return null; }
    public Object visit(JsxSp jsx, Object arg) { return null; }

    public Object visit(JsxNl jsx, Object arg) {
        // Newline nodes are the only ones passed to visitNl.
        visitNl(jsx);
        return null;
    }
}
