/*
 * Holds the display data for one stop row; margins default to 36 above and 6 below, and rightTitle
 * defaults to an empty list.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class RealTimeStopItem(
    val title: String,
    val rightTitle: List<Any> = emptyList(),
    val marginTopInDp: Int = 36,
    val marginBottomInDp: Int = 6,
    val entrancePosText: String = "",
    val textFont: Int? = null,
    val textColor: Int? = null,
    val icon: Int? = null,
    val isLastItem: Boolean = false,
    val isFirstItem: Boolean = false
)
