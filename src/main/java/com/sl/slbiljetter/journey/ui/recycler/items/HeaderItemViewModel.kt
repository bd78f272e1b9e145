/*
 * Wraps a HeaderItem for the recycler; toRecyclerItem pairs this view model with the search-trip
 * header layout and the binding variable the layout reads it through.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

data class HeaderItemViewModel(override val data: HeaderItem) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.item_header_search_trip ,
        variableId = BR.headerItemViewModel
    )
}
