/*
 * Makes the content list inherited from AJxMembers one node of an ISpdObject tree that callers can
 * walk, filter by kind, turn back into text and place at source positions. setParentObject pushes
 * parent links down, and each kind getter such as getJxMethods sorts the content into per-kind
 * vectors on first use through divideXObject. getChildObjects(String) does name lookups,
 * getChildObjectsR and getDescendantObjects build on it, and isClassOrInterface decides which
 * nodes count as matches. setPosition must run before any position getter, because those read the
 * position it creates.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxMembers;
import org.belrivik.repository.abstractjxmodel3.IAJxMembersChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * This class is member[0..*] of Java Extended Model
 *
 */
public class JxMembers extends AJxMembers implements ISpdObject  {

  private ISpdObject         parentObject = null;
  /**
   * Created by setPosition and null before it, so any position getter called first throws
   * NullPointerException.
   */
  private XObjectPosition    pos = null;
  /**
   * Per-kind caches, all null until divideXObject fills every one in the same pass; they are not
   * rebuilt later, so content changed afterwards does not show in the kind getters.
   */
  private Vector  vec_JxQName = null;
  private Vector  vec_JxClass = null;
  private Vector  vec_JxIntf = null;
  private Vector  vec_JxCtor = null;
  private Vector  vec_JxMethod = null;
  private Vector  vec_JxSInit = null;
  private Vector  vec_JxField = null;
  private Vector  vec_JxOp = null;
  private Vector  vec_JxComment = null;
  private Vector  vec_JxSp = null;
  private Vector  vec_JxNl = null;
  /**
   * Snapshot of the content, taken on the first getChildObjects() call and reused after that.
   */
  private Vector  childObjects = null;


  /**
   * Links only the direct content elements back to this object; any deeper linking comes from each
   * child's own setParentObject. Every element must be an ISpdObject, or the cast throws
   * ClassCastException.
   */
  public void    setParentObject(ISpdObject parentObject)  {
    this.parentObject = parentObject;
    IAJxMembersChoice[]  elems = getContent();
    for( int i=0; i<elems.length; i++ )  {
      ((ISpdObject)elems[i]).setParentObject (this);
    }
  }

  public ISpdObject getParentObject()  {
    return this.parentObject;
  }

  public ISpdObject[]    getChildObjects ()  {
    if( childObjects==null )  {
      childObjects = new Vector();
      int cnt = sizeContent();
      for( int i=0; i<cnt; i++ )  {
        childObjects.addElement(getContent(i));
      }
    }

    // Each call hands out a new array, so callers can change it without touching the cache;
    // toArray throws ArrayStoreException if an element is not an ISpdObject.
    ArrayList arrayList = new ArrayList( childObjects );
    ISpdObject[] spdObj = (ISpdObject[])
                     arrayList.toArray( new ISpdObject[ childObjects.size() ] );
    return spdObj;
  }

