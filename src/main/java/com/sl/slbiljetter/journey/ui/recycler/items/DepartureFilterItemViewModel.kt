/*
 * Drives one transport-type filter chip in a data-bound list. The layout calls onClick, which
 * flips the selected flag in the DepartureFilterItem and reports the new value. The layout also
 * reads the chip's icon, label and accessibility text, each chosen by a when over the item's
 * transport type. Because selected lives in the data object, any code holding that same
 * DepartureFilterItem sees the toggled state.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.view.View
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureFilterItemViewModel(
    override val data: DepartureFilterItem,
    val onClick: ((selected: Boolean) -> Unit)? = null
) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_departure_transport_type, BR.departureFilterViewModel)

    /**
     * Flips selected before invoking the callback, so the callback gets the new state: a chip at
     * false becomes true and reports true. The view argument is not used.
     */
    fun onClick(view: View) {
        data.selected = !data.selected
        onClick?.invoke(data.selected)
    }

    fun getIconSelector(): Int {
        return when (data.transportType) {
            TransportType.METRO -> {
                R.drawable.ic_transport_metro
            }
            TransportType.TRAIN -> {
                R.drawable.ic_transport_train
            }
            // Light rail and tram share the train icon, while their labels below stay distinct.
            TransportType.LIGHT_RAIL -> {
                R.drawable.ic_transport_train
            }
            TransportType.TRAM -> {
                R.drawable.ic_transport_train
            }
            TransportType.BUS -> {
                R.drawable.ic_transport_bus
            }
            TransportType.FERRY -> {
                R.drawable.ic_transport_ferry
            }
            // A null type shows the bus icon, and getStringResource also falls back to bus, but
            // getContentDescription returns null.
            null -> {
                R.drawable.ic_transport_bus
            }
            else -> {
                // Any other transport type falls back to the metro icon.
                R.drawable.ic_transport_metro
            }
        }
    }

    fun getStringResource(): Int {
        return when (data.transportType) {
            TransportType.METRO -> {
                R.string.metro
            }
            TransportType.TRAIN -> {
                R.string.train
            }
            TransportType.LIGHT_RAIL -> {
                R.string.light_rail
            }
            TransportType.TRAM -> {
                R.string.tram
            }
            TransportType.BUS -> {
                R.string.bus
            }
            TransportType.FERRY -> {
                R.string.ferry
            }
            null -> {
                R.string.bus
            }
            else -> {
                // Any other type gets the unknown label.
                R.string.unknown
            }
        }
    }

    /**
     * Builds the spoken text as the filter_button string, one space, then the type's label; for
     * example, the bus case joins filter_button and bus.
     */
    fun getContentDescription(view: View): String? {
        return when (data.transportType) {
            TransportType.METRO -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.metro)
            }
            TransportType.TRAIN -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.train)
            }
            TransportType.LIGHT_RAIL -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.light_rail)
            }
            TransportType.TRAM -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.tram)
            }
            TransportType.BUS -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.bus)
            }
            TransportType.FERRY -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.ferry)
            }
            null -> {
                // No description is produced for a null type, unlike the icon and label fallbacks.
                null
            }
            else -> {
                view.context.getString(R.string.filter_button) + " " + view.context.getString(R.string.unknown)
            }
        }
    }
}
