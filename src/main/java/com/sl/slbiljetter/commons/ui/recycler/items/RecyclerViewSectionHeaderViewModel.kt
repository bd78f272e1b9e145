/*
 * Adapts a RecyclerViewSectionHeaderItem for a data-binding list, so the section header layout can
 * read its title and spacing from this view model.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class RecyclerViewSectionHeaderViewModel(override val data: RecyclerViewSectionHeaderItem) :
    RecyclerItemViewModel() {

    /**
     * Each call builds a new RecyclerItem that points back at this same view model.
     */
    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        variableId = BR.recyclerViewSectionHeaderViewModel,
        layoutId = R.layout.item_recycler_view_section_header
    )
}
