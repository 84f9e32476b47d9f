/*
 * Test input: an interface that extends a generic interface, with a default method.
 */
package q;

public interface Shape extends Comparable<Shape> {
	double area();

	default String label() {
		return "shape";
	}
}
