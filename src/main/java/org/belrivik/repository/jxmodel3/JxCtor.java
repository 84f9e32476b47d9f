/*
 * Gives a constructor node of the Java model the ISpdObject tree behaviour, over the content list
 * inherited from AJxCtor. Parent links flow down through setParentObject. Child lookups go through
 * a snapshot built on first use, or through nine typed lists that divideXObject fills in one pass.
 * Source text and positions come from walking the content in order. setPosition must run before
 * the position getters, which all read the pos it stores, and acceptVisitor hands the node to a
 * Java-model visitor.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxCtor;
import org.belrivik.repository.abstractjxmodel3.IAJxCtorChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * This class is JxCtor (constructor) of Java Extended Model
 */
public class JxCtor extends AJxCtor implements ISpdObject {

    /**
     * Set only by setParentObject, so it stays null for a node that was never attached.
     */
    private ISpdObject         parentObject = null;
    /**
     * Null until setPosition runs; the six position getters dereference it.
     */
    private XObjectPosition    pos = null;
    /**
     * divideXObject creates the nine typed lists below together, so a null check on any one of
     * them stands for all.
     */
    private Vector  vec_JxParam = null;
    private Vector  vec_JxThrwOpt = null;
    private Vector  vec_JxStmt = null;
    private Vector  vec_JxIdent = null;
    private Vector  vec_JxKw = null;
    private Vector  vec_JxOp = null;
    private Vector  vec_JxComment = null;
    private Vector  vec_JxSp = null;
    private Vector  vec_JxNl = null;
    /**
     * A content snapshot made by the first getChildObjects call and reused afterwards.
     */
    private Vector  childObjects = null;


    /**
     * Each content item is cast to ISpdObject and given this node as its parent. A
     * ClassCastException results if an item is not an ISpdObject.
     */
    public void    setParentObject(ISpdObject parentObject)  {
        this.parentObject = parentObject;
        IAJxCtorChoice[]  elems = getContent();
        for( int i=0; i<elems.length; i++ )  {
            ((ISpdObject)elems[i]).setParentObject (this);
        }
    }

    public ISpdObject getParentObject()  {
        return this.parentObject;
    }

    /**
     * The snapshot keeps content order, so an index into the returned array matches getContent(i).
     */
    public ISpdObject[]    getChildObjects ()  {
        if( childObjects==null )  {
            childObjects = new Vector();
            int cnt = sizeContent();
            for( int i=0; i<cnt; i++ )  {
                childObjects.addElement(getContent(i));
            }
        }

        // Copying into a new array on each call keeps callers from altering the cached Vector.
        ArrayList arrayList = new ArrayList( childObjects );
        ISpdObject[] spdObj = (ISpdObject[])
                     arrayList.toArray( new ISpdObject[ childObjects.size() ] );
        return spdObj;
    }

    /**
     * Name matching is exact and case-sensitive. The nine recognised names map to the typed
     * getters, and any other name returns an empty array rather than null.
     */
    public ISpdObject[]    getChildObjects (String name)  {
        if( name.equals( "JxParam" ) )  {
            return getJxParams();
        } else if( name.equals( "JxThrwOpt" ) )  {
            return getJxThrwOpts();
        } else if( name.equals( "JxStmt" ) )  {
            return getJxStmts();
        } else if( name.equals( "JxIdent" ) )  {
            return getJxIdents();
        } else if( name.equals( "JxKw" ) )  {
            return getJxKws();
        } else if( name.equals( "JxOp" ) )  {
            return getJxOps();
        } else if( name.equals( "JxComment" ) )  {
            return getJxComments();
        } else if( name.equals( "JxSp" ) )  {
            return getJxSps();
        } else if( name.equals( "JxNl" ) )  {
            return getJxNls();
        }
        return new ISpdObject[0];
    }

