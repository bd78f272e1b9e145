/*
 * Adapts a RoundedCornersTextItem for a data-binding list; unlike the icon row, it offers no click
 * handling.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class RoundedCornersTextItemViewModel(
    override val data: RoundedCornersTextItem
) : RecyclerItemViewModel() {

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        variableId = BR.roundedCornersTextViewModel,
        layoutId = R.layout.item_rounded_corners_text
    )
}
