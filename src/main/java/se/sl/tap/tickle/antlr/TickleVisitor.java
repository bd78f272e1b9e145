package se.sl.tap.tickle.antlr;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link TickleParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public interface TickleVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link TickleParser#entitlement}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEntitlement(TickleParser.EntitlementContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionMacro}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionMacro(TickleParser.ConditionMacroContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionGroup}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionGroup(TickleParser.ConditionGroupContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionTemporal}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionTemporal(TickleParser.ConditionTemporalContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionNot}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionNot(TickleParser.ConditionNotContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionProperty}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionProperty(TickleParser.ConditionPropertyContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionAnd}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionAnd(TickleParser.ConditionAndContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionOr}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionOr(TickleParser.ConditionOrContext ctx);

	/**
	 * Visit a parse tree produced by the {@code conditionGeography}
	 * labeled alternative in {@link TickleParser#condition}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionGeography(TickleParser.ConditionGeographyContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#geographyCoordinateList}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitGeographyCoordinateList(TickleParser.GeographyCoordinateListContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#geographyCoordinate}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitGeographyCoordinate(TickleParser.GeographyCoordinateContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#coordinate_list}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCoordinate_list(TickleParser.Coordinate_listContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#coordinate}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCoordinate(TickleParser.CoordinateContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#property}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitProperty(TickleParser.PropertyContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#temporal}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTemporal(TickleParser.TemporalContext ctx);

	/**
	 * Visit a parse tree produced by {@link TickleParser#macro}.
	 *
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMacro(TickleParser.MacroContext ctx);
}
