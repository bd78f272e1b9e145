/*
 * Wraps a TripSummaryItem for a data-bound recycler list. It turns the item's warning and note
 * text into display bundles with fixed colour and icon resources. toRecyclerItem pairs this view
 * model with the trip summary layout and its binding variable, so the layout reads these
 * properties.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR

class TripSummaryItemViewModel(
    override val data: TripSummaryItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    val warning = ExtraInformation(
        message = data.warning,
        messageColor = com.sl.slbiljetter.journey.R.color.deprecated_warning,
        icon = com.sl.slbiljetter.journey.R.drawable.ic_vf_symbol_warningactive_small
    )
    /**
     * Null when data.warning is null, false when it is empty or whitespace, otherwise true.
     */
    val warningIsNotBlank = data.warning?.isNotBlank()
    val note = ExtraInformation(
        message = data.note,
        messageColor = com.sl.slbiljetter.journey.R.color.neutral_100,
        icon = com.sl.slbiljetter.journey.R.drawable.ic_icon_info
    )
    val noteIsNotBlank = data.note?.isNotBlank()

    override fun toRecyclerItem(): RecyclerItem = RecyclerItem(
        viewModel = this,
        layoutId = com.sl.slbiljetter.journey.R.layout.item_trip_summary,
        variableId = BR.tripSummaryViewModel
    )

    /**
     * Colour and icon are resource ids, and the message may be null.
     */
    data class ExtraInformation(
        val message: String?,
        val messageColor: Int?,
        val icon: Int?
    )
}
