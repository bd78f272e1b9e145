/*
 * View model for the expandable header row of a traffic-information list. It keeps a private
 * expanded flag that starts false and derives chevron, a drawable id, from that flag.
 * toggleExpanded flips the flag and then passes the new value to onItemClicked. toRecyclerItem
 * pairs the view model with its layout and binding variable.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

internal class TrafficInformationHeaderItemViewModel(
    override val data: TrafficInformationHeaderItem,
    val onItemClicked: (expanded: Boolean) -> Unit
) : RecyclerItemViewModel(), TrafficInfoItemViewModel {

    private val expanded = MutableLiveData(false)
    val chevron = expanded.map {
        if (it) com.sl.slbiljetter.commons.R.drawable.ic_chevron_up_small
        else com.sl.slbiljetter.commons.R.drawable.ic_chevron_down_small
    }

    override val type: TransportType
        get() = data.transportType

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.item_traffic_information_header,
        variableId = BR.trafficInfoHeaderItemViewModel
    )

    fun toggleExpanded() {
        // A null value counts as collapsed, so the first toggle sets the flag to true.
        expanded.value = !(expanded.value ?: false)
        onItemClicked.invoke(expanded.value ?: false)
    }
}
