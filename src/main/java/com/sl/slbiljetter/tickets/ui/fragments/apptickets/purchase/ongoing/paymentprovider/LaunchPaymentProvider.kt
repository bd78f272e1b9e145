/*
 * Activity result contract that opens TicketsPaymentProviderActivity with a PaymentProviderInput
 * and turns the returned result code and extras into a CardPurchaseResult.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class LaunchPaymentProvider : ActivityResultContract<PaymentProviderInput, CardPurchaseResult>() {

    override fun createIntent(context: Context, input: PaymentProviderInput?): Intent {
        return Intent(context, TicketsPaymentProviderActivity::class.java).apply {
            checkNotNull(input) { "PaymentProviderInput can not be null!" }
            check(input is Parcelable) { "PaymentProviderInput is $input which does not extend Parcelable. Fix it!" }
            // The extra key alone tells the two input kinds apart.
            val key = when (input) {
                PaymentProviderInput.Register -> TICKET_INPUT_REGISTER
                is PaymentProviderInput.OneClickSign -> TICKET_INPUT_ONE_CLICK
            }
            putExtra(key, input)
        }
    }

    /**
     * RESULT_OK with is_success true gives Success. RESULT_OK with is_success false or missing
     * needs both error extras for Error, otherwise it gives UnknownError. RESULT_OK with a null
     * intent matches neither OK branch and ends in UnknownError.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = when {
        resultCode == android.app.Activity.RESULT_OK && intent?.getBooleanExtra("is_success", false) == true -> {
            CardPurchaseResult.Success
        }
        resultCode == android.app.Activity.RESULT_OK && intent?.getBooleanExtra("is_success", false) == false -> {
            val errorTitle = intent.getStringExtra("error_title")
            val errorBody = intent.getStringExtra("error_body")
            if (errorTitle != null && errorBody != null) {
                CardPurchaseResult.Error(errorTitle, errorBody)
            } else {
                CardPurchaseResult.UnknownError
            }
        }
        resultCode == android.app.Activity.RESULT_CANCELED -> {
            CardPurchaseResult.Canceled
        }
        else -> {
            CardPurchaseResult.UnknownError
        }
    }
}
