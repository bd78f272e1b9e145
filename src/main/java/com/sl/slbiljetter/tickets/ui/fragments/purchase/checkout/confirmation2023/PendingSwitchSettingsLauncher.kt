/*
 * Records a pending switch for a product code type in the view model, then opens the given
 * settings action for this app's package.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

class PendingSwitchSettingsLauncher(private val viewModel: ConfirmationViewModel, private val context: Context) :
    ((String, String) -> Unit) {
    override fun invoke(productCodeType: String, settingsIdentifier: String) {
        // Persisted before any launch, so it is saved even if both launches below fail.
        viewModel.persistPendingSwitch(productCodeType)
        try {
            Intent(settingsIdentifier, Uri.fromParts("package", context.packageName, null)).also {
                ContextCompat.startActivity(context, it, null)
            }
        }
        catch (e: ActivityNotFoundException) {
            // When no activity handles the given action, falls back to this app's details settings
            // screen.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)).also {
                ContextCompat.startActivity(context, it, null)
            }
        }
    }
}
