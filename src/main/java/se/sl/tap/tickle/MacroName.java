package se.sl.tap.tickle;

import java.util.Objects;

/**
 * The name that a tickle gives a macro as #name; equal names find the same expression.
 */
public final class MacroName
{
	final String name;

	private MacroName(final String name)
	{
		this.name = name;
	}

	public static MacroName of(final String name)
	{
		return new MacroName(Validate.isNotBlank(name));
	}

	@Override
	public boolean equals(final Object o)
	{
		return o instanceof MacroName && name.equals(((MacroName) o).name);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name);
	}

	@Override
	public String toString()
	{
		return "#" + name;
	}
}
