/*
 * Connects the activity result API to PaymentProviderActivity. createIntent stores the input under
 * a key picked by its subtype, and parseResult turns the returned code and extras into a
 * CardPurchaseResult. Both sides use the extra keys from PaymentProviderActivity's companion.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class LaunchPaymentProvider : ActivityResultContract<PaymentProviderInput, CardPurchaseResult>() {
    override fun createIntent(context: Context, input: PaymentProviderInput) =
        Intent(context, PaymentProviderActivity::class.java).apply {
            // Throws IllegalStateException for a non-Parcelable subtype; both subtypes shown are
            // Parcelable.
            val inputWrapper = input as? Parcelable ?: error("PaymentProviderInput is $input which does not extend " +
                "Parcelable. Fix it!")

            // The key tells the activity which subtype to read back; since this when is
            // exhaustive, a new subtype needs a key here.
            val key = when (input) {
                PaymentProviderInput.Register -> PaymentProviderActivity.INTENT_INPUT_TICKET_INPUT_REGISTER
                is PaymentProviderInput.OneClickSign -> PaymentProviderActivity.INTENT_INPUT_TICKET_INPUT_ONE_CLICK
            }

            putExtra(key, inputWrapper)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CardPurchaseResult {
        val isSuccess = intent?.getBooleanExtra(PaymentProviderActivity.INTENT_OUTPUT_BOOLEAN_IS_SUCCESS, false)
            ?: false
        val title = intent?.getStringExtra(PaymentProviderActivity.INTENT_OUTPUT_STRING_ERROR_TITLE)
        val body = intent?.getStringExtra(PaymentProviderActivity.INTENT_OUTPUT_STRING_ERROR_BODY)

        // Example: RESULT_OK with is_success false and only a title gives UnknownError;
        // RESULT_CANCELED gives Canceled whatever the extras hold.
        return if (resultCode == Activity.RESULT_OK && isSuccess) {
            CardPurchaseResult.Success
        } else if (resultCode == Activity.RESULT_OK && !isSuccess && title != null && body != null) {
            CardPurchaseResult.Error(title, body)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            CardPurchaseResult.Canceled
        } else {
            CardPurchaseResult.UnknownError
        }
    }
}
