/*
 * Wraps an IconInfoItem so it can be listed as a recycler row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class IconInfoViewModel(
    override val data: IconInfoItem
) : RecyclerItemViewModel() {
    /**
     * Pairs this model with the icon-info layout and the data-binding variable id it is bound
     * under.
     */
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_icon_info, BR.iconInfoViewModel)
}
