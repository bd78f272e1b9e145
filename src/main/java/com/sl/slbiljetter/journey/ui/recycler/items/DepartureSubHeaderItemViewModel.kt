/*
 * Links a sub-header item to its layout through the subHeaderViewModel binding variable; no bind
 * callback is given, so all display comes from the binding.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureSubHeaderItemViewModel(
        override val data: DepartureSubHeaderItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem() = RecyclerItem(this, R.layout.item_next_departure_sub_header, BR.subHeaderViewModel)
}
