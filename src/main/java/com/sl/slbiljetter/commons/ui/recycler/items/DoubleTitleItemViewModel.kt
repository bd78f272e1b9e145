/*
 * Wraps a DoubleTitleItem for a recycler list and hands clicks to an optional callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class DoubleTitleItemViewModel(
    override val data: DoubleTitleItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {
    fun onClick() {
        // Does nothing on click when no callback was passed.
        onClick?.invoke()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_double_title_list_item, BR.doubleTitleViewModel)
    }
}
