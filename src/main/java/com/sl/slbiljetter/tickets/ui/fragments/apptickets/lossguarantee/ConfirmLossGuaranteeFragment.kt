/*
 * Shows the loss guarantee confirmation screen and routes the user on from it. The layout is bound
 * to ConfirmLossGuaranteeViewModel, whose click handlers emit navigation commands. This fragment
 * collects those commands and navigates to the login selector when the guarantee is activated, or
 * to the purchase start when it is skipped. Collection is tied to the view lifecycle, so commands
 * are handled only while the view is started.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.tickets.databinding.FragmentConfirmLossGuaranteeBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel.NavigationCommand.NavigateToActivateLossGuarantee
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee.ConfirmLossGuaranteeViewModel.NavigationCommand.NavigateToTickets
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmLossGuaranteeFragment : Fragment() {

    val viewModel by viewModel<ConfirmLossGuaranteeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmLossGuaranteeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()
    }

    private fun registerObservers() {
        // The getter builds a new flow on each read, so it is read once here, and the same flow is
        // collected every time collection restarts.
        val navigationCommand = viewModel.navigationCommand
        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collecting block when the view drops below STARTED,
            // runs it again on the next start, and returns when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommand.collect {
                    when (it) {
                        is NavigateToActivateLossGuarantee ->
                            findNavController().navigate(
                                ConfirmLossGuaranteeFragmentDirections.actionConfirmLossGuaranteeFragmentToLoginSelectorFragment()
                            )
                        is NavigateToTickets ->
                            findNavController().navigate(
                                ConfirmLossGuaranteeFragmentDirections.actionConfirmLossGuaranteeFragmentToPurchaseStartFragment()
                            )
                    }
                }
            }
        }
    }
}
