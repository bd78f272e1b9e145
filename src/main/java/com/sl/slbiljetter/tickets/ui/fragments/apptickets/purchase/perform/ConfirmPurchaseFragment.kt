/*
 * Confirms a ticket purchase: it binds a confirm-purchase view model, built around the
 * activity-shared buy view model, to the layout and acts on what that model emits. One-shot
 * commands observed as LiveData either announce a ticket number to TalkBack or show a price
 * tooltip tutorial. A navigation flow, collected only while the view is started, opens the
 * purchase-method screen with the ticket request. Toolbar callbacks go back or open another
 * purchase screen. The binding is held only between onCreateView and onDestroyView.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.util.TutorialType
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.tutorial.Tutorial
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentConfirmPurchaseBinding
import com.sl.slbiljetter.tickets.ui.tooltip.factory.TicketPriceTooltipFactory
import com.sl.slbiljetter.util.AccessibilityUtil

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmPurchaseFragment : Fragment(), ToolbarListener.Navigation, ToolbarListener.Menu {

    /**
     * Nullable so the view tree can be released in onDestroyView; code running after that sees
     * null.
     */
    private var binding: FragmentConfirmPurchaseBinding? = null
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the purchase screens in that
     * activity share one instance.
     */
    private val buyViewModel: BuyViewModel by sharedViewModel()
    /**
     * Receives the shared buy view model as its parameter through parametersOf.
     */
    private val confirmPurchaseViewModel: ConfirmPurchaseViewModel by viewModel { parametersOf(buyViewModel) }
    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentConfirmPurchaseBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = confirmPurchaseViewModel
            // Using the view's lifecycle lets LiveData in the layout update and stop with the
            // view, not the fragment.
            lifecycleOwner = viewLifecycleOwner
            toolbarNavigationListener = this@ConfirmPurchaseFragment
            menuListener = this@ConfirmPurchaseFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmPurchaseViewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is ConfirmPurchaseViewModel.Command.AnnounceTicketNumberInTalkBack -> AccessibilityUtil.sendAccessibilityEvent(
                    requireContext(), command.number.toString()
                )
                is ConfirmPurchaseViewModel.Command.ShowTicketPriceTutorial -> showTicketPriceTutorial()
            }
        }

        val navigationCommandFlow = confirmPurchaseViewModel.navigationCommands

        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so navigation never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommandFlow.collect { navigationCommand ->
                    when (navigationCommand) {
                        is ConfirmPurchaseViewModel.NavigationCommand.NavigateToPurchaseMethod -> navigateToPurchaseMethod(
                            navigationCommand.ticketRequest
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from a later screen, so the heading is
        // re-announced each time.
        AccessibilityUtil.sendAccessibilityEvent(
            requireContext(), getString(R.string.confirm)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is cleared to avoid
        // holding the destroyed views.
        binding = null
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    private fun navigateToPurchaseMethod(ticketRequest: TicketRequest) {
        findNavController().navigate(
            ConfirmPurchaseFragmentDirections.actionConfirmPurchaseFragmentToPurchaseMethodFragment(
                ticketRequest
            )
        )
    }

    /**
     * itemId is not checked: every menu item opens the purchase-other screen.
     */
    override fun onMenuItemClicked(itemId: Int) {
        findNavController().navigate(
            ConfirmPurchaseFragmentDirections.actionConfirmPurchaseFragmentToPurchaseOtherFragment()
        )
    }

    private fun showTicketPriceTutorial() {
        // If the view is already gone, binding is null and no tutorial is shown.
        binding?.sum?.let {
            // The tooltip is tied to the launch counts 2 and 15 of this view, with
            // sharedPreferenceHandler passed to both setTooltip and showBelow.
            Tutorial(TutorialType.TICKET_PRICE, showAtViewLaunchCounts = listOf(2, 15))
                .setTooltip(TicketPriceTooltipFactory().create(requireContext(), viewLifecycleOwner), sharedPreferenceHandler)
                .showBelow(it, sharedPreferenceHandler)
        }
    }
}
