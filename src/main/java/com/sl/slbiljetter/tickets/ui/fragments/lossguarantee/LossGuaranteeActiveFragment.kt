/*
 * Shows the active loss-guarantee screen, binds its layout to the view model, and listens for that
 * view model's navigation commands. When Done arrives, it navigates to the travel card screen and
 * passes along the pan argument it received. Collection runs only while the view is at least
 * STARTED and starts again each time the view returns to that state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee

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
import com.sl.slbiljetter.tickets.databinding.FragmentLossGuaranteeActiveBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LossGuaranteeActiveFragment : Fragment() {
    private val lossGuaranteeActiveViewModel by viewModel<LossGuaranteeActiveViewModel>()

    private val args by navArgs<LossGuaranteeActiveFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container, because the fragment
        // system attaches the returned root. The view's lifecycle owner lets the layout's
        // observable bindings stop when the view is destroyed.
        val binding =
            FragmentLossGuaranteeActiveBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = lossGuaranteeActiveViewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter calls asNavigationCommandFlow on every read. Reading it once here keeps one
        // flow that is reused each time collection restarts.
        val navigationCommands = lossGuaranteeActiveViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // comes back, so navigation is never attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect {
                    when (it) {
                        is LossGuaranteeActiveViewModel.NavigationCommand.Done -> popStack()
                    }
                }
            }
        }
    }

    /**
     * Navigates with the generated action to the travel card destination. An empty string is
     * passed when pan is null.
     */
    private fun popStack() {
        findNavController().navigate(
            LossGuaranteeActiveFragmentDirections.lossGuaranteeActiveToTravelCardFragment(
                args.pan ?: ""
            )
        )
    }
}
