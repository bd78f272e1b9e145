/*
 * Shows the quick-purchase screen: it inflates a data-bound layout wired to
 * QuickPurchaseViewModel, then reacts to each command that view model emits. Commands flow one
 * way, from view model to fragment, and each kind goes to one private handler. Only the
 * other-tickets command navigates and the fetch failure shows a dialog; the single and group
 * ticket handlers just log what they receive.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentQuickPurchaseBinding
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.QuickPurchaseViewModel.Command

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class QuickPurchaseFragment : Fragment() {

    /**
     * Resolved lazily through Koin, so it is created on first access in onCreateView.
     */
    private val quickPurchaseViewModel: QuickPurchaseViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentQuickPurchaseBinding.inflate(inflater, container, false)
        // Lets the binding observe lifecycle-aware data from the view model only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = quickPurchaseViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not stacked when it is recreated.
        quickPurchaseViewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is Command.NavigateToBuyTicket -> navigateToBuyTicket(command.orderCode)
                is Command.NavigateToBuyGroupTicket -> navigateToBuyGroupTicket(command.ticketContent)
                is Command.NavigateToBuyOtherTickets -> navigateToBuyOtherTickets()
                is Command.ShowCouldNotFetchOfferings -> showCouldNotFetchOfferings()
            }
        }
    }

    private fun navigateToBuyTicket(orderCode: String) {
        Timber.d("Clicked order code: $orderCode")
    }

    private fun navigateToBuyGroupTicket(ticketContent: List<Pair<String, Int>>) {
        // For [("A", 2), ("B", 1)] this logs "A: 2,B: 1".
        Timber.d("Clicked group ticket, order codes: ${ticketContent.map { "${it.first}: ${it.second}" }.joinToString(",")}")
    }

    private fun navigateToBuyOtherTickets() {
        findNavController().navigate(
                QuickPurchaseFragmentDirections.navigateToBuyTicketsFragment()
        )
    }

    private fun showCouldNotFetchOfferings() {
        // Context is null once the fragment is detached, and then no dialog appears.
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(getString(R.string.could_not_get_quick_offerings)).show()
        }
    }

}