    /**
     * If this constructor has direct children of the named kind, only those are returned and nothing
     * deeper is searched. Otherwise every child is asked recursively, and only results whose
     * simple class name or directly declared interface equals name are kept. For example, with
     * name "JxStmt" and direct statements present, only the direct statements come back.
     */
    public ISpdObject[]    getChildObjectsR (String name)  {
        ArrayList container = new ArrayList();
        // The direct check goes through getChildObjects(name), so it sees only the nine typed
        // kinds. Any other name always falls through to the recursive search.
        ISpdObject[] objArray = getChildObjects (name);
        if( objArray.length != 0 )  {
            return objArray;
        }

        ISpdObject[] children = getChildObjects();
        // A constructor with no content ends the search here with an empty array.
        if( children.length == 0 )  {
            return new ISpdObject[0];
        }

        ISpdObject[] temp = null;
        for( int i=0; i<children.length; i++ )  {
            temp = children[i].getChildObjectsR (name);
            if( temp.length != 0 )  {
                for( int j=0; j<temp.length; j++ )  {
                    // Results from below are filtered again by simple class or direct interface
                    // name before being kept, in child order.
                    if( temp[j].isClassOrInterface (name) == true )  {
                        container.add(temp[j]);
                    }
                }
            }
        }

        // An empty array, not null, signals no match, which fits the length test applied to each
        // child's result above.
        if( container.size() == 0 )  {
            return new ISpdObject[0];
        }

        ISpdObject[] objArray2 =
                (ISpdObject[])container.toArray(new ISpdObject[container.size()]);
        return objArray2;
    }

    /**
     * Pre-order: a matching child is added before anything found beneath it. This constructor object is
     * not part of the result.
     */
    public ISpdObject[]    getDescendantObjects (String name)  {
        ArrayList container = new ArrayList();

        ISpdObject[] children = getChildObjects();
        for( int i=0; i<children.length; i++ )  {
            if(children[i].isClassOrInterface(name)) {
                container.add(children[i]);
            }
            // Recursion goes below every child, matching or not, so matches nested inside a
            // matching child are collected too.
            ISpdObject[] grandson = children[i].getDescendantObjects (name);
            for( int j=0; j<grandson.length; j++ )  {
                container.add(grandson[j]);
            }
        }
        ISpdObject[] objArray =
                (ISpdObject[])container.toArray(new ISpdObject[container.size()]);
        return objArray;
    }


    /**
     * Like the other eight typed getters, this builds all typed lists on its first call. It then
     * copies its list into a new array, so later calls share the cached lists but never the array.
     */
    public JxParam[]    getJxParams ()  {
        if( vec_JxParam==null )  {
            divideXObject();
        }
        JxParam[] jobjs = new JxParam[vec_JxParam.size()];
        for( int i=0; i<vec_JxParam.size(); i++ )  {
            jobjs[i] = (JxParam)vec_JxParam.elementAt(i);
        }
        return jobjs;
    }

    public JxThrwOpt[]    getJxThrwOpts ()  {
        if( vec_JxThrwOpt==null )  {
            divideXObject();
        }
        JxThrwOpt[] jobjs = new JxThrwOpt[vec_JxThrwOpt.size()];
        for( int i=0; i<vec_JxThrwOpt.size(); i++ )  {
            jobjs[i] = (JxThrwOpt)vec_JxThrwOpt.elementAt(i);
        }
        return jobjs;
    }

    /**
     * Statements come back in content order with the other kinds removed, for example content Kw,
     * Sp, Stmt, Stmt gives the two statements.
     */
    public JxStmt[]    getJxStmts ()  {
        if( vec_JxStmt==null )  {
            divideXObject();
        }
        JxStmt[] jobjs = new JxStmt[vec_JxStmt.size()];
        for( int i=0; i<vec_JxStmt.size(); i++ )  {
            jobjs[i] = (JxStmt)vec_JxStmt.elementAt(i);
        }
        return jobjs;
    }

