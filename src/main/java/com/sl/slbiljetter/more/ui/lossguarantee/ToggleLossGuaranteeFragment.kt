/*
 * Drives the loss-guarantee toggle screen: it inflates a data-bound layout and gives it this
 * fragment as the toolbar listener plus the view model that Koin supplies. Once the view exists,
 * it collects the view model's navigation commands. It turns NavigateToSignOnThisDevice into a
 * move to the deactivate screen, which starts in BankIdActivityState.INIT. Collection is tied to
 * viewLifecycleOwner, so it has to start in onViewCreated and not earlier.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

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
import com.sl.slbiljetter.more.databinding.FragmentToggleLossGuaranteeBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToggleLossGuaranteeFragment : Fragment(), ToolbarListener.Navigation {
    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val viewModel by viewModel<ToggleLossGuaranteeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentToggleLossGuaranteeBinding.inflate(inflater, container, false).apply {
        toolbarNavigationListener = this@ToggleLossGuaranteeFragment
        // The qualified this is needed because inside apply a bare viewModel names the binding's
        // own property.
        this.viewModel = this@ToggleLossGuaranteeFragment.viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    override fun onNavigateUpClicked() {
        // Pops the back stack through the nav graph.
        findNavController().navigateUp()
    }

    private fun registerObservers() {
        // Read once here because the view model's getter wraps the flow anew on every access.
        val navigationCommands = viewModel.navigationCommands
        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so navigate is never
            // called on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect { command ->
                    when (command) {
                        is ToggleLossGuaranteeViewModel.NavigationCommand.NavigateToSignOnThisDevice -> {
                            // The deactivate screen opens in its initial BankId state.
                            findNavController().navigate(
                                ToggleLossGuaranteeFragmentDirections.actionToggleLossGuaranteeFragmentToDeactivateLossGuaranteeFragment(
                                    BankIdActivityState.INIT
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
