/*
 * Runs the trip search screen. It inflates a data-bound layout backed by SearchTripViewModel,
 * which is built from the departure and destination locations in the navigation arguments. The
 * view model reaches the screen through two channels. A LiveData of UI commands handles the
 * keyboard and tutorials, and a flow of navigation commands is mapped to navigation actions or a
 * custom tab. Results from the trip filter and time picker screens come back through
 * getNavigationResult and are passed to the view model. The binding exists only between
 * onCreateView and onDestroyView, so late callbacks reach it through nullable access.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.TutorialType
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.getNavigationResult
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.commons.util.tutorial.Tutorial
import com.sl.slbiljetter.commons.util.tutorial.TutorialHelper
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentSearchTripBinding
import com.sl.slbiljetter.journey.ui.factory.FavoritesTooltipFactory
import com.sl.slbiljetter.journey.ui.factory.TripFilterTooltipFactory
import com.sl.slbiljetter.repositories.converters.asDateAndTimeOption
import com.sl.slbiljetter.repositories.converters.asDateAndTimeParameters
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SearchTripFragment : Fragment(), ToolbarListener.Navigation {
    /**
     * The parameters read args lazily through navArgs, so the view model can only be created once
     * the fragment's arguments are available. That holds on first access in onCreateView.
     */
    private val searchTripViewModel: SearchTripViewModel by viewModel {
        parametersOf(args.departureLocation, args.destinationLocation)
    }
    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()

    /**
     * Assigned in onCreateView and cleared in onDestroyView. Listeners that can fire later read it
     * with safe calls, so they do nothing once the view is gone.
     */
    private var binding: FragmentSearchTripBinding? = null
    private val args: SearchTripFragmentArgs by navArgs()

    /**
     * Implementation of Fragment.onCreateView().
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchTripBinding.inflate(inflater, container, false).apply {
            viewModel = searchTripViewModel
            lifecycleOwner = viewLifecycleOwner
            toolbarDescription = "${getString(R.string.search_trip)} ${getString(R.string.header)}"
            toolbarNavigationListener = this@SearchTripFragment

            // The end icon acts as a clear button. Clearing is handed to the view model instead of
            // editing the field here.
            departureTextField.setEndIconOnClickListener { searchTripViewModel.clearDeparture() }
            destinationTextField.setEndIconOnClickListener { searchTripViewModel.clearDestination() }

            // Initially hide clear buttons.
            departureTextField.setEndIconVisible(false)
            destinationTextField.setEndIconVisible(false)

            // Keeps the clear icon in step with the text. Typing "a" shows it, and deleting back
            // to an empty field hides it. The binding is read at call time, not captured.
            departureTextInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding?.departureTextField?.setEndIconVisible(!s.isNullOrEmpty())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            destinationTextInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding?.destinationTextField?.setEndIconVisible(!s.isNullOrEmpty())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
        // Safe to force-unwrap because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        // Observed with viewLifecycleOwner, so the observer goes away with the view rather than
        // with the fragment.
        searchTripViewModel.commands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is SearchTripViewModel.Command.HideKeyboard -> hideKeyboard()
                is SearchTripViewModel.Command.OnTypeAheadResult -> onTypeAheadResult()
                is SearchTripViewModel.Command.ShowTripFilterTutorial -> showTripFilterTutorial()
                is SearchTripViewModel.Command.ShowFavoritesTutorial -> showFavoritesTutorial(
                        command.anchorRecyclerItemId)
            }
        }

        // repeatOnLifecycle cancels collection when the view falls below STARTED and restarts it
        // on return. Navigation commands are therefore never acted on while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchTripViewModel.navigationCommands.collect { command ->
                    when (command) {
                        is SearchTripViewModel.NavigationCommand.ShowDateAndTimePicker -> navigateToTimePicker(
                                command.dateTime)
                        is SearchTripViewModel.NavigationCommand.AddOrEditFavorite -> navigateToFavoriteFragment(
                                command.location)

                        is SearchTripViewModel.NavigationCommand.OnTripSummaryItemClicked -> navigateToTripDetails(
                                departure = command.departure,
                                destination = command.destination,
                                trip = command.trip,
                                viaStation = command.viaStation)

                        is SearchTripViewModel.NavigationCommand.OnCongestionBoxClicked -> navigateToCongestionActivity()

                        is SearchTripViewModel.NavigationCommand.NavigateToTravelFilters -> navigateToTripFilters()
                    }
                }
            }
        }

        // Reruns the search whenever the trip filter screen posts this key back. The Boolean value
        // itself is ignored.
        getNavigationResult<Boolean>(R.id.search_trip, "trip_filter_navigate_back") {
            searchTripViewModel.refreshSearch()
        }

        // Counts this screen launch toward the favorites tutorial, which showFavoritesTutorial
        // sets to appear at launch count 5.
        TutorialHelper.notifyViewLaunch(TutorialType.FAVORITES, sharedPreferenceHandler)
    }

    private fun navigateToCongestionActivity() {
        requireContext().launchCustomTabs(getString(R.string.url_congestion))
    }

    private fun navigateToTripDetails(
            departure: SearchableLocation,
            destination: SearchableLocation,
            trip: TripData,
            viaStation: SearchableLocation?,
    ) {
        // Hides the keyboard before leaving so it does not stay open over the details screen.
        hideKeyboard()
        findNavController().navigate(
                SearchTripFragmentDirections.actionSearchTripFragmentToSearchDetailsFragment(
                        departure,
                        destination,
                        trip,
                        viaStation))
    }

    /**
     * Waits for the result list's next layout pass so that view holders for the new items exist
     * before looking one up. If no view holder is bound at the found position, for example because
     * it is off-screen, no tooltip is shown.
     */
    private fun showFavoritesTutorial(anchorRecyclerItemId: String) {
        val anchor = binding?.resultList ?: return
        anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
            ) {
                // Removed first so the body runs only once, even when it returns early below.
                view.removeOnLayoutChangeListener(this)
                // The binding is re-read here because the view may have been destroyed before
                // layout happened.
                val adapter = (binding?.resultList?.adapter as? RecyclerViewAdapter) ?: return
                val indexOfFirstItem = adapter.getIndexOfFirstItemById(anchorRecyclerItemId)
                val anchorView = binding?.resultList?.findViewHolderForAdapterPosition(indexOfFirstItem)?.itemView
                anchorView?.let {
                    Tutorial(TutorialType.FAVORITES, showAtViewLaunchCounts = listOf(5)).setTooltip(FavoritesTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler).showBelow(anchorView, sharedPreferenceHandler)
                }

            }
        })
    }

    /**
     * The tooltip is anchored below the toolbar and set for TRIP_FILTER launch count 6. Those
     * launches are counted in onTypeAheadResult, not when the screen opens.
     */
    private fun showTripFilterTutorial() {
        val anchor = binding?.toolbar ?: return
        Tutorial(TutorialType.TRIP_FILTER, showAtViewLaunchCounts = listOf(6)).setTooltip(TripFilterTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler).showBelow(anchor, sharedPreferenceHandler)
    }

    private fun onTypeAheadResult() {
        // Each type-ahead result counts as one TRIP_FILTER launch toward the tutorial.
        TutorialHelper.notifyViewLaunch(TutorialType.TRIP_FILTER, sharedPreferenceHandler)
    }

    /**
     * The adapter must be notified before binding is cleared, because afterwards it can no longer
     * be reached. super is called last.
     */
    override fun onDestroyView() {
        (binding?.resultList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
        binding = null
        super.onDestroyView()
    }

    /**
     * Implementation of ToolbarListener.Navigation.onNavigateUpClicked().
     */
    override fun onNavigateUpClicked() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    /**
     * The current parameters are converted to DateAndTimeOption for the picker's arguments.
     */
    private fun navigateToTimePicker(dateTime: DateAndTimeParameters) {
        findNavController().navigate(
                SearchTripFragmentDirections.actionSearchTripFragmentToTimePickerFragment(
                        dateTime.asDateAndTimeOption()))
        // Registers for the picker's result under the search_trip destination. The returned
        // DateAndTimeOption is converted back and applied to the view model.
        getNavigationResult<DateAndTimeOption>(
                R.id.search_trip,
                "time_picker_result",
        ) { result ->
            searchTripViewModel.setDateAndTimeParams(result.asDateAndTimeParameters())
        }
    }

    private fun navigateToTripFilters() {
        hideKeyboard()
        findNavController().navigate(SearchTripFragmentDirections.actionSearchTripFragmentToTripFilterFragment())
    }

    /**
     * The nullable location is passed unchanged to the set/edit favorite screen.
     */
    private fun navigateToFavoriteFragment(location: SearchableLocation?) {
        findNavController().navigate(
                SearchTripFragmentDirections.actionSearchTripFragmentToSetEditFavoriteFragment(location))
    }
}
