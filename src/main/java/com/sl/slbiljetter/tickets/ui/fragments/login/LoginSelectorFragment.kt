/*
 * Shows the login choice screen, where the user picks BankID login on this device or on another
 * device, or opens the terms link. The fragment binds its layout to LoginSelectorViewModel and
 * reacts to two streams from it. Link commands arrive through LiveData and open in a custom tab.
 * Navigation commands arrive through a flow, collected while the view is started, and lead to the
 * BankID authentication destination with a boolean that tells which device is used.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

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
import com.sl.slbiljetter.tickets.databinding.FragmentLoginSelectorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

class LoginSelectorFragment : Fragment(), ToolbarListener.Navigation {

    /**
     * Koin's viewModel delegate resolves the view model lazily and scopes it to this fragment, so
     * it survives configuration changes.
     */
    private val loginSelectorFragmentViewModel by viewModel<LoginSelectorViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginSelectorBinding.inflate(inflater, container, false)

        binding.apply {
            // Bound LiveData expressions in the layout only refresh when the binding has a
            // lifecycle owner.
            lifecycleOwner = viewLifecycleOwner
            viewModel = loginSelectorFragmentViewModel
            // The layout's toolbar calls onNavigateUpClicked through this listener.
            toolbarNavigationListener = this@LoginSelectorFragment

            // The terms row gets the view model whose click posts OpenExternalLink, which is
            // handled in onViewCreated.
            termsAndServiceInfoButton.iconTitleIconViewModel = loginSelectorFragmentViewModel.externalLinkViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment itself lives on.
        loginSelectorFragmentViewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is LoginSelectorViewModel.Command.OpenExternalLink -> requireContext().launchCustomTabs(it.url)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so findNavController
            // is never called while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginSelectorFragmentViewModel.navigationCommands.collect {
                    when (it) {
                        is LoginSelectorViewModel.NavigationCommand.NavigateToBankIDLoginOnSameDevice -> navigateToBankIDLoginOnSameDevice()
                        is LoginSelectorViewModel.NavigationCommand.NavigateToBankIDLoginOnOtherDevice -> navigateToBankIDLoginOnOtherDevice()
                    }
                }
            }
        }
    }

    private fun navigateToBankIDLoginOnSameDevice() {
        // The argument true marks login on this device, and the other-device path passes false to
        // the same action.
        val loginAuthAction = LoginSelectorFragmentDirections.actionLoginSelectorFragmentToBankIdAuthenticationFragment(true)
        findNavController().navigate(loginAuthAction)
    }

    private fun navigateToBankIDLoginOnOtherDevice() {
        val loginAuthAction = LoginSelectorFragmentDirections.actionLoginSelectorFragmentToBankIdAuthenticationFragment(false)
        findNavController().navigate(loginAuthAction)
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
