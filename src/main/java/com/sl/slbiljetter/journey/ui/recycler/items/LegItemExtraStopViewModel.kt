/*
 * Wraps a LegItemExtraStopItem for the recycler; toRecyclerItem ties this view model to the
 * extra-stop leg layout through its data-binding variable.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class LegItemExtraStopViewModel(override val data: LegItemExtraStopItem): RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.leg_item_extra_stop,
        variableId = BR.legItemExtraStopViewModel
    )
}
