/*
 * Shows the screen for a failed ticket fetch and turns the view model's one-off outputs into UI
 * actions. The layout binding receives FetchTicketFailedViewModel, and the fragment reacts to two
 * streams from it. A LiveData command shows a long snackbar saying the ticket could not be
 * retrieved. A navigationCommands flow moves to the purchase start screen with showTicket set to
 * true. Both are tied to the view lifecycle and set up in onViewCreated, after the binding exists.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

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
import com.google.android.material.snackbar.Snackbar
import com.sl.slbiljetter.commons.util.extensions.changeThemeForAnimatedDrawableIn
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentFetchTicketFailedBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchTicketFailedFragment : Fragment() {

    private val fetchTicketFailedViewModel by viewModel<FetchTicketFailedViewModel>()
    val args: OngoingPurchaseFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentFetchTicketFailedBinding = FragmentFetchTicketFailedBinding
            .inflate(inflater, container, false)
            .apply {
                // Binding to the view lifecycle rather than the fragment stops layout LiveData
                // updates once the view is destroyed, even if the fragment stays on the back
                // stack.
                lifecycleOwner = viewLifecycleOwner
                viewModel = fetchTicketFailedViewModel
            }

        changeThemeForAnimatedDrawableIn(
            binding.fetchTicketFailedBarberShop,
            R.drawable.anim_barbershop,
            R.style.barbershopTicketAlertTheme,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With viewLifecycleOwner, this observer is removed in onDestroyView, so recreating the
        // view does not stack a second observer.
        fetchTicketFailedViewModel.command.observe(viewLifecycleOwner, ObserverNonNull { command ->
            when (command) {
                FetchTicketFailedViewModel.Command.ShowTriedButFailedSnackBar -> showTriedButFailedSnackBar()
            }
        })

        // Collect navigation commands only while the view is at least started
        val navigationCommands = fetchTicketFailedViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so navigation is never attempted from the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        FetchTicketFailedViewModel.NavigationCommand.NavigateToPurchaseStart -> navigateToPurchaseStart()
                    }
                }
            }
        }
    }

    private fun navigateToPurchaseStart() {
        // The Safe Args action carries showTicket as true to the purchase start destination.
        findNavController().navigate(
            FetchTicketFailedFragmentDirections
                .actionFetchTicketFailedFragmentToPurchaseStartFragment()
                .setShowTicket(true)
        )
    }

    private fun showTriedButFailedSnackBar() {
        // view is null before onCreateView and after onDestroyView; the snackbar is then skipped
        // instead of throwing as requireView would.
        view?.let { view ->
            Snackbar.make(
                view,
                getString(R.string.your_ticket_could_not_be_retrieved),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
