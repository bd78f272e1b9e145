/*
 * Binds a RealTimeStopItem to the item_realtime_stop layout; it is marked important for
 * accessibility only when a click handler is given.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class RealTimeStopItemViewModel(
    override val data: RealTimeStopItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * True when either isFirstItem or isLastItem is set; the bar stays shown only when both are
     * false.
     */
    val hideMiddleBar = data.isLastItem || data.isFirstItem
    val importantForAccessibility = onClick != null

    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_realtime_stop, BR.realTimeStopItemViewModel)
}
