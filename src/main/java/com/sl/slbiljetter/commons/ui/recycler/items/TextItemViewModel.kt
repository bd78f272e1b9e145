/*
 * Binds a TextItem to the item_text layout under the textItemViewModel variable, with no extra
 * bind callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class TextItemViewModel(
    override val data: TextItem
) : RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_text, BR.textItemViewModel)
    }
}
