/*
 * Hosts the ticket start screen and carries out each Command that PurchaseStartViewModel emits as
 * a navigation, a dialog or a payment-provider launch. The view model receives the activity-shared
 * BuyViewModel as a Koin parameter, so purchase choices made here carry over to later purchase
 * screens. onResume passes the navigation arguments to the view model, which answers later with
 * OpenTicketDialog or ShowLatestTicket. The binding exists only between onCreateView and
 * onDestroyView, so every later access goes through the nullable field. Card registration uses an
 * activity-result launcher that is created along with the fragment, and its callback reacts only
 * to failures.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.extensions.safeNavigate
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseStartBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseStartViewModel.Command
import com.sl.slbiljetter.util.AccessibilityUtil
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PurchaseStartFragment : Fragment() {

    /**
     * Nullable because it must not outlive the view: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentPurchaseStartBinding? = null

    private val args: PurchaseStartFragmentArgs by navArgs()

    private val buyViewModel: BuyViewModel by sharedViewModel()

    /**
     * The BuyViewModel instance shared with the activity is handed to the view model's
     * constructor, so both view models work on the same purchase state.
     */
    private val purchaseStartViewModel: PurchaseStartViewModel by viewModel {
        parametersOf(buyViewModel)
    }

    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. An Error result shows its own title and body, and
     * UnknownError falls back to generic strings. Any other result does nothing.
     */
    private val paymentProviderRequest = registerForActivityResult(LaunchPaymentProvider()) {
        if (it is CardPurchaseResult.Error) {
            showErrorDialog(it.title, it.body)
        } else if (it == CardPurchaseResult.UnknownError) {
            showErrorDialog(
                getString(R.string.something_went_wrong),
                getString(R.string.technical_issues_with_payment_provider_try_again)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPurchaseStartBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = purchaseStartViewModel
        // Ties the layout's LiveData bindings to the view lifecycle rather than to the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.productList?.layoutManager = LinearLayoutManager(view.context)

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again without keeping observers from earlier views.
        purchaseStartViewModel.commands.observe(viewLifecycleOwner, ObserverNonNull { command ->
            when (command) {
                is Command.RegisterNewCard -> registerCard()
                is Command.NavigateToOrderHistory -> navigateToOrderHistoryFragment()
                is Command.NavigateToConfirmPurchase -> navigateToConfirmPurchaseFragment()
                is Command.NavigateToPurchaseOther -> navigateToPurchaseOtherFragment()
                is Command.OpenTicketDialog -> navigateToTicketViewFragment(command.ticketId)
                is Command.NavigateToLoginSelector -> navigateToLoginSelectorFragment()
                is Command.ShowError -> showError(command.res)
                is Command.ShowLatestTicket -> {
                    // ShowLatestTicket is acted on only when the screen was opened with
                    // showTicket. The id comes from the last purchase stored in shared
                    // preferences.
                    if (args.showTicket) {
                        navigateToTicketViewFragment(sharedPreferenceHandler.getLastTicketBoughtId())
                    }
                }
                is Command.NavigateToRecreateTickets -> navigateToRecreateTicketsFragment()
                is Command.NavigateToSlCardScannerFragment -> navigateToTravelCard()
                is Command.ShowBuyWithCreditCardAd -> showBuyWithCreditCardAd()
                Command.NavigateToTravelCardIntro -> navigateToTravelCardIntro()
            }
        })
    }

    /**
     * Runs on every resume, not only on first display. With showTicket set, the optional
     * activatedTicketId goes to the view model. If valid tickets exist, the view model answers
     * with OpenTicketDialog for a non-null id or ShowLatestTicket for null. Without showTicket,
     * the screen only sends an accessibility announcement of its title.
     */
    override fun onResume() {
        super.onResume()
        if (args.showTicket) {
            purchaseStartViewModel.requestTickets(args.activatedTicketId)
        } else {
            AccessibilityUtil.sendAccessibilityEvent(requireContext(), getString(R.string.your_tickets))
        }
    }

    /**
     * The adapter is told its lifecycle has ended before the binding is dropped, because after
     * that the adapter can no longer be reached.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (binding?.productList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()

        binding = null
    }

    private fun registerCard() {
        paymentProviderRequest.launch(PaymentProviderInput.Register)
    }

    /**
     * Shows the payment-provider failure as a dialog destination, and the third argument is passed
     * as an empty string.
     */
    private fun showErrorDialog(title: String, body: String) {
        val action =
            PurchaseStartFragmentDirections.actionPurchaseStartFragmentToPaymentErrorDialogFragment(
                title,
                body,
                ""
            )
        findNavController().navigate(action)
    }

    private fun navigateToOrderHistoryFragment() {
        // Order history is reached through a deep-link URI read from a string resource instead of
        // a generated direction.
        findNavController().navigate(Uri.parse(getString(R.string.deeplink_order_history_fragment)))
    }

    private fun navigateToConfirmPurchaseFragment() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartFragmentToConfirmPurchaseFragment())
    }

    private fun navigateToPurchaseOtherFragment() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartFragmentToPurchaseOtherFragment())
    }

    private fun navigateToLoginSelectorFragment() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartFragmentToLoginSelectorFragment())
    }

    /**
     * With a null id, the ticket view chooses which ticket to show. Unlike the other routes, this
     * one goes through safeNavigate.
     */
    private fun navigateToTicketViewFragment(showTicketWithId: String? = null) {
        val action = PurchaseStartFragmentDirections
            .actionPurchaseStartFragmentToTicketsViewFragment()
            .setShowTicketWithId(showTicketWithId)
        findNavController().safeNavigate(action)
    }

    private fun navigateToRecreateTicketsFragment() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartFragmentToRecreateTicketFragment())
    }

    private fun navigateToTravelCardIntro() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartToTravelCardIntro())
    }

    private fun showBuyWithCreditCardAd() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartFragmentToTravelWithCreditCardAdFragment())
    }

    private fun navigateToTravelCard() {
        findNavController().navigate(PurchaseStartFragmentDirections.actionPurchaseStartToTravelCardScanner())
    }

    /**
     * A plain alert with a fixed title and the given string resource as its message; the OK button
     * only closes it.
     */
    private fun showError(stringRes: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.ticket_problem))
            .setMessage(getString(stringRes))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .show()
    }
}
