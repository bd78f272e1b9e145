/*
 * Shows a travel card screen whose layout binds to a view model built for the card number from the
 * navigation arguments. The fragment turns that view model's navigation commands into moves to the
 * manual-entry, scanner, registration, loss-guarantee info and purchase screens. Commands are
 * collected only while the view is at least started. Before opening registration, the card number
 * is written into a view model shared with other fragments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.start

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
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCard
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardBinding
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterCardSharedViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel.NavigationCommand.NavigateToEnterManually
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel.NavigationCommand.NavigateToLossGuaranteeInfoFragment
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel.NavigationCommand.NavigateToRegisterCard
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel.NavigationCommand.NavigateToScanTravelCard
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.start.TravelCardViewModel.NavigationCommand.NavigateToTravelCardPurchaseStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelCardFragment : Fragment(), ToolbarListener.Navigation {

    private val args by navArgs<TravelCardFragmentArgs>()
    /**
     * The view model is created with args.travelCardPan as its parameter, so the navigation
     * arguments are read on first access, which happens in onCreateView.
     */
    private val travelCardViewModel by viewModel<TravelCardViewModel> { parametersOf(args.travelCardPan) }
    /**
     * Scoped beyond this fragment by Koin's sharedViewModel, so the registration screen can read
     * the pan written in navigateToRegisterCard.
     */
    private val registerCardSharedViewModel by sharedViewModel<RegisterCardSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentTravelCardBinding.inflate(inflater, container, false)
        binding.viewModel = travelCardViewModel
        binding.toolbarNavigationListener = this
        // Using the view's lifecycle owner lets data-binding observers stop when the view is
        // destroyed, even if the fragment instance is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same flow is fetched once per view and re-collected on each restart below.
        val navigationCommands = travelCardViewModel.getNavigationCommands()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view falls below STARTED and starts it
            // again on return, so navigate is never called while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        NavigateToEnterManually -> navigateToAddTravelCardManually()
                        NavigateToScanTravelCard -> navigateToTravelCardScanner()
                        NavigateToRegisterCard -> navigateToRegisterCard()
                        NavigateToLossGuaranteeInfoFragment -> navigateToLossGuaranteeInfoFragment()
                        is NavigateToTravelCardPurchaseStart -> navigateToTravelCardPurchaseStart(
                            command.travelCardBearerId,
                            command.travelCard
                        )
                    }
                }
            }
        }
    }

    /**
     * The toolbar's up button pops this screen through the navigation controller.
     */
    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    private fun navigateToAddTravelCardManually() {
        findNavController().navigate(
            TravelCardFragmentDirections.actionTravelCardFragmentToAddTravelCardManuallyFragment()
        )
    }

    private fun navigateToTravelCardScanner() {
        findNavController().navigate(
            TravelCardFragmentDirections.actionTravelCardFragmentToTravelCardScannerFragment()
        )
    }

    private fun navigateToRegisterCard() {
        // The pan must be stored before navigate so that the registration screen finds it when it
        // is created.
        registerCardSharedViewModel.pan = args.travelCardPan
        findNavController().navigate(
            TravelCardFragmentDirections.actionTravelCardFragmentToRegisterTravelCardFragment()
        )
    }

    private fun navigateToTravelCardPurchaseStart(
        travelCardBearerId: String,
        travelCard: TravelCard,
    ) {
        // The card number comes from this screen's arguments rather than from the command, and
        // only lossGuaranteeActive is taken from the TravelCard.
        findNavController().navigate(
            TravelCardFragmentDirections
                .actionTravelCardToTravelCardPurchaseStart(
                    args.travelCardPan,
                    travelCardBearerId,
                    travelCard.lossGuaranteeActive,
                )
        )
    }

    private fun navigateToLossGuaranteeInfoFragment() {
        findNavController().navigate(
            TravelCardFragmentDirections.actionTravelCardFragmentToLossGuaranteeInfoFragment()
        )
    }
}
