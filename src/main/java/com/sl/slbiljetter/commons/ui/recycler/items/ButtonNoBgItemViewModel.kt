/*
 * Wraps a ButtonNoBgItem with an optional click callback, which defaults to null.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class ButtonNoBgItemViewModel(
    override val data: ButtonNoBgItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Uses the item_button_no_bg layout, bound through the buttonNoBgItemViewModel variable.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_button_no_bg,
            BR.buttonNoBgItemViewModel
        )
    }
}
