/*
 * Shows the receipt for one order. The order id from the navigation arguments goes to a
 * Koin-injected view model, and the data-binding layout is wired to that view model and to the
 * toolbar menu. The view model's command stream is collected while the view is at least STARTED. A
 * ReceiptSent command opens a ReceiptSentDialog with its success flag, and a ShowError command
 * opens an alert with its message.
 */
package com.sl.slbiljetter.more.ui.purchasehistory

import android.app.AlertDialog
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
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.FragmentReceiptBinding
import com.sl.slbiljetter.more.ui.ReceiptSentDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptFragment : Fragment(), ToolbarListener.Menu {

    private val args : ReceiptFragmentArgs by navArgs()
    internal val viewModel : ReceiptFragmentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReceiptBinding.inflate(inflater, container, false).apply {
            toolbarDescription = getString(R.string.receipt) + " " + getString(R.string.header)
            menuListener = this@ReceiptFragment
            viewModel = this@ReceiptFragment.viewModel
            // Using the view's lifecycle rather than the fragment's stops bound values from
            // updating a view that has already been destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orderId = args.orderId
        viewModel.setOrderId(orderId)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no dialog is opened while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.command.collect {
                    if (it is ReceiptFragmentViewModel.Command.ReceiptSent) {
                        receiptSent(it.success)
                    } else if (it is ReceiptFragmentViewModel.Command.ShowError) {
                        showAlert(it.message)
                    }
                }
            }
        }
    }

    /**
     * The item id is ignored, so every menu item navigates up.
     */
    override fun onMenuItemClicked(itemId: Int) {
        findNavController().navigateUp()
    }

    internal fun receiptSent(success: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            ReceiptSentDialog.newInstance(requireContext(), success, 0L)
        }
    }

    internal fun showAlert(message: String) {
        // When the fragment is detached, context is null and the alert is skipped.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .show()
        }
    }
}
