/*
 * Hosts one ticket's view. It reads the ticket id from its arguments, passes it to two Koin-built
 * view models, and binds both to the inflated layout with the view lifecycle as owner. Once the
 * view exists, it measures the display, caps the Aztec code width at a physical size and pushes
 * that pixel width to the ticket view model. Create it through newInstance so the id is in the
 * arguments before either view model is first used.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sl.slbiljetter.tickets.databinding.FragmentTicketBinding
import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header.TicketHeaderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TicketFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, with the id as the factory parameter. A missing
     * argument yields an empty id rather than null.
     */
    private val ticketViewModel: TicketViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_TICKET_ID).orEmpty()
        )
    }

    private val headerViewModel: TicketHeaderViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_TICKET_ID).orEmpty()
        )
    }

    private var binding: FragmentTicketBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Using the view lifecycle instead of the fragment's stops the LiveData bindings when
            // the view is torn down while the fragment lives on.
            lifecycleOwner = this@TicketFragment.viewLifecycleOwner
            ticketViewModel = this@TicketFragment.ticketViewModel
            ticketHeaderViewModel = headerViewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketViewModel.command.observe(viewLifecycleOwner, ::onCommand)

        val metrics = DisplayMetrics()

        with(requireActivity()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(metrics)
            }
        }

        // Limit the Aztec code to a maximum physical width on wide screens
        metrics.widthPixels.toFloat().takeIf { it > 0 }?.let { width ->
            val widthInInches = width / metrics.xdpi

            // Example: 1440 px at 400 xdpi is 3.6 in, above 2.7, so the width becomes 2.7 × 400 =
            // 1080 px. 1080 px at 440 xdpi is about 2.45 in, so it is used unchanged.
            val aztecCodeWidth = if (widthInInches > MAXIMUM_AZTEC_WIDTH_INCHES) {
                (MAXIMUM_AZTEC_WIDTH_INCHES * metrics.xdpi).toInt()
            } else {
                width.toInt()
            }

            ticketViewModel.setAztecWidth(aztecCodeWidth)
        }
    }

    private fun onCommand(cmd: TicketViewModel.Command) {
        when (cmd) {
            is TicketViewModel.Command.TicketIsActivated -> Unit
            TicketViewModel.Command.RemoveThisTicket -> Unit
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view tree, since the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val MAXIMUM_AZTEC_WIDTH_INCHES = 2.7
        private const val ARG_TICKET_ID = "ticket_id"

        fun newInstance(ticketId: String) =
            TicketFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TICKET_ID, ticketId)
                }
            }
    }
}
