/*
 * Wraps an IconTextDarkItem and a required click callback as a recycler row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class IconTextDarkItemViewModel(
    override val data: IconTextDarkItem,
    val onClickListener: (() -> Unit)
) : RecyclerItemViewModel() {
    /**
     * Binding this model exposes both the data and onClickListener through a single variable.
     */
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_icon_text_dark, BR.itemIconTextDarkViewModel)
}
