/*
 * Shows the details of a chosen trip, using a view model that Koin builds from the trip data,
 * departure, destination and via station in the navigation arguments. onCreateView inflates the
 * data-bound layout. onViewCreated then collects the view model's navigation commands, which
 * either open the journey map or open the congestion page in a custom tab. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchdetails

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
import com.sl.slbiljetter.commons.data.appdomain.MapRoute
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.SearchDetailsFragmentBinding
import com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel.NavigationCommand.NavigateToJourneyMap
import com.sl.slbiljetter.journey.ui.fragments.searchdetails.SearchDetailsViewModel.NavigationCommand.OnCongestionBoxClicked
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchDetailsFragment : Fragment(), ToolbarListener.Navigation {
  private var binding: SearchDetailsFragmentBinding? = null
  private val args: SearchDetailsFragmentArgs by navArgs()
  /**
   * The args are read only when the view model is first requested, and they are passed in this
   * fixed order.
   */
  private val searchDetailsViewModel: SearchDetailsViewModel by viewModel {
    parametersOf(
      args.tripData,
      args.departureLocation,
      args.destinationLocation,
      args.viaStation
    )
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
      SearchDetailsFragmentBinding.inflate(inflater, container, false)
        .also {
          it.viewModel = searchDetailsViewModel
          it.toolbarDescription =
            getString(R.string.chosen_trip) + " " + getString(R.string.header)
          it.toolbarNavigationListener = this
          // Binding expressions observe with the view's lifecycle, so updates stop once the view
          // is destroyed even if the fragment still exists.
          it.lifecycleOwner = viewLifecycleOwner
        }
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navigationCommands = searchDetailsViewModel.navigationCommands

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarts when it returns, so
      // no navigation runs while the fragment is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        navigationCommands.collect { command ->
          if (command is NavigateToJourneyMap) {
            navigateToJourneyMap(command.routes)
          } else if (command is OnCongestionBoxClicked) {
            // Commands of any other type are ignored.
            requireContext().launchCustomTabs(getString(R.string.url_congestion))
          }
        }
      }
    }
  }

  fun navigateToJourneyMap(routes: List<MapRoute>) {
    val direction =
      SearchDetailsFragmentDirections.actionSearchDetailsFragmentToJourneyMapFragment(routes.toTypedArray())
    findNavController().navigate(direction)
  }

  override fun onDestroyView() {
    (binding?.recyclerView?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
    binding = null
    super.onDestroyView()
  }

  override fun onNavigateUpClicked() {
    findNavController().navigateUp()
  }
}
