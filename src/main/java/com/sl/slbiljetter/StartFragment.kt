/*
 * Picks the first screen at launch. StartViewModel posts one command when it is created, and this
 * fragment observes it in onCreate. On that command the fragment opens either the main activity or
 * the welcome flow, depending on the flags stored in SharedPreferenceHandler.
 */
package com.sl.slbiljetter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartFragment : Fragment() {

    private val sharedPreferenceHandler: SharedPreferenceHandler by inject()

    private val startFragmentViewModel: StartViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startFragmentViewModel.commands.observe(this, ObserverNonNull {
            // The main activity opens only when the terms are accepted and either the intro was
            // viewed or the fragment is being recreated from saved state. Every other case goes to
            // the welcome fragment.
            when (it) {
                is StartViewModel.Command.NavigateToWelcomeFragment -> {
                    // Check if T&A Accepted first
                    if (sharedPreferenceHandler.isTermsAndConditionsAccepted() &&
                        (sharedPreferenceHandler.isIntroViewed() || savedInstanceState != null)
                    ) {
                        // The host activity is finished after navigating so Back cannot return here.
                        findNavController().navigate(StartFragmentDirections.navigateToMainActivity())
                        requireActivity().finish()
                    } else {
                        findNavController().navigate(StartFragmentDirections.navigateToWelcomeFragment())
                    }
                }
            }
        })
    }
}
