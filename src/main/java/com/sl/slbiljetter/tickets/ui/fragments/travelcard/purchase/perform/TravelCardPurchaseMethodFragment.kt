/*
 * Lets the user choose how to pay for the travel card order passed in through navigation
 * arguments. The view model is built with that order and bound to the layout. It emits navigation
 * commands, which onViewCreated collects while the view is at least started. Choosing Swish or a
 * saved card goes to the ongoing-purchase screen with the matching PaymentType, while adding a
 * card launches the payment provider's registration flow, whose result arrives in the
 * activity-result callback. The toolbar's up button goes back one step, and its menu returns to
 * the travel card screen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform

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

import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseMethodFragmentBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelCardPurchaseMethodFragment : Fragment(), ToolbarListener.Navigation, ToolbarListener.Menu {

    /**
     * Resolved lazily from the fragment's arguments, so it may only be read after those arguments
     * are set.
     */
    private val args by navArgs<TravelCardPurchaseMethodFragmentArgs>()

    /**
     * Koin passes args.order to the view model as a creation parameter, so the first access to the
     * view model also reads args.
     */
    private val travelCardPurchaseMethodViewModel: TravelCardPurchaseMethodViewModel by viewModel {
        parametersOf(args.order)
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created. An Error result supplies its own title and body, UnknownError uses generic strings,
     * and any other result is ignored here.
     */
    private val paymentProviderRequest = registerForActivityResult(LaunchPaymentProvider()) { result: CardPurchaseResult ->
        when (result) {
            is CardPurchaseResult.Error -> showErrorDialog(title = result.title, body = result.body)
            CardPurchaseResult.UnknownError ->
                showErrorDialog(
                    title = getString(R.string.something_went_wrong),
                    body = getString(R.string.technical_issues_with_payment_provider_try_again),
                )
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TravelCardPurchaseMethodFragmentBinding.inflate(inflater, container, false)
        // Ties the binding's observers to the view lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = travelCardPurchaseMethodViewModel
        binding.menuRes = R.menu.cancel
        binding.toolbarNavigationListener = this
        binding.menuListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationCommands = travelCardPurchaseMethodViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // no navigation is attempted while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        is TravelCardPurchaseMethodViewModel.NavigationCommand.AddNewCard -> addNewCard()
                        is TravelCardPurchaseMethodViewModel.NavigationCommand.OnSwishClicked ->
                            navigateToOngoing(PaymentType.Swish)
                        is TravelCardPurchaseMethodViewModel.NavigationCommand.NavigateToOngoing ->
                            navigateToOngoing(PaymentType.Card(agreementReference = command.agreementReference))
                    }
                }
            }
        }
    }

    /**
     * The order, bearer id and loss-guarantee flag are forwarded unchanged; only the payment type
     * varies between callers.
     */
    private fun navigateToOngoing(paymentType: PaymentType) {
        findNavController()
            .navigate(
                TravelCardPurchaseMethodFragmentDirections.actionTravelCardPurchaseMethodFragmentToTravelCardOngoingPurchaseFragment(
                    args.order,
                    args.travelCardBearerId,
                    paymentType,
                    args.travelCardLossGuaranteeActive,
                ),
            )
    }

    private fun addNewCard() {
        paymentProviderRequest.launch(PaymentProviderInput.Register)
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onMenuItemClicked(itemId: Int) {
        // itemId is not checked, so every menu item does this. With inclusive set to false,
        // travelCardFragment stays on the back stack and becomes the visible screen.
        findNavController().popBackStack(R.id.travelCardFragment, false)
    }

    private fun showErrorDialog(title: String, body: String) {
        TODO("Not yet implemented")
    }
}
