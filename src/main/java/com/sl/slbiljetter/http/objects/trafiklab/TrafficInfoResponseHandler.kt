/*
 * Flattens a traffic situation response into display rows. For each traffic type, in response
 * order, it adds one Header and then one Details row per event that has a trafficLine. A type or
 * event is flagged when its statusIcon equals either the major or the minor constant.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

class TrafficInfoResponseHandler (val response: TrafficSituationResponse) {

    companion object {
        const val EVENT_MAJOR_TYPE = "EventMajor"
        const val EVENT_MINOR_TYPE = "EventMinor"
    }

    fun getTrafficInfoItems(): ArrayList<TrafficInformationItems> {
        val items = ArrayList<TrafficInformationItems>()
        // A null responseData or trafficTypes yields an empty list.
        response.responseData?.trafficTypes?.forEach { type ->
            val transportType = type.type.toTransportType()
            // haveEvents is computed after filtering, so a type whose events all lack a
            // trafficLine still gets a Header, with haveEvents false.
            val events = type.events?.filter { it.trafficLine != null }
            val haveEvents = !events.isNullOrEmpty()
            val hasMajorOrMinorEventAsIcon =
                type.statusIcon == EVENT_MAJOR_TYPE || type.statusIcon == EVENT_MINOR_TYPE
            items.add(
                TrafficInformationItems.Header(
                    transportType,
                    hasMajorOrMinorEventAsIcon,
                    haveEvents
                )
            )
            events?.forEach { event ->
                val isMajorOrMinorEvent =
                    event.statusIcon == EVENT_MINOR_TYPE || event.statusIcon == EVENT_MAJOR_TYPE
                // A null message becomes an empty string, while a null lineNumbers passes null
                // text.
                items.add(
                    TrafficInformationItems.Details(
                        event.trafficLine ?: "",
                        event.message ?: "",
                        isMajorOrMinorEvent,
                        transportType,
                        event.lineNumbers?.text
                    )
                )
            }
        }
        return items
    }

    private fun String?.toTransportType() = TransportType.fromString(this)
}
