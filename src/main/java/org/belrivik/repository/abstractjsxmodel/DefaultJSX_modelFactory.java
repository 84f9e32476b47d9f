package org.belrivik.repository.abstractjsxmodel;

/**
 * Default factory that builds the plain model classes through their no-arg constructors. Class
 * objects are looked up by name on first use and cached.
 */
public class DefaultJSX_modelFactory extends AbstractJSX_modelFactory {
    
    /**
     * Default constructor.
     */
    public DefaultJSX_modelFactory() {
    }
    
    /**
     * Get actual class object for AJsxProgram
     */
    public Class getAJsxProgramClass(){
        // Lazy cache. Concurrent first calls may each run the lookup, but Class.forName with the
        // same loader yields the same Class object, so both store the same value.
        return aJsxProgramClass==null?aJsxProgramClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxProgram"):aJsxProgramClass;
    }
    
    /**
     * Get actual class object for AJsxFile
     */
    public Class getAJsxFileClass(){
        return aJsxFileClass==null?aJsxFileClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxFile"):aJsxFileClass;
    }
    
    /**
     * Get actual class object for AJsxFunDec
     */
    public Class getAJsxFunDecClass(){
        return aJsxFunDecClass==null?aJsxFunDecClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxFunDec"):aJsxFunDecClass;
    }
    
    /**
     * Get actual class object for AJsxParam
     */
    public Class getAJsxParamClass(){
        return aJsxParamClass==null?aJsxParamClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxParam"):aJsxParamClass;
    }
    
    /**
     * Get actual class object for AJsxStmt
     */
    public Class getAJsxStmtClass(){
        return aJsxStmtClass==null?aJsxStmtClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxStmt"):aJsxStmtClass;
    }
    
    /**
     * Get actual class object for AJsxVarDec
     */
    public Class getAJsxVarDecClass(){
        // The name string is not checked at compile time; a renamed class fails only on the first
        // call to this getter.
        return aJsxVarDecClass==null?aJsxVarDecClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxVarDec"):aJsxVarDecClass;
    }
    
    /**
     * Get actual class object for AJsxExpr
     */
    public Class getAJsxExprClass(){
        return aJsxExprClass==null?aJsxExprClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxExpr"):aJsxExprClass;
    }
    
    /**
     * Get actual class object for AJsxKw
     */
    public Class getAJsxKwClass(){
        return aJsxKwClass==null?aJsxKwClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxKw"):aJsxKwClass;
    }
    
    /**
     * Get actual class object for AJsxObjProp
     */
    public Class getAJsxObjPropClass(){
        return aJsxObjPropClass==null?aJsxObjPropClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxObjProp"):aJsxObjPropClass;
    }
    
    /**
     * Get actual class object for AJsxSp
     */
    public Class getAJsxSpClass(){
        return aJsxSpClass==null?aJsxSpClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxSp"):aJsxSpClass;
    }
    
    /**
     * Get actual class object for AJsxOp
     */
    public Class getAJsxOpClass(){
        return aJsxOpClass==null?aJsxOpClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxOp"):aJsxOpClass;
    }
    
    /**
     * Get actual class object for AJsxComment
     */
    public Class getAJsxCommentClass(){
        return aJsxCommentClass==null?aJsxCommentClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxComment"):aJsxCommentClass;
    }
    
    /**
     * Get actual class object for AJsxLiteral
     */
    public Class getAJsxLiteralClass(){
        return aJsxLiteralClass==null?aJsxLiteralClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxLiteral"):aJsxLiteralClass;
    }
    
    /**
     * Get actual class object for AJsxIdent
     */
    public Class getAJsxIdentClass(){
        return aJsxIdentClass==null?aJsxIdentClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxIdent"):aJsxIdentClass;
    }
    
    /**
     * Get actual class object for AJsxNl
     */
    public Class getAJsxNlClass(){
        return aJsxNlClass==null?aJsxNlClass=classForName("org.belrivik.repository.abstractjsxmodel.AJsxNl"):aJsxNlClass;
    }
    
    /** Create Class AJsxProgram. */
    public AJsxProgram createAJsxProgram() {
        // Returns a bare instance with no attributes or children set.
        return new AJsxProgram();
    }
    
    /** Create Class AJsxFile. */
    public AJsxFile createAJsxFile() {
        return new AJsxFile();
    }
    
    /** Create Class AJsxFunDec. */
    public AJsxFunDec createAJsxFunDec() {
        return new AJsxFunDec();
    }
    
    /** Create Class AJsxParam. */
    public AJsxParam createAJsxParam() {
        return new AJsxParam();
    }
    
    /** Create Class AJsxStmt. */
    public AJsxStmt createAJsxStmt() {
        return new AJsxStmt();
    }
    
    /** Create Class AJsxVarDec. */
    public AJsxVarDec createAJsxVarDec() {
        // The new AJsxVarDec starts with id "" and an empty content list.
        return new AJsxVarDec();
    }
    
    /** Create Class AJsxExpr. */
    public AJsxExpr createAJsxExpr() {
        return new AJsxExpr();
    }
    
    /** Create Class AJsxKw. */
    public AJsxKw createAJsxKw() {
        return new AJsxKw();
    }
    
    /** Create Class AJsxObjProp. */
    public AJsxObjProp createAJsxObjProp() {
        return new AJsxObjProp();
    }
    
    /** Create Class AJsxSp. */
    public AJsxSp createAJsxSp() {
        return new AJsxSp();
    }
    
    /** Create Class AJsxOp. */
    public AJsxOp createAJsxOp() {
        return new AJsxOp();
    }
    
    /** Create Class AJsxComment. */
    public AJsxComment createAJsxComment() {
        return new AJsxComment();
    }
    
    /** Create Class AJsxLiteral. */
    public AJsxLiteral createAJsxLiteral() {
        return new AJsxLiteral();
    }
    
    /** Create Class AJsxIdent. */
    public AJsxIdent createAJsxIdent() {
        return new AJsxIdent();
    }
    
    /** Create Class AJsxNl. */
    public AJsxNl createAJsxNl() {
        return new AJsxNl();
    }
    
    
     /** Returns class object for given class name. */
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
        // the cause. This lets the getters avoid a throws clause.
        try {
        	return Class.forName(className);
        } catch(ClassNotFoundException e) {
        	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * Static, so the cache is shared by every factory instance, including those of subclasses.
     */
    static Class aJsxProgramClass;
    static Class aJsxFileClass;
    static Class aJsxFunDecClass;
    static Class aJsxParamClass;
    static Class aJsxStmtClass;
    static Class aJsxVarDecClass;
    static Class aJsxExprClass;
    static Class aJsxKwClass;
    static Class aJsxObjPropClass;
    static Class aJsxSpClass;
    static Class aJsxOpClass;
    static Class aJsxCommentClass;
    static Class aJsxLiteralClass;
    static Class aJsxIdentClass;
    static Class aJsxNlClass;
}
