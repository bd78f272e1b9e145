/*
 * Wraps an IconTitleSubtitleItem as a bindable row on item_icon_title_subtitle; as a data class,
 * its equality compares the item and the callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class IconTitleSubtitleItemViewModel(override val data: IconTitleSubtitleItem,
                                          val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {


    override fun toRecyclerItem(): RecyclerItem =
            RecyclerItem(this, R.layout.item_icon_title_subtitle, BR.iconTitleSubtitleViewModel)

    /**
     * Returns Unit whether or not a callback is set.
     */
    fun onClick() = onClick?.invoke() ?: Unit
}