    public JxIdent[]    getJxIdents ()  {
        if( vec_JxIdent==null )  {
            divideXObject();
        }
        JxIdent[] jobjs = new JxIdent[vec_JxIdent.size()];
        for( int i=0; i<vec_JxIdent.size(); i++ )  {
            jobjs[i] = (JxIdent)vec_JxIdent.elementAt(i);
        }
        return jobjs;
    }

    public JxKw[]    getJxKws ()  {
        if( vec_JxKw==null )  {
            divideXObject();
        }
        JxKw[] jobjs = new JxKw[vec_JxKw.size()];
        for( int i=0; i<vec_JxKw.size(); i++ )  {
            jobjs[i] = (JxKw)vec_JxKw.elementAt(i);
        }
        return jobjs;
    }

    public JxOp[]    getJxOps ()  {
        if( vec_JxOp==null )  {
            divideXObject();
        }
        JxOp[] jobjs = new JxOp[vec_JxOp.size()];
        for( int i=0; i<vec_JxOp.size(); i++ )  {
            jobjs[i] = (JxOp)vec_JxOp.elementAt(i);
        }
        return jobjs;
    }

    public JxComment[]    getJxComments ()  {
        if( vec_JxComment==null )  {
            divideXObject();
        }
        JxComment[] jobjs = new JxComment[vec_JxComment.size()];
        for( int i=0; i<vec_JxComment.size(); i++ )  {
            jobjs[i] = (JxComment)vec_JxComment.elementAt(i);
        }
        return jobjs;
    }

    public JxSp[]    getJxSps ()  {
        if( vec_JxSp==null )  {
            divideXObject();
        }
        JxSp[] jobjs = new JxSp[vec_JxSp.size()];
        for( int i=0; i<vec_JxSp.size(); i++ )  {
            jobjs[i] = (JxSp)vec_JxSp.elementAt(i);
        }
        return jobjs;
    }

    public JxNl[]    getJxNls ()  {
        if( vec_JxNl==null )  {
            divideXObject();
        }
        JxNl[] jobjs = new JxNl[vec_JxNl.size()];
        for( int i=0; i<vec_JxNl.size(); i++ )  {
            jobjs[i] = (JxNl)vec_JxNl.elementAt(i);
        }
        return jobjs;
    }


    /**
     * Builds all nine lists in one pass over getContent. A new kind needs a field, a getter, a
     * branch in getChildObjects(name) and a test here.
     */
    private void    divideXObject ()  {
        vec_JxParam = new Vector();
        vec_JxThrwOpt = new Vector();
        vec_JxStmt = new Vector();
        vec_JxIdent = new Vector();
        vec_JxKw = new Vector();
        vec_JxOp = new Vector();
        vec_JxComment = new Vector();
        vec_JxSp = new Vector();
        vec_JxNl = new Vector();

        // The tests are separate ifs, not else-ifs, so an item that is an instance of several
        // types is added to each matching list. An item of none of them is left out of every typed
        // list.
        IAJxCtorChoice[] elems = getContent();
        for( int i=0; i<elems.length; i++ )  {
            if( elems[i] instanceof JxParam )  {
                vec_JxParam.addElement ((JxParam)elems[i]);
            }
            if( elems[i] instanceof JxThrwOpt )  {
                vec_JxThrwOpt.addElement ((JxThrwOpt)elems[i]);
            }
            if( elems[i] instanceof JxStmt )  {
                vec_JxStmt.addElement ((JxStmt)elems[i]);
            }
            if( elems[i] instanceof JxIdent )  {
                vec_JxIdent.addElement ((JxIdent)elems[i]);
            }
            if( elems[i] instanceof JxKw )  {
                vec_JxKw.addElement ((JxKw)elems[i]);
            }
            if( elems[i] instanceof JxOp )  {
                vec_JxOp.addElement ((JxOp)elems[i]);
            }
            if( elems[i] instanceof JxComment )  {
                vec_JxComment.addElement ((JxComment)elems[i]);
            }
            if( elems[i] instanceof JxSp )  {
                vec_JxSp.addElement ((JxSp)elems[i]);
            }
            if( elems[i] instanceof JxNl )  {
                vec_JxNl.addElement ((JxNl)elems[i]);
            }
        }
    }

