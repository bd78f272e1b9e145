/*
 * Shows a set of map routes inside a list row and passes them to a click callback. The map reports
 * readiness through onMapReady, which stores the GoogleMap and runs focusMapOnRoute. That step
 * styles the map, wires the click, draws the polylines and fits the camera to every route point.
 * Until onMapReady has run, googleMap is null, so clear and the focus step do nothing.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.app.Application
import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.sl.slbiljetter.commons.data.appdomain.MapRoute
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.util.map.addPolyline
import com.sl.slbiljetter.journey.ui.util.map.constructRouteCap
import com.sl.slbiljetter.journey.util.constants.MapConstants
import timber.log.Timber

class MapItemViewModel(
    val app: Application,
    override val data: MapItem,
    private val onClick: (List<MapRoute>) -> Unit
) : RecyclerItemViewModel(),
    OnMapReadyCallback {

    /**
     * Set only in onMapReady; null until then.
     */
    private var googleMap: GoogleMap? = null

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            viewModel = this,
            layoutId = R.layout.map_item,
            variableId = BR.mapItemViewModel
        )
    }

    override fun onMapReady(map: GoogleMap) {
        MapsInitializer.initialize(app)
        // Stored before focusing, because focusMapOnRoute reads the map through this field.
        googleMap = map
        focusMapOnRoute()
    }

    fun clear() {
        // Removes drawn polylines and other overlays; does nothing if the map never became ready.
        googleMap?.clear()
    }

    fun onMapClickListener() {
        onClick(data.mapRoutes)
    }

    private fun focusMapOnRoute() {
        googleMap?.let { gMap ->
            setUpMap(gMap)
            // A tap anywhere on the map forwards all routes to onClick.
            gMap.setOnMapClickListener {
                onMapClickListener()
            }
            addPolyLines(gMap)

            // build() throws when no point was included, as with empty mapRoutes, and moveCamera
            // with newLatLngBounds throws if the map has not been laid out yet. Either failure is
            // logged and the camera stays where it was.
            try {
                val routeBoundsBuilder = LatLngBounds.builder()
                for (routeItem in data.mapRoutes) {
                    for (latLng in routeItem.polyline) {
                        routeBoundsBuilder.include(latLng)
                    }
                }
                gMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        routeBoundsBuilder.build(),
                        MapConstants.STATIC_MAP_PADDING_ON_BOUNDS
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setUpMap(map: GoogleMap) {
        map.uiSettings.isMapToolbarEnabled = false
        try {
            // setMapStyle returns false when the style cannot be parsed, while a missing raw
            // resource surfaces as NotFoundException from loadRawResourceStyle.
            val success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(app, R.raw.map_style))
            if (!success) {
                Timber.e("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e("Can't find style.")
        }
    }

    private fun addPolyLines(gMap: GoogleMap) {
        for (route in data.mapRoutes) {
            val polyline = route.polyline

            // A line needs at least two points, so single-point routes are not drawn, though their
            // point still counts toward the camera bounds.
            if (polyline.size > 1) {
                // The same cap, built from the route colour, is passed for both ends of the line.
                gMap.addPolyline(
                    polyline,
                    route.color,
                    constructRouteCap(app, route.color),
                    constructRouteCap(app, route.color),
                    route.dotted
                )
            }
        }
    }

}
