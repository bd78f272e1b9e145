/*
 * Wraps a ButtonItem with an optional click callback, which defaults to null.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class ButtonItemViewModel(
    override val data: ButtonItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Pairs this view model with the item_button layout and its buttonItemViewModel binding
     * variable.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_button,
            BR.buttonItemViewModel
        )
    }
}
