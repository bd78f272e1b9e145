/*
 * Debug-logs a QR code read error, using its error body when there is one and otherwise its
 * localized message.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.repositories.network.getErrorBody

import timber.log.Timber

internal object VoucherModeErrorLogger : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        Timber.d("Error when trying to read QR code: ${error.getErrorBody() ?: error.localizedMessage}")
    }

}
