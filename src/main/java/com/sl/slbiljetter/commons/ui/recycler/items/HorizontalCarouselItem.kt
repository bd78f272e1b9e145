/*
 * Turns a list of ready-made RecyclerItems into a single row, so that a horizontal list can sit
 * inside an outer list.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class HorizontalCarouselItem(
    override val data: List<RecyclerItem>
) : RecyclerItemViewModel() {
    /**
     * The nested items stay in data and are reached through this model, once it is bound as the
     * carousel layout's variable.
     */
    override fun toRecyclerItem() =
        RecyclerItem(
            this,
            R.layout.item_horizontal_ticket_carrousel,
            BR.horizontalCarouselViewModel
        )
}
