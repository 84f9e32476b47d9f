/*
 * Assigns each AST node kind a dense integer id from 0 to 60 and gives the printable name for each
 * id in jjtNodeName. The names are in the same order as the ids, so an id can be used directly as
 * an index into the array. The ids run roughly from expression kinds (0–26) to statement kinds
 * (27–52) to function kinds (53–58), and then Program and EndOfFile. All fields of an interface
 * are implicitly public static final, so any class that implements or imports this interface
 * shares the same values.
 */
package org.belrivik.parser.jsxmodel;

public interface EcmaScriptTreeConstants {
    /**
     * Ids start at 0 so that each one is also a valid index into jjtNodeName.
     */
    public int JJTKEYWORD = 0;
    
    public int JJTOPERATOR = 1;
    
    public int JJTLITERAL = 2;
    
    /**
     * Id 3 maps to the name "void", and EcmaScriptVisitor has no visit overload for it.
     */
    public int JJTVOID = 3;
    
    public int JJTTHISREFERENCE = 4;
    
    public int JJTLITERALEXPRESSION = 5;
    
    public int JJTNAMEREF = 6;
    
    public int JJTARRAYLITERAL = 7;
    
    public int JJTOBJECTLITERAL = 8;
    
    public int JJTOBJECTPROPERTY = 9;
    
    public int JJTPROPERTYNAMEDEF = 10;
    
    public int JJTPARENEXPRESSION = 11;
    
    public int JJTCOMPOSITEREFERENCE = 12;
    
    public int JJTALLOCATIONEXPRESSION = 13;
    
    public int JJTARRAYACCESS = 14;
    
    public int JJTPROPERTYREFERENCE = 15;
    
    public int JJTARGUMENTLIST = 16;
    
    public int JJTARGUMENT = 17;
    
    public int JJTPROPERTYNAMEREF = 18;
    
    public int JJTPOSTFIXEXPRESSION = 19;
    
    /**
     * jjtNodeName[JJTUNARYEXPRESSION] is jjtNodeName[20], which is "UnaryExpression".
     */
    public int JJTUNARYEXPRESSION = 20;
    
    public int JJTBINARYEXPRESSIONSEQUENCE = 21;
    
    public int JJTANDEXPRESSIONSEQUENCE = 22;
    
    public int JJTOREXPRESSIONSEQUENCE = 23;
    
    public int JJTCONDITIONALEXPRESSION = 24;
    
    public int JJTASSIGNMENTEXPRESSION = 25;
    
    public int JJTCOMMAEXPRESSION = 26;
    
    public int JJTBLOCK = 27;
    
    public int JJTVARIABLESTATEMENT = 28;
    
    public int JJTINITIALIZER = 29;
    
    public int JJTVARIABLENAMEDEF = 30;
    
    public int JJTEMPTYSTATEMENT = 31;
    
    public int JJTEXPRESSIONSTATEMENT = 32;
    
    public int JJTIFSTATEMENT = 33;
    
    public int JJTDOWHILESTATEMENT = 34;
    
    public int JJTWHILESTATEMENT = 35;
    
    public int JJTFORSTATEMENT = 36;
    
    public int JJTEMPTYEXPRESSION = 37;
    
    public int JJTFORVARSTATEMENT = 38;
    
    public int JJTFORINSTATEMENT = 39;
    
    public int JJTFORVARINSTATEMENT = 40;
    
    public int JJTCONTINUESTATEMENT = 41;
    
    public int JJTBREAKSTATEMENT = 42;
    
    public int JJTLABELREF = 43;
    
    public int JJTRETURNSTATEMENT = 44;
    
    public int JJTWITHSTATEMENT = 45;
    
    public int JJTSWITCHSTATEMENT = 46;
    
    public int JJTLABELEDSTATEMENT = 47;
    
    public int JJTLABELDEF = 48;
    
    public int JJTTHROWSTATEMENT = 49;
    
    /**
     * jjtNodeName[50] is "TryStatement"; ASTTryStatement is the node class that matches this id.
     */
    public int JJTTRYSTATEMENT = 50;
    
    public int JJTCATCHCLAUSE = 51;
    
    public int JJTCAUGHTEXCEPTION = 52;
    
    public int JJTFUNCTIONDECLARATION = 53;
    
    public int JJTFORMALPARAMETERLIST = 54;
    
    public int JJTFUNCTIONNAMEDEF = 55;
    
    public int JJTFUNCTIONEXPRESSION = 56;
    
    public int JJTANONYMOUSFUNCTION = 57;
    
    public int JJTFORMALPARAMETER = 58;
    
    /**
     * Program is the second-to-last id, so jjtNodeName[59] is "Program".
     */
    public int JJTPROGRAM = 59;
    
    /**
     * This is the highest id, so jjtNodeName must hold 61 entries; a new kind inserted in the
     * middle would need every later id shifted by one and its name inserted at the same position.
     */
    public int JJTENDOFFILE = 60;
    
    
    /**
     * Indexed by the ids above: jjtNodeName[id] gives the name for that kind, so this array and
     * the constants must change together or names will shift onto the wrong ids.
     */
    public String[] jjtNodeName = {
            "KeyWord", 
            "Operator", 
            "Literal", 
            "void", 
            "ThisReference", 
            "LiteralExpression", 
            "NameRef", 
            "ArrayLiteral", 
            "ObjectLiteral", 
            "ObjectProperty", 
            "PropertyNameDef", 
            "ParenExpression", 
            "CompositeReference", 
            "AllocationExpression", 
            "ArrayAccess", 
            "PropertyReference", 
            "ArgumentList", 
            "Argument", 
            "PropertyNameRef", 
            "PostfixExpression", 
            "UnaryExpression", 
            "BinaryExpressionSequence", 
            "AndExpressionSequence", 
            "OrExpressionSequence", 
            "ConditionalExpression", 
            "AssignmentExpression", 
            "CommaExpression", 
            "Block", 
            "VariableStatement", 
            "Initializer", 
            "VariableNameDef", 
            "EmptyStatement", 
            "ExpressionStatement", 
            "IfStatement", 
            "DoWhileStatement", 
            "WhileStatement", 
            "ForStatement", 
            "EmptyExpression", 
            "ForVarStatement", 
            "ForInStatement", 
            "ForVarInStatement", 
            "ContinueStatement", 
            "BreakStatement", 
            "LabelRef", 
            "ReturnStatement", 
            "WithStatement", 
            "SwitchStatement", 
            "LabeledStatement", 
            "LabelDef", 
            "ThrowStatement", 
            "TryStatement", 
            "CatchClause", 
            "CaughtException", 
            "FunctionDeclaration", 
            "FormalParameterList", 
            "FunctionNameDef", 
            "FunctionExpression", 
            "AnonymousFunction", 
            "FormalParameter", 
            "Program", 
            "EndOfFile"
    };
}
