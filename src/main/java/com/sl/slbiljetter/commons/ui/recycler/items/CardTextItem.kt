/*
 * Holds text, a color and start and end margins in dp, each margin defaulting to 8.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class CardTextItem(
    val text: String,
    val color: Int,
    val marginStartInDP: Int = 8,
    val marginEndInDP: Int = 8
)
