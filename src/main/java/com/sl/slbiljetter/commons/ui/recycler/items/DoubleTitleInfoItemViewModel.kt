package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * Equality includes the onClick lambda, so two instances with equal data but different lambda
 * objects compare unequal.
 */
data class DoubleTitleInfoItemViewModel(
    override val data: DoubleTitleInfoItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Runs the optional callback when one was given and does nothing when it is null.
     */
    fun onClick() {
        onClick?.invoke()
    }

    /**
     * Uses the item_double_title_and_subtitle layout, bound through
     * doubleTitleAndSubtitleViewModel.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_double_title_and_subtitle,
            BR.doubleTitleAndSubtitleViewModel
        )
    }
}
