/*
 * Wraps a TitleIconItem as a list entry bound to the item_title_icon layout and passes clicks on
 * to an optional callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class TitleIconItemViewModel(
        override val data: TitleIconItem,
        val onClick: (() -> Unit)? = null,
        val id: String? = null
) : RecyclerItemViewModel() {

    /**
     * With no callback given, a click does nothing.
     */
    fun onClick() {
        onClick?.invoke()
    }

    /**
     * Passes id through as itemId, which stays null when no id was given.
     */
    override fun toRecyclerItem(): RecyclerItem{
        return RecyclerItem(
                viewModel = this,
                layoutId = R.layout.item_title_icon,
                variableId = BR.titleIconViewModel,
                itemId = id
        )
    }
}
