/*
 * Shows the screen for turning off the loss guarantee and binds it to a view model built from the
 * BankID activity state in the navigation arguments. The view model's one-off commands drive error
 * dialogs and BankID launches. Its navigation commands, collected only while the view is started,
 * either move back up or go to the More destination. Dismissing an error dialog and failing to
 * find a BankID app are both reported back to the view model.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sl.slbiljetter.sharedresources.extensions.asSlBankIdIntent
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.FragmentToggleLossGuaranteeDeactivateBinding
import com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel.Command.ShowError
import com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel.Command.ShowErrorString
import com.sl.slbiljetter.more.ui.lossguarantee.DeactivateLossGuaranteeViewModel.Command.StartBankId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeactivateLossGuaranteeFragment : Fragment() {

	private val args: DeactivateLossGuaranteeFragmentArgs by navArgs()

	/**
	 * The view model is created lazily on first access, so the navigation args are read at that
	 * point. parametersOf hands the BankID activity state to the Koin definition.
	 */
	private val viewModel: DeactivateLossGuaranteeViewModel by viewModel {
		parametersOf(args.bankIdActivityState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val binding: FragmentToggleLossGuaranteeDeactivateBinding =
			FragmentToggleLossGuaranteeDeactivateBinding.inflate(inflater, container, false)

		// Giving the binding the view's lifecycle owner lets data-bound LiveData updates stop when
		// the view is destroyed, even while the fragment lives on.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		registerObservers()
	}

	private fun registerObservers() {
		// Any command type other than these three is ignored.
		viewModel.command.observe(viewLifecycleOwner) { command ->
			if (command is ShowErrorString)
				showAlertModel(command.message)
			else if (command is ShowError)
				showAlertModel(messageFromResource(command.resId))
			else if (command is StartBankId)
				startBankId(command.token)
		}

		val navigationCommands = viewModel.navigationCommands
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection is cancelled when the view drops below STARTED and restarts on return, so
			// no navigation runs while the screen is stopped.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				navigationCommands.collect { command ->
					if (command is DeactivateLossGuaranteeViewModel.NavigationCommand.InitiateSigningFailureAcknowledged) {
						// Passing null makes navigate go up rather than to a destination.
						navigate(null)
					} else if (command is DeactivateLossGuaranteeViewModel.NavigationCommand.PollSigningCompleteFailureAcknowledged) {
						navigate(DeactivateLossGuaranteeFragmentDirections.actionDeactivateLossGuaranteeFragmentToNavMore())
					} else if (command is DeactivateLossGuaranteeViewModel.NavigationCommand.CloseButtonPressed) {
						navigate(DeactivateLossGuaranteeFragmentDirections.actionDeactivateLossGuaranteeFragmentToNavMore())
					}
				}
			}
		}
	}

	private fun startBankId(token: String) {
		// runCatching catches every throwable from startActivity, not just a missing handler.
		runCatching {
			startActivity(Intent().asSlBankIdIntent(token))
		}.onFailure {
			// A missing BankID app is left to the view model rather than shown here. Other
			// failures show their own message, or a fallback string when they have none.
			when (it) {
				is ActivityNotFoundException -> viewModel.failedToLaunchBankId()
				else -> showAlertModel(
					it.localizedMessage ?: getString(R.string.loss_guarantee_unknown_start_bankid_failure)
				)
			}
		}
	}

	private fun messageFromResource(@StringRes resId: Int): String {
		return getString(resId)
	}

	private fun showAlertModel(message: String) {
		MaterialAlertDialogBuilder(requireContext())
			.setMessage(message)
			.setPositiveButton(R.string.okay) { _, _ -> viewModel.errorDialogDismissed() }
			.show()
	}

	// Without directions, navigates back up instead
	internal fun navigate(navDirections: NavDirections?) {
		if (navDirections != null) {
			this.findNavController().navigate(navDirections)
		} else {
			this.findNavController().navigateUp()
		}
	}
}
