/*
 * Shows a single ticket, identified by an ID in its arguments, and binds its data to the layout
 * through TicketItemViewModel. In onViewCreated it reads the display metrics, then observes two
 * LiveData streams. aztecResult becomes either a sized Aztec bitmap or a fallback resource image,
 * which is handed back to the view model. command becomes navigation, a snackbar or the dismiss
 * callback. The dismiss callback has to be set by TicketsAdapter before DismissView is emitted;
 * otherwise that command does nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTicketItemBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TicketItemFragment : Fragment() {
    /**
     * Koin passes the ticket ID from the arguments to the view model as a constructor parameter,
     * so the fragment is meant to be created through newInstance.
     */
    private val ticketItemViewModel: TicketItemViewModel by viewModel {
        parametersOf(arguments?.getString(ARG_TICKET_ID) ?: "")
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTicketItemBinding.inflate(inflater, container, false)
        binding.viewModel = ticketItemViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val metrics = DisplayMetrics()
        // On API 30 and later the activity's display fills in its real metrics. Older versions use
        // the deprecated default display instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        }

        ticketItemViewModel.aztecResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is TicketItemViewModel.AztecResult.Actual -> {
                    // The width is capped at MAXIMUM_AZTEC_WIDTH_INCHES. For example, 1080 px at
                    // an xdpi of 300 is 3.6 inches, so the code is drawn 300 × 2.7 = 810 px wide.
                    // At an xdpi of 420 the width is about 2.57 inches, so the full 1080 px is
                    // kept.
                    val maxWidthPixels = metrics.widthPixels.toFloat()

                    // If the display was null, the metrics stay at zero and no bitmap is set for
                    // the Actual result.
                    if (maxWidthPixels > 0f) {
                        // Despite its name, this holds the screen width in inches.
                        val dpi = maxWidthPixels / metrics.xdpi
                        val widthPixels = if (dpi > MAXIMUM_AZTEC_WIDTH_INCHES) {
                            (metrics.xdpi * MAXIMUM_AZTEC_WIDTH_INCHES).toInt()
                        } else {
                            maxWidthPixels.toInt()
                        }

                        setAztec(result.aztec.getBitmap(widthPixels, requireContext()))
                    }
                }
                is TicketItemViewModel.AztecResult.Fallback -> {
                    setAztec(BitmapFactory.decodeResource(resources, result.fallbackResource))
                }
            }
        }

        ticketItemViewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                TicketItemViewModel.Command.DismissView -> dismissCallback?.invoke()
                TicketItemViewModel.Command.ShowActivationError -> showActivationError()
                TicketItemViewModel.Command.NavigateToRetryFetchFragment -> navigateToFetchFailedFragment()
                is TicketItemViewModel.Command.NavigateToPurchaseStartFragment -> navigateToPurchaseStart(
                    command.activatedTicketId
                )
            }
        }
    }

    private fun navigateToFetchFailedFragment() {
        findNavController().navigate(
            TicketsFragmentDirections.actionTicketsViewFragmentToFetchTicketFailedFragment()
        )
    }

    private fun navigateToPurchaseStart(activatedTicketId: String?) {
        findNavController().navigate(
            TicketsFragmentDirections.actionTicketsViewFragmentToPurchaseStartFragment().setActivatedTicketId(
                activatedTicketId
            )
        )
    }

    private fun showActivationError() {
        view?.let { view ->
            Snackbar.make(view, getString(R.string.ticket_activation_error), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    /**
     * The bitmap goes to the view model rather than straight into a view. launchWhenCreated defers
     * the call until the view lifecycle is at least CREATED.
     */
    private fun setAztec(bitmap: Bitmap) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            ticketItemViewModel.setImageBitmap(bitmap)
        }
    }

    companion object {
        private const val ARG_TICKET_ID = "ticket_id"

        // Upper bound for the rendered width of the Aztec code.
        private const val MAXIMUM_AZTEC_WIDTH_INCHES = 2.7

        /**
         * Returns a [TicketItemFragment] with the ticket ID bundled in its arguments,
         * as used by the [TicketsAdapter].
         */
        fun newInstance(ticketId: String) =
            TicketItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TICKET_ID, ticketId)
                }
            }
    }
}
