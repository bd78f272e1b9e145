/*
 * Shows the SL card intro screen and carries out the navigation commands from
 * TravelCardIntroViewModel. The binding is created in onCreateView, used by onViewCreated to start
 * collecting commands, and released in onDestroyView. The continue command opens the card scanner,
 * the back command pops the stack, and the green-card command opens a web page in a custom tab.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardIntroBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TravelCardIntroFragment : Fragment() {
    /**
     * Lazy without locking, so the first access must come from the main thread.
     */
    private val travelCardIntroViewModel: TravelCardIntroViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private var _binding: FragmentTravelCardIntroBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTravelCardIntroBinding.inflate(inflater, container, false).apply {
            viewModel = travelCardIntroViewModel
            // Ties data-binding updates to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, because the getter builds a new flow on every access.
        val navigationCommands = travelCardIntroViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so a stopped view never
            // navigates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect {
                    when (it) {
                        is TravelCardIntroViewModel.NavigationCommand.ContinueToTravelCard ->
                            findNavController().navigate(
                                TravelCardIntroFragmentDirections.actionTravelCardIntroToTravelCardScanner()
                            )

                        is TravelCardIntroViewModel.NavigationCommand.NavigateBack ->
                            findNavController().navigateUp()

                        is TravelCardIntroViewModel.NavigationCommand.NavigateToGetGreenCard ->
                            requireContext().launchCustomTabs(getString(R.string.url_get_sl_green_card))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
