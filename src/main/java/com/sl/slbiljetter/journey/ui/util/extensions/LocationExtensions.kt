/*
 * Converts an Android Location fix into a Maps LatLng with the same coordinates.
 */
package com.sl.slbiljetter.journey.ui.util.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng() = LatLng(latitude, longitude)
