/*
 * Runs the in-progress step of a travel card purchase. It builds its view model from the
 * navigation arguments and a shared payment-error view model, binds that view model to the layout,
 * and acts on the navigation commands the view model emits. A command either moves within the
 * navigation graph, starts a card-payment or Swish activity whose result is handed back to the
 * view model, or shows a dialog. The result launchers are fields so they are registered before the
 * fragment is created, as the Activity Result API requires.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardOngoingPurchaseBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish.LaunchSwish
import com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorSharedViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel.NavigationCommand
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelCardOngoingPurchaseFragment : Fragment() {

    internal val args by navArgs<TravelCardOngoingPurchaseFragmentArgs>()

    private val paymentErrorSharedViewModel by viewModel<PaymentErrorSharedViewModel>()

    /**
     * The lazy delegate creates the view model on first access and passes these four values to
     * Koin in this order; later accesses reuse that instance.
     */
    private val ongoingPurchaseViewModel by viewModel<TravelCardOngoingPurchaseViewModel> {
        parametersOf(
            paymentErrorSharedViewModel,
            args.order,
            args.paymentType,
            args.travelCardBearerId
        )
    }

    /**
     * The raw result goes straight to the view model, which decides what to do next and may reply
     * through another navigation command.
     */
    internal val cardPurchaseRequest =
        registerForActivityResult(LaunchPaymentProvider()) { result ->
            ongoingPurchaseViewModel.onCardPurchaseActivityResult(result)
        }

    /**
     * Same pattern as the card launcher: the view model receives the Swish activity result
     * unchanged.
     */
    internal val swishRequest = registerForActivityResult(LaunchSwish()) { result ->
        ongoingPurchaseViewModel.onSwishActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding =
            FragmentTravelCardOngoingPurchaseBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, observable values bound in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = ongoingPurchaseViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationCommands = ongoingPurchaseViewModel.navigationCommands

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // navigation and dialogs are only triggered while the view is at least started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        NavigationCommand.NavigateUp -> {
                            findNavController().navigateUp()
                        }
                        NavigationCommand.NavigateToTravelCardStart -> {
                            // The bearer id comes from the order in the arguments, not from
                            // args.travelCardBearerId, and a null id is passed as an empty string.
                            findNavController().navigate(
                                TravelCardOngoingPurchaseFragmentDirections
                                    .actionTravelCardOngoingPurchaseToTravelCardPurchaseStart(
                                        args.order.travelCardBearerId.orEmpty()
                                    )
                            )
                        }
                        is NavigationCommand.NavigateToConfirmation -> {
                            navigateToConfirmation(command.orderResult)
                        }
                        is NavigationCommand.LaunchCardPurchaseWebViewOneClickSign -> {
                            // The redirect URL is wrapped as a one-click-sign input, and the
                            // outcome arrives through the cardPurchaseRequest callback.
                            cardPurchaseRequest.launch(
                                PaymentProviderInput.OneClickSign(
                                    command.redirectUrl
                                )
                            )
                        }
                        is NavigationCommand.LaunchSwish -> swishRequest.launch(command.swishToken)
                        is NavigationCommand.ShowAlert -> showAlertModel(command.message, command.dismissed)
                    }
                }
            }
        }
    }

    internal fun navigateToConfirmation(orderResult: OrderResult) {
        // The loss guarantee flag comes from the navigation arguments, not from the order result.
        findNavController().navigate(
            TravelCardOngoingPurchaseFragmentDirections
                .actionTravelCardOngoingPurchaseFragmentToTravelCardPurchaseConfirmationFragment(
                    orderResult,
                    args.travelCardLossGuaranteeActive
                )
        )
    }

    /**
     * The dismissed callback runs only when the OK button is pressed; no dismiss listener is set,
     * so closing the dialog another way does not call it.
     */
    internal fun showAlertModel(message: String, dismissed: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.okay) { _, _ ->
                dismissed()
            }
            .show()
    }
}
