/*
 * Wraps one entrance, exit or transfer step shown between legs and binds it to the
 * item_leg_route_intermission layout under the legItemViewModel variable. getIconRes picks the
 * drawable from the type: EXIT and ENTRANCE both give ic_exit_right, and TRANSFER gives
 * ic_connection.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

data class LegItemIntermissionViewModel(
        override val data: LegItemIntermissionItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem() = RecyclerItem(this, R.layout.item_leg_route_intermission, BR.legItemViewModel)

    private fun isExitOrEntrance() = data.type != LegItemIntermissionItemType.TRANSFER
    fun getIconRes() =
            if (data.type == LegItemIntermissionItemType.EXIT)
                R.drawable.ic_exit_right
            else if (data.type == LegItemIntermissionItemType.ENTRANCE)
                R.drawable.ic_exit_right
            else
                R.drawable.ic_connection
}
