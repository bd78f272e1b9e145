/*
 * Shows the loss guarantee information screen. The layout is bound to a
 * LossGuaranteeInfoViewModel, and toolbar up clicks go back in the navigation graph. When the view
 * model turns a click on the link row into a navigation command, this fragment opens the loss
 * guarantee web page in a custom tab. It collects those commands only while its view is at least
 * started.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.lossguarantee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.LossGuaranteeInfoFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LossGuaranteeInfoFragment : Fragment(), ToolbarListener.Navigation {

    private val lossGuaranteeInfoViewModel: LossGuaranteeInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = LossGuaranteeInfoFragmentBinding.inflate(inflater).apply {
        // Giving the binding the view lifecycle owner ties its observers to the view, which is
        // recreated separately from the fragment.
        viewModel = lossGuaranteeInfoViewModel
        lifecycleOwner = viewLifecycleOwner
        navigationListener = this@LossGuaranteeInfoFragment
        lossGuaranteeLink.setIconTitleIconViewModel(lossGuaranteeInfoViewModel.externalLinkViewModel)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter wraps the flow anew on each read, so it is read once here and reused by every
        // restart of the collector below.
        val navigationCommands = lossGuaranteeInfoViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        LossGuaranteeInfoViewModel.NavigationCommand.NavigateToLossGuaranteeInfoWeb -> navigateToWeb()
                    }
                }
            }
        }
    }

    private fun navigateToWeb() {
        val url = getString(R.string.url_loss_guarantee)
        requireContext().launchCustomTabs(url)
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
