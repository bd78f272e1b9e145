/*
 * Wraps a RealTimeStopVehicleIconItem for binding to the item_realtime_vehicle layout under the
 * realTimeStopVehicleIconViewModel variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class RealTimeStopVehicleIconViewModel(
    override val data: RealTimeStopVehicleIconItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * True only when onClick is non-null, so rows without a handler are not flagged for
     * accessibility.
     */
    val importantForAccessibility = onClick != null

    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_realtime_vehicle, BR.realTimeStopVehicleIconViewModel)
}
