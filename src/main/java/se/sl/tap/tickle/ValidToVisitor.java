/*
 * Returns the end instant, taken from the part after the slash, of the first temporal found in
 * depth-first order. The walk stops at the first non-null result.
 */
package se.sl.tap.tickle;

import java.time.Instant;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.tree.RuleNode;

import se.sl.tap.tickle.antlr.TickleBaseVisitor;
import se.sl.tap.tickle.antlr.TickleParser;

class ValidToVisitor extends TickleBaseVisitor<Instant>
{
	@Override
	public Instant visitTemporal(final TickleParser.TemporalContext ctx)
	{
		final var text = ctx.getText();

		final var matcher = Pattern.compile("^@([^/]+)/([^/]+)$").matcher(text);

		if (!matcher.matches())
		{
			return null;
		}

		return DateTimeParser.parseToInstant(matcher.group(2));
	}

	@Override
	protected boolean shouldVisitNextChild(final RuleNode node,
			final Instant currentResult)
	{
		return currentResult == null;
	}
}
