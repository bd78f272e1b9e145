/*
 * Shows the purchase history list, wiring a data-binding layout to a Koin-provided view model and
 * acting on the commands that view model emits. onCreateView inflates the binding and gives it the
 * view lifecycle, this fragment as toolbar listener, and the view model. onViewCreated sets up the
 * list and subscribes to two streams: LiveData commands that hide the keyboard, and navigation
 * commands collected only while the view is started. A receipt request becomes a deep link by
 * putting the order id into a string-resource template.
 */
package com.sl.slbiljetter.more.ui.purchasehistory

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.sl.slbiljetter.commons.ui.recycler.VerticalDividerDecoration
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.FragmentOrderHistoryBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryFragment : Fragment(), ToolbarListener.Navigation {

    private val orderHistoryViewModel by viewModel<OrderHistoryViewModel>()
    /**
     * Nullable because the fragment outlives its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentOrderHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOrderHistoryBinding.inflate(inflater, container, false).apply {
            // The view lifecycle, not the fragment's, stops bound LiveData from updating a
            // destroyed view.
            lifecycleOwner = viewLifecycleOwner
            toolbarNavigationListener = this@OrderHistoryFragment
            viewModel = orderHistoryViewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.purchaseHistoryList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalDividerDecoration(requireContext(), 1))
        }
        orderHistoryViewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                OrderHistoryViewModel.Command.HideKeyboard -> hideKeyboard()
                else -> {}
            }
        }
        val navigationCommandFlow = orderHistoryViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so navigation never
            // runs while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommandFlow.collect { command ->
                    when (command) {
                        is OrderHistoryViewModel.NavigationCommand.NavigateToReceiptFragment -> {
                            navigateToReceiptFragment(command.orderId)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onNavigateUpClicked() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released.
        binding = null
        super.onDestroyView()
    }

    fun navigateToReceiptFragment(orderId: String) {
        val deepLinkUri = getString(R.string.deeplink_receipt_fragment)
        // Every "{orderId}" placeholder is replaced, so an id of "42" is inserted wherever the
        // template holds that token.
        val path = deepLinkUri.replace("{orderId}", orderId)
        findNavController().navigate(Uri.parse(path))
    }
}
