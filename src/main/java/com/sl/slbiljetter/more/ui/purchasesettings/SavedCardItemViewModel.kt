/*
 * Wraps a SavedCardItem as a recycler row bound to item_saved_card, and forwards onClick() calls
 * to a callback that may be absent.
 */
package com.sl.slbiljetter.more.ui.purchasesettings

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.more.BR
import com.sl.slbiljetter.more.R

class SavedCardItemViewModel(
    override val data: SavedCardItem,
    val onClick: (() -> Unit)? = null,
) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.item_saved_card,
        variableId = BR.savedCardItemViewModel
    )

    /**
     * Does nothing when no callback was given, so such rows ignore clicks.
     */
    fun onClick() {
        onClick?.invoke()
    }
}
