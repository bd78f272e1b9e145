/*
 * Shows departures for a location and turns the view model's two command streams into UI actions.
 * Plain commands, which show a tooltip or hide the keyboard, come through an observed stream.
 * Navigation commands come through a flow that is collected only while the view is started. The
 * starting location is passed to the view model only on a fresh start, not when saved state is
 * restored. The binding exists only between onCreateView and onDestroyView, so every later use
 * goes through safe calls.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.util.TutorialType
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.commons.util.extensions.showKeyboard
import com.sl.slbiljetter.commons.util.tutorial.Tutorial
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentDeparturesBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.sl.android.config.RemoteConfig

class DeparturesFragment : Fragment(), ToolbarListener.Navigation {

    val viewModel: DeparturesViewModel by viewModel()

    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()
    /**
     * Null outside the view's lifetime, so callbacks that arrive after onDestroyView find nothing
     * to touch.
     */
    var binding: FragmentDeparturesBinding? = null
    private val args: DeparturesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeparturesBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@DeparturesFragment.viewModel
            this.toolbarNavigationListener = this@DeparturesFragment
            // Using the view's lifecycle rather than the fragment's stops bound data from updating
            // a destroyed view while the fragment stays alive on the back stack.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the retained view model already holds its location, so setting it again
        // from the arguments would overwrite what the user picked since.
        if (savedInstanceState == null) {
            viewModel.setCurrentLocation(args.searchableLocation, args.editDepartureLocation)
        }
        // Lays the transport type filters out as a single horizontal row.
        binding?.transportationTypeFilters?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        viewModel.getCommands().observe(viewLifecycleOwner, ObserverNonNull {
            when (it) {
                is DeparturesViewModel.Command.ShowTooltip -> showRealTimeBusTrackingTooltip()
                is DeparturesViewModel.Command.HideKeyboard -> hideKeyboard()
            }
        })

        // Collect navigation commands only while the view is at least started
        val navigationCommands = viewModel.getNavigationCommands()
        // Launched in the view's scope, so the whole collection loop is cancelled with the view;
        // repeatOnLifecycle restarts the collect each time the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command -> onNavCommand(command) }
            }
        }

        // Focuses the departure field and opens the keyboard on entry.
        binding?.txtEditNextDeparture?.requestFocus()
        binding?.txtEditNextDeparture?.let { showKeyboard(it) }
        // The end icon hides the keyboard and empties the field, then refreshes the icon so its
        // state matches the empty text, and only then tells the view model.
        binding?.destinationTextField?.setEndIconOnClickListener {
            hideKeyboard()
            binding?.destinationTextField?.editText?.text?.clear()
            binding?.destinationTextField?.refreshEndIconDrawableState()
            viewModel.onClearTextClicked()
        }
    }

    /**
     * Routes each navigation command to its helper, passing along the command's payload.
     */
    private fun onNavCommand(command: DeparturesViewModel.NavigationCommand) {
        when (command) {
            is DeparturesViewModel.NavigationCommand.NavigateToCongestionInfo ->
                navigateToCongestionInfoWeb()
            is DeparturesViewModel.NavigationCommand.NavigateToEditFavourite ->
                navigateToEditFavourite(command.favourite)
            is DeparturesViewModel.NavigationCommand.NavigateToSearchTrip ->
                navigateToSearchFragment(command.departure, command.destination)
            is DeparturesViewModel.NavigationCommand.NavigateToRealTimePositions ->
                navigateToRealTimePositions(command.departure)
        }
    }

    private fun navigateToCongestionInfoWeb() {
        requireContext().launchCustomTabs(getString(R.string.url_congestion))
    }

    /**
     * A null favourite is passed to the destination unchanged.
     */
    private fun navigateToEditFavourite(favourite: SearchableLocation?) {
        findNavController().navigate(
            DeparturesFragmentDirections.actionNextDepartureToEditFavourite(
                favourite
            )
        )
    }

    private fun navigateToSearchFragment(
        departure: SearchableLocation, destination: SearchableLocation
    ) {
        findNavController().navigate(
            DeparturesFragmentDirections.actionDeparturesFragmentToSearchTripFragment()
                .setDepartureLocation(departure)
                .setDestinationLocation(destination)
        )
    }

    private fun navigateToRealTimePositions(departure: Departure?) {
        // Falls back to false when remote config gives no value, so the feature stays off by
        // default.
        val isRealTimePositionsEnabled =
            RemoteConfig.getInstance(requireActivity().application)
                .getBooleanValue("realtime_positions_is_enabled_android", false)
        // Both conditions must hold. A tram departure with the flag on, a bus with the flag off,
        // or a null departure all leave the screen without navigating.
        if (departure?.transportType == TransportType.BUS && isRealTimePositionsEnabled) {
            findNavController().navigate(
                DeparturesFragmentDirections.actionDepartureToRealTimePositions()
                    .setDeparture(departure)
            )
        }
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing in the teardown path can reach the old view through the
        // binding.
        binding = null
        super.onDestroyView()
    }

    private fun showRealTimeBusTrackingTooltip() {
        // The binding is null once the view is destroyed.
        val listNextDeparture = binding?.listNextDeparture ?: return
        // No tooltip while the list has no adapter or no items.
        if (listNextDeparture.adapter == null || listNextDeparture.adapter!!.itemCount <= 0) return
        // Anchors on position 4, the fifth row; findViewByPosition returns null when that row is
        // not laid out, for example with only three departures, and then nothing is shown.
        val viewAtPosition = listNextDeparture.layoutManager?.findViewByPosition(4) ?: return
        // The same preference handler is handed to both setTooltip and showBelow.
        Tutorial(TutorialType.DEPARTURE_REAL_TIME_TRACKING)
            .setTooltip(
                DepartureItemTooltipFactory().create(
                    requireContext(), viewLifecycleOwner
                ),
                sharedPreferenceHandler
            )
            .showBelow(viewAtPosition, sharedPreferenceHandler)
    }
}
