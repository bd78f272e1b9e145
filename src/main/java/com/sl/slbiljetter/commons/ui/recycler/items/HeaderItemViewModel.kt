/*
 * Wraps a HeaderItem so it can be listed as a recycler row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class HeaderItemViewModel(
    override val data: HeaderItem
) : RecyclerItemViewModel() {
    /**
     * Pairs this model with the header layout and the data-binding variable id it is bound under.
     */
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_header, BR.headerItemViewModel)
}
