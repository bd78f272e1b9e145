package se.sl.tap.tickle.antlr;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link TickleParser}.
 */
public interface TickleListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link TickleParser#entitlement}.
	 *
	 * @param ctx the parse tree
	 */
	void enterEntitlement(TickleParser.EntitlementContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#entitlement}.
	 *
	 * @param ctx the parse tree
	 */
	void exitEntitlement(TickleParser.EntitlementContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionMacro}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionMacro(TickleParser.ConditionMacroContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionMacro}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionMacro(TickleParser.ConditionMacroContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionGroup}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionGroup(TickleParser.ConditionGroupContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionGroup}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionGroup(TickleParser.ConditionGroupContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionTemporal}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionTemporal(TickleParser.ConditionTemporalContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionTemporal}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionTemporal(TickleParser.ConditionTemporalContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionNot}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionNot(TickleParser.ConditionNotContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionNot}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionNot(TickleParser.ConditionNotContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionProperty}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionProperty(TickleParser.ConditionPropertyContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionProperty}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionProperty(TickleParser.ConditionPropertyContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionAnd}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionAnd(TickleParser.ConditionAndContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionAnd}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionAnd(TickleParser.ConditionAndContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionOr}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionOr(TickleParser.ConditionOrContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionOr}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionOr(TickleParser.ConditionOrContext ctx);

	/**
	 * Enter a parse tree produced by the {@code conditionGeography}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterConditionGeography(TickleParser.ConditionGeographyContext ctx);

	/**
	 * Exit a parse tree produced by the {@code conditionGeography}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitConditionGeography(TickleParser.ConditionGeographyContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#geographyCoordinateList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterGeographyCoordinateList(TickleParser.GeographyCoordinateListContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#geographyCoordinateList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitGeographyCoordinateList(TickleParser.GeographyCoordinateListContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#geographyCoordinate}.
	 *
	 * @param ctx the parse tree
	 */
	void enterGeographyCoordinate(TickleParser.GeographyCoordinateContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#geographyCoordinate}.
	 *
	 * @param ctx the parse tree
	 */
	void exitGeographyCoordinate(TickleParser.GeographyCoordinateContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#coordinate_list}.
	 *
	 * @param ctx the parse tree
	 */
	void enterCoordinate_list(TickleParser.Coordinate_listContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#coordinate_list}.
	 *
	 * @param ctx the parse tree
	 */
	void exitCoordinate_list(TickleParser.Coordinate_listContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#coordinate}.
	 *
	 * @param ctx the parse tree
	 */
	void enterCoordinate(TickleParser.CoordinateContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#coordinate}.
	 *
	 * @param ctx the parse tree
	 */
	void exitCoordinate(TickleParser.CoordinateContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#property}.
	 *
	 * @param ctx the parse tree
	 */
	void enterProperty(TickleParser.PropertyContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#property}.
	 *
	 * @param ctx the parse tree
	 */
	void exitProperty(TickleParser.PropertyContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#temporal}.
	 *
	 * @param ctx the parse tree
	 */
	void enterTemporal(TickleParser.TemporalContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#temporal}.
	 *
	 * @param ctx the parse tree
	 */
	void exitTemporal(TickleParser.TemporalContext ctx);

	/**
	 * Enter a parse tree produced by {@link TickleParser#macro}.
	 *
	 * @param ctx the parse tree
	 */
	void enterMacro(TickleParser.MacroContext ctx);

	/**
	 * Exit a parse tree produced by {@link TickleParser#macro}.
	 *
	 * @param ctx the parse tree
	 */
	void exitMacro(TickleParser.MacroContext ctx);
}
