/*
 * Wraps an IconTitleEndLabelIconItem as a recycler row with an optional click callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class IconTitleEndLabelIconItemViewModel(
    override val data: IconTitleEndLabelIconItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {
    /**
     * Forwards a click to the callback if one was supplied; otherwise the click does nothing.
     */
    fun onClick() {
        onClick?.invoke()
    }

    override fun toRecyclerItem() =
        RecyclerItem(
            this,
            R.layout.item_icon_title_end_label_icon,
            BR.iconTitleEndLabelIconItemViewModel
        )
}
