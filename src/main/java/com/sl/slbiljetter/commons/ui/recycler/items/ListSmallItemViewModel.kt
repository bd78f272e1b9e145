/*
 * Wraps a ListSmallItem for a data-bound list row, taking the title font from its data and the
 * accessibility flag from whether a click handler is given.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class ListSmallItemViewModel(
    override val data: ListSmallItem,
    val onClick: (() -> Unit)? = null,
    val switchState: MutableLiveData<Boolean> = MutableLiveData(true)
) : RecyclerItemViewModel() {

    /**
     * The right title uses the bold font only when data.rightTitleBold is true; otherwise it uses
     * the regular font.
     */
    val rightTitleFont = if (data.rightTitleBold) {
        R.font.slgothictext2_bold_otf
    } else {
        R.font.slgothictext2_regular_otf
    }

    val importantForAccessibility = onClick != null
    
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_list_small, BR.smallItemViewModel)
}
