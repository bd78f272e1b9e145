/*
 * Wraps a details entry so it can appear in a recycler list: the transport type is read directly
 * from the wrapped data, and toRecyclerItem pairs this view model with the details row layout and
 * its binding variable.
 */
package com.sl.slbiljetter.journey.ui.trafficinformation

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class TrafficInformationDetailsItemViewModel(override val data: TrafficInformationDetailsItem) : RecyclerItemViewModel(), TrafficInfoItemViewModel {

    override val type: TransportType
        get() = data.transportType

    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_traffic_information_details, BR.trafficInfoDetailsItemViewModel)
}
