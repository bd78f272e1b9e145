/*
 * Shows a Google map inside a FrameLayout and draws a route trail, stop markers and bus markers on
 * it. initializeMap must be called first: it creates the inner MapView and requests the map
 * asynchronously. onMapReady then keeps the map, applies the raw style, draws built-in sample data
 * and resumes the view. updateAll splits a mixed list by subtype and hands each group to its
 * update method, which removes what it drew last time before drawing the new set.
 */
package com.sl.slbiljetter.util.layouts.realtimemaps

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.ui.IconGenerator
import com.sl.slbiljetter.R
import com.sl.slbiljetter.databinding.ViewRealtimeBusTrackerMapBinding
import com.sl.slbiljetter.journey.ui.gfx.MapIcon

import timber.log.Timber

class RealtimeBusTrackerMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnMapReadyCallback {

    /**
     * Cleared on detach, after which every binding-based call does nothing.
     */
    private var binding: ViewRealtimeBusTrackerMapBinding? = null
    /**
     * Set in onMapReady and cleared by tearDownGoogleMap; while null, the update methods still
     * remove old objects but add none.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept by initializeMap for map initialization and style loading in onMapReady; when it is
     * null there, no style options are loaded.
     */
    private var app: Application? = null

    private var activePolylineTrail: Polyline? = null

