package se.sl.tap.tickle.antlr;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link TickleListener}, which
 * can be extended to create a listener which only needs to handle a subset of
 * the available methods.
 */
public class TickleBaseListener implements TickleListener {
	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterEntitlement(TickleParser.EntitlementContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitEntitlement(TickleParser.EntitlementContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionMacro(TickleParser.ConditionMacroContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionMacro(TickleParser.ConditionMacroContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionGroup(TickleParser.ConditionGroupContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionGroup(TickleParser.ConditionGroupContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionTemporal(TickleParser.ConditionTemporalContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionTemporal(TickleParser.ConditionTemporalContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionNot(TickleParser.ConditionNotContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionNot(TickleParser.ConditionNotContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionProperty(TickleParser.ConditionPropertyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionProperty(TickleParser.ConditionPropertyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionAnd(TickleParser.ConditionAndContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionAnd(TickleParser.ConditionAndContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionOr(TickleParser.ConditionOrContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionOr(TickleParser.ConditionOrContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterConditionGeography(TickleParser.ConditionGeographyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitConditionGeography(TickleParser.ConditionGeographyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterGeographyCoordinateList(TickleParser.GeographyCoordinateListContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitGeographyCoordinateList(TickleParser.GeographyCoordinateListContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterGeographyCoordinate(TickleParser.GeographyCoordinateContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitGeographyCoordinate(TickleParser.GeographyCoordinateContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterCoordinate_list(TickleParser.Coordinate_listContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitCoordinate_list(TickleParser.Coordinate_listContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterCoordinate(TickleParser.CoordinateContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitCoordinate(TickleParser.CoordinateContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterProperty(TickleParser.PropertyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitProperty(TickleParser.PropertyContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterTemporal(TickleParser.TemporalContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitTemporal(TickleParser.TemporalContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterMacro(TickleParser.MacroContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitMacro(TickleParser.MacroContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void enterEveryRule(ParserRuleContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void exitEveryRule(ParserRuleContext ctx) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void visitTerminal(TerminalNode node) {
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p> The default implementation does nothing.</p>
	 */
	@Override
	public void visitErrorNode(ErrorNode node) {
	}
}
