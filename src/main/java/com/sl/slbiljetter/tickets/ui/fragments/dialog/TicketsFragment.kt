/*
 * Shows the user's tickets in a swipeable pager with tabs, turning screen brightness up to full
 * and enabling NFC reader mode while the screen is visible. The view model drives it through two
 * channels. A LiveData of commands carries ticket id lists, which either refresh the existing
 * adapter or create it on first delivery. A flow of navigation commands is collected only while
 * the view is started. The binding exists only between onCreateView and onDestroyView, so every
 * helper reaches it through binding? and does nothing once it is cleared.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog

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

import com.google.android.material.tabs.TabLayoutMediator
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTicketsBinding
import com.sl.slbiljetter.tickets.util.StartEndPeekPageTransformer
import com.sl.slbiljetter.tickets.util.extensions.getScreenBrightness
import com.sl.slbiljetter.tickets.util.extensions.setNfcReaderMode
import com.sl.slbiljetter.tickets.util.extensions.setScreenBrightness
import com.sl.slbiljetter.util.AccessibilityUtil
import com.sl.slbiljetter.util.extensions.ObserverNonNull

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketsFragment : Fragment(), ToolbarListener.Menu {
    private val ticketsViewModel: TicketsViewModel by viewModel()

    private val args: TicketsFragmentArgs by navArgs()

    private var binding: FragmentTicketsBinding? = null

    /**
     * Holds the brightness from before this fragment raised it; null if no activity was attached
     * in onCreate, in which case onPause leaves brightness at full.
     */
    private var savedBrightness: Float? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured in onCreate, before any onResume sets brightness to 1.0, so the value restored
        // later is the one the activity had before this screen.
        activity?.run {
            savedBrightness = getScreenBrightness()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketsBinding.inflate(inflater, container, false)
        binding?.run {
            toolbarDescription = "${getString(R.string.ticket_UPCASE)} ${getString(R.string.header)}"
            // Uses the view's lifecycle rather than the fragment's, so binding observers stop when
            // the view is destroyed even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = ticketsViewModel
            menuListener = this@TicketsFragment
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ticketsViewModel.commands.observe(viewLifecycleOwner, ObserverNonNull {
            when (it) {
                is TicketsViewModel.Command.UpdateListItems -> {
                    updateViewPager(it.data)
                }
            }
        })

        subscribeToNavigationCommands()
    }

    override fun onResume() {
        AccessibilityUtil.sendAccessibilityEvent(requireContext(), getString(R.string.ticket_UPCASE))
        // Reapplied on every resume because onPause restores the saved value each time the screen
        // leaves the foreground.
        requireActivity().setScreenBrightness(1.0f)

        super.onResume()
        requireActivity().setNfcReaderMode(true)
    }

    override fun onPause() {
        savedBrightness?.run {
            requireActivity().setScreenBrightness(this)
        }

        super.onPause()
        // Turned off after super.onPause, mirroring onResume, which enables it after
        // super.onResume.
        requireActivity().setNfcReaderMode(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops view references so the fragment does not hold a destroyed view; later
        // updateViewPager calls then do nothing.
        binding = null
    }

    private fun subscribeToNavigationCommands() {
        val navigationCommands = ticketsViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so navigate is not called while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands
                    .collect { navigationCommand ->
                        when (navigationCommand) {
                            TicketsViewModel.NavigationCommand.NavigateToLoginSelector -> {
                                navigateToLoginSelector()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Falls through to setupViewPager when the pager has no TicketsAdapter yet, which happens on
     * the first ticket list delivered for this view.
     */
    private fun updateViewPager(ticketIds: List<String>) {
        (binding?.ticketViewBaseViewpager?.adapter as? TicketsAdapter)
            ?.updateTickets(ticketIds)
            ?: setupViewPager(ticketIds)
    }

    private fun setupViewPager(ticketIds: List<String>) {
        binding?.run {
            // This line sets up the viewpager with it's adapter.
            val adapter: TicketsAdapter = TicketsAdapter(
                this@TicketsFragment,
                ticketIds.toMutableList()
            ) {
                // Same destination and showTicket=false as the toolbar menu, so both entry points
                // open the purchase flow without showing a ticket.
                findNavController().navigate(
                    TicketsFragmentDirections.actionTicketsViewFragmentToPurchaseStartFragment().setShowTicket(
                        false
                    )
                )
            }
            ticketViewBaseViewpager.adapter = adapter

            ticketViewBaseViewpager.setPageTransformer(StartEndPeekPageTransformer(0, 0))

            // Scroll to the requested ticket, if any
            args.showTicketWithId?.run {
                // The requested ticket id from the navigation arguments is applied only at first
                // setup, with a smooth scroll to the index the adapter reports for it.
                ticketViewBaseViewpager.setCurrentItem(
                    adapter.getItemIndex(this),
                    true,
                )
            }

            // We also need to sync the tabs with the viewpager
            TabLayoutMediator(ticketViewBaseTabs, ticketViewBaseViewpager) { _, _ -> }.attach()
        }
    }

    /**
     * The item id is ignored: any menu item navigates to the purchase start.
     */
    override fun onMenuItemClicked(itemId: Int) {
        findNavController().navigate(
            TicketsFragmentDirections.actionTicketsViewFragmentToPurchaseStartFragment().setShowTicket(false)
        )
    }

    fun navigateToLoginSelector() {
        findNavController().navigate(TicketsFragmentDirections.actionTicketsViewFragmentToLoginSelectorFragment())
    }
}
