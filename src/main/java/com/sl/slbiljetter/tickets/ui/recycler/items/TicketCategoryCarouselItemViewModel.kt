/*
 * Backs one data-bound carousel button for a ticket category. A selection flag starts from the
 * item data, and the content description and color resource are derived from it, so they update
 * whenever setSelectedColor posts a new value. Clicks go straight to the supplied callback.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class TicketCategoryCarouselItemViewModel(
    override val data: TicketCategoryCarouselItem, val onClickListener: () -> Unit
) : RecyclerItemViewModel() {

    private val isSelected = MutableLiveData(data.selectedFromStart)

    val contentDescription = isSelected.map { selected ->
        if (selected) data.contentDescriptionSelected else data.contentDescriptionNotSelected
    }

    val selectedColor = isSelected.map { selected ->
        val colorResource = if (selected) R.color.neutral_600 else R.color.neutral_800
        colorResource
    }

    override fun toRecyclerItem() =
        RecyclerItem(
            this, R.layout.item_ticket_category_carousel_button, BR.ticketCategoryCarouselViewModel
        )

    fun setSelectedColor(selected: Boolean) {
        // postValue hands the change to the main thread to apply later, so this can be called from
        // any thread, and the mapped values update only after that.
        isSelected.postValue(selected)
    }

    fun onClick() {
        onClickListener.invoke()
    }
}
