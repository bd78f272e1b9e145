/*
 * Shows the product step of a travel card purchase. It inflates a data-bound layout and wires it
 * to a view model built from the navigation arguments. It then turns the view model's navigation
 * commands into moves to other screens. A buy command passes its order, with the bearer id and
 * loss guarantee flag from the arguments, to the purchase method screen. The toolbar's up button
 * and its cancel menu also navigate.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products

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

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.TravelCardProductFragmentBinding
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import kotlin.LazyThreadSafetyMode

class TravelCardProductFragment : Fragment(),
    ToolbarListener.Navigation,
    ToolbarListener.Menu {
    /**
     * Holds the inflated binding and stays null until onCreateView runs.
     */
    private var binding: TravelCardProductFragmentBinding? = null
    private val args: TravelCardProductFragmentArgs by navArgs()

    /**
     * Built on first use without locking. This is enough because it is read only from onCreateView
     * and onViewCreated, both on the main thread. The navigation arguments are passed into its
     * constructor, so they must be set before that first read.
     */
    private val travelCardProductViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TravelCardProductViewModel> {
            parametersOf(args.ticketOfferingId, args.travelCardPan)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?,
    ): View {
        val dataBinding = TravelCardProductFragmentBinding.inflate(inflater, container, false)
        dataBinding.apply {
            // Ties the layout's bindings to the view's lifecycle, so they stop updating when the
            // view is destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = travelCardProductViewModel
            menuRes = R.menu.cancel
            toolbarNavigationListener = this@TravelCardProductFragment
            menuListener = this@TravelCardProductFragment
        }
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val navCommandFlow = travelCardProductViewModel.getNavigationCommands()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it starts again, so
            // navigation is never called on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navCommandFlow.collect { navCommand ->
                    when (navCommand) {
                        is TravelCardProductViewModel.NavigationCommand.NavigateToDiscountInfo -> {
                            navigateToDiscountInfo()
                        }

                        is TravelCardProductViewModel.NavigationCommand.NavigateToBuy -> {
                            navigateToBuy(navCommand.order)
                        }
                    }
                }
            }
        }
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onMenuItemClicked(itemId: Int) {
        // The item id is ignored, so any menu item cancels. Passing false as inclusive removes
        // every destination above travelCardFragment and leaves it on top.
        findNavController().popBackStack(R.id.travelCardFragment, false)
    }

    private fun navigateToDiscountInfo() {
        // The about tickets screen always opens with the SL category.
        findNavController().navigate(
            TravelCardProductFragmentDirections.actionTravelCardProductFragmentToAboutTicketsFragment(
                TicketCategory.SL
            )
        )
    }

    private fun navigateToBuy(order: Order) {
        findNavController().navigate(
            TravelCardProductFragmentDirections.actionTravelCardProductFragmentToTravelCardPurchaseMethodFragment(
                order,
                args.travelCardBearerId,
                args.travelCardLossGuaranteeActive,
            )
        )
    }
}
