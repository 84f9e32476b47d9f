/*
 * Declares one enter and leave pair for each of the 27 node classes in this model. A node can pass
 * itself so that the overload for its own static type is chosen at compile time. Each enter hands
 * a boolean back to its caller, and the matching leave returns nothing. A node class added to the
 * model needs a new pair here, and every class that implements this interface must then supply it.
 */
package org.belrivik.repository.abstractjxmodel3;

public interface IRVisitor {
    /**
     * The enter result for a node kind is the visitor's only way to answer back per node; leave is
     * for work after that node.
     */
    boolean enter(AJxFile node);
        void leave(AJxFile node);

    boolean enter(AJxIntf node);
        void leave(AJxIntf node);

    boolean enter(AJxExtdOpt node);
        void leave(AJxExtdOpt node);

    boolean enter(AJxType node);
        void leave(AJxType node);

    boolean enter(AJxIdent node);
        void leave(AJxIdent node);

    boolean enter(AJxComment node);
        void leave(AJxComment node);

    boolean enter(AJxNl node);
        void leave(AJxNl node);

    boolean enter(AJxKw node);
        void leave(AJxKw node);

    boolean enter(AJxOp node);
        void leave(AJxOp node);

    boolean enter(AJxSp node);
        void leave(AJxSp node);

    boolean enter(AJxQName node);
        void leave(AJxQName node);

    boolean enter(AJxMembers node);
        void leave(AJxMembers node);

    boolean enter(AJxMethod node);
        void leave(AJxMethod node);

    boolean enter(AJxParam node);
        void leave(AJxParam node);

    boolean enter(AJxThrwOpt node);
        void leave(AJxThrwOpt node);

    boolean enter(AJxStmt node);
        void leave(AJxStmt node);

    boolean enter(AJxClass node);
        void leave(AJxClass node);

    boolean enter(AJxExpr node);
        void leave(AJxExpr node);

    boolean enter(AJxLiteral node);
        void leave(AJxLiteral node);

    boolean enter(AJxImplOpt node);
        void leave(AJxImplOpt node);

    boolean enter(AJxLocal node);
        void leave(AJxLocal node);

    boolean enter(AJxLabel node);
        void leave(AJxLabel node);

    boolean enter(AJxField node);
        void leave(AJxField node);

    boolean enter(AJxCtor node);
        void leave(AJxCtor node);

    boolean enter(AJxSInit node);
        void leave(AJxSInit node);

    boolean enter(AJxPackage node);
        void leave(AJxPackage node);

    boolean enter(AJxImport node);
        void leave(AJxImport node);
}
