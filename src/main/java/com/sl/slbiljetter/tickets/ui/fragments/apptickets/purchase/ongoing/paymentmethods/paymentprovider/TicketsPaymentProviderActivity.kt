/*
 * Runs a payment provider's web flow through PaymentProviderWebViewViewModel and turns the view
 * model's commands into an activity result for the caller. onCreate binds the layout to the view
 * model and starts observing its command stream before handing it the input read from the
 * launching intent. Success, error and cancel commands, like a back press, set a result and
 * finish. Link and BankID commands instead start another app and leave this screen open. Callers
 * read the outcome from the output extras named in the companion object.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sl.slbiljetter.repositories.util.ObserverNonNull
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.extensions.asBankIdIntent
import com.sl.slbiljetter.sharedresources.extensions.toUriCatching
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.ActivityTicketsPaymentProviderWebViewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URISyntaxException

class TicketsPaymentProviderActivity : AppCompatActivity() {

    private val tracker: Tracking by inject()
    private val viewModel by viewModel<PaymentProviderWebViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityTicketsPaymentProviderWebViewBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_tickets_payment_provider_web_view
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.paymentProviderWebview.webChromeClient = WebChromeClient()

        viewModel.command.observe(this, ObserverNonNull { command ->
            when (command) {
                PaymentProviderWebViewViewModel.Command.Success -> {
                    onSuccess()
                }

                is PaymentProviderWebViewViewModel.Command.Error -> {
                    onError(
                        titleRes = command.titleRes,
                        bodyRes = command.bodyRes
                    )
                }

                PaymentProviderWebViewViewModel.Command.Cancelled -> {
                    onCancelled()
                }

                is PaymentProviderWebViewViewModel.Command.LaunchIntent -> {
                    // A URI that fails to parse or has no handler is only reported to the tracker,
                    // so the activity stays open and the user can go on in the web view.
                    try {
                        startActivity(parseBrowsableIntent(command.url))
                    } catch (e: URISyntaxException) {
                        tracker.onException(e, isFatal = false, "Failed to parse link.")
                    } catch (e: ActivityNotFoundException) {
                        tracker.onException(e, isFatal = false, "Failed to open link.")
                    }
                }

                is PaymentProviderWebViewViewModel.Command.LaunchBankID -> {
                    startBankId(bankIdUrl = command.url)
                }
            }
        })

        viewModel.handlePaymentProviderInput(paymentProviderInput)
    }

    /**
     * Reads the one-click extra first and falls back to the register extra. If neither holds a
     * PaymentProviderInput, error() throws IllegalStateException, and because onCreate reads this,
     * the activity fails to start.
     */
    private val paymentProviderInput: PaymentProviderInput
        get() {
            val input: Parcelable? =
                (
                        intent.getParcelableExtra<PaymentProviderInput.OneClickSign>(INTENT_INPUT_TICKET_INPUT_ONE_CLICK) ?:
                        intent.getParcelableExtra(INTENT_INPUT_TICKET_INPUT_REGISTER)
                )
            return input as? PaymentProviderInput ?: error("Could not parse PaymentProviderInput or was missing one!")
        }

    /**
     * Turns a URI from the page into an intent that only an implicit, browsable target can
     * receive. Clearing component and selector removes any explicit target. Masking off the four
     * URI grant flags means the started app gets no access to this app's content URIs. For
     * example, NEW_TASK plus GRANT_READ_URI_PERMISSION leaves only NEW_TASK.
     */
    private fun parseBrowsableIntent(url: String): Intent {
        val parsed = Intent.parseUri(url, 0)
        parsed.addCategory(Intent.CATEGORY_BROWSABLE)
        parsed.component = null
        parsed.selector = null
        parsed.flags = parsed.flags and (
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                ).inv()
        return parsed
    }

    private fun onSuccess() {
        setResult(RESULT_OK, Intent().putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, true))
        finish()
    }

    /**
     * A URL that does not parse into a Uri ends the flow with a generic payment error. If no
     * installed app handles the BankID intent, the failure is tracked and the flow ends with a
     * not-installed message instead.
     */
    private fun startBankId(bankIdUrl: String) {
        val bankIdUri = bankIdUrl.toUriCatching()
        if (bankIdUri == null) {
            onError(R.string.payment_failed, R.string.something_went_wrong)
            return
        }
        val bankIdIntent = Intent().asBankIdIntent(bankIdUri)

        try {
            startActivity(bankIdIntent)
        } catch (e: ActivityNotFoundException) {
            tracker.onException(e, isFatal = false, "Failed to start BankID.")
            onError(R.string.payment_failed, R.string.the_bankid_app_is_not_installed)
        }
    }

    /**
     * Errors come back as RESULT_OK, so callers must check the is_success extra rather than the
     * result code. Title and body are resolved to text here, so the result carries strings, not
     * resource ids.
     */
    private fun onError(@StringRes titleRes: Int, @StringRes bodyRes: Int) {
        val intent = Intent()
            .putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false)
            .putExtra(INTENT_OUTPUT_STRING_ERROR_TITLE, getString(titleRes))
            .putExtra(INTENT_OUTPUT_STRING_ERROR_BODY, getString(bodyRes))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Uses RESULT_CANCELED with is_success false. Back press also routes here, so leaving the web
     * view by back never reports success.
     */
    private fun onCancelled() {
        setResult(RESULT_CANCELED, Intent().putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onCancelled()
    }

    companion object {

        /**
         * Keys for the launch input. If both are present, the one-click extra wins in
         * paymentProviderInput.
         */
        const val INTENT_INPUT_TICKET_INPUT_ONE_CLICK = "ticket_input_one_click"
        const val INTENT_INPUT_TICKET_INPUT_REGISTER = "ticket_input_register"

        /**
         * Keys for the result extras. is_success is set on every result, and the two error strings
         * are set only by onError.
         */
        const val INTENT_OUTPUT_BOOLEAN_IS_SUCCESS = "is_success"
        const val INTENT_OUTPUT_STRING_ERROR_TITLE = "error_title"
        const val INTENT_OUTPUT_STRING_ERROR_BODY = "error_body"

    }

}
