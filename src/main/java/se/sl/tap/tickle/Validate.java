/*
 * Rejects null input with NullPointerException and blank input with IllegalArgumentException.
 * Valid input is returned unchanged for inline use.
 */
package se.sl.tap.tickle;

public class Validate
{
	public static String isNotBlank(final String value)
	{
		if (value == null)
		{
			throw new NullPointerException("Value is null");
		}

		if (value.isBlank())
		{
			throw new IllegalArgumentException("Value is blank");
		}

		return value;
	}
}
