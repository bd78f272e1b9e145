package se.sl.tap.tickle.antlr;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Base class of TickleParser's rule contexts (contextSuperClass in Tickle.g4). It hands each context
 * to its method of TickleVisitor, the dispatch that ANTLR's -visitor option would write into every
 * context; the build leaves that option off because it also writes a TickleVisitor and a
 * TickleBaseVisitor, which this package already holds.
 */
public class TickleRuleContext extends ParserRuleContext
{
	public TickleRuleContext()
	{
	}

	public TickleRuleContext(final ParserRuleContext parent, final int invokingState)
	{
		super(parent, invokingState);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T accept(final ParseTreeVisitor<? extends T> visitor)
	{
		if (!(visitor instanceof TickleVisitor))
		{
			return visitor.visitChildren(this);
		}

		final var v = (TickleVisitor<? extends T>) visitor;

		if (this instanceof TickleParser.EntitlementContext ctx) return v.visitEntitlement(ctx);
		if (this instanceof TickleParser.ConditionMacroContext ctx) return v.visitConditionMacro(ctx);
		if (this instanceof TickleParser.ConditionGroupContext ctx) return v.visitConditionGroup(ctx);
		if (this instanceof TickleParser.ConditionTemporalContext ctx) return v.visitConditionTemporal(ctx);
		if (this instanceof TickleParser.ConditionNotContext ctx) return v.visitConditionNot(ctx);
		if (this instanceof TickleParser.ConditionPropertyContext ctx) return v.visitConditionProperty(ctx);
		if (this instanceof TickleParser.ConditionAndContext ctx) return v.visitConditionAnd(ctx);
		if (this instanceof TickleParser.ConditionOrContext ctx) return v.visitConditionOr(ctx);
		if (this instanceof TickleParser.ConditionGeographyContext ctx) return v.visitConditionGeography(ctx);
		if (this instanceof TickleParser.GeographyCoordinateListContext ctx) return v.visitGeographyCoordinateList(ctx);
		if (this instanceof TickleParser.GeographyCoordinateContext ctx) return v.visitGeographyCoordinate(ctx);
		if (this instanceof TickleParser.Coordinate_listContext ctx) return v.visitCoordinate_list(ctx);
		if (this instanceof TickleParser.CoordinateContext ctx) return v.visitCoordinate(ctx);
		if (this instanceof TickleParser.PropertyContext ctx) return v.visitProperty(ctx);
		if (this instanceof TickleParser.TemporalContext ctx) return v.visitTemporal(ctx);
		if (this instanceof TickleParser.MacroContext ctx) return v.visitMacro(ctx);

		return v.visitChildren(this);
	}
}
