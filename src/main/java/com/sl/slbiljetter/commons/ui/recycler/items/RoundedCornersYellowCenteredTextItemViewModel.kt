/*
 * Adapts a RoundedCornersYellowCenteredTextItem for a data-binding list and forwards clicks from
 * the layout to an optional callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * Unlike the icon row view model, this is a plain class, so equality is by reference.
 */
class RoundedCornersYellowCenteredTextItemViewModel(
    override val data: RoundedCornersYellowCenteredTextItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * A null callback leaves the click without effect.
     */
    fun onClick() {
        onClick?.invoke()
    }

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        variableId = BR.roundedCornersYellowCenteredTextItemViewModel,
        layoutId = R.layout.item_rounded_corners_yellow_centered_text
    )
}
