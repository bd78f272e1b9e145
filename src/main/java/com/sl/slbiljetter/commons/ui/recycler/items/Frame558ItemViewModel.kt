/*
 * Wraps a Frame558Item with no click handling and pairs itself with the item_frame_558 layout and
 * the frame558Item binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class Frame558ItemViewModel(
    override val data: Frame558Item
) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_frame_558, BR.frame558Item)
}
