/*
 * Wraps a TitleSubtitleItem with a click callback, and supplies the item_title_subtitle layout and
 * its binding variable to the recycler.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class TitleSubtitleItemViewModel(override val data: TitleSubtitleItem, val onClick: () -> Unit) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_title_subtitle, BR.titleSubtitleViewModel)
    }
}
