/*
 * Shows the post-login confirmation screen and then sends the user to the purchase start
 * destination. The layout is bound to LoginSuccessViewModel through data binding. Navigation
 * requests come from the view model's navigationCommands flow, which is collected only while the
 * view is at least STARTED. A back press takes the same route to purchase start.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.tickets.databinding.FragmentLoginSuccessBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoginSuccessFragment : Fragment() {

    private val loginSuccessFragmentViewModel: LoginSuccessViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginSuccessBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = loginSuccessFragmentViewModel
        return binding.root
    }
    /**
     * The callback is registered with this fragment as its lifecycle owner, so it is active only
     * while the fragment is started and is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press continues to the purchase start instead of returning to the login flow
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateToBuyFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, outside the loop, because the getter calls asNavigationCommandFlow on every
        // access.
        val navigationCommands = loginSuccessFragmentViewModel.navigationCommands
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // no navigation is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationCommands.collect {
                    when (it) {
                        LoginSuccessViewModel.NavigationCommand.NavigateToBuyFragment -> navigateToBuyFragment()
                    }
                }
            }
        }
    }

    /**
     * Both the back-press callback and the NavigateToBuyFragment command end here.
     */
    private fun navigateToBuyFragment() {
        findNavController().navigate(
            LoginSuccessFragmentDirections.actionLoginSuccessFragmentToPurchaseStartFragment(),
        )
    }
}
