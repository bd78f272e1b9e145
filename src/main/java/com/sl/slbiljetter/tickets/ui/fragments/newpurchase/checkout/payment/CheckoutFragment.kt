/*
 * Hosts a checkout screen whose layout binds directly to CheckoutViewModel, and turns the view
 * model's command stream into screen actions: error dialogs, launching the payment provider to
 * register a card, or opening a store page to install Swish. Commands are collected only while the
 * view is at least STARTED. The outcome of card registration comes back through an activity result
 * launcher, which shows an error dialog for the error results. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentCheckoutBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.dtos.PaymentType
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.recycler.CheckoutRecyclerDecorator
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CheckoutFragment : Fragment(), ToolbarListener.Menu {

    private val viewModel: CheckoutViewModel by viewModel()
    /**
     * Nullable so onDestroyView can drop it, because the fragment can outlive its view, for
     * example while on the back stack.
     */
    private var binding: FragmentCheckoutBinding? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches CREATED. Results other than the two error cases produce no UI
     * here.
     */
    private val paymentProviderRequest = registerForActivityResult(LaunchPaymentProvider()) { result: CardPurchaseResult ->
        when {
            result is CardPurchaseResult.Error -> showError(result.body)
            result == CardPurchaseResult.UnknownError -> showError(
                getString(R.string.technical_issues_with_payment_provider_try_again),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return FragmentCheckoutBinding.inflate(inflater, container, false).also { binding = it }.apply {
            // The view lifecycle, not the fragment's own, so observations made by the layout end
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            checkoutViewModel = viewModel
            menuRes = R.menu.cancel
            menuListener = this@CheckoutFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.resources?.run {
            binding?.apply {
                // Converts the dimension resource to whole pixels and uses it as the item spacing.
                val margin = getDimensionPixelOffset(R.dimen.dp_8)
                checkoutMainRecycler?.addItemDecoration(CheckoutRecyclerDecorator(margin))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels collection when the view drops below STARTED and starts a new collection
            // each time it becomes STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.command.collect { command ->
                    when (command) {
                        is CheckoutViewModel.Command.Default -> {
                            // nothing
                        }

                        is CheckoutViewModel.Command.ShowError -> showError(command.message)
                        is CheckoutViewModel.Command.NavigateToPayment -> navigateToPayment(command.paymentType, command.order)
                        is CheckoutViewModel.Command.NavigateToAddCard -> navigateToAddCard()
                        is CheckoutViewModel.Command.NavigateToInstallSwish -> navigateToInstallSwish()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onMenuItemClicked(itemId: Int) {
        Timber.d("MIRA: clicked cancel")
    }

    private fun showError(message: String) {
        // When the fragment is detached, context is null and the message is dropped without a
        // dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .show()
        }
    }

    private fun navigateToPayment(paymentType: PaymentType, order: Order) {
        Timber.d("MIRA: clicked navigate to payment")

    }

    private fun navigateToAddCard() {
        // The Register input starts the provider's card registration flow rather than a payment.
        paymentProviderRequest.launch(PaymentProviderInput.Register)
    }

    private fun navigateToInstallSwish() {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getString(R.string.url_google_play_get_swish))
            // Setting the package sends the view intent only to the store app instead of offering
            // a chooser.
            `package` = getString(R.string.android_vending_package)
        }.also(::startActivity)
    }
}
