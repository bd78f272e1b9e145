/*
 * Shows the payment-method step of a ticket purchase: a list of cards backed by a view model that
 * Koin builds from the ticket request passed as a navigation argument. The view model sends card
 * list updates as LiveData commands, which are applied to the recycler adapter. It sends
 * navigation commands through a flow that is collected only while the view is started. A
 * navigation command either opens the ongoing-purchase dialog or launches the payment provider to
 * register a new card, and error results from that provider open an error dialog. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.withDrawable
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseMethodBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.recycler.CardRecyclerAdapter
import com.sl.slbiljetter.util.AccessibilityUtil
import com.sl.slbiljetter.util.extensions.ObserverNonNull

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PurchaseMethodFragment :
    Fragment(),
    ToolbarListener.Navigation,
    ToolbarListener.Menu {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy after the view is gone.
     */
    private var binding: FragmentPurchaseMethodBinding? = null

    val args by navArgs<PurchaseMethodFragmentArgs>()

    /**
     * args.ticketRequest is handed to the view model as its constructor parameter, so the
     * navigation arguments must contain it when the view model is first accessed.
     */
    private val purchaseMethodViewModel: PurchaseMethodViewModel by viewModel {
        parametersOf(args.ticketRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPurchaseMethodBinding.inflate(inflater, container, false)
        binding.viewModel = purchaseMethodViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarNavigationListener = this
        binding.cardsRecyclerview.apply {
            // Starts with no items; cards arrive later through UpdateCardListItems commands.
            adapter = CardRecyclerAdapter(mutableListOf())
            addItemDecoration(
                DividerItemDecoration(context, LinearLayout.VERTICAL).withDrawable(
                    context,
                    R.drawable.divider_1dp_white,
                    R.color.neutral_500
                )
            )
        }
        binding.menuListener = this
        this.binding = binding
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is nullable, so a list update that arrives after the view is destroyed does
        // nothing, and the as? cast skips the update if the adapter is of another type.
        purchaseMethodViewModel.commands.observe(viewLifecycleOwner, ObserverNonNull {
            when (it) {
                is PurchaseMethodViewModel.Command.UpdateCardListItems -> {
                    (binding?.cardsRecyclerview?.adapter as? CardRecyclerAdapter)?.updateList(it.items)
                }
            }
        })

        purchaseMethodViewModel.navigationCommands.apply {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it when the view returns, so navigate is never called while the fragment is stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                // We only consume commands when the Fragment is STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { nav ->
                        when (nav) {
                            is PurchaseMethodViewModel.NavigationCommand.NavigateToPurchaseOngoing -> {
                                navigateToPurchaseOngoing(nav.ticketRequest)
                            }
                            is PurchaseMethodViewModel.NavigationCommand.RegisterNewCard -> {
                                registerCard()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Announces the pay screen to accessibility services every time the fragment resumes,
        // including when it returns from the payment provider or a dialog.
        AccessibilityUtil.sendAccessibilityEvent(
            requireContext(),
            getString(R.string.pay)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * activity result registration requires. Only error results change the screen; when
     * registration is cancelled or succeeds, the current screen stays as it is.
     */
    private val paymentProviderRequest = registerForActivityResult(LaunchPaymentProvider()) {
        when (it) {
            is CardPurchaseResult.Error -> {
                showErrorDialog(it.title, it.body)
            }
            // UnknownError carries no text, so a generic title and body from resources are shown
            // instead.
            CardPurchaseResult.UnknownError -> {
                showErrorDialog(
                    getString(R.string.something_went_wrong),
                    getString(R.string.technical_issues_with_payment_provider_try_again)
                )
            }
            CardPurchaseResult.Canceled -> {
                // Do nothing
            }
            CardPurchaseResult.Success -> {
                // Do nothing
            }
        }
    }

    internal fun registerCard() {
        paymentProviderRequest.launch(PaymentProviderInput.Register)
    }

    private fun showErrorDialog(title: String, body: String) {
        // The error dialog is a navigation destination that receives the title and body as its
        // arguments.
        findNavController().navigate(
            PurchaseMethodFragmentDirections
                .actionPurchaseMethodFragmentToPaymentErrorDialogFragment(
                    title,
                    body,
                    ""
                )
        )
    }

    internal fun navigateToPurchaseOngoing(ticketRequest: TicketRequest) {
        findNavController().navigate(
            PurchaseMethodFragmentDirections
                .actionPurchaseMethodFragmentToOngoingPurchaseDialog(
                    ticketRequest
                )
        )
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    /**
     * itemId is ignored, so every menu item returns the user to the purchase start fragment.
     */
    override fun onMenuItemClicked(itemId: Int) {
        findNavController().navigate(
            PurchaseMethodFragmentDirections
                .actionPurchaseMethodFragmentToPurchaseStartFragment()
        )
    }
}
