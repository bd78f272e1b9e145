/*
 * Shows a full-screen dialog whose layout is bound to TravelWithCreditCardAdViewModel, and turns
 * the commands that view model emits into actions: opening a page in custom tabs or dismissing the
 * dialog. The view model comes from Koin, and the binding gets the view lifecycle owner so that
 * layout expressions follow the view rather than the fragment.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.commons.util.layouts.DialogFullScreenFragment
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentTravelWithCreditCardAdBinding
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad.TravelWithCreditCardAdViewModel.Command
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelWithCreditCardAdFragment : DialogFullScreenFragment() {

    private val viewModel: TravelWithCreditCardAdViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTravelWithCreditCardAdBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one.
        viewModel.command.observe(viewLifecycleOwner, ObserverNonNull { command ->
            when (command) {
                Command.GotoReadMoreAtSite -> gotoReadMore()
                Command.DismissDialog -> dismiss()
                else -> {}
            }
        })
    }

    private fun gotoReadMore() {
        requireContext().launchCustomTabs(getString(R.string.url_contactless_info))
    }
}
