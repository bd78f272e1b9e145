/*
 * Wraps a DeviationsInfoItem for display and takes no click callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class DeviationsInfoItemViewModel(
    override val data: DeviationsInfoItem
) : RecyclerItemViewModel() {

    /**
     * The binding variable is deviationViewModel, not a name derived from the class, so the layout
     * must declare that exact name.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.item_deviations_info,
            BR.deviationViewModel
        )
    }
}