  /**
   * Maps one of eleven simple type names to its kind getter. An unknown name gives an empty array
   * and a null name throws NullPointerException, so ISpdObject finds nothing here even though
   * isClassOrInterface accepts it.
   */
  public ISpdObject[]    getChildObjects (String name)  {
    if( name.equals( "JxQName" ) )  {
      return getJxQNames();
    } else if( name.equals( "JxClass" ) )  {
      return getJxClasss();
    } else if( name.equals( "JxIntf" ) )  {
      return getJxIntfs();
    } else if( name.equals( "JxCtor" ) )  {
      return getJxCtors();
    } else if( name.equals( "JxMethod" ) )  {
      return getJxMethods();
    } else if( name.equals( "JxSInit" ) )  {
      return getJxSInits();
    } else if( name.equals( "JxField" ) )  {
      return getJxFields();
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
   * Returns the direct children of the named kind as soon as there are any. Only when there are
   * none does it collect each child's own getChildObjectsR result. For example, JxParam is not a
   * kind listed here, so each JxMethod child is searched and its parameters are kept.
   */
  public ISpdObject[]    getChildObjectsR (String name)  {
    ArrayList container = new ArrayList();
    ISpdObject[] objArray = getChildObjects (name);
    if( objArray.length != 0 )  {
      return objArray;
    }

    ISpdObject[] children = getChildObjects();
    if( children.length == 0 )  {
      return new ISpdObject[0];
    }

    ISpdObject[] temp = null;
    for( int i=0; i<children.length; i++ )  {
      temp = children[i].getChildObjectsR (name);
      if( temp.length != 0 )  {
        for( int j=0; j<temp.length; j++ )  {
          // Hits from every child are filtered again by name and gathered in child order, even
          // when they come from different depths.
          if( temp[j].isClassOrInterface (name) == true )  {
            container.add(temp[j]);
          }
        }
      }
    }

    // An empty result is a new zero-length array, never null.
    if( container.size() == 0 )  {
      return new ISpdObject[0];
    }

    ISpdObject[] objArray2 =
              (ISpdObject[])container.toArray(new ISpdObject[container.size()]);
    return objArray2;
  }

  /**
   * Gathers every node below this one that isClassOrInterface accepts, at any depth, in pre-order,
   * with a matching child placed before its own matches. Unlike getChildObjectsR it does not stop
   * at the first level with a hit, and it never includes this object itself.
   */
  public ISpdObject[]    getDescendantObjects (String name)  {
    ArrayList container = new ArrayList();

    ISpdObject[] children = getChildObjects();
    for( int i=0; i<children.length; i++ )  {
      if(children[i].isClassOrInterface(name)) {
        container.add(children[i]);
      }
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
   * Each kind getter runs divideXObject when its cache is null, then copies that cache into a new
   * typed array in content order.
   */
  public JxQName[]    getJxQNames ()  {
    if( vec_JxQName==null )  {
      divideXObject();
    }
    JxQName[] jobjs = new JxQName[vec_JxQName.size()];
    for( int i=0; i<vec_JxQName.size(); i++ )  {
      jobjs[i] = (JxQName)vec_JxQName.elementAt(i);
    }
    return jobjs;
  }

  public JxClass[]    getJxClasss ()  {
    if( vec_JxClass==null )  {
      divideXObject();
    }
    JxClass[] jobjs = new JxClass[vec_JxClass.size()];
    for( int i=0; i<vec_JxClass.size(); i++ )  {
      jobjs[i] = (JxClass)vec_JxClass.elementAt(i);
    }
    return jobjs;
  }

  public JxIntf[]    getJxIntfs ()  {
    if( vec_JxIntf==null )  {
      divideXObject();
    }
    JxIntf[] jobjs = new JxIntf[vec_JxIntf.size()];
    for( int i=0; i<vec_JxIntf.size(); i++ )  {
      jobjs[i] = (JxIntf)vec_JxIntf.elementAt(i);
    }
    return jobjs;
  }

  public JxCtor[]    getJxCtors ()  {
    if( vec_JxCtor==null )  {
      divideXObject();
    }
    JxCtor[] jobjs = new JxCtor[vec_JxCtor.size()];
    for( int i=0; i<vec_JxCtor.size(); i++ )  {
      jobjs[i] = (JxCtor)vec_JxCtor.elementAt(i);
    }
    return jobjs;
  }

  public JxMethod[]    getJxMethods ()  {
    if( vec_JxMethod==null )  {
      divideXObject();
    }
    JxMethod[] jobjs = new JxMethod[vec_JxMethod.size()];
    for( int i=0; i<vec_JxMethod.size(); i++ )  {
      jobjs[i] = (JxMethod)vec_JxMethod.elementAt(i);
    }
    return jobjs;
  }

  public JxSInit[]    getJxSInits ()  {
    if( vec_JxSInit==null )  {
      divideXObject();
    }
    JxSInit[] jobjs = new JxSInit[vec_JxSInit.size()];
    for( int i=0; i<vec_JxSInit.size(); i++ )  {
      jobjs[i] = (JxSInit)vec_JxSInit.elementAt(i);
    }
    return jobjs;
  }

  public JxField[]    getJxFields ()  {
    if( vec_JxField==null )  {
      divideXObject();
    }
    JxField[] jobjs = new JxField[vec_JxField.size()];
    for( int i=0; i<vec_JxField.size(); i++ )  {
      jobjs[i] = (JxField)vec_JxField.elementAt(i);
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
   * Rebuilds all eleven caches in one pass over the content, keeping content order within each
   * kind. The checks are separate ifs rather than else-ifs, so an element that is an instance of
   * several of these types goes into every matching vector.
   */
  private void    divideXObject ()  {
    vec_JxQName = new Vector();
    vec_JxClass = new Vector();
    vec_JxIntf = new Vector();
    vec_JxCtor = new Vector();
    vec_JxMethod = new Vector();
    vec_JxSInit = new Vector();
    vec_JxField = new Vector();
    vec_JxOp = new Vector();
    vec_JxComment = new Vector();
    vec_JxSp = new Vector();
    vec_JxNl = new Vector();

    IAJxMembersChoice[] elems = getContent();
    for( int i=0; i<elems.length; i++ )  {
      if( elems[i] instanceof JxQName )  {
        vec_JxQName.addElement ((JxQName)elems[i]);
      }
      if( elems[i] instanceof JxClass )  {
        vec_JxClass.addElement ((JxClass)elems[i]);
      }
      if( elems[i] instanceof JxIntf )  {
        vec_JxIntf.addElement ((JxIntf)elems[i]);
      }
      if( elems[i] instanceof JxCtor )  {
        vec_JxCtor.addElement ((JxCtor)elems[i]);
      }
      if( elems[i] instanceof JxMethod )  {
        vec_JxMethod.addElement ((JxMethod)elems[i]);
      }
      if( elems[i] instanceof JxSInit )  {
        vec_JxSInit.addElement ((JxSInit)elems[i]);
      }
      if( elems[i] instanceof JxField )  {
        vec_JxField.addElement ((JxField)elems[i]);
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
   * Joins the children's text in content order; empty content gives an empty string.
   */
  public String    toSourceCode()  {

      StringBuffer buff = new StringBuffer();
      IAJxMembersChoice[] elems = getContent();
      for( int i=0; i<elems.length; i++ )  {
          buff.append( ((ISpdObject)elems[i]).toSourceCode() );
      }
      return buff.toString();
  }

  /**
   * The package and the first two characters of the runtime class name are dropped, so
   * org.belrivik.repository.jxmodel3.JxMembers gives Members.
   */
  public String    getObjectName ()  {
      String name = this.getClass().getName();
      name = name.substring(name.lastIndexOf(".")+1);
      // Assumes the simple runtime name has at least two characters; a shorter one throws
      // StringIndexOutOfBoundsException.
      name = name.substring(2);
      return name;
  }
  /**
   * Simple runtime class name with nothing stripped, JxMembers for this class; isClassOrInterface
   * compares against it.
   */
  public String    getXObjectName ()  {
      String name = this.getClass().getName();
      name = name.substring (name.lastIndexOf(".")+1);
      return name;
  }


  /**
   * Creates the position before placing the children and closes it with setEndPosition after them,
   * so it spans all their positioning calls. Its length is the sum of the lengths they return:
   * children returning 3, 1 and 12 give 16, which the caller then adds to its own total.
   */
  public int    setPosition (XObjectPositionFactory posFactory)  {
      int curOffset = 0;
      IAJxMembersChoice[] elems = getContent();
      pos = posFactory.createPosition();
      for( int i=0; i<elems.length; i++ )  {
          int incLength = ((ISpdObject)elems[i]).setPosition (posFactory);
          curOffset += incLength;
      }
      posFactory.setEndPosition (pos);
      pos.setLength (curOffset);
      return curOffset;
  }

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
   * The visitor must be an IJxObjectVisitor, or the cast throws ClassCastException; the call picks
   * the visit overload for JxMembers.
   */
  public Object    acceptVisitor (IIXObjectVisitor vis, Object arg)  {
      return ((IJxObjectVisitor)vis).visit(this,arg);
  }


  /**
   * Matches the simple runtime class name, or the simple name of an interface declared directly on
   * the runtime class. getInterfaces leaves out interfaces inherited through superclasses, so on a
   * plain JxMembers instance ISpdObject matches but an interface reached only through AJxMembers
   * does not.
   */
  public boolean    isClassOrInterface (String name)  {
      if( getXObjectName().equals(name) == true ) {
          return true;
      }

      Class[] clsIntf = this.getClass().getInterfaces();
      for( int i=0; i<clsIntf.length; i++ )  {
          String fullname = clsIntf[i].getName();
          fullname = fullname.substring (fullname.lastIndexOf(".")+1);
          if( fullname.equals(name) ) {
              return true;
          }
      }
      return false;
  }
}
