/*
 * Shows a data-bound list screen backed by MoreViewModel and turns each navigation command the
 * view model emits into one action: a generated nav-graph direction, a deep-link URI, a custom
 * tab, a phone-call intent or a browser chooser. The binding exists only between onCreateView and
 * onDestroyView, while the fragment itself can outlive its view. Commands are collected in the
 * view's lifecycle scope, so handling stops when the view goes away and resumes when a new view is
 * created.
 */
package com.sl.slbiljetter.more.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.extensions.launchCustomTabs
import com.sl.slbiljetter.commons.util.extensions.toBrowserIntentWithChooser
import com.sl.slbiljetter.commons.util.extensions.toPhoneCallIntent
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.FragmentMoreBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MoreFragment : Fragment() {

    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment, so it
     * survives view recreation while the binding does not.
     */
    private val viewModel: MoreViewModel by viewModel()

    /**
     * Non-null only while a view exists; onDestroyView clears it so the fragment does not keep the
     * old view hierarchy alive.
     */
    private var binding: FragmentMoreBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dataBinding = FragmentMoreBinding.inflate(inflater, container, false).apply {
            // Two string resources joined with one space, e.g. "More" + " " + "header" gives "More
            // header".
            toolbarContentDescription = getString(R.string.more) + " " + getString(R.string.header)
            // Ties the layout's observable bindings to the view's lifecycle rather than the
            // fragment's, so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            moreViewModel = viewModel
        }.also { binding = it }

        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root itself.
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val commandFlow = viewModel.navigationCommands
        // Collect navigation commands only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the view falls below STARTED and starts a
            // fresh collect on return; whether commands emitted in between are replayed depends on
            // how navigationCommands is built.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commandFlow.collect { command ->
                when (command) {
                    MoreViewModel.NavigationCommand.ActivateLostCardGuarantee -> {
                        // This target and the two other navigateTo…Fragment helpers use a
                        // deep-link URI from a string resource instead of a generated direction.
                        navigateToLoginSelectorFragment()
                    }
                    MoreViewModel.NavigationCommand.CallSecurityCenter -> {
                        val phoneNr = getString(R.string.security_center_phone_nr)
                        startActivity(phoneNr.toPhoneCallIntent())
                    }
                    MoreViewModel.NavigationCommand.NavigateToAccessDeclaration -> {
                        val direction = MoreFragmentDirections.actionNavMoreToAccessibilityStatementFragment()
                        navigateTo(direction)
                    }
                    MoreViewModel.NavigationCommand.NavigateToAppFeedback -> {
                        val feedbackUrl = getString(R.string.url_feedback_form)
                        // requireContext throws when detached, but this block only runs while the
                        // view is at least started, so the fragment is attached here.
                        requireContext().launchCustomTabs(feedbackUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToCoronaInfo -> {
                        val coronaInfoUrl = getString(R.string.url_corona_info)
                        requireContext().launchCustomTabs(coronaInfoUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToDeveloperSettings -> {
                        val direction = MoreFragmentDirections.actionNavMoreToDeveloperSettings()
                        navigateTo(direction)
                    }
                    MoreViewModel.NavigationCommand.NavigateToFaq -> {
                        val direction = MoreFragmentDirections.actionNavMoreToFaqFragment()
                        navigateTo(direction)
                    }
                    MoreViewModel.NavigationCommand.NavigateToLossGuaranteeInfo -> {
                        val lossGuaranteeInfoUrl = getString(R.string.url_loss_guarantee)
                        requireContext().launchCustomTabs(lossGuaranteeInfoUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToPaymentMethod -> {
                        val direction = MoreFragmentDirections.actionNavMoreToSettingsPurchase()
                        navigateTo(direction)
                    }
                    MoreViewModel.NavigationCommand.NavigateToPerceivedCrowding -> {
                        val perceivedCrowdingUrl = getString(R.string.url_perceived_crowding)
                        requireContext().launchCustomTabs(perceivedCrowdingUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToPurchaseHistory -> {
                        val direction = MoreFragmentDirections.actionNavMoreToOrderHistoryFragment()
                        navigateTo(direction)
                    }
                    MoreViewModel.NavigationCommand.NavigateToRecreateTicket -> {
                        navigateToRecreateTicketsFragment()
                    }
                    MoreViewModel.NavigationCommand.NavigateToSecurityCenterChat -> {
                        val chatUrl = getString(R.string.url_security_center_chat)
                        // Unlike the other links, which open in custom tabs, this URL is handed to
                        // an intent with a chooser and started as an activity.
                        startActivity(chatUrl.toBrowserIntentWithChooser())
                    }
                    MoreViewModel.NavigationCommand.NavigateToSlCustomerService -> {
                        val customerServiceUrl = getString(R.string.url_customer_service)
                        requireContext().launchCustomTabs(customerServiceUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToTermsAndConditions -> {
                        val termsAndConditionsUrl = getString(R.string.url_terms)
                        requireContext().launchCustomTabs(termsAndConditionsUrl)
                    }
                    MoreViewModel.NavigationCommand.NavigateToTrafficInformation -> {
                        navigateToTrafficInformationFragment()
                    }
                }
            }
            }
        }
    }

    /**
     * navigate expects the action to be valid from the current destination and throws
     * IllegalArgumentException when it is not.
     */
    private fun navigateTo(direction: NavDirections) =
        findNavController().navigate(direction)

    /**
     * NavController throws IllegalArgumentException if no destination in the graph matches the
     * parsed URI.
     */
    private fun navigateToLoginSelectorFragment() =
        findNavController().navigate(
            Uri.parse(getString(R.string.deeplink_login_selector_fragment))
        )

    private fun navigateToRecreateTicketsFragment() =
        findNavController().navigate(
            Uri.parse(getString(R.string.deeplink_recreate_ticket_fragment))
        )

    private fun navigateToTrafficInformationFragment() =
        findNavController().navigate(
            Uri.parse(getString(R.string.deeplink_traffic_information_fragment))
        )

    override fun onDestroyView() {
        (binding?.moreList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
        binding = null
        super.onDestroyView()
    }
}
