/*
 * A concrete factory for the abstract model factory. Each create method builds a new instance of
 * the matching concrete node class in this package and returns it under its abstract type. Nothing
 * is cached or shared, so every call yields a separate object, and callers link and position the
 * nodes afterwards.
 */
package org.belrivik.repository.jxmodel3;

import org.belrivik.repository.abstractjxmodel3.AJxClass;
import org.belrivik.repository.abstractjxmodel3.AJxComment;
import org.belrivik.repository.abstractjxmodel3.AJxCtor;
import org.belrivik.repository.abstractjxmodel3.AJxExpr;
import org.belrivik.repository.abstractjxmodel3.AJxExtdOpt;
import org.belrivik.repository.abstractjxmodel3.AJxField;
import org.belrivik.repository.abstractjxmodel3.AJxFile;
import org.belrivik.repository.abstractjxmodel3.AJxIdent;
import org.belrivik.repository.abstractjxmodel3.AJxImplOpt;
import org.belrivik.repository.abstractjxmodel3.AJxImport;
import org.belrivik.repository.abstractjxmodel3.AJxIntf;
import org.belrivik.repository.abstractjxmodel3.AJxKw;
import org.belrivik.repository.abstractjxmodel3.AJxLabel;
import org.belrivik.repository.abstractjxmodel3.AJxLiteral;
import org.belrivik.repository.abstractjxmodel3.AJxLocal;
import org.belrivik.repository.abstractjxmodel3.AJxMembers;
import org.belrivik.repository.abstractjxmodel3.AJxMethod;
import org.belrivik.repository.abstractjxmodel3.AJxNl;
import org.belrivik.repository.abstractjxmodel3.AJxOp;
import org.belrivik.repository.abstractjxmodel3.AJxPackage;
import org.belrivik.repository.abstractjxmodel3.AJxParam;
import org.belrivik.repository.abstractjxmodel3.AJxQName;
import org.belrivik.repository.abstractjxmodel3.AJxSInit;
import org.belrivik.repository.abstractjxmodel3.AJxSp;
import org.belrivik.repository.abstractjxmodel3.AJxStmt;
import org.belrivik.repository.abstractjxmodel3.AJxThrwOpt;
import org.belrivik.repository.abstractjxmodel3.AJxType;
import org.belrivik.repository.abstractjxmodel3.AbstractJX_model3Factory;

/**
 * Code that builds the model through AbstractJX_model3Factory gets these concrete classes. That is
 * why the JxNl, JxOp and JxPackage objects it returns carry the ISpdObject parent, position and
 * visitor methods.
 */
public class JxObjectFactory extends AbstractJX_model3Factory {

	public AJxFile createAJxFile() {		
		return (new JxFile());
	}
	
	public AJxPackage createAJxPackage() {
		// The JxPackage returned here sorts its content into typed lists lazily, on the first
		// typed query.
		return (new JxPackage());
	}
	
	public AJxImport createAJxImport() {
		return (new JxImport());
	}
	
	public AJxClass createAJxClass() {
		return (new JxClass());
	}
	
	public AJxIntf createAJxIntf() {
		return (new JxIntf());
	}
	
	public AJxImplOpt createAJxImplOpt() {
		return (new JxImplOpt());
	}
	
	public AJxExtdOpt createAJxExtdOpt() {
		return (new JxExtdOpt());
	}
	
	public AJxThrwOpt createAJxThrwOpt() {
		return (new JxThrwOpt());
	}
	
	public AJxMembers createAJxMembers() {
		return (new JxMembers());
	}
	
	public AJxMethod createAJxMethod() {
		return (new JxMethod());
	}
	
	public AJxCtor createAJxCtor() {
		return (new JxCtor());
	}
	
	public AJxSInit createAJxSInit() {
		return (new JxSInit());
	}
	
	public AJxField createAJxField() {
		return (new JxField());
	}
	
	public AJxLocal createAJxLocal() {
		return (new JxLocal());
	}
	
	public AJxParam createAJxParam() {
		return (new JxParam());
	}
	
	public AJxQName createAJxQName() {
		return (new JxQName());
	}
	
	public AJxType createAJxType() {
		return (new JxType());
	}
	
	public AJxStmt createAJxStmt() {
		return (new JxStmt());
	}
	
	public AJxExpr createAJxExpr() {
		return (new JxExpr());
	}
	
	public AJxLabel createAJxLabel() {
		return (new JxLabel());
	}
	
	public AJxIdent createAJxIdent() {
		return (new JxIdent());
	}
	
	public AJxLiteral createAJxLiteral() {
		return (new JxLiteral());
	}
	
	public AJxKw createAJxKw() {
		return (new JxKw());
	}
	
	public AJxOp createAJxOp() {
		// JxOp and the JxNl below are leaf nodes whose getChildObjects always returns an empty
		// array.
		return (new JxOp());
	}
	
	public AJxComment createAJxComment() {
		return (new JxComment());
	}
	
	public AJxSp createAJxSp() {
		return (new JxSp());
	}
	
	public AJxNl createAJxNl() {
		// A new JxNl has a null position until setPosition is called on it with a position
		// factory.
		return (new JxNl());
	}
}
