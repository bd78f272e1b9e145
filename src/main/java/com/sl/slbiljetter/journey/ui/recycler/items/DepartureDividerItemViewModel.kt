/*
 * Data-bound list row for a departure divider: every instance holds the same DepartureDividerItem
 * object and binds itself to item_departure_divider under the departureDividerViewModel variable.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureDividerItemViewModel : RecyclerItemViewModel() {
    override val data =
        DepartureDividerItem

    override
    fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            viewModel
            = this,
            layoutId =
            R.layout.item_departure_divider,
            variableId
            = BR.departureDividerViewModel
        )
}
