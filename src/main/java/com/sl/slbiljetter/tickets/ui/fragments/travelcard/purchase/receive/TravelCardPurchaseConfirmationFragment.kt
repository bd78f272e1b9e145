/*
 * Shows the confirmation screen after a travel card order and sends the user onward from it. The
 * view model is built from this destination's arguments and bound into the inflated layout with a
 * done menu. It then drives navigation through commands that the view collects while started. Both
 * a command and a menu tap can open the travel card screen, which is reached only when the order
 * result carries a card PAN.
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
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.TravelCardPurchaseConfirmationFragmentBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelCardPurchaseConfirmationFragment : Fragment(), ToolbarListener.Menu {

    private val navArgs: TravelCardPurchaseConfirmationFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access, with the order result and the loss-guarantee flag from the
     * navigation arguments handed to the view model's factory.
     */
    private val travelCardPurchaseConfirmationViewModel: TravelCardPurchaseConfirmationViewModel by viewModel {
        parametersOf(
            navArgs.orderResult,
            navArgs.travelCardLossGuaranteeActive
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            TravelCardPurchaseConfirmationFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = travelCardPurchaseConfirmationViewModel
        binding.lifecycleOwner = this
        binding.menuListener = this
        binding.menuRes = R.menu.done
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationCommands = travelCardPurchaseConfirmationViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started, is cancelled when it stops,
            // and restarts on the next start, so navigation is not triggered on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { navigation ->
                    if (navigation is TravelCardPurchaseConfirmationViewModel.NavigationCommand.NavigateToTravelCard) {
                        navigateToTravelCard()
                    } else if (navigation == TravelCardPurchaseConfirmationViewModel.NavigationCommand.NavigateToReplacementGuarantee) {
                        navigateToReplacementGuarantee()
                    }
                }
            }
        }
    }

    private fun navigateToReplacementGuarantee() {
        val action = TravelCardPurchaseConfirmationFragmentDirections
            .actionTravelCardPurchaseConfirmationToRegisterTravelCard()
        findNavController().navigate(action)
    }

    private fun navigateToTravelCard() {
        // With no PAN in the order result nothing happens, and the user stays on this screen.
        navArgs.orderResult.travelCardPan?.let {
            val action = TravelCardPurchaseConfirmationFragmentDirections
                .actionTravelCardPurchaseConfirmationFragmentToTravelCardFragment(it)
            findNavController().navigate(action)
        }
    }

    /**
     * Every menu item, whatever its id, leads to the travel card screen.
     */
    override fun onMenuItemClicked(itemId: Int) {
        navigateToTravelCard()
    }
}
