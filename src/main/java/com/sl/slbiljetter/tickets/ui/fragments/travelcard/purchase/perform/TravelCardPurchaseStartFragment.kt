/*
 * Shows the start of a travel card purchase, with its layout bound to a view model that Koin
 * builds from the card's PAN in the navigation arguments. The view model sends commands, which the
 * fragment watches for as long as its view exists. An offering command opens the product screen,
 * passing along the card details. A no-products command shows a message dialog. The toolbar's up
 * arrow goes back one step, and its menu item leaves the purchase flow.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTravelCardPurchaseStartBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelCardPurchaseStartFragment : Fragment(), ToolbarListener.Navigation, ToolbarListener.Menu {

    private val args: TravelCardPurchaseStartFragmentArgs by navArgs()

    /**
     * The args delegate is read lazily here, so the view model can only be created once the
     * fragment has its navigation arguments.
     */
    private val viewModel: TravelCardPurchaseStartViewModel by viewModel {
        parametersOf(args.travelCardPan)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTravelCardPurchaseStartBinding.inflate(inflater, container, false).apply {
            setViewModel(this@TravelCardPurchaseStartFragment.viewModel)
            setToolbarNavigationListener(this@TravelCardPurchaseStartFragment)
            setMenuRes(R.menu.cancel)
            setMenuListener(this@TravelCardPurchaseStartFragment)
            // Binding to the view lifecycle stops layout updates after the view is destroyed, even
            // if the fragment itself lives on.
            setLifecycleOwner(viewLifecycleOwner)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerObservers()
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    override fun onMenuItemClicked(itemId: Int) {
        // The item id is not checked, so any menu item pops back to travelCardFragment; passing
        // false keeps that screen and removes only the ones above it.
        findNavController().popBackStack(R.id.travelCardFragment, false)
    }

    private fun registerObservers() {
        // This is registered in onViewCreated, where viewLifecycleOwner is already available.
        viewModel.command.observe(
            viewLifecycleOwner,
            ObserverNonNull {
                when (it) {
                    is TravelCardPurchaseStartViewModel.Command.ClickedOnOffering -> {
                        // Bearer id and loss-guarantee state are passed on from this screen's own
                        // arguments, since the command carries only the offering id.
                        findNavController().navigate(
                            TravelCardPurchaseStartFragmentDirections
                                .actionTravelCardPurchaseStartFragmentToTravelCardProductFragment(
                                    it.offeringId,
                                    args.travelCardPan,
                                    args.travelCardBearerId,
                                    args.travelCardLossGuaranteeActive
                                )
                        )
                    }
                    is TravelCardPurchaseStartViewModel.Command.NoProductsAvailable -> {
                        showInformationDialog(R.string.we_were_not_able_to_retrieve_any_tickets)
                    }
                }
            })
    }

    private fun showInformationDialog(@StringRes stringRes: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(stringRes))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .show()
    }
}
