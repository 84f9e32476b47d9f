/*
 * Implements every IRVisitor callback with a fixed answer: each enter returns true and each leave
 * does nothing. A subclass can override only the node kinds it cares about and inherit the true
 * result and empty leave for all others. The class holds no state, so one instance can be shared
 * between walks unless a subclass adds fields.
 */
package org.belrivik.repository.abstractjxmodel3;

public class RVisitorBase implements IRVisitor {
    /**
     * A subclass that needs a different answer for AJxFile, or for any other kind, overrides that
     * one enter; the other 26 keep returning true.
     */
    public boolean enter(AJxFile node) {
        return true;
    }
        /**
         * All leave bodies are empty, so an override never needs to call super to keep the base
         * behaviour.
         */
        public void leave(AJxFile node) {
        }

    public boolean enter(AJxIntf node) {
        return true;
    }
        public void leave(AJxIntf node) {
        }

    public boolean enter(AJxExtdOpt node) {
        return true;
    }
        public void leave(AJxExtdOpt node) {
        }

    public boolean enter(AJxType node) {
        return true;
    }
        public void leave(AJxType node) {
        }

    public boolean enter(AJxIdent node) {
        return true;
    }
        public void leave(AJxIdent node) {
        }

    public boolean enter(AJxComment node) {
        return true;
    }
        public void leave(AJxComment node) {
        }

    public boolean enter(AJxNl node) {
        return true;
    }
        public void leave(AJxNl node) {
        }

    public boolean enter(AJxKw node) {
        return true;
    }
        public void leave(AJxKw node) {
        }

    public boolean enter(AJxOp node) {
        return true;
    }
        public void leave(AJxOp node) {
        }

    public boolean enter(AJxSp node) {
        return true;
    }
        public void leave(AJxSp node) {
        }

    /**
     * AJxQName has its own pair, separate from AJxIdent, so a subclass that overrides one of them
     * does not see the other's nodes.
     */
    public boolean enter(AJxQName node) {
        return true;
    }
        public void leave(AJxQName node) {
        }

    public boolean enter(AJxMembers node) {
        return true;
    }
        public void leave(AJxMembers node) {
        }

    public boolean enter(AJxMethod node) {
        return true;
    }
        public void leave(AJxMethod node) {
        }

    public boolean enter(AJxParam node) {
        return true;
    }
        public void leave(AJxParam node) {
        }

    public boolean enter(AJxThrwOpt node) {
        return true;
    }
        public void leave(AJxThrwOpt node) {
        }

    public boolean enter(AJxStmt node) {
        return true;
    }
        public void leave(AJxStmt node) {
        }

    /**
     * AJxClass and AJxIntf are distinct overloads, so handling both needs two overrides.
     */
    public boolean enter(AJxClass node) {
        return true;
    }
        public void leave(AJxClass node) {
        }

    public boolean enter(AJxExpr node) {
        return true;
    }
        public void leave(AJxExpr node) {
        }

    public boolean enter(AJxLiteral node) {
        return true;
    }
        public void leave(AJxLiteral node) {
        }

    public boolean enter(AJxImplOpt node) {
        return true;
    }
        public void leave(AJxImplOpt node) {
        }

    public boolean enter(AJxLocal node) {
        return true;
    }
        public void leave(AJxLocal node) {
        }

    public boolean enter(AJxLabel node) {
        return true;
    }
        public void leave(AJxLabel node) {
        }

    public boolean enter(AJxField node) {
        return true;
    }
        public void leave(AJxField node) {
        }

    public boolean enter(AJxCtor node) {
        return true;
    }
        public void leave(AJxCtor node) {
        }

    public boolean enter(AJxSInit node) {
        return true;
    }
        public void leave(AJxSInit node) {
        }

    public boolean enter(AJxPackage node) {
        return true;
    }
        public void leave(AJxPackage node) {
        }

    /**
     * This is the last of 27 pairs. Because this class is concrete, it fails to compile until a
     * pair added to IRVisitor is also written here.
     */
    public boolean enter(AJxImport node) {
        return true;
    }
        public void leave(AJxImport node) {
        }
}
