/*
 * Shows the travel card registration screen and turns the view model's navigation commands into
 * navigation. onCreateView inflates a data-bound layout and gives it the view model, the cancel
 * menu and this fragment as menu listener. onViewCreated collects the commands. It either goes to
 * BankID authentication, with a flag for this device or another device, or opens the replacement
 * guarantee terms URL in a custom tab. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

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
import com.sl.slbiljetter.tickets.databinding.FragmentRegisterTravelCardBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterTravelCardFragment : Fragment(), ToolbarListener.Menu {
    private var _binding: FragmentRegisterTravelCardBinding? = null

    private val registerTravelCardViewModel by viewModel<RegisterTravelCardViewModel>()
    private val registerCardSharedViewModel by sharedViewModel<RegisterCardSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRegisterTravelCardBinding.inflate(inflater, container, false)
        // Kept in _binding so onDestroyView can release it; the local val lets the wiring below
        // skip null checks.
        _binding = binding
        binding.viewModel = registerTravelCardViewModel
        // Uses the view's lifecycle rather than the fragment's, so layout observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.menuRes = R.menu.cancel
        binding.menuListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationCommands = registerTravelCardViewModel.navigationCommands
        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Leaving STARTED cancels this block, and returning starts a fresh collect on the flow
            // read before the launch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect {
                    when (it) {
                        is RegisterTravelCardViewModel.NavigationCommand.NavigateToAuthenticationWithBankId -> {
                            // true selects BankID on this device; the other-device command below
                            // passes false.
                            findNavController().navigate(
                                RegisterTravelCardFragmentDirections
                                    .actionRegisterTravelCardFragmentToBankIdAuthenticationFragment(true)
                            )
                        }
                        is RegisterTravelCardViewModel.NavigationCommand.NavigateToAuthenticationWithBankIdOnAnotherDevice -> {
                            findNavController().navigate(
                                RegisterTravelCardFragmentDirections
                                    .actionRegisterTravelCardFragmentToBankIdAuthenticationFragment(false)
                            )
                        }

                        RegisterTravelCardViewModel.NavigationCommand.NavigateToReplacementGuaranteeTermsAndConditions -> {
                            // The terms command carries no URL, so the address comes from string
                            // resources.
                            val url = getString(R.string.url_replacement_guarantee)
                            requireContext().launchCustomTabs(url)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onMenuItemClicked(itemId: Int) {
        // itemId is ignored, so any item in the cancel menu closes the screen.
        findNavController().navigateUp()
    }
}
