/*
 * Shows a loading screen, then moves on to either quick purchase or the ticket container,
 * whichever the view model picks. onCreateView binds the layout to the shared view model so its
 * LiveData can drive the UI. onViewCreated collects the view model's navigation commands while the
 * view is at least STARTED. Each command it receives becomes one navigation action.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.tickets.databinding.FragmentTicketStartBinding
import com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel.NavigationCommand
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TicketStartFragment : Fragment() {

    /*
    ------------ Lifecycle & UI ------------
     */

    private val ticketStartViewModel: TicketStartViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentTicketStartBinding =
            FragmentTicketStartBinding.inflate(inflater, container, false).apply {
                // The binding uses the view's lifecycle rather than the fragment's, so LiveData
                // observers such as the progress bar stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = ticketStartViewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter builds a new flow on every read, so it is read once here and reused for each
        // collection.
        val navCommands = ticketStartViewModel.navigationCommands

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection is cancelled when the view drops below STARTED and restarted when it
            // comes back, so navigate is never called while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                navCommands.collect { command ->
                    when (command) {
                        is NavigationCommand.NavigateToQuickPurchaseFragment -> navigateToQuickPurchaseFragment()
                        is NavigationCommand.NavigateToTicketContainerFragment -> navigateToContainerFragment()
                    }

                }

            }
        }

    }

    /*
    ------------ Navigation Events ------------
     */

    private fun navigateToQuickPurchaseFragment() {
        // navigate throws if this Safe Args action is not defined from the current destination.
        findNavController().navigate(TicketStartFragmentDirections.actionTicketStartFragmentToQuickPurchaseFragment())
    }

    private fun navigateToContainerFragment() {
        findNavController().navigate(TicketStartFragmentDirections.actionTicketStartFragmentToTicketContainerFragment())
    }
}
