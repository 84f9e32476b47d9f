/**
 * Test input source: a static initializer and a method with a final parameter.
 */
class Bar {
	static {
		System.out.println('x');
	}

	int twice(final int x) {
		int y = x * 2;
		return y;
	}
}
