/*
 * Runs the purchase-settings screen: it inflates a data-bound layout tied to a view model supplied
 * by Koin, adds spacing to the settings list and reacts to commands from the view model. A
 * RegisterNewCard command starts the payment-provider activity contract with Register input. Error
 * results from that contract, and failed card deletions, are passed to showErrorDialog. The
 * binding exists only between onCreateView and onDestroyView, so every use of it goes through safe
 * calls.
 */
package com.sl.slbiljetter.more.ui.purchasesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sl.slbiljetter.commons.ui.recycler.RecyclerViewAdapter
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.FragmentSettingsPurchaseMoreBinding
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseSettingsFragment : Fragment(), ToolbarListener.Navigation {

    private val viewModel: PurchaseSettingsViewModel by viewModel()
    /**
     * Registered as a property initializer so that it runs while the fragment is constructed,
     * because AndroidX requires registration before the fragment reaches CREATED. Any result other
     * than Error or UnknownError falls through the when with no action.
     */
    private val paymentProviderRequest = registerForActivityResult(LaunchPaymentProvider()) { result ->
        when {
            result is CardPurchaseResult.Error -> showErrorDialog(result.title, result.body)
            result == CardPurchaseResult.UnknownError -> {
                val title = getString(R.string.something_went_wrong)
                val body = getString(R.string.technical_issues_with_payment_provider_try_again)
                showErrorDialog(title, body)
            }
        }
    }
    /**
     * This is nullable because the view can be destroyed while the fragment lives on; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentSettingsPurchaseMoreBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = FragmentSettingsPurchaseMoreBinding.inflate(inflater, container, false).run {
        // The view lifecycle, not the fragment's, drives LiveData in the layout, so bindings stop
        // updating once the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@PurchaseSettingsFragment.viewModel
        toolbarDescription = getString(R.string.payment_method) + " " + getString(R.string.header)
        navigationListener = this@PurchaseSettingsFragment
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // When the fragment has no context, the list gets no decoration.
        context?.run {
            resources?.run {
               // The dimension is converted to whole pixels and passed to the decoration as its
               // bottom spacing.
               val bottomPaddingSwish = getDimensionPixelOffset(R.dimen.purchase_settings_swish_bottom_margin)
                binding?.settingsPurchaseList?.addItemDecoration(PurchaseSettingsItemDecoration(bottomPaddingSwish))
            }
        }

        // observe view model
        viewModel.commands.observe(
            viewLifecycleOwner,
            ObserverNonNull { command ->
                when (command) {
                    is PurchaseSettingsViewModel.Command.RegisterNewCard -> {
                        registerCard()
                    }
                    is PurchaseSettingsViewModel.Command.ShowFailedToDeleteCardDialog -> {
                        val title = getString(command.titleRes)
                        val body = getString(command.descriptionRes)
                        showErrorDialog(title, body)
                    }
                }
            },
        )
    }

    private fun registerCard() {
        paymentProviderRequest.launch(PaymentProviderInput.Register)
    }

    private fun showErrorDialog(title: String, body: String) {
    }

    override fun onDestroyView() {
        (binding?.settingsPurchaseList?.adapter as? RecyclerViewAdapter)?.setLifecycleDestroyed()
        // Dropping the binding releases the view hierarchy this fragment would otherwise keep
        // alive after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }
}
