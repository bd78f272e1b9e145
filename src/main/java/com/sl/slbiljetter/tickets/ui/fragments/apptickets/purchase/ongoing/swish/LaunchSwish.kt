/*
 * Activity result contract that opens Swish with a payment request URI carrying the token and a
 * callback URI back into the app. It then maps the returned result code to a SwishResult.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.sl.slbiljetter.commons.util.SwishUtil

class LaunchSwish : ActivityResultContract<String?, SwishResult>() {
    override fun createIntent(context: Context, swishToken: String?): Intent {
        // A null or empty token throws before any intent is built.
        if (swishToken.isNullOrEmpty()) {
            throw IllegalStateException("Swish token can not be null")
        }

        val callbackUrl = getCallbackUrl()
        val uriBuilder = Uri.Builder()
            .scheme("swish")
            .authority("paymentrequest")
            .appendQueryParameter("token", swishToken)
            .appendQueryParameter("callbackurl", callbackUrl)

        val intentUrl = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW, intentUrl)

        // Production is checked first, then dev; otherwise the sandbox package is set without
        // checking that it is installed.
        when {
            SwishUtil.isSwishProdAppInstalled(context) ->
                intent.setPackage("se.bankgirot.swish")

            SwishUtil.isSwishDevAppInstalled(context) ->
                intent.setPackage("se.bankgirot.swish.dev")

            else -> intent.setPackage("se.bankgirot.swish.sandbox")
        }
        return intent
    }

    private fun getCallbackUrl(): String = Uri.Builder().scheme("sl")
        .authority("com.sl.slbiljetter")
        .build()
        .toString()

    /**
     * Any code other than OK or CANCELED maps to FAILURE; the returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SwishResult =
        when (resultCode) {
            Activity.RESULT_OK -> SwishResult.SUCCESS
            Activity.RESULT_CANCELED -> SwishResult.CANCELED
            else -> SwishResult.FAILURE
        }
}
