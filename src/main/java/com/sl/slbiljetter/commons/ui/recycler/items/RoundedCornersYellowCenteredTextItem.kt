/*
 * Holds centered text, a start icon resource and accessibility text for a rounded row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class RoundedCornersYellowCenteredTextItem(
    val text: String,
    val iconStartRes: Int,
    val contentDescription: String
)
