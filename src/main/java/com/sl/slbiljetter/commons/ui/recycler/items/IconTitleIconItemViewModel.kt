/*
 * Wraps an IconTitleIconItem as a bindable row on item_icon_title_icon, forwarding clicks to an
 * optional callback that does nothing when absent.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class IconTitleIconItemViewModel(override val data: IconTitleIconItem,
                                 val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {


    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(this, R.layout.item_icon_title_icon, BR.iconTitleIconViewModel)

    fun onClick() {
        onClick?.invoke()
    }

    /**
     * False for a null, empty or whitespace-only description.
     */
    fun isDescriptionVisible() = data.description.isNullOrBlank().not()
}
