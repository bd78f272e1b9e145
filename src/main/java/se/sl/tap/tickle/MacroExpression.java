package se.sl.tap.tickle;

/**
 * The condition that stands for a macro's name, in tickle syntax.
 */
public final class MacroExpression
{
	final String expression;

	private MacroExpression(final String expression)
	{
		this.expression = expression;
	}

	public static MacroExpression of(final String expression)
	{
		return new MacroExpression(Validate.isNotBlank(expression));
	}

	@Override
	public String toString()
	{
		return expression;
	}
}
