/*
 * Wraps a HairLineDividerItem with no behavior of its own and pairs it with the hairline divider
 * layout and its binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class HairLineDividerItemViewModel(
    override val data: HairLineDividerItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_hairline_divider, BR.hairLineDividerItem)
}
