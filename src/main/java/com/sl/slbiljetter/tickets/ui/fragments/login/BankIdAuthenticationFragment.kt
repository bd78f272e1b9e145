/*
 * Runs the BankID sign-in screen. It binds the layout to the authentication view model and hands
 * over a card number (pan) held by the shared card-registration view model. It then reacts to two
 * streams. LiveData commands launch the BankID app, show errors or hide the keyboard. Navigation
 * commands are collected only while the view is started. Errors appear as a dialog or a snackbar
 * depending on the mode, and closing the dialog leaves the screen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.hideKeyboard
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.FragmentBankIdAuthenticationBinding
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding.RegisterCardSharedViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BankIdAuthenticationFragment : Fragment(), ToolbarListener.Navigation {
    val args: BankIdAuthenticationFragmentArgs by navArgs()
    private val bankIdAuthenticationViewModel: BankIdAuthenticationViewModel by viewModel {
        // The view model receives the loginOnThisDevice navigation argument as its construction
        // parameter, so the argument is read when the view model is first accessed.
        parametersOf(args.loginOnThisDevice)
    }
    /**
     * Obtained through Koin's sharedViewModel, so the instance comes from the host activity's
     * scope and its pan can reach this fragment from earlier screens.
     */
    private val registerCardSharedViewModel: RegisterCardSharedViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBankIdAuthenticationBinding.inflate(inflater, container, false).apply {
            // Uses the view lifecycle so data-binding observers stop when the view is destroyed,
            // even if the fragment instance lives on.
            lifecycleOwner = this@BankIdAuthenticationFragment.viewLifecycleOwner
            viewModel = bankIdAuthenticationViewModel
            toolbarNavigationListener = this@BankIdAuthenticationFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pan is passed on and then cleared, so it is consumed once; a later view re-creation
        // passes null to setPan.
        bankIdAuthenticationViewModel.setPan(registerCardSharedViewModel.pan)
        registerCardSharedViewModel.pan = null

        bankIdAuthenticationViewModel.command.observe(viewLifecycleOwner) {
            when (it) {
                is BankIdAuthenticationViewModel.Command.StartBankId -> {
                    startBankId(it.token)
                }
                is BankIdAuthenticationViewModel.Command.ShowError -> {
                    showError(getString(it.resId), it.mode)
                }
                is BankIdAuthenticationViewModel.Command.HideKeyboard -> {
                    hideKeyboard()
                }
                is BankIdAuthenticationViewModel.Command.ShowCustomError -> {
                    showError(it.text, it.mode)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after
            // returning, so no navigation is attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankIdAuthenticationViewModel.navigationCommands.collect {
                    when (it) {
                        is BankIdAuthenticationViewModel.NavigationCommand.NavigateToLoginSuccessFragment -> {
                            navigateToLoginSuccessFragment()
                        }
                        is BankIdAuthenticationViewModel.NavigationCommand.NavigateToRegisterCardLossGuaranteeSuccessFragment -> {
                            // requireNotNull throws IllegalArgumentException if this command
                            // carries a null pan.
                            navigateToCardRegisterLossGuaranteeFragment(requireNotNull(it.pan))
                        }
                    }
                }
            }
        }
    }

    private fun startBankId(token: String) {
        try {
            // The token is inserted into the query string as is, without URL encoding.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.bankid.com/?autostarttoken=$token&redirect=null")).apply {
                // NEW_TASK lets the BankID app open in its own task instead of this activity's
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        } catch (exception: ActivityNotFoundException) {
            showErrorDialog(getString(R.string.bank_id_not_installed_error_body))
        }
    }

    private fun showError(text: String, mode: BankIdAuthenticationViewModel.Mode) {
        when (mode) {
            BankIdAuthenticationViewModel.Mode.AUTHORIZE_ON_THIS_DEVICE -> {
                showErrorDialog(text)
            }
            BankIdAuthenticationViewModel.Mode.AUTHORIZE_ON_OTHER_DEVICE -> {
                showErrorSnackbar(text)
            }
            else -> Unit
        }
    }

    private fun showErrorDialog(text: String) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.login_problem))
            .setMessage(text)
            .setOnDismissListener {
                // Fires on every dismissal, including the OK button, so each error dialog ends by
                // leaving this screen.
                findNavController().navigateUp()
            }
            .setNeutralButton(getString(R.string.ok)) { _, _ ->
                // no-op
            }.show()
    }

    private fun showErrorSnackbar(text: String) {
        // If the view is already gone, no snackbar is shown.
        view?.let {
            Snackbar.make(it, text, Snackbar.LENGTH_LONG)
                .setAction(R.string.ok) {
                    // no-op
                }
                .setBackgroundTint(ResourcesCompat.getColor(resources, R.color.neutral_100, null))
                .setActionTextColor(ResourcesCompat.getColor(resources, R.color.primary_400, null))
                .setTextColor(ResourcesCompat.getColor(resources, R.color.neutral_600, null))
                .show()
        }
    }

    private fun navigateToLoginSuccessFragment() {
        findNavController().navigate(
            BankIdAuthenticationFragmentDirections.actionBankIdAuthenticationFragmentToLoginSuccessFragment(),
        )
    }

    private fun navigateToCardRegisterLossGuaranteeFragment(pan: String) {
        findNavController().navigate(
            BankIdAuthenticationFragmentDirections.actionBankIdAuthenticationFragmentToLossGuaranteeActiveFragment(pan),
        )
    }

    /**
     * The toolbar's up arrow goes back the same way as a dismissed error dialog.
     */
    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
