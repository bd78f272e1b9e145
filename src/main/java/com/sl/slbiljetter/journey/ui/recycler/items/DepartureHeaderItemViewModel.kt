/*
 * Wraps a DepartureHeaderItem so that its header text binds into item_next_departure_header
 * through the headerViewModel variable.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureHeaderItemViewModel(
        override val data: DepartureHeaderItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem =
            RecyclerItem(this, R.layout.item_next_departure_header, BR.headerViewModel)
}
