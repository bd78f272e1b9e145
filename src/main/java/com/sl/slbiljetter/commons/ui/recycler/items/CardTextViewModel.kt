/*
 * Wraps a CardTextItem and takes no click callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * As a data class, two instances are equal when their CardTextItem values are equal.
 */
data class CardTextViewModel(
    override val data: CardTextItem
) : RecyclerItemViewModel() {

    /**
     * Binds through cardTextViewModel to the item_card_text layout.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_card_text,
            BR.cardTextViewModel
        )
    }
}
