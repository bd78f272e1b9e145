/*
 * Shows a full-screen map of the journey polylines passed in the navigation arguments. It toggles
 * station markers and moves the camera on commands from JourneyMapViewModel. Once the map is
 * ready, it is styled, the polylines are drawn and the camera is fitted to them. After that, every
 * camera idle tells the view model whether the map is focused on the last known location, along
 * with the previous and new zoom. All map work goes through the nullable googleMap, so commands
 * that arrive before onMapReady do nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.map

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.sl.slbiljetter.commons.util.layouts.DialogFullScreenFragment
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentJourneyMapBinding
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.util.map.addPolyline
import com.sl.slbiljetter.journey.ui.util.map.addRouteStop
import com.sl.slbiljetter.journey.ui.util.map.constructRouteCap
import com.sl.slbiljetter.journey.ui.util.map.isMapFocusedOnThisLocation
import com.sl.slbiljetter.util.extensions.ObserverNonNull

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class JourneyMapFragment : DialogFullScreenFragment(), OnMapReadyCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentJourneyMapBinding? = null
    private val gpsPermissionsUtil: GPSPermissionsUtil by inject()

    private val args: JourneyMapFragmentArgs by navArgs()
    private val viewModel: JourneyMapViewModel by viewModel()

    /**
     * Read from the navigation arguments on first use, which happens in onMapReady or in a station
     * command.
     */
    private val routes by lazy { args.polylines }

    /**
     * Null until onMapReady, and every map helper below skips its work while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Updated from location events; before the first event, null is passed to
     * isMapFocusedOnThisLocation as is.
     */
    private var lastKnownLocation: LatLng? = null
    /**
     * Zoom at the previous camera idle, or null before the first idle, so the view model can
     * compare the old zoom with the new one.
     */
    private var lastKnownZoomLevel: Float? = null

    /**
     * Holds the markers added by addStationMarkersToMap, so removeStationMarkersFromMap can take
     * them off again.
     */
    private val currentShownMarkers = mutableListOf<Marker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentJourneyMapBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@JourneyMapFragment.viewModel
            this.lifecycleOwner = this@JourneyMapFragment.viewLifecycleOwner
        }.also { this.binding = it }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The map child fragment is found by the tag of its container view, and the cast fails if
        // no SupportMapFragment has that tag.
        val tag = binding?.journeyMapSupportFragment?.tag
        val supportMapFragment = childFragmentManager.findFragmentByTag(
            tag.toString(),
        ) as SupportMapFragment

        // onMapReady runs later, so the commands observed below may arrive before the map exists.
        supportMapFragment.getMapAsync(this)

        viewModel.commands.observe(viewLifecycleOwner, ObserverNonNull { command ->
            when (command) {
                JourneyMapViewModel.Command.DismissMap -> { navigateUp() }
                is JourneyMapViewModel.Command.CenterMapOnLocation -> centerMapOnLocation(command.location)
                JourneyMapViewModel.Command.AddStationsToMap -> addStationMarkersToMap()
                JourneyMapViewModel.Command.RemoveStationsFromMap -> removeStationMarkersFromMap()
            }
        })

        viewModel.onLocationChanged.observe(viewLifecycleOwner, ObserverNonNull { newLocation ->
            lastKnownLocation = newLocation
            // While googleMap is null the comparison is false, so the location button shows as not
            // focused.
            viewModel.setLocationButtonState(
                googleMap?.run { isMapFocusedOnThisLocation(newLocation) } == true
            )
        })
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onMapReady(readyMap: GoogleMap) {
        this.googleMap = readyMap
        readyMap.apply {
            setUpMap()
            addPolylinesToMap()
            centerMapOnPolylines()
            // The listener is set after the first camera move, and it reads lastKnownZoomLevel
            // before overwriting it with the new zoom.
            setOnCameraIdleListener {
                viewModel.onMapCameraIdle(
                    this@JourneyMapFragment.googleMap?.isMapFocusedOnThisLocation(lastKnownLocation) == true,
                    lastKnownZoomLevel,
                    cameraPosition.zoom,
                )
                lastKnownZoomLevel = cameraPosition.zoom
            }
        }
    }

    private fun setUpMap() {
        googleMap?.apply {
            try {
                // setMapStyle returns false when the style cannot be parsed, and a null context
                // passes null instead of a style.
                if (!setMapStyle(context?.let { context ->
                        MapStyleOptions.loadRawResourceStyle(
                            context,
                            R.raw.map_style
                        )
                    })) {
                    Timber.e("Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                Timber.e("Can't find style.")
            }

            // The my-location layer is turned on only when fine location is granted, while the
            // built-in location button stays hidden.
            if (gpsPermissionsUtil.isAccessFineLocationGranted()) this@JourneyMapFragment.googleMap?.isMyLocationEnabled =
                true
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
    }

    private fun addPolylinesToMap() {
        googleMap?.apply {
            routes.forEach { route ->
                if (route.polyline.size > 1)
                    addPolyline(
                        route.polyline,
                        route.color,
                        constructRouteCap(requireContext(), route.color),
                        constructRouteCap(requireContext(), route.color),
                        route.dotted
                    )
            }
        }
    }

    private fun centerMapOnLocation(location: LatLng) {
        googleMap?.apply {
            // This jumps straight to zoom level 16 without animation.
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location,
                    16f
                )
            )
        }
    }

    private fun centerMapOnPolylines() {
        googleMap?.apply {
            // The points of every route, including single-point routes, go into one bounds, and
            // build throws when there are no points at all.
            val boundingBox = LatLngBounds.Builder()
            routes.forEach { route ->
                route.polyline.asSequence().forEach { polylineLatLng ->
                    boundingBox.include(polylineLatLng)
                }
            }
            // The 20 pixels of padding keep the lines away from the screen edges.
            moveCamera(CameraUpdateFactory.newLatLngBounds(boundingBox.build(), 20))
        }
    }

    private fun addStationMarkersToMap() {
        googleMap?.apply {
            routes.forEach { route ->
                route.stops.forEach { stop ->
                    val addedMarkers = addRouteStop(
                        requireContext(),
                        stop,
                        route.color
                    )
                    // addRouteStop returns a pair of optional markers, and each non-null marker is
                    // recorded so it can be removed later.
                    addedMarkers.first?.let { currentShownMarkers.add(it) }
                    addedMarkers.second?.let { currentShownMarkers.add(it) }
                }
            }
        }
    }

    private fun removeStationMarkersFromMap() {
        googleMap?.apply {
            currentShownMarkers.forEach { marker ->
                marker.remove()
            }
            // Clearing after removal keeps the list in step with the markers actually on the map.
            currentShownMarkers.clear()
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super, so the view hierarchy is not held after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
