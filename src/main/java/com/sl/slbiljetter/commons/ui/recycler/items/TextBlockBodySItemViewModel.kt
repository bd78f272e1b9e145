/*
 * Pairs a TextBlockBodySItem with its row layout and binding variable, and carries an optional
 * click callback alongside it.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class TextBlockBodySItemViewModel(
    override val data: TextBlockBodySItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {
    /**
     * Builds a RecyclerItem without a bind hook.
     */
    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_text_block_body_s, BR.textBlockBodySItemViewModel)
}
