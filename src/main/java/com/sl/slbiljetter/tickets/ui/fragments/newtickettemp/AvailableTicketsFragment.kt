/*
 * Builds the available-tickets screen by inflating a data-binding layout and binding three
 * Koin-provided view models to it. It then listens for navigation commands while the view is at
 * least started. Only the footer view model takes parameters: a fixed Ticket and true.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sl.slbiljetter.commons.data.appdomain.ticket.IssueState
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.tickets.databinding.FragmentAvailableTicketsBinding
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer.TicketFooterViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel
import com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AvailableTicketsFragment: Fragment(){

    private val fragmentViewModel: AvailableTicketsViewModel by viewModel()
    private val headerViewModel: TicketHeaderViewModel by viewModel()
    /**
     * Koin runs this lambda when it creates the footer view model, so the Instant values are taken
     * from the clock at that moment.
     */
    private val footerViewModel: TicketFooterViewModel by viewModel {
        parametersOf(
            Ticket(
                "123",
                "VUX",
                1,
                2,
                Instant.now().minus(1, ChronoUnit.DAYS),
                Instant.now().plus(18, ChronoUnit.MINUTES),
                ByteArray(0),
                "123",
                ByteArray(0),
                IssueState.EXPIRED,
                Instant.now(),
                Instant.now().plus(30, ChronoUnit.MINUTES)
            ),
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAvailableTicketsBinding.inflate(inflater, container, false)
        binding.let {
            // With the view lifecycle owner, the layout's LiveData bindings stop observing when
            // the view is destroyed, even if the fragment stays alive.
            it.lifecycleOwner = viewLifecycleOwner
            it.availableTicketsViewModel = fragmentViewModel
            it.ticketHeaderViewModel = headerViewModel
            it.ticketFooterViewModel = footerViewModel
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigationCommands getter builds a flow on every read, so it is read once here and
        // that same flow is collected on every restart.
        val navCommandFlow = fragmentViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when the view
            // drops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navCommandFlow.collect { navCommand ->
                    // Commands are received but not acted on yet
                    when (navCommand) {
                        TicketStartViewModel.NavigationCommand.NavigateToQuickPurchaseFragment -> Unit
                        TicketStartViewModel.NavigationCommand.NavigateToTicketContainerFragment -> Unit
                        else -> Unit
                    }
                }
            }

        }
    }

}
