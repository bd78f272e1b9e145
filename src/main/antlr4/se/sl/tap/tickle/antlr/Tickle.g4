/*
 * Tickle: the validity rule of a ticket, a condition over the validation time and the validator's
 * properties. Examples:
 *   @2025-01-01T00:00:00Z/2025-01-31T00:00:00Z           a span (SpecificTemporal; also @start/P30D, @P1D/end, @day)
 *   @R/T05:00/T09:00                                       every day between two Stockholm times (RecurringTime)
 *   @R10/2025-01-06T00:00:00Z/P7D/PT12H                   ten windows of 12 hours, a week apart (RecurringDateTime)
 *   11:zone:[a,b]                                          the validator's property 11:zone holds a or b (Property)
 *   #name                                                  a macro, replaced by its expression before evaluation
 *   [(59.33 18.06, 59.34 18.07, 59.32 18.08)]              areas, each a list of latitude/longitude pairs
 * combined with ! (not), & (and), | (or) in that order of precedence, and (...) for grouping.
 * The build generates TickleParser and TickleLexer from this file (antlr4-maven-plugin); the visitor
 * and listener interfaces are this package's own, and TickleRuleContext dispatches to the visitor.
 */
grammar Tickle;

options { contextSuperClass = TickleRuleContext; }

entitlement
	: condition EOF
	;

condition
	: '(' condition ')'          # conditionGroup
	| '!' condition              # conditionNot
	| condition '&' condition    # conditionAnd
	| condition '|' condition    # conditionOr
	| temporal                   # conditionTemporal
	| property                   # conditionProperty
	| macro                      # conditionMacro
	| geographyCoordinateList    # conditionGeography
	;

geographyCoordinateList
	: '[' geographyCoordinate (',' geographyCoordinate)* ']'
	;

geographyCoordinate
	: '(' coordinate_list ')'
	;

coordinate_list
	: coordinate (',' coordinate)*
	;

coordinate
	: NUMBER NUMBER
	;

property
	: PROPERTY
	;

temporal
	: TEMPORAL
	;

macro
	: MACRO
	;

TEMPORAL : '@' ~[ \t\r\n()[\],&|!#@]+ ;
PROPERTY : WORD (':' WORD)* ':[' WORD (',' WORD)* ']' ;
MACRO    : '#' WORD ;
NUMBER   : '-'? [0-9]+ ('.' [0-9]+)? ;
WS       : [ \t\r\n]+ -> skip ;

fragment WORD : [a-zA-Z0-9_.\-]+ ;
