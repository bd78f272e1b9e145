/*
 * Shows the via-location filter screen by binding its layout to a Koin-provided view model and
 * acting on the commands that model emits. Once the view exists, the location from the navigation
 * arguments is passed to the view model. The fragment then observes one-off commands to hide the
 * keyboard, and collects navigation commands while the view is at least started. Navigation either
 * goes up one level, the same as the toolbar up button, or opens the edit-favourite screen with
 * the given location.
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
import androidx.navigation.fragment.navArgs
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.journey.databinding.FragmentViaTravelFilterBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TravelViaFilterFragment : Fragment(), ToolbarListener.Navigation {
  // == View properties ==
  // Koin
  private val viewModel: TravelViaFilterViewModel by viewModel()
  // Navigation args
  private val args: TravelViaFilterFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val binding = FragmentViaTravelFilterBinding.inflate(inflater, container, false)
    // Inside apply, this refers to the binding, so the fragment is named explicitly to hand over
    // its own view model and itself as the toolbar up listener.
    binding.apply {
      viewModel = this@TravelViaFilterFragment.viewModel
      toolbarNavigationListener = this@TravelViaFilterFragment
      // Binding lifecycle to view lifecycle
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs each time the view is rebuilt, for example on return from the back stack, so the
    // argument's location is handed to the view model again every time.
    viewModel.setCurrentLocation(args.searchableLocation, true)
    viewModel.commands.observe(viewLifecycleOwner, ObserverNonNull {
      when (it) {
        is TravelViaFilterViewModel.Command.HideKeyboard -> this.hideKeyboard()
      }
    })

    val navigationCommands = viewModel.navigationCommands
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarted when it starts
      // again, so navigate is not called while the view is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        navigationCommands.collect {
          when (it) {
            is TravelViaFilterViewModel.NavigationCommand.NavigateToTravelFilter -> navigateToTravelFilter()
            is TravelViaFilterViewModel.NavigationCommand.NavigateToEditFavourite -> navigateToEditFavourite(
              it.favourite
            )
          }
        }
      }
    }
  }

  // == Private methods ==
  private fun navigateToEditFavourite(favourite: SearchableLocation?) {
    findNavController().navigate(
      TravelViaFilterFragmentDirections.actionTravelViaFilterFragmentToEditFavoriteFragment(
        favourite
      )
    )
  }

  /**
   * Returns to the travel filter by popping this screen instead of using a direction action.
   */
  private fun navigateToTravelFilter() {
    onNavigateUpClicked()
  }

  override fun onNavigateUpClicked() {
    findNavController().navigateUp()
  }
}
