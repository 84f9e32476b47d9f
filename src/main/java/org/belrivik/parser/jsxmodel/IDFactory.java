package org.belrivik.parser.jsxmodel;

public final class IDFactory
{
	private static final String ID_PREFIX = "";

	public static final String ID_UNDEFINED = "-1";

	private int sequence = 0;

	/**
	 * Returns the next id in the sequence
	 *
	 * @return The next id
	 */
	public String nextId()
	{
		// Each instance counts from 0 on its own, so ids are unique only within one factory.
		String nextId = ID_PREFIX + sequence;
		// After Integer.MAX_VALUE calls the int wraps to negative values.
		sequence++;

		return nextId;
	}
}
