/*
 * Adapts a RoundedCornersIconTextItem for a data-binding list and gives the layout a click entry
 * point that forwards to an optional callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * As a data class, equality also compares the onClick lambda, so two rows with equal data but
 * different lambdas are unequal.
 */
data class RoundedCornersIconTextItemViewModel(
    override val data: RoundedCornersIconTextItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Does nothing when no callback was passed.
     */
    fun onClick() {
        onClick?.invoke()
    }

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        variableId = BR.roundedCornersIconTextViewModel,
        layoutId = R.layout.item_rounded_corners_icon_text
    )
}
