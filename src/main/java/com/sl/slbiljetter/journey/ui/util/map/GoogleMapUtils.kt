/*
 * Draws routes on a GoogleMap: polylines, stop markers with name labels, and custom caps for line
 * ends. Stop markers and caps both get their bitmap from drawRouteStopIcon, large for stops and
 * small for caps. isMapFocusedOnThisLocation compares the camera target with a point after
 * rounding both to three decimals.
 */
package com.sl.slbiljetter.journey.ui.util.map

import android.content.Context
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.sl.slbiljetter.commons.data.appdomain.RouteStop
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.MapIcon
import com.sl.slbiljetter.journey.util.constants.MapConstants
import com.sl.slbiljetter.util.extensions.roundToDecimalPrecision

/**
 * A null cap is left unset, so that end keeps the PolylineOptions default.
 */
fun GoogleMap.addPolyline(
    polyline: Array<LatLng>,
    color: Int,
    startCap: Cap? = null,
    endCap: Cap? = null,
    dotted: Boolean = false,
) {
    val options = PolylineOptions().apply {
        add(*polyline)
        color(color)
        endCap?.let { endCap(it) }
        startCap?.let { startCap(it) }
        jointType(JointType.ROUND)

        if (dotted) {
            width(MapConstants.MAP_ROUTE_THIN_LINE_WIDTH)
            // The repeating pattern gives a 40-pixel dash every 60 pixels, with 20 pixels of gap
            // between dashes, 10 on each side.
            pattern(
                listOf(
                    Gap(10F),
                    Dash(40F),
                    Gap(10F),
                ),
            )
        } else {
            width(MapConstants.MAP_ROUTE_THICC_LINE_WIDTH)
        }
    }
    addPolyline(options)
}

/**
 * Adds two markers at the stop position, the icon first and the name label second, and returns
 * them in that order. Either one may be null if addMarker returns null.
 */
fun GoogleMap.addRouteStop(
    context: Context,
    stop: RouteStop,
    color: Int,
    textColorResId: Int = R.color.neutral_800,
    textColorOutlineResId: Int = R.color.neutral_100,
): Pair<Marker?, Marker?> {
    val descriptor = drawRouteStopIcon(context, color)
    val marker = addMarker(
        MarkerOptions().position(stop.latLng)
            .apply { icon(descriptor) }
            .anchor(0.5F, 0.5F),
    )
    val textDescriptor =
        MapIcon.drawTextForRouteStop(
            stop.name,
            context.getColor(textColorResId),
            context.getColor(textColorOutlineResId),
        )
    // An x anchor of 1 puts the label's right edge on the stop, so the name sits to the left of
    // the icon and is centred vertically.
    val textMarker =
        addMarker(
            MarkerOptions().position(stop.latLng)
                .apply { icon(textDescriptor) }
                .anchor(1F, 0.5F),
        )
    return marker to textMarker
}

fun constructRouteCap(context: Context, color: Int): Cap {
    val bitmap = drawRouteStopIcon(context, color, isCap = true)
    // Falls back to a plain round cap when no bitmap could be drawn.
    return bitmap?.let { CustomCap(bitmap) } ?: RoundCap()
}

fun drawRouteStopIcon(context: Context, color: Int, isCap: Boolean = false): BitmapDescriptor? {
    val capDrawable = ContextCompat.getDrawable(context, R.drawable.ic_polyline_route_cap)
    capDrawable?.setTint(color)
    val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_polyline_route_cap_background)
    // The background is layer 0, so it is drawn under the tinted cap. Only the cap takes the route
    // color.
    val drawable = LayerDrawable(arrayOf(backgroundDrawable, capDrawable))
    return MapIcon.drawRouteCircularIcon(drawable, if (isCap) MapIcon.IconSize.SMALL else MapIcon.IconSize.LARGE)
}

/**
 * Returns false when the map, the camera target, the location or any rounded value is null. For
 * example, latitudes 59.33258 and 59.3329 both round to 59.333 and count as equal.
 */
fun GoogleMap?.isMapFocusedOnThisLocation(location: LatLng?): Boolean {
    val latLng = this?.cameraPosition?.target ?: return false

    // Rounded to three decimals so nearby positions count as the same location
    val thisLat = latLng.latitude.roundToDecimalPrecision(3) ?: return false
    val thisLong = latLng.longitude.roundToDecimalPrecision(3) ?: return false

    val otherLat = (location ?: return false).latitude.roundToDecimalPrecision(3) ?: return false
    val otherLong = location.longitude.roundToDecimalPrecision(3) ?: return false

    return thisLat == otherLat && thisLong == otherLong
}
