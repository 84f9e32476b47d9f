/*
 * One XObjectPositionFactory hands out consecutive positions: each createPosition(text) advances a
 * shared offset, line and column, and a composite made with createPosition() is closed later by
 * setEndPosition.
 */
package org.belrivik.repository.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class XObjectPositionFactoryTest {

	private static void assertPos(XObjectPosition p, int offset, int length, int sl, int sc, int el, int ec) {
		assertEquals("offset", offset, p.getOffset());
		assertEquals("length", length, p.getLength());
		assertEquals("start line", sl, p.getStartLine());
		assertEquals("start column", sc, p.getStartColumn());
		assertEquals("end line", el, p.getEndLine());
		assertEquals("end column", ec, p.getEndColumn());
	}

	@Test
	public void leavesCountLfCrlfAndCrAsOneBreakEach() {
		XObjectPositionFactory f = new XObjectPositionFactory();
		assertPos(f.createPosition("ab"), 0, 2, 1, 1, 1, 2);
		assertPos(f.createPosition("\r\n"), 2, 2, 1, 3, 1, 4);
		assertPos(f.createPosition("c\nd"), 4, 3, 2, 1, 3, 1);
		assertPos(f.createPosition("\r"), 7, 1, 3, 2, 3, 2);
		assertPos(f.createPosition("e"), 8, 1, 4, 1, 4, 1);
	}

	@Test
	public void compositeEndsAtItsLastCharacter() {
		XObjectPositionFactory f = new XObjectPositionFactory();
		f.createPosition("x\r\n");
		XObjectPosition composite = f.createPosition();
		f.createPosition("<a>");
		f.createPosition("\r\nbc");
		f.setEndPosition(composite);
		assertPos(composite, 3, 0, 2, 1, 3, 2);
	}
}
