/*
 * Runs the journey map screen. It inflates a data-bound layout tied to MainMapViewModel, hands the
 * Google map to the view model once it is ready, and turns the view model's navigation commands
 * into Navigation component actions or a browser chooser. Location fixes from GPSProvider are
 * observed for the view's lifetime. A fix that is not ignored and not already in focus triggers a
 * nearest-stop lookup on IO and then a camera move on Main. Three tutorial tooltips are anchored
 * to views when the view is created, and onDestroyView tears down map state and location updates
 * before dropping the binding.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.ui.tooltip.OnTooltipDismissListener
import com.sl.slbiljetter.commons.util.TutorialType
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.commons.util.extensions.toBrowserIntentWithChooser
import com.sl.slbiljetter.commons.util.tutorial.Tutorial
import com.sl.slbiljetter.journey.databinding.SearchFragmentMapBinding
import com.sl.slbiljetter.journey.ui.factory.CenterMapTooltipFactory
import com.sl.slbiljetter.journey.ui.factory.TapStationTooltipFactory
import com.sl.slbiljetter.journey.ui.factory.WarningTriangleTooltipFactory
import com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel.NavigationCommand
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainMapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! in onCreateView relies
     * on it having just been assigned.
     */
    private var binding: SearchFragmentMapBinding? = null

    internal val mainMapViewModel: MainMapViewModel by viewModel()

    private val gpsProvider: GPSProvider by inject()
    private val gpsPermissionsUtil: GPSPermissionsUtil by inject()
    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle as lifecycleOwner makes the layout's bindings stop observing
        // when the view is destroyed, not when the fragment is.
        binding = SearchFragmentMapBinding.inflate(inflater, container, false).also {
            it.viewModel = mainMapViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboard()

        val navigationCommands = mainMapViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted when the fragment starts again,
            // so no navigation is attempted while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { navCommand ->
                    when (navCommand) {
                        is NavigationCommand.LaunchIntent -> launchBrowserIntent(navCommand.url)
                        NavigationCommand.NavigateToAddNewFavorite -> navigateToAddNewFavourite()
                        is NavigationCommand.NavigateToDepartures -> navigateToNextDeparture(navCommand.searchableLocation, navCommand.editLocation)
                        is NavigationCommand.NavigateToSearchTrip -> navigateToSearchTrip(navCommand.searchableLocation)
                        NavigationCommand.NavigateToDisturbances -> navigateToDisturbances()
                    }
                }
            }
        }

        val mapFocusPosition = mainMapViewModel.mapFocusPosition
        // A pinned focus position passes true, which still registers the location observer but
        // skips startLocationUpdates, so the camera is not pulled back to the user.
        if (mapFocusPosition.value?.isPinPosition == true) {
            setupGPS(true)
        } else {
            setupGPS(false)
        }

        // The map container's tag is used as the child fragment tag; the non-null cast throws if
        // no SupportMapFragment is registered under it.
        val fragmentTag = binding?.searchMapMapFragment?.tag.toString()
        val supportMapFragment = childFragmentManager.findFragmentByTag(fragmentTag) as SupportMapFragment
        // onMapReady is called back asynchronously once the map is loaded.
        supportMapFragment.getMapAsync(this)

        // Tutorial view for tapping a station.
        binding?.searchMapMapFragment?.let {
            // Each tooltip is built with the view lifecycle and anchored to its view: centered on
            // the map, below the disturbances icon, above the my-location button, passing 2, 3 and
            // 4 in that order.
            Tutorial(TutorialType.TAP_STATION, 2)
                .setTooltip(TapStationTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler)
                .showCentered(anchor = it, sharedPreferenceHandler)
        }

        // Tutorial view for disturbances warning triangle.
        binding?.searchMapDisturbances?.let {
            Tutorial(TutorialType.WARNING_TRIANGLE, 3)
                .setTooltip(WarningTriangleTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler)
                .showBelow(anchor = it, sharedPreferenceHandler)
        }

        // Tutorial view for centering the map.
        binding?.searchMapMylocation?.let {
            Tutorial(TutorialType.CENTER_MAP, 4)
                .setTooltip(CenterMapTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler)
                .setDismissListener(object : OnTooltipDismissListener {
                    override fun onTooltipDismiss() {
                        // After the center-map tip is dismissed, the GPS dialog appears only if
                        // location services are off.
                        if (!gpsPermissionsUtil.isLocationEnabled) {
                            gpsPermissionsUtil.showGPSNotEnabledDialog()
                        }
                    }
                }, sharedPreferenceHandler)
                .showAbove(anchor = it, sharedPreferenceHandler)
        }
    }

    /**
     * Markers and the map are cleared and updates stopped while the binding still exists; the
     * binding is nulled before super runs.
     */
    override fun onDestroyView() {
        mainMapViewModel.clearMarkers()
        mainMapViewModel.tearDownGoogleMap()
        gpsProvider.stopLocationUpdates()
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The view model holds the map from here on; this fragment keeps no reference to it.
        mainMapViewModel.onMapReady(googleMap)
    }

    internal fun navigateToAddNewFavourite() {
        val direction = MainMapFragmentDirections.actionNavSearchMapToSetEditFavoriteFragment(null)
        findNavController().navigate(direction)
    }

    internal fun navigateToSearchTrip(destination: SearchableLocation?) {
        MainMapFragmentDirections.actionNavSearchMapToSearchTripFragment().apply {
            // The last known fix becomes the "my location" departure, or an empty location when
            // there is none. Destination also falls back to empty, so Search Trip never receives
            // null for either argument.
            departureLocation = gpsProvider.getLastKnownLocation()?.let {
                SearchableLocation.asMyLocation(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    requireContext()
                )
            } ?: SearchableLocation.asEmptyLocation()
            destinationLocation = destination ?: SearchableLocation.asEmptyLocation()
        }.run {
            findNavController().navigate(this)
        }
    }

    internal fun navigateToNextDeparture(nextDeparture: SearchableLocation?, userShouldCompleteSearch: Boolean) {
        MainMapFragmentDirections.actionNavSearchMapToDeparturesFragment().apply {
            // The flag comes from the command's editLocation value and tells Departures whether
            // the user must finish the search.
            this.editDepartureLocation = userShouldCompleteSearch
            this.searchableLocation = nextDeparture
        }.run {
            findNavController().navigate(this)
        }
    }

    internal fun navigateToDisturbances() {
        MainMapFragmentDirections.actionNavSearchMapToDisturbances().run {
            findNavController().navigate(this)
        }
    }

    internal fun launchBrowserIntent(url: String) {
        startActivity(url.toBrowserIntentWithChooser())
    }

    @SuppressLint("MissingPermission")
    private fun setupGPS(isPinPosition: Boolean) {

        // The observer is tied to the view lifecycle, so it is removed with the view and
        // registered again on each onViewCreated.
        gpsProvider.locationChangedLiveData.observe(viewLifecycleOwner) { location ->

            if (mainMapViewModel.ignorePositionUpdates) return@observe

            mainMapViewModel.enableMyLocation()

            try {
                val lat = location.latitude ?: return@observe
                val lng = location.longitude ?: return@observe

                // We should not update the position on the map if the user is focused on another location.
                val isMapFocusedOnMyLocation = mainMapViewModel.isMapFocusedOnThisLocation(LatLng(lat.toDouble(), lng.toDouble()))
                // A null result counts as not focused, so the camera moves unless focus on this
                // exact position is confirmed.
                if (isMapFocusedOnMyLocation == false || isMapFocusedOnMyLocation == null) {
                    // The stop lookup runs on IO and the camera move returns to Main. Launched in
                    // the view's lifecycleScope, the job is cancelled if the view is destroyed
                    // first.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        val nearbyLocations = mainMapViewModel.getNearestStopPosition(lat, lng)
                        // No nearby stop means the camera stays where it is.
                        if (nearbyLocations != null)
                            withContext(Dispatchers.Main) {
                                mainMapViewModel.moveCameraToUserAndNearestLocation(
                                    lat,
                                    lng,
                                    nearbyLocations
                                )
                            }
                    }
                }
            } catch (e: NumberFormatException) {
            }
        }

        // Updates start only for a non-pinned focus; onDestroyView stops them either way.
        if (!isPinPosition) {
            gpsProvider.startLocationUpdates()
        }

    }
}
