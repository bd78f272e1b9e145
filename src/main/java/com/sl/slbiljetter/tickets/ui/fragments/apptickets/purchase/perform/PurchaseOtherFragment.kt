/*
 * Inflates a data-bound layout and hands it PurchaseOtherViewModel, a BuyViewModel shared with the
 * host activity, and the fragment itself as toolbar navigation listener. Once the view exists, it
 * adds spacing decorations to the category and ticket lists. It then turns each command emitted by
 * PurchaseOtherViewModel into a navigation action or an error dialog. The binding lives only from
 * onCreateView to onDestroyView, and every later use of it is null-checked.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentPurchaseOtherBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.PurchaseOtherViewModel.Command
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryRecyclerDecoration
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeaderRecyclerDecoration
import com.sl.slbiljetter.util.AccessibilityUtil
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PurchaseOtherFragment : Fragment(), ToolbarListener.Navigation {

    private val buyViewModel: BuyViewModel by sharedViewModel()
    /**
     * Koin builds this view model with buyViewModel as its parameter, so resolving it lazily also
     * resolves the activity-scoped buyViewModel first.
     */
    private val purchaseOtherViewModel: PurchaseOtherViewModel by viewModel { parametersOf(buyViewModel) }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view alive while it sits on the back stack.
     */
    private var binding: FragmentPurchaseOtherBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPurchaseOtherBinding.inflate(inflater, container, false).also {
            binding = it
            // Tying layout bindings to the view lifecycle rather than the fragment lifecycle stops
            // LiveData updates once the view is torn down.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = purchaseOtherViewModel
            it.buyViewModel = buyViewModel
            it.menuListener = purchaseOtherViewModel
            it.toolbarNavigationListener = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the context is gone or the binding is null, the decoration is skipped without error.
        context?.resources?.getDimensionPixelOffset(R.dimen.ticket_category_recycler_item_spacing)?.let {
            binding?.ticketCategoryRecycler?.addItemDecoration(TicketCategoryRecyclerDecoration(it))
        }

        val topMargin = context?.resources?.getDimensionPixelOffset(R.dimen.ticket_heading_recycler_top_margin)
        val bottomMargin = context?.resources?.getDimensionPixelOffset(R.dimen.ticket_heading_recycler_bottom_margin)
        // The header decoration is added only when both margins resolved.
        if (topMargin != null && bottomMargin != null) {
            binding?.ticketList?.addItemDecoration(TicketHeaderRecyclerDecoration(topMargin, bottomMargin))
        }

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        purchaseOtherViewModel.commands.observe(viewLifecycleOwner, ObserverNonNull { command ->
            when (command) {
                is Command.NavigateToConfirmPurchase -> navigateToConfirmPurchaseFragment()
                is Command.NavigateToAboutTickets -> navigateToAboutTicketsFragment(command.category)
                is Command.ShowError -> showError(command.res)
            }
        })
    }

    /**
     * The adapter is reachable only through the binding, so it must be told about destruction
     * before binding is cleared.
     */
    override fun onDestroyView() {
        (binding?.ticketList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The announcement runs on every resume, including returns from the confirm or about
        // screens.
        AccessibilityUtil.sendAccessibilityEvent(requireContext(), getString(R.string.other_tickets))
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    private fun navigateToConfirmPurchaseFragment() {
        findNavController().navigate(PurchaseOtherFragmentDirections.actionPurchaseOtherFragmentToConfirmPurchaseFragment())
    }

    private fun navigateToAboutTicketsFragment(category: TicketCategory) {
        findNavController().navigate(PurchaseOtherFragmentDirections.actionPurchaseOtherFragmentToAboutTicketsFragment(category))
    }

    private fun showError(@StringRes stringRes: Int) {
        // The OK handler does nothing, so tapping it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.ticket_problem))
            .setMessage(getString(stringRes))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .show()
    }
}
