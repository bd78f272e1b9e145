/*
 * View model for a link row. It exposes its item's transport type through type and keeps no state
 * of its own. click forwards straight to onCLick, and toRecyclerItem binds the view model to the
 * link layout and variable.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

internal class TrafficInformationLinkItemViewModel(
    override val data: TrafficInformationLinkItem,
    val onCLick: () -> Unit
) : RecyclerItemViewModel(), TrafficInfoItemViewModel {

    override val type: TransportType
        get() = data.transportType

    fun click() {
        onCLick.invoke()
    }

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.item_traffic_information_link,
        variableId = BR.trafficInfoLinkItemViewModel
    )
}
