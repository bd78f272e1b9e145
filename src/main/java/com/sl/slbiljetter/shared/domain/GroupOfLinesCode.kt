/*
 * Enumerates group-of-lines codes; the empty companion lets code declare companion extension
 * functions on the type.
 */
package com.sl.slbiljetter.shared.domain

enum class GroupOfLinesCode {
    TUB3,
    TUB2,
    TUB1,
    PT,
    SC,
    NB,
    LB,
    SB,
    RB,
    TVB,
    ERSB,
    BB,
    FT,
    PB,
    WAABLG,
    ;

    companion object
}