    /**
     * Joins each child's source text in content order with nothing added between, so the
     * constructor's text is exactly what its children cover.
     */
    public String    toSourceCode()  {

        StringBuffer buff = new StringBuffer();
        IAJxCtorChoice[] elems = getContent();
        for( int i=0; i<elems.length; i++ )  {
            buff.append( ((ISpdObject)elems[i]).toSourceCode() );
        }
        return buff.toString();
    }

    /**
     * org.belrivik.repository.jxmodel3.JxCtor gives Ctor: the package and the first two
     * characters are removed.
     */
    public String    getObjectName ()  {
        String name = this.getClass().getName();
        name = name.substring(name.lastIndexOf(".")+1);
        name = name.substring(2);
        return name;
    }
    /**
     * The simple runtime class name, for example JxCtor.
     */
    public String    getXObjectName ()  {
        String name = this.getClass().getName();
        name = name.substring (name.lastIndexOf(".")+1);
        return name;
    }


    /**
     * The position is opened before the children set theirs, and the end is set after the last
     * child. The length is the total of the children's returned lengths: 4 and 7 give 11, and an
     * empty constructor gives 0. The total is returned for the parent to add up.
     */
    public int    setPosition (XObjectPositionFactory posFactory)  {
        // curOffset holds a running length, not an offset; the start offset comes from the
        // factory's cursor in createPosition.
        int curOffset = 0;
        IAJxCtorChoice[] elems = getContent();
        // createPosition() without text does not advance the cursor, so this node starts where its
        // first child starts.
        pos = posFactory.createPosition();
        for( int i=0; i<elems.length; i++ )  {
            int incLength = ((ISpdObject)elems[i]).setPosition (posFactory);
            curOffset += incLength;
        }
        // setEndPosition copies the factory's last consumed character. After the loop that is the
        // final child's last character; with no children it is whatever was consumed before this
        // node.
        posFactory.setEndPosition (pos);
        pos.setLength (curOffset);
        return curOffset;
    }

    /**
     * Each getter reads pos, so calling one before setPosition throws NullPointerException.
     */
    public int    getCOffset ()  {
        return pos.getOffset();
    }
    public int    getCLength ()  {
        return pos.getLength();
    }
    public int    getStartLine ()  {
        return pos.getStartLine();
    }
    public int    getStartColumn ()  {
        return pos.getStartColumn();
    }
    public int    getEndLine ()  {
        return pos.getEndLine();
    }
    public int    getEndColumn ()  {
        return pos.getEndColumn();
    }

    /**
     * The cast selects the Java-model visitor type, and visit is called with this node typed as
     * JxCtor. A visitor from another model fails the cast with ClassCastException.
     */
    public Object    acceptVisitor (IIXObjectVisitor vis, Object arg)  {
        return ((IJxObjectVisitor)vis).visit(this,arg);
    }


    /**
     * The runtime class's simple name is checked first, then the interfaces that class declares
     * itself. For a JxCtor instance, "JxCtor" and "ISpdObject" match while "AJxCtor" does not,
     * because superclasses are never compared.
     */
    public boolean    isClassOrInterface (String name)  {
        if( getXObjectName().equals(name) == true ) {
            return true;
        }

        Class[] clsIntf = this.getClass().getInterfaces();
        for( int i=0; i<clsIntf.length; i++ )  {
            String fullname = clsIntf[i].getName();
            // Names are cut at the last dot, so a nested interface keeps its Outer$Inner form and
            // matches only that exact text.
            fullname = fullname.substring (fullname.lastIndexOf(".")+1);
            if( fullname.equals(name) ) {
                return true;
            }
        }
        return false;
    }
}
