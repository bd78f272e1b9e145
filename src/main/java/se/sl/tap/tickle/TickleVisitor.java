/*
 * Evaluates a parsed Tickle expression against one validation time and a list of held properties,
 * producing a ValidationResult. Boolean nodes recurse into their non-terminal children and combine
 * the results through ValidationResult, stopping early once the outcome is settled. Property and
 * temporal leaves are the only places that check the stored state.
 */
package se.sl.tap.tickle;

import java.time.ZonedDateTime;
import java.util.List;

import org.antlr.v4.runtime.tree.TerminalNode;

import lombok.NonNull;
import se.sl.tap.tickle.antlr.TickleBaseVisitor;
import se.sl.tap.tickle.antlr.TickleParser;

class TickleVisitor extends TickleBaseVisitor<ValidationResult>
{
	private final ZonedDateTime validationDateTime;
	private final List<Property> validatorProperties;

	private TickleVisitor(
			@NonNull final ZonedDateTime validationDateTime,
			@NonNull final List<Property> validatorProperties)
	{
		this.validationDateTime = validationDateTime;
		this.validatorProperties = validatorProperties;
	}

	public static TickleVisitor create(final ZonedDateTime validationDateTime,
			final List<Property> validatorProperties)
	{
		return new TickleVisitor(validationDateTime, validatorProperties);
	}

	@Override
	public ValidationResult visitConditionAnd(final TickleParser.ConditionAndContext ctx)
	{
		// With no operands, the result is a failure rather than a vacuous success.
		if (ctx.children.isEmpty())
		{
			return ValidationResult.OTHER_FAILURE;
		}

		var result = ValidationResult.SUCCESS;
		for (final var child : ctx.children)
		{
			if (child instanceof TerminalNode) // Skip the symbol
			{
				continue;
			}

			// The first failure is kept. For example, SUCCESS followed by FAILED_TEMPORAL gives
			// FAILED_TEMPORAL, and later operands are never visited.
			result = result.and(child.accept(this));

			if (result != ValidationResult.SUCCESS)
			{
				break;
			}
		}

		return result;
	}

	@Override
	public ValidationResult visitConditionOr(final TickleParser.ConditionOrContext ctx)
	{
		// The result starts as a failure, so an or with no operands fails. When every operand
		// fails, the last operand's failure kind is returned.
		var result = ValidationResult.OTHER_FAILURE;

		for (final var child : ctx.children)
		{
			if (child instanceof TerminalNode) // Skip the symbol
			{
				continue;
			}

			result = result.or(child.accept(this));

			if (result == ValidationResult.SUCCESS)
			{
				break;
			}
		}

		return result;
	}

	@Override
	public ValidationResult visitConditionGroup(final TickleParser.ConditionGroupContext ctx)
	{
		var result = ValidationResult.OTHER_FAILURE;

		for (final var child : ctx.children)
		{
			if (child instanceof TerminalNode) // Skip symbols
			{
				continue;
			}

			// Each non-terminal child overwrites the result, so the last inner condition decides.
			result = child.accept(this);
		}

		return result;
	}

	@Override
	public ValidationResult visitConditionNot(final TickleParser.ConditionNotContext ctx)
	{
		for (final var child : ctx.children)
		{
			if (child instanceof TerminalNode) // Skip the symbol
			{
				continue;
			}

			// Only the first operand is negated. Any failure kind becomes SUCCESS, and SUCCESS
			// becomes OTHER_FAILURE.
			return child.accept(this).not();
		}

		return ValidationResult.OTHER_FAILURE;
	}

	@Override
	public ValidationResult visitProperty(final TickleParser.PropertyContext ctx)
	{
		final var property = Property.parse(ctx.getText());

		// Only held properties with the same name are compared. If there are none, the stream is
		// empty and orElse yields false, which gives FAILED_PROPERTY.
		final var propertyFound = validatorProperties.stream()
				.filter(p -> p.propertyName.equals(property.propertyName))
				.map(p -> p.containsAnyFrom(property))
				.reduce((a, b) -> a || b)
				.orElse(false);

		return propertyFound
				? ValidationResult.SUCCESS
				: ValidationResult.FAILED_PROPERTY;
	}

	@Override
	public ValidationResult visitTemporal(final TickleParser.TemporalContext ctx)
	{
		final var temporal = Temporal.parse(ctx.TEMPORAL().getText());

		return temporal.in(validationDateTime.toInstant())
				? ValidationResult.SUCCESS
				: ValidationResult.FAILED_TEMPORAL;
	}
}
