/*
 * Stateless no-op handler that accepts a LatLng and discards it.
 */
package com.sl.slbiljetter.journey.ui.components

import com.google.android.gms.maps.model.LatLng

private object DefaultMapIgnoreLatLng : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
    }
}
