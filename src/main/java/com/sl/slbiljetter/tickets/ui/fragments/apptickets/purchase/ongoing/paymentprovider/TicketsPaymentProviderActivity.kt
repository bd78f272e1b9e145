/*
 * Hosts the payment provider web view, reads the purchase input from the launching intent, passes
 * it to the view model, and turns each view model command into either an outgoing intent or a
 * finished activity result. Success, error and cancellation each set a result and call finish.
 * Errors return RESULT_OK with is_success false plus the resolved title and body text, while
 * cancellation and back press return RESULT_CANCELED. The command observer is registered before
 * the input is handed to the view model.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sl.slbiljetter.sharedresources.extensions.asBankIdIntent
import com.sl.slbiljetter.commons.util.extensions.toUriCatching
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.databinding.ActivityTicketsPaymentProviderWebViewBinding
import com.sl.slbiljetter.util.extensions.ObserverNonNull
import java.net.URISyntaxException
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class TicketsPaymentProviderActivity : AppCompatActivity() {
    /**
     * Resolved without synchronization on first access, which happens on the main thread in
     * onCreate.
     */
    private val viewModel: PaymentProviderWebViewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PaymentProviderWebViewViewModel>()
    }

    companion object {
        const val INTENT_INPUT_TICKET_INPUT_ONE_CLICK = "ticket_input_one_click"
        const val INTENT_INPUT_TICKET_INPUT_REGISTER = "ticket_input_register"
        const val INTENT_OUTPUT_BOOLEAN_IS_SUCCESS = "is_success"
        const val INTENT_OUTPUT_STRING_ERROR_TITLE = "error_title"
        const val INTENT_OUTPUT_STRING_ERROR_BODY = "error_body"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityTicketsPaymentProviderWebViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_tickets_payment_provider_web_view)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.paymentProviderWebview.webChromeClient = WebChromeClient()

        viewModel.command.observe(this, ObserverNonNull { cmd ->
            when (cmd) {
                is PaymentProviderWebViewViewModel.Command.Success -> onSuccess()
                is PaymentProviderWebViewViewModel.Command.Error -> onError(cmd.titleRes, cmd.bodyRes)
                is PaymentProviderWebViewViewModel.Command.Cancelled -> onCancelled()
                is PaymentProviderWebViewViewModel.Command.LaunchIntent -> try {
                    // The URL string is parsed into a full Intent with no flags. A parse failure
                    // or a missing handler is only logged, and the activity stays open.
                    startActivity(Intent.parseUri(cmd.url, 0))
                } catch (e: URISyntaxException) {
                    Timber.e(e, "Failed to parse link.")
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "Failed to open link.")
                }
                is PaymentProviderWebViewViewModel.Command.LaunchBankID -> startBankId(cmd.url)
            }
        })

        // Throws from getPaymentProviderInput if the intent carries no usable input, so the
        // activity fails during creation.
        viewModel.handlePaymentProviderInput(getPaymentProviderInput())
    }

    private fun getPaymentProviderInput(): PaymentProviderInput {
        // The one-click key is tried first; the register key is only read when that extra is
        // absent, so if both are present the one-click input wins.
        val input: Parcelable? =
            intent.getParcelableExtra<PaymentProviderInput.OneClickSign>(INTENT_INPUT_TICKET_INPUT_ONE_CLICK)
                ?: intent.getParcelableExtra<Parcelable>(INTENT_INPUT_TICKET_INPUT_REGISTER)
        // Anything that is not a PaymentProviderInput, including a missing extra, ends in an
        // IllegalStateException.
        return (input as? PaymentProviderInput)
            ?: throw IllegalStateException("Could not parse PaymentProviderInput or was missing one!")
    }

    private fun onSuccess() {
        setResult(RESULT_OK, Intent().putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, true))
        finish()
    }

    private fun startBankId(url: String) {
        val uri = url.toUriCatching()
        // A URL that cannot be parsed is reported as a payment failure, which also finishes the
        // activity.
        if (uri == null) {
            onError(R.string.payment_failed, R.string.something_went_wrong)
            return
        }
        val intent = Intent().asBankIdIntent(uri)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            onError(R.string.payment_failed, R.string.the_bankid_app_is_not_installed)
        }
    }

    private fun onError(
        @StringRes titleRes: Int,
        @StringRes bodyRes: Int
    ) {
        // The result code is RESULT_OK even for errors, so callers must read is_success to tell
        // failure from success.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false)
                .putExtra(INTENT_OUTPUT_STRING_ERROR_TITLE, getString(titleRes))
                .putExtra(INTENT_OUTPUT_STRING_ERROR_BODY, getString(bodyRes))
        )
        finish()
    }

    private fun onCancelled() {
        setResult(RESULT_CANCELED, Intent().putExtra(INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false))
        finish()
    }

    /**
     * super is not called; the back press always becomes a cancellation, and onCancelled finishes
     * the activity.
     */
    override fun onBackPressed() {
        onCancelled()
    }
}
