/*
 * Adapts a RecyclerHeadingItem for a data-binding list by bundling this view model with the
 * binding variable and the heading layout it fills.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class RecyclerHeadingViewModel(override val data: RecyclerHeadingItem) : RecyclerItemViewModel() {

    /**
     * The layout reads this object through the recyclerHeadingViewModel variable, so renaming that
     * variable breaks the binding.
     */
    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        variableId = BR.recyclerHeadingViewModel,
        layoutId = R.layout.item_recycler_heading
    )
}
