/*
 * Wraps one JxClass and reads facts about it from its repository tree. The package name comes from
 * the first package declaration of the enclosing JxFile, and the simple name from the class's
 * first identifier; getFQN joins the two with a dot. Methods come from the class's first member
 * block, and return statements are found anywhere below a given method. Each call reads the tree
 * again and caches nothing, so results follow any change to the wrapped class.
 */
package org.belrivik.advanced.jxmodel;

import java.util.ArrayList;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jxmodel3.JxClass;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.repository.jxmodel3.JxIdent;
import org.belrivik.repository.jxmodel3.JxMembers;
import org.belrivik.repository.jxmodel3.JxMethod;
import org.belrivik.repository.jxmodel3.JxPackage;
import org.belrivik.repository.jxmodel3.JxQName;
import org.belrivik.repository.jxmodel3.JxStmt;

/**
 * <code>JxClassUtil</code> provides some supporting method
 * 
 */
public class JxClassUtil {
	
	private JxClass jxClass;
	
	public JxClassUtil( JxClass jxClass ) {
		this.jxClass = jxClass;
	}
	
	/**
	 * get Package name of JxClass
	 */
	public String getPackageName() {
		String packageName = "";
		// The cast requires the class's parent object to be a JxFile; any other parent type throws
		// ClassCastException.
		JxFile jxFile = (JxFile)jxClass.getParentObject();
		JxPackage[] jxPackages = jxFile.getJxPackages();
		// With no package declaration the name stays empty; otherwise only the first qualified
		// name of the first package node is used.
		if( 0 != jxPackages.length  ) {
			JxQName jxPackageName = jxPackages[0].getJxQNames()[0]; 
			packageName = jxPackageName.toSourceCode();
		}
		return packageName;
	}
	
	/**
	 * get ClassName of JxClass
	 */
	public String getClassName() {
		JxIdent[] jxClassNames = jxClass.getJxIdents();
		// Only the first identifier is taken; a class node with no identifiers makes this index
		// throw.
		return jxClassNames[0].getContentAsString();
	}
	
	public String getFQN() {
		// For a class with no package this yields a leading dot, for example ".Foo".
		StringBuffer sb = new StringBuffer();
		sb.append( getPackageName() );
		sb.append( "." );
		sb.append( getClassName() );
		return sb.toString();
	}
	
	/**
	 * get JxMethod of JxClass
	 */
	public JxMethod[] getJxMethods() {
		JxMembers[] jxMemberss = jxClass.getJxMemberss();
		JxMethod[] jxMethods = null;
		// Only the first member block is read, and an empty array stands in for none, so callers
		// can loop without a null check.
		if(0 != jxMemberss.length) {
			jxMethods = jxMemberss[0].getJxMethods();
		} else {
			jxMethods = new JxMethod[0];
		}
		return jxMethods;
	}
	
	/**
	 * get return JxStmt of JxMethod
	 */
	public JxStmt[] getReturnJxStmt( JxMethod jxm ) {
		ArrayList returnJxStmts = new ArrayList();
		// all JxStmt within JxMethod
		ISpdObject[] statements = jxm.getDescendantObjects( "JxStmt" );
		for(int i=0 ; i < statements.length ; i++ ) {
			JxStmt jxs = (JxStmt)statements[i];
			// The match is exact and case-sensitive against the sort string, and the result keeps
			// the order the descendants were returned in.
			if( jxs.getSortAsString().equals("RETURN") ) {
				returnJxStmts.add(statements[i]);
			}
		}
		return (JxStmt[])returnJxStmts.toArray( new JxStmt[returnJxStmts.size()] );
	}
}
