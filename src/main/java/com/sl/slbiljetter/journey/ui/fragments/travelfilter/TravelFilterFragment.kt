/*
 * Travel filter settings screen: it inflates a data-bound layout tied to a Koin-provided view
 * model, which also handles toolbar menu events, and turns the view model's navigation commands
 * into Navigation component moves. When the view is created it posts a navigation result, so the
 * previous screen can tell this screen was opened. The binding is kept only from onCreateView to
 * onDestroyView.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.setNavigationResult
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentTravelFilterBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelFilterFragment : Fragment(), ToolbarListener.Navigation {
    /**
     * Resolved lazily by Koin on first access and scoped to this fragment.
     */
    private val viewModel by viewModel<TravelFilterViewModel>()
    private var binding: FragmentTravelFilterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentTravelFilterBinding.inflate(inflater, container, false)
        // The accessibility description joins the two strings with a single space.
        binding.toolbarDescription = getString(R.string.travel_settings) + " " + getString(R.string.header)
        binding.toolbarNavigationListener = this
        // Setting the view's lifecycle owner lets observable data bound in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.menuListener = viewModel
        binding.travelFilterViewModel = viewModel
        // Kept so that onDestroyView can still reach the list adapter.
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when returning from the via sub-screens, so the
        // result is posted again each time.
        setNavigationResult(KEY_RESULT, true)
        val navigationCommands = viewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so navigation never runs while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    if (command == TravelFilterViewModel.NavigationCommand.NavigateUp) {
                        findNavController().navigateUp()
                    } else if (command is TravelFilterViewModel.NavigationCommand.NavigateToViaStation) {
                        // The chosen location travels to the via-station screen as a navigation
                        // argument.
                        findNavController().navigate(
                            TravelFilterFragmentDirections.actionTravelFilterFragmentToTravelViaFilterFragment()
                                .setSearchableLocation(command.searchableLocation)
                        )
                    } else if (command == TravelFilterViewModel.NavigationCommand.NavigateToViaExtraTime) {
                        findNavController().navigate(
                            TravelFilterFragmentDirections.actionTravelFilterFragmentToTravelViaExtraTimeFilterFragment()
                        )
                    }
                }
            }
        }
    }

    // Toolbar navigation button navigates up
    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // The adapter is told about destruction before the binding is dropped, while it can still
        // be reached.
        val adapter = binding?.travelFilterList?.adapter
        if (adapter is RecyclerViewAdapter) {
            adapter.setLifecycleDestroyed()
        }
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Key of the navigation result set when this screen is shown */
        const val KEY_RESULT = "trip_filter_navigate_back"
    }
}
