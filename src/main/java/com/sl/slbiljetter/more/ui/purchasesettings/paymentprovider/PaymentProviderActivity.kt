/*
 * Hosts the payment provider web view and reports its outcome to the caller through setResult.
 * onCreate binds the view model, observes its commands, then passes it the input read from the
 * launch intent. Each command either ends the activity with a result (success, error or cancel) or
 * starts another app from a URL. Error results carry resolved strings under the keys that
 * LaunchPaymentProvider.parseResult reads, and back press ends the flow as a cancel.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.databinding.ActivityPaymentProviderWebViewBinding
import com.sl.slbiljetter.repositories.util.ObserverNonNull
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.extensions.asBankIdIntent
import com.sl.slbiljetter.sharedresources.extensions.toUriCatching
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URISyntaxException

/**
 * The PaymentProvider can exist for two reasons, either to register a card
 * or to do one-click-sign another purchase.
 *
 * Presented using [androidx.activity.result.contract.ActivityResultContract], which is why data / callbacks is sent
 * via [android.app.Activity.setResult]
 */
class PaymentProviderActivity : AppCompatActivity() {
    /**
     * Extra keys shared with LaunchPaymentProvider; both sides must use the same strings.
     */
    companion object {
        const val INTENT_INPUT_TICKET_INPUT_REGISTER = "ticket_input_register"
        const val INTENT_INPUT_TICKET_INPUT_ONE_CLICK = "ticket_input_one_click"

        const val INTENT_OUTPUT_BOOLEAN_IS_SUCCESS = "is_success"
        const val INTENT_OUTPUT_STRING_ERROR_TITLE = "error_title"
        const val INTENT_OUTPUT_STRING_ERROR_BODY = "error_body"
    }

    private val tracker: Tracking by inject()

    private val viewModel: PaymentProviderWebViewViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityPaymentProviderWebViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_payment_provider_web_view)

        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.paymentProviderWebview.webChromeClient = WebChromeClient()

        // Success, error and cancel commands finish the activity with a result; the launch
        // commands start another app and leave this one open.
        viewModel.command.observe(this, ObserverNonNull { command ->
            when (command) {
                PaymentProviderWebViewViewModel.Command.Success -> onSuccess()
                is PaymentProviderWebViewViewModel.Command.Error -> onError(command.titleRes, command.bodyRes)
                PaymentProviderWebViewViewModel.Command.Cancelled -> onCancelled()
                is PaymentProviderWebViewViewModel.Command.LaunchIntent -> {
                    // A URL that can't be parsed, or that no app can handle, is only tracked; no
                    // result is set and the activity stays open.
                    try {
                        val intent = Intent.parseUri(command.url, 0) // throws
                        startActivity(intent)
                    } catch (e: URISyntaxException) {
                        tracker.onException(e, false, "Failed to parse intent URL.")
                    } catch (e: ActivityNotFoundException) {
                        tracker.onException(e, false, "Failed to start intent.")
                    }
                }
                is PaymentProviderWebViewViewModel.Command.LaunchBankID -> startBankId(command.url)
            }
        })

        // This runs on every onCreate, recreation included.
        viewModel.handlePaymentProviderInput(getPaymentProviderInput())
    }

    /**
     * Reads the one-click extra first, then the register extra; if neither is present or the value
     * isn't a PaymentProviderInput, it throws IllegalStateException and onCreate fails.
     */
    private fun getPaymentProviderInput(): PaymentProviderInput = (intent.getParcelableExtra<PaymentProviderInput
    .OneClickSign>(INTENT_INPUT_TICKET_INPUT_ONE_CLICK)
        ?: intent.getParcelableExtra<Parcelable>(INTENT_INPUT_TICKET_INPUT_REGISTER)) as? PaymentProviderInput
        ?: error("Could not parse PaymentProviderInput or was missing one!")

    /**
     * setResult runs before finish so the caller receives OK with is_success true, which
     * parseResult maps to Success.
     */
    private fun onSuccess() = setResult(Activity.RESULT_OK, Intent()
        .putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, true)
    ).also { finish() }

    private fun startBankId(url: String) {
        // A URL that can't be turned into a Uri ends the flow as an error result instead of
        // launching anything.
        val uri = url.toUriCatching() ?: let {
            onError(R.string.payment_failed, R.string.something_went_wrong)
            return
        }

        val intent = Intent().asBankIdIntent(uri)

        // A missing BankID app is tracked and then reported as an error result, which also
        // finishes the activity.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            tracker.onException(e, false, "Failed to start BankID.")

            onError(R.string.payment_failed, R.string.the_bankid_app_is_not_installed)
        }
    }

    /**
     * Errors use RESULT_OK with is_success false plus a title and body, the only shape parseResult
     * turns into Error. getString resolves the resource ids here because the caller receives plain
     * strings.
     */
    private fun onError(titleRes: Int, bodyRes: Int) = setResult(Activity.RESULT_OK, Intent()
        .putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false)
        .putExtra(INTENT_OUTPUT_STRING_ERROR_TITLE, getString(titleRes))
        .putExtra(INTENT_OUTPUT_STRING_ERROR_BODY, getString(bodyRes))
    ).also { finish() }

    /**
     * RESULT_CANCELED alone is enough for parseResult to return Canceled.
     */
    private fun onCancelled() = setResult(Activity.RESULT_CANCELED, Intent()
        .putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false)
    ).also { finish() }

    // Back press cancels the payment flow.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onCancelled()
    }
}
