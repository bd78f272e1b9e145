package se.sl.tap.tickle;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

import lombok.NonNull;
import se.sl.tap.tickle.antlr.TickleLexer;
import se.sl.tap.tickle.antlr.TickleParser;

/**
 * Validates tickles at the current time of its clock.
 */
public class TickleValidator
{
	/**
	 * Turns any syntax error into an IllegalArgumentException instead of ANTLR's recovery.
	 */
	private static final BaseErrorListener THROWING_ERROR_LISTENER = new BaseErrorListener()
	{
		@Override
		public void syntaxError(final Recognizer<?, ?> recognizer, final Object offendingSymbol,
				final int line, final int charPositionInLine, final String msg,
				final RecognitionException e)
		{
			throw new IllegalArgumentException("Invalid tickle at " + charPositionInLine + ": " + msg);
		}
	};

	private final Clock clock;

	private TickleValidator(@NonNull final Clock clock)
	{
		this.clock = clock;
	}

	public static TickleValidator create(final Clock clock)
	{
		return new TickleValidator(clock);
	}

	/**
	 * Replaces each #name in the tickle by its expression from macros, then evaluates the condition
	 * against the validator's properties. A tickle that does not parse, or names a macro that macros
	 * lacks, gives OTHER_FAILURE.
	 */
	public ValidationResult validate(@NonNull final Tickle tickle,
			@NonNull final List<Property> validatorProperties,
			@NonNull final Map<MacroName, MacroExpression> macros)
	{
		try
		{
			final var parser = new TickleParser(new CommonTokenStream(lexer(expand(tickle.text, macros, 0))));
			parser.removeErrorListeners();
			parser.addErrorListener(THROWING_ERROR_LISTENER);
			final var condition = parser.entitlement().condition();

			return TickleVisitor.create(ZonedDateTime.now(clock), validatorProperties).visit(condition);
		}
		catch (final IllegalArgumentException e)
		{
			return ValidationResult.OTHER_FAILURE;
		}
	}

	/**
	 * Each macro is put in brackets, so it stays one operand. A macro may use other macros; one that
	 * comes back to itself fails.
	 */
	private static String expand(final String text, final Map<MacroName, MacroExpression> macros, final int depth)
	{
		if (depth > macros.size())
		{
			throw new IllegalArgumentException("Recursive macro in " + text);
		}

		final var expanded = new StringBuilder();
		for (final var token : lexer(text).getAllTokens())
		{
			if (token.getType() == TickleLexer.MACRO)
			{
				final var expression = macros.get(MacroName.of(token.getText().substring(1)));
				if (expression == null)
				{
					throw new IllegalArgumentException("Unknown macro " + token.getText());
				}
				expanded.append('(').append(expand(expression.expression, macros, depth + 1)).append(')');
			}
			else
			{
				expanded.append(token.getText());
			}
			expanded.append(' ');
		}

		return expanded.toString();
	}

	private static TickleLexer lexer(final String text)
	{
		final var lexer = new TickleLexer(CharStreams.fromString(text));
		lexer.removeErrorListeners();
		lexer.addErrorListener(THROWING_ERROR_LISTENER);
		return lexer;
	}
}
