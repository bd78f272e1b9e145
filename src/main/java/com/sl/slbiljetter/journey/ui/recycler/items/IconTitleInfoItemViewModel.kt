/*
 * Wraps an IconTitleInfoItem for the recycler and ties it to the icon, title and info layout
 * through its binding variable.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

data class IconTitleInfoItemViewModel(override val data: IconTitleInfoItem) : RecyclerItemViewModel() {

    /**
     * Computed once when the view model is built, so a date of only whitespace, such as " ", gives
     * false.
     */
    val hasDate: Boolean = data.date.isNotBlank()

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        viewModel = this,
        layoutId = com.sl.slbiljetter.journey.R.layout.item_icon_title_and_info,
        variableId = BR.iconTitleInfoItemViewModel
    )
}
