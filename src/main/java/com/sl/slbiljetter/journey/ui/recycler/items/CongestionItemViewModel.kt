/*
 * Row model for a congestion entry in a data-bound list: it wraps a CongestionIconItem and
 * forwards clicks from the layout to an optional callback.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class CongestionItemViewModel(
    override val data: CongestionIconItem =
        CongestionIconItem(),
    val onClick: (() ->
    Unit)? = null
) : RecyclerItemViewModel() {

    fun onClick() {
        // Does nothing when no callback was given.
        onClick?.invoke()
    }

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            viewModel
            = this,
            layoutId =
            R.layout.item_congestion,
            variableId
            = BR.congestionViewModel
        )
}
