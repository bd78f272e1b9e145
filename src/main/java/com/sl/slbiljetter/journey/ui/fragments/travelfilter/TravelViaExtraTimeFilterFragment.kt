/*
 * Hosts a travel filter screen whose layout is data-bound to a TravelViaFilterViewModel, which
 * also serves as the menu listener. The view model drives the fragment through two streams: the
 * commands LiveData, which can hide the keyboard, and navigationCommands, collected as a flow,
 * which can pop back to the previous screen. The toolbar's up button pops the back stack the same
 * way.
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
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.FragmentViaExtraTimeFilterBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelViaExtraTimeFilterFragment : Fragment(), ToolbarListener.Navigation {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once they
     * are destroyed.
     */
    private var binding: FragmentViaExtraTimeFilterBinding? = null
    private val viewModel: TravelViaFilterViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentViaExtraTimeFilterBinding.inflate(inflater, container, false).also {
            it.toolbarDescription = "TODO ${getString(R.string.header)}"
            it.toolbarNavigationListener = this
            // Lets LiveData used in the layout's bindings update only while the view lifecycle is
            // active.
            it.lifecycleOwner = viewLifecycleOwner
            it.menuListener = viewModel
            it.travelViaFilterViewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is removed with the view and not added twice
        // when the view is recreated.
        viewModel.commands.observe(viewLifecycleOwner, ObserverNonNull {
            when (it) {
                TravelViaFilterViewModel.Command.HideKeyboard -> hideKeyboard()
            }
        })
        val navigationCommands = viewModel.navigationCommands
        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so navigation never runs while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect {
                    when (it) {
                        is TravelViaFilterViewModel.NavigationCommand.NavigateToTravelFilter -> {
                            findNavController().navigateUp()
                        }
                        is TravelViaFilterViewModel.NavigationCommand.NavigateToEditFavourite -> Unit
                    }
                }
            }
        }
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
