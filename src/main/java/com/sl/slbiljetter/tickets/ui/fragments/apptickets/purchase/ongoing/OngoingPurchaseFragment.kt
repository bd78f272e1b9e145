/*
 * Runs an ongoing ticket purchase inside a full-width dialog that the user cannot cancel. The view
 * model is built from the shared payment-error view model and the ticket request taken from the
 * navigation arguments. The fragment then reacts to two streams from it: one-off commands observed
 * as LiveData, which launch the card payment provider, launch Swish or show alert dialogs, and
 * navigation commands collected as a flow. Results from the launched activities go straight back
 * to the view model, so the fragment only renders and routes while the view model decides each
 * next step.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseOngoingBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish.LaunchSwish
import com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorSharedViewModel
import com.sl.slbiljetter.commons.util.layouts.DialogFullWidthFragment
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OngoingPurchaseFragment : DialogFullWidthFragment() {
    val args: OngoingPurchaseFragmentArgs by navArgs()
    private val paymentErrorSharedViewModel: PaymentErrorSharedViewModel by sharedViewModel()
    /**
     * Created lazily on first access, so the navigation arguments and the shared view model must
     * be available by then; Koin passes both in as constructor parameters.
     */
    private val ongoingPurchaseViewModel: OngoingPurchaseViewModel by viewModel {
        parametersOf(paymentErrorSharedViewModel, args.ticketRequest)
    }

    /**
     * Activity result launchers must be registered before the fragment reaches the created state,
     * which is why they are property initializers rather than being set up in onViewCreated.
     */
    private val cardPurchaseRequest =
        registerForActivityResult(LaunchPaymentProvider()) { result ->
            ongoingPurchaseViewModel.onCardPurchaseActivityResult(
                result,
            )
        }

    private val swishRequest =
        registerForActivityResult(LaunchSwish()) { result ->
            ongoingPurchaseViewModel.onSwishActivityResult(
                result,
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentPurchaseOngoingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so commands stop arriving once the view is
        // destroyed and a recreated view subscribes afresh.
        ongoingPurchaseViewModel.command.observe(
            viewLifecycleOwner,
            ObserverNonNull { command ->
                when (command) {
                    is OngoingPurchaseViewModel.Command.LaunchCardPurchaseWebViewOneClickSign -> cardPurchaseRequest.launch(PaymentProviderInput.OneClickSign(redirectUrl = command.redirectUrl))
                    is OngoingPurchaseViewModel.Command.LaunchSwish -> swishRequest.launch(command.swishToken)
                    is OngoingPurchaseViewModel.Command.ShowResponseBuyWarningDialog -> showAlertDialog(
                        command.body,
                        true,
                    )

                    is OngoingPurchaseViewModel.Command.ShowResponseErrorDialog -> showAlertDialog(
                        command.body,
                        false,
                    )

                    is OngoingPurchaseViewModel.Command.ShowSendReceiptErrorDialog -> {
                    }
                }
            },
        )
        val navigationCommands = ongoingPurchaseViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // comes back, so no navigation is attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        is OngoingPurchaseViewModel.NavigationCommand.ShowPaymentErrorDialog -> navigateToPaymentErrorDialog(
                            command.title,
                            command.body,
                        )
                        is OngoingPurchaseViewModel.NavigationCommand.NavigateUp -> navigateUp()
                        is OngoingPurchaseViewModel.NavigationCommand.NavigateToPurchaseStart -> navigateToPurchaseStart()
                        is OngoingPurchaseViewModel.NavigationCommand.NavigateToConfirmLossGuarantee -> navigateToConfirmLossGuarantee()
                        is OngoingPurchaseViewModel.NavigationCommand.NavigateToRetryFetchDialog -> navigateToFetchFailedFragment()
                    }
                }
            }
        }
        // The back button and taps outside the dialog cannot close it, so the only ways out are
        // the navigation commands and the alert dialog buttons.
        isCancelable = false
    }

    /**
     * No caller in this class passes a code, so the default is always what reaches the payment
     * error destination.
     */
    private fun navigateToPaymentErrorDialog(
        title: String,
        body: String,
        code: String = "",
    ) {
        findNavController().navigate(
            OngoingPurchaseFragmentDirections.actionOngoingPurchaseToPaymentError(
                title,
                body,
                code,
            ),
        )
    }

    /**
     * Sets the showTicket argument to true on the purchase start destination.
     */
    private fun navigateToPurchaseStart() {
        findNavController().navigate(
            OngoingPurchaseFragmentDirections.actionOngoingPurchaseDialogToPurchaseStartFragment()
                .setShowTicket(true),
        )
    }

    private fun navigateToConfirmLossGuarantee() {
        findNavController().navigate(
            OngoingPurchaseFragmentDirections.actionOngoingPurchaseDialogToConfirmLossGuaranteeFragment(),
        )
    }

    private fun navigateToFetchFailedFragment() {
        findNavController().navigate(
            OngoingPurchaseFragmentDirections
                .actionOngoingPurchaseToFetchTicketFailedFragment(),
        )
    }

    /**
     * A buy warning gets two buttons: Buy hands control back to the view model to continue the
     * purchase, and Cancel closes this dialog. An error gets a single OK button that also closes
     * it. Because the alert cannot be cancelled, the user must press one of these buttons.
     */
    private fun showAlertDialog(
        body: String,
        isBuyWarning: Boolean,
    ) {
        val builder =
            AlertDialog
                .Builder(activity)
                .setMessage(body)
                .setCancelable(false)
        if (isBuyWarning) {
            builder.setPositiveButton(getString(R.string.buy)) { _, _ ->
                ongoingPurchaseViewModel.onBuyWarningDialogPositiveButtonClicked()
            }
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                navigateUp()
            }
        } else {
            builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                navigateUp()
            }
        }
        builder.show()
    }

    /**
     * Closes this dialog fragment directly with dismiss rather than popping the back stack through
     * the navigation controller.
     */
    private fun navigateUp() {
        dismiss()
    }
}
