/*
 * Walks a parsed object tree to assign destination IDs to MappingInfo entries, taking entries in
 * order of dstLineNumber. Subclasses call check for each object that carries an ID and visitNl at
 * each newline object. The current entry, the number of lines already passed inside it and whether
 * it was matched are state shared between those calls.
 */
package org.belrivik.parser.common;

import java.util.Iterator;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.util.SpdMsg;

/**
 * 行番号を元に，抽出されたコードとSDB中のコードをマッピングする．
 */
public abstract class IDPickupVisitor implements IIXObjectVisitor {

  private MappingInfo.Entry entry;

  private int extraLines;

  private boolean pickuped;

  private Iterator iterator;

  protected IDPickupVisitor(MappingInfo mapInfo) {
    iterator = mapInfo.iteratorSortedByLineNumber();
    // Loads the first entry; with an empty mapping the entry is null and check and visitNl do
    // nothing.
    nextPickupLineNumber();
  }

  protected void nextPickupLineNumber() {
    extraLines = 0;
    pickuped = false;

    if (iterator.hasNext()) {
      entry = (MappingInfo.Entry) iterator.next();
      SpdMsg.debug(entry.getSrcId() + "");
    } else {
      entry = null;
    }
  }

  protected void check(ISpdObject obj, String id) {
    if (entry == null) {
      return;
    }

    // Matches when an object starts on the entry's first line plus the lines already passed; only
    // the first such object per entry gets its ID.
    if (!pickuped && entry.getDstLineNumber() + extraLines == obj.getStartLine()) {
      pickuped = true;
      entry.setDstId(id);
      SpdMsg.debug(id + " " + entry.getDstLineNumber() + " " + obj.getStartLine());
    }
  }

  protected Object visitChildNode(ISpdObject obj, Object arg) {
    ISpdObject [] objs = obj.getChildObjects();
    if (objs != null) {
      for (int i = 0; i < objs.length; i++) {
        objs[i].acceptVisitor(this, arg);
      }
    }

    return null;
  }

  protected void visitNl(ISpdObject obj) {
    SpdMsg.debug("line: " + obj.getStartLine());
    if (pickuped) {
      nextPickupLineNumber();
    } else if (entry != null) {
      if (entry.getDstLineNumber() <= obj.getStartLine()) {
        if (extraLines + 1 == entry.getDstLines()) {
          SpdMsg.debug(obj.getStartLine() + "");
          SpdMsg.debug(entry.getDstLineNumber() + "");
          nextPickupLineNumber();
        } else {
          extraLines++;
        }
      }
    }
  }

  public abstract Object visit(ISpdObject obj, Object arg);
}
