/*
 * Activity result contract that starts TicketsPaymentProviderActivity with the
 * PaymentProviderInput as a parcelable extra. The extra's key is chosen by the input's variant.
 * When the activity returns, its result code and extras are turned into a CardPurchaseResult.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class LaunchPaymentProvider : ActivityResultContract<PaymentProviderInput, CardPurchaseResult>() {

    override fun createIntent(context: Context, input: PaymentProviderInput): Intent {
        val intent = Intent(context, TicketsPaymentProviderActivity::class.java)
        // Throws IllegalStateException for a non-Parcelable input; passing the check smart-casts
        // input so the Parcelable overload of putExtra applies.
        check(input is Parcelable) { "PaymentProviderInput is $input which does not extend Parcelable. Fix it!" }

        // The key records which variant was sent.
        val inputKey = when (input) {
            PaymentProviderInput.Register -> INPUT_KEY_REGISTER
            is PaymentProviderInput.OneClickSign -> INPUT_KEY_ONE_CLICK
        }
        intent.putExtra(inputKey, input)
        return intent
    }

    /**
     * Checks run in order, so the success flag wins over error extras; for example RESULT_OK with
     * is_success false and only a title gives UnknownError, while RESULT_CANCELED with a null
     * intent gives Canceled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CardPurchaseResult {
        val isSuccess = intent?.getBooleanExtra(IS_SUCCESS, false) ?: false
        val errorTitle = intent?.getStringExtra(ERROR_TITLE)
        val errorBody = intent?.getStringExtra(ERROR_BODY)
        return if (resultCode == Activity.RESULT_OK && isSuccess) {
            CardPurchaseResult.Success
        } else if (resultCode == Activity.RESULT_OK && errorTitle != null && errorBody != null) {
            CardPurchaseResult.Error(errorTitle, errorBody)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            CardPurchaseResult.Canceled
        } else {
            CardPurchaseResult.UnknownError
        }
    }

    private companion object {
        /**
         * These keys must match the ones the payment activity reads and writes.
         */
        const val INPUT_KEY_REGISTER = "ticket_input_register"
        const val INPUT_KEY_ONE_CLICK = "ticket_input_one_click"
        const val IS_SUCCESS = "is_success"
        const val ERROR_TITLE = "error_title"
        const val ERROR_BODY = "error_body"
    }
}
