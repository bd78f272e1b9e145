package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.sl.slbiljetter.sharedfeatures.util.isSwishDevAppInstalled
import com.sl.slbiljetter.sharedfeatures.util.isSwishProdAppInstalled

class LaunchSwish : ActivityResultContract<String, SwishResult>() {

    override fun createIntent(context: Context, input: String) =
        Uri.Builder()
            .scheme("swish")
            .authority("paymentrequest")
            .appendQueryParameter("token", input)
            .appendQueryParameter("callbackurl", getCallbackUrl())
            .build()
            .let { Intent(Intent.ACTION_VIEW, it) }
            .apply {
                // Packages are checked in the order prod, dev, sandbox, so the prod app wins when
                // several are installed. Sandbox is the fallback even when neither checked app is
                // installed.
                when {
                    //First check for prod app
                    context.isSwishProdAppInstalled() -> setPackage("se.bankgirot.swish")
                    //Then for dev
                    context.isSwishDevAppInstalled() -> setPackage("se.bankgirot.swish.dev")
                    //Else sandbox
                    else -> setPackage("se.bankgirot.swish.sandbox")
                }
            }

    private fun getCallbackUrl(): String = Uri.Builder()
        .scheme("sl")
        .authority("com.sl.slbiljetter")
        .build()
        .toString()

    /**
     * Any other code, including custom ones, becomes FAILURE. The returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SwishResult = when (resultCode) {
        Activity.RESULT_OK -> SwishResult.SUCCESS
        Activity.RESULT_CANCELED -> SwishResult.CANCELED
        else -> SwishResult.FAILURE
    }
}
