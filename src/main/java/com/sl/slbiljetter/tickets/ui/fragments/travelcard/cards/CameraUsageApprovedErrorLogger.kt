/*
 * Logs a failed QR code read at debug level through Timber, using the exception's error body when
 * there is one and otherwise its localized message.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.repositories.network.getErrorBody
import timber.log.Timber

object CameraUsageApprovedErrorLogger : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Timber.d("Error when trying to read QR code: ${error.getErrorBody() ?: error.localizedMessage}")
    }
}
