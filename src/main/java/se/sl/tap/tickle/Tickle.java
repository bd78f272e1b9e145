package se.sl.tap.tickle;

/**
 * The text of a validity rule, parsed by TickleValidator (grammar: src/main/antlr4/.../Tickle.g4).
 */
public final class Tickle
{
	final String text;

	private Tickle(final String text)
	{
		this.text = text;
	}

	public static Tickle of(final String text)
	{
		return new Tickle(Validate.isNotBlank(text));
	}

	@Override
	public String toString()
	{
		return text;
	}
}
