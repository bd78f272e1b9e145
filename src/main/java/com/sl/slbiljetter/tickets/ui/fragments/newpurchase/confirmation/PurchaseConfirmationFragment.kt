/*
 * Shows the purchase confirmation screen through data binding against
 * PurchaseConfirmationViewModel and turns the view model's navigation commands into UI actions.
 * The binding is created in onCreateView and released in onDestroyView, and commands are collected
 * only while the view lifecycle is at least STARTED. A receipt is opened by navigating to a deep
 * link built from the order id, and an error message appears in an alert dialog.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation

import android.app.AlertDialog
import android.net.Uri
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
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseConfirmationBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseConfirmationFragment : Fragment(), ToolbarListener.Navigation {

    /**
     * Non-null only between onCreateView and onDestroyView, so code that reads it must handle null
     * outside that window.
     */
    private var binding: FragmentPurchaseConfirmationBinding? = null

    private val purchaseConfirmationViewModel by viewModel<PurchaseConfirmationViewModel>()

    private val args: PurchaseConfirmationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPurchaseConfirmationBinding.inflate(inflater, container, false).apply {
            viewModel = purchaseConfirmationViewModel
            toolbarNavigationListener = this@PurchaseConfirmationFragment
            // Ties the layout's bound observable data to the view's lifecycle rather than the
            // fragment's, which can outlive the view.
            lifecycleOwner = viewLifecycleOwner

        }.also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationCommand =
            purchaseConfirmationViewModel.navigationCommand
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no navigation is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommand.collect { command: PurchaseConfirmationViewModel.NavigationCommand ->
                    when (command) {
                        is PurchaseConfirmationViewModel.NavigationCommand.Proceed -> {
                            proceed()
                        }
                        is PurchaseConfirmationViewModel.NavigationCommand.ActivateLossGuarantee -> {
                            activateLossGuarantee()
                        }
                        is PurchaseConfirmationViewModel.NavigationCommand.ShowReceipt -> {
                            showReceipt(command.orderId)
                        }
                        is PurchaseConfirmationViewModel.NavigationCommand.ShowError ->
                            showAlert(command.message)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is told its lifecycle ended before the binding is dropped; the is-check
        // skips a null or non-RecyclerViewAdapter adapter.
        binding?.purchaseConfirmationRecycler?.adapter.let {
            if (it is RecyclerViewAdapter) {
                it.setLifecycleDestroyed()
            }
        }
        binding = null
        super.onDestroyView()
    }

    override fun onNavigateUpClicked() {
        // Handles the toolbar's up button, which the binding routes here because the fragment is
        // set as toolbarNavigationListener.
        findNavController().navigateUp()
    }

    private fun proceed() {
    }

    private fun activateLossGuarantee() {
    }

    private fun showReceipt(orderId: String) {
        // Each literal "{orderId}" in the deep link string is replaced with the id, for example
        // orderId "A1" yields the link with "A1" in that spot, and the navigation graph resolves
        // the resulting URI.
        findNavController().navigate(
            Uri.parse(getString(R.string.deeplink_receipt_fragment).replace("{orderId}", orderId))
        )
    }

    private fun showAlert(message: String) {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .show()
        }
    }
}
