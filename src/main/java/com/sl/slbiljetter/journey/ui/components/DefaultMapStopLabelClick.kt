/*
 * Click handler for a stop's label marker that sends its captured stop to onStopClicked and
 * returns true.
 */
package com.sl.slbiljetter.journey.ui.components

import com.google.android.gms.maps.model.Marker

private class DefaultMapStopLabelClick(private val onStopClicked: (MapData.Stop) -> Unit, private val stop: MapData.Stop) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        onStopClicked.invoke(stop)
        return true
    }
}
