/*
 * Debug-logs a failed QR code read through Timber with the same message as the error logger: the
 * error body if present, else the localized message.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.repositories.network.getErrorBody
import timber.log.Timber

object CameraUsageApprovedFailureLogger : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        Timber.d("Error when trying to read QR code: ${error.getErrorBody() ?: error.localizedMessage}")
    }
}
