/*
 * Links the to/from selector row to its layout and forwards onFromClick and onToClick to the two
 * callbacks passed to the constructor, which are exposed through the departureToFromViewModel
 * binding variable.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureToFromItemViewModel(
        val onFromClicked: () -> Unit,
        val onToClicked: () -> Unit
) : RecyclerItemViewModel() {
    override val data: DepartureToFromItem = DepartureToFromItem

    override fun toRecyclerItem() = RecyclerItem(this, R.layout.item_departure_to_from, BR.departureToFromViewModel)

    fun onFromClick() = onFromClicked()

    fun onToClick() = onToClicked()
}
