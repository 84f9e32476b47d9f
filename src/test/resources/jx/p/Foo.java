package p;

import java.util.List;

/** A class in a package: a field, a constructor, a method and a nested class. */
@SuppressWarnings("unchecked")
public class Foo<T> extends Object implements Comparable<Foo<T>> {
	private int count = 1, more;

	public Foo(int count) throws IllegalArgumentException {
		this.count = count;
	}

	@Override
	public int compareTo(Foo<T> o) {
		if (o == null) {
			return -1;
		}
		return count - o.count; // "a < b & c"
	}

	static class Inner {
		String name() { return "inner"; }
	}
}
