/*
 * Splits text such as name:[a, b] into a name and a list of values, and tells whether two
 * properties share a value. Only parse builds one, so each property has come through its pattern.
 */
package se.sl.tap.tickle;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A named set of values, written name:[value,...], e.g. 11:zone:[p,s]: the name is all before the
 * last colon.
 */
public final class Property
{
	private static final Pattern PATTERN = Pattern.compile("^(.+):\\[([^\\]]*)]$");

	final String propertyName;

	private final List<String> values;

	private Property(final String propertyName, final List<String> values)
	{
		this.propertyName = propertyName;
		this.values = values;
	}

	public static Property parse(final String text)
	{
		final var matcher = PATTERN.matcher(text.trim());

		if (!matcher.matches())
		{
			throw new IllegalArgumentException("Could not parse property: " + text);
		}

		// Commas and the spaces around them separate values, so "zone:[ p , s ]" gives the values
		// p and s.
		return new Property(matcher.group(1), List.of(matcher.group(2).trim().split("\\s*,\\s*")));
	}

	/**
	 * Only the values are compared, not the names: true as soon as one of other's values is also
	 * one of this one's.
	 */
	boolean containsAnyFrom(final Property other)
	{
		return other.values.stream().anyMatch(values::contains);
	}

	@Override
	public String toString()
	{
		return propertyName + ":" + values;
	}
}
