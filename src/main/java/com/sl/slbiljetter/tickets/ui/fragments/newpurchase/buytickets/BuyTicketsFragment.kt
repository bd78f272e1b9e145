/*
 * Shows the buy-tickets screen through data binding to BuyTicketsViewModel and carries out the
 * commands that view model emits. The binding is created in onCreateView and released in
 * onDestroyView; onViewCreated then fits the list animator and starts observing commands. Only the
 * more-tickets and fetch-failure commands change the screen; the other commands are only logged.
 * The last visited tab is saved on each pause.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentBuyTicketsBinding
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.RecyclerItemsAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BuyTicketsFragment : Fragment(), ToolbarListener.Navigation {

    private var binding: FragmentBuyTicketsBinding? = null
    private val viewModel: BuyTicketsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentBuyTicketsBinding.inflate(inflater, container, false).run {
        // Binding expressions observe LiveData only with a lifecycle owner; the view's owner stops
        // those updates once the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        buyTicketsViewModel = viewModel
        toolbarNavigationListener = this@BuyTicketsFragment
        binding = this
        return@run root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator gets a callback into the view model for the tab change direction, read when
        // it animates rather than fixed here.
        binding?.ticketsRecyclerView?.let { recycler ->
            recycler.itemAnimator = RecyclerItemsAnimator(recycler) { viewModel.tabChangeDirection() }
        }
        viewModel.command.observe(viewLifecycleOwner) { command ->
            when (command) {
                is BuyTicketsViewModel.Command.NavigateToBuyTicket -> navigateToBuyTicket(
                    command.productCode
                )
                is BuyTicketsViewModel.Command.NavigateToBuyGroupTicket -> navigateToBuyGroupTicket(
                    command.productCodes
                )
                is BuyTicketsViewModel.Command.NavigateToTopUpTravelCard -> navigateToTopUpTravelCard()
                is BuyTicketsViewModel.Command.NavigateToArlandaTicket -> navigateToArlandaTicket(
                    command.groupTicket
                )
                is BuyTicketsViewModel.Command.NavigateToUppsalaTicket -> navigateToUppsalaTicket(
                    command.groupTicket
                )
                is BuyTicketsViewModel.Command.NavigateToMoreTickets -> navigateToMoreTickets(
                    command.reduced
                )
                is BuyTicketsViewModel.Command.ShowCouldNotFetchTicketInformation ->
                    showCouldNotFetchTicketInformation()
            }
        }
    }

    /**
     * Saved before super.onPause, so the tab is stored whenever the screen leaves the foreground,
     * including on navigation away.
     */
    override fun onPause() {
        viewModel.saveLastVisitedTab()
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold views after they are destroyed; binding stays null
        // until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    private fun navigateToBuyTicket(orderCode: String) = Timber.d("Clicked order code: $orderCode")

    private fun navigateToBuyGroupTicket(orderCodes: List<String>) =
        Timber.d("Clicked order code: ${orderCodes.map { "$it " }}")

    private fun navigateToTopUpTravelCard() = Timber.d("Navigate to top up.")

    private fun navigateToArlandaTicket(groupTicket: Boolean) =
        Timber.d("Navigate to Arlanda ticket, group ticket: $groupTicket")

    private fun navigateToUppsalaTicket(groupTicket: Boolean) =
        Timber.d("Navigate to Uppsala ticket, group ticket: $groupTicket")

    /**
     * The reduced flag is passed as the navigation argument to the more-tickets screen.
     */
    private fun navigateToMoreTickets(reduced: Boolean) {
        findNavController().navigate(
            BuyTicketsFragmentDirections.actionBuyTicketsFragmentToMoreTicketsFragment(
                reduced
            )
        )
    }

    /**
     * Does nothing if the fragment has no context; the dialog has a message only, with no buttons.
     */
    private fun showCouldNotFetchTicketInformation() = context?.let { context ->
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.could_not_get_ticket_information))
            .show()
    }
}
