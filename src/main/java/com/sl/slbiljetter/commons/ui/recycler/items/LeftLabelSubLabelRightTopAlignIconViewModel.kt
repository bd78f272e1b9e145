/*
 * Wraps a LeftLabelSubLabelRightTopAlignIconItem so a recycler list can show it. toRecyclerItem
 * ties this view model to its row layout under one data-binding variable, and clicks go to an
 * optional callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class LeftLabelSubLabelRightTopAlignIconViewModel(
    override val data: LeftLabelSubLabelRightTopAlignIconItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Does nothing when no callback was passed, so a row built without one ignores taps.
     */
    fun onClick() {
        onClick?.invoke()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_left_label_sub_label_right_top_align_icon,
            BR.leftLabelSubLabelRightTopAlignIconViewModel
        )
    }

}