    /**
     * Hold every marker drawn by the last updateStops or updateBusses so the next call can remove
     * them; each bus adds two entries, a selected stop two and an unselected stop one.
     */
    private var activeStopMarkers: MutableList<Marker>? = null
    private var activeBussesMarkers: MutableList<Marker>? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewRealtimeBusTrackerMapBinding.inflate(inflater, this, true)
    }

    /**
     * Pause runs before destroy to follow the MapView lifecycle order, and the binding is dropped
     * so later calls become no-ops.
     */
    override fun onDetachedFromWindow() {
        binding?.mapView?.onPause()
        binding?.mapView?.onDestroy()
        this.binding = null
        super.onDetachedFromWindow()
    }

    fun initializeMap(application: Application) {
        // MapView.onCreate has to run before getMapAsync; the map is delivered to this view's
        // onMapReady.
        binding?.mapView?.onCreate(null)
        binding?.mapView?.getMapAsync(this)
        app = application
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        app?.let {
            MapsInitializer.initialize(it)
        }
        // Disables Google Maps own menu pane
        googleMap.uiSettings.isMapToolbarEnabled = false
        // A missing raw resource throws NotFoundException, while style JSON that fails to parse
        // makes setMapStyle return false; both cases only log.
        try {
            val style: MapStyleOptions? = app?.let {
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    R.raw.map_style
                )
            }
            val styleParsed = googleMap.setMapStyle(style)
            if (!styleParsed) {
                Timber.e("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e("Can't find style.")
        }

        // Sample content is drawn each time the map becomes ready, before the view is resumed.
        testData()

        binding?.mapView?.onResume()
    }

    /**
     * Only detaches listeners and the map reference; the trail and markers stay tracked and are
     * removed by the next update call.
     */
    fun tearDownGoogleMap() {
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnCameraMoveStartedListener(null)
        googleMap?.setOnMarkerClickListener(null)
        this.googleMap = null
    }

    /**
     * Example: three Points, one Bus and two BusStops redraw one three-vertex trail, two bus
     * markers and two to four stop markers. A subtype that is absent still calls its update with
     * an empty list, which clears that layer.
     */
    fun updateAll(pois: List<TrackerMapPoi>) {
        pois.filterIsInstance<TrackerMapPoi.Point>().also {
            updateTrail(it)
        }
        pois.filterIsInstance<TrackerMapPoi.Bus>().also {
            updateBusses(it)
        }
        pois.filterIsInstance<TrackerMapPoi.BusStop>().also {
            updateStops(it)
        }
    }

    /**
     * The old line is removed first; if the map is not ready the field becomes null. Points are
     * joined in list order.
     */
    fun updateTrail(trail: List<TrackerMapPoi.Point>) {
        activePolylineTrail?.remove()
        activePolylineTrail = this.googleMap?.let {
            val polylineOptions = PolylineOptions().clickable(true)
            val added = it.addPolyline(polylineOptions.addAll(trail.map { it.position }))
            // Styling
            added?.apply {
                startCap = RoundCap()
                endCap = RoundCap()
                width = 22f
                color = Color.BLACK
                jointType = JointType.ROUND
            }
        }
    }

    /**
     * Each bus gets two markers at the same position. A rendered label bitmap is anchored
     * bottom-centre (0.5, 1) so it sits above the point. A small circle is centred on the point,
     * active or inactive by isUpcomingBus.
     */
    fun updateBusses(busses: List<TrackerMapPoi.Bus>) {
        activeBussesMarkers?.forEach {
            it.remove()
        }
        activeBussesMarkers = mutableListOf()
        busses.forEach {
            // Supercircle icon
            googleMap?.addMarker(
                MarkerOptions()
                    .position(it.position)
                    .anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromBitmap(prepareBusIcon(it)))
            )?.also { activeBussesMarkers?.add(it) }
            // Small closest circle icon
            googleMap?.addMarker(
                MarkerOptions()
                    .position(it.position)
                    .anchor(0.5f, 0.5f)
                    .icon(
                        MapIcon.drawRouteCircularIcon(
                            ContextCompat.getDrawable(
                                context,
                                if (it.isUpcomingBus) {
                                    R.drawable.ic_map_marker_bus_active
                                } else {
                                    R.drawable.ic_map_marker_bus_inactive
                                }
                            )!!,
                            MapIcon.IconSize.SMALL
                        )
                    )
            )?.also { activeBussesMarkers?.add(it) }

        }
    }

    /**
     * Renders a RealtimeBusTrackerLabelView off-screen into a bitmap with IconGenerator. Only
     * upcoming buses get setTimeLabel, which shows the time and hides the bus icon; other buses
     * keep the view as inflated. The 8 px padding applies on every side.
     */
    private fun prepareBusIcon(it: TrackerMapPoi.Bus): Bitmap {
        val tracker = RealtimeBusTrackerLabelView(context)
        if (it.isUpcomingBus) {
            tracker.setTimeLabel(it.time)
        }
        val iconFactory = IconGenerator(context)
        iconFactory.setContentView(tracker)
        // Making the Bitmap transparent so only the supercircle is drawn
        iconFactory.setBackground(Color.TRANSPARENT.toDrawable())
        iconFactory.setContentPadding(8, 8, 8, 8)
        return iconFactory.makeIcon()
    }

    /**
     * Besides the optional text marker, each stop gets a circle centred on its position: large and
     * active when selected, small and inactive otherwise.
     */
    fun updateStops(stops: List<TrackerMapPoi.BusStop>) {
        activeStopMarkers?.forEach { it.remove() }
        activeStopMarkers = mutableListOf()
        stops.forEach {
            // Selected stops get an extra text marker anchored at its left middle (0, 0.5), so the
            // text runs to the right of the stop circle. The stop text is the stop's own letter.
            if (it.isSelected) {
                val selectedStop = RealtimeBusTrackerStationTextView(context)
                selectedStop.setStationName(it.name)
                selectedStop.setStopText(it.stop)
                val iconFactory = IconGenerator(context)
                iconFactory.setContentView(selectedStop)
                iconFactory.setBackground(Color.TRANSPARENT.toDrawable())
                iconFactory.setContentPadding(8, 8, 8, 8)
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(it.position)
                        .anchor(0f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                )?.also { activeStopMarkers?.add(it) }
            }
            // Marker
            googleMap?.addMarker(
                MarkerOptions()
                    .position(it.position)
                    .anchor(0.5f, 0.5f)
                    .icon(
                        MapIcon.drawRouteCircularIcon(
                            ContextCompat.getDrawable(
                                context,
                                if (it.isSelected) {
                                    R.drawable.ic_map_marker_active
                                } else {
                                    R.drawable.ic_map_marker_inactive
                                }
                            )!!,
                            if (it.isSelected) {
                                MapIcon.IconSize.LARGE
                            } else {
                                MapIcon.IconSize.SMALL
                            }
                        )
                    )
            )?.also { activeStopMarkers?.add(it) }
        }
    }

    /**
     * Builds a new LatLng from the given coordinates and jumps without animation to zoom level 7.
     */
    fun moveToPoint(position: LatLng) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    position.latitude,
                    position.longitude
                ), 7f
            )
        )
    }

    /**
     * Fixed sample: a five-point trail, stops at the same five coordinates and four buses. The
     * first bus is marked not upcoming, so it shows no time label. The camera ends centred on the
     * second point.
     */
    fun testData() {
        updateTrail(
            listOf(
                TrackerMapPoi.Point(LatLng(-35.016, 143.321)),
                TrackerMapPoi.Point(LatLng(-34.747, 145.592)),
                TrackerMapPoi.Point(LatLng(-33.501, 150.217)),
                TrackerMapPoi.Point(LatLng(-32.306, 149.248)),
                TrackerMapPoi.Point(LatLng(-32.491, 147.309))
            )
        )
        updateStops(
            listOf(
                TrackerMapPoi.BusStop(
                    LatLng(-35.016, 143.321),
                    name = "name",
                    isSelected = false,
                    stop = "A"
                ),
                TrackerMapPoi.BusStop(
                    LatLng(-34.747, 145.592),
                    name = "Stockholm city",
                    isSelected = true,
                    stop = "B"
                ),
                TrackerMapPoi.BusStop(
                    LatLng(-33.501, 150.217),
                    name = "Stockholm city",
                    isSelected = true,
                    stop = "B"
                ),
                TrackerMapPoi.BusStop(
                    LatLng(-32.306, 149.248),
                    name = "name",
                    isSelected = false,
                    stop = "A"
                ),
                TrackerMapPoi.BusStop(
                    LatLng(-32.491, 147.309),
                    name = "Stockholm city",
                    isSelected = true,
                    stop = "D"
                )
            )
        )
        updateBusses(
            listOf(
                TrackerMapPoi.Bus(
                    LatLng(-35.016, 143.321),
                    time = "5 min",
                    isUpcomingBus = false
                ),
                TrackerMapPoi.Bus(LatLng(-33.501, 150.217), time = "20 min"),
                TrackerMapPoi.Bus(LatLng(-32.306, 149.248), time = "30 min"),
                TrackerMapPoi.Bus(LatLng(-32.491, 147.309), time = "40 min")
            )
        )
        moveToPoint(LatLng(-34.747, 145.592))
    }
}
