/*
 * Handles two broadcasts for the ticket module. After device boot it asks the ticket service to
 * reschedule expiry notifications. For the expiry-notification action it reads the ticket id,
 * product code and expired flag from the intent extras and passes them to the bound service. Both
 * paths call goAsync and run the work on an injected application coroutine scope, then finish the
 * pending result in a finally block, so the broadcast is released whether the call succeeds or
 * throws. Dependencies come lazily from Koin, whose inject extension requires the receiver to
 * implement ComponentCallbacks.
 */
package com.sl.slbiljetter.ticket.notifications.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import boundservice.BoundService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

import ticketservice.TicketService

internal class TicketModuleBroadcastReceiver : BroadcastReceiver(), ComponentCallbacks {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // goAsync keeps the broadcast alive after onReceive returns, until finish is
                // called.
                val pendingResult = goAsync()
                appScope.launch {
                    try {
                        ticketService.rescheduleExpiryNotifications()
                    } finally {
                        pendingResult.finish()
                    }
                }
            }
            "send_expiry_notification_action" -> {
                val ticketId =
                    intent.getStringExtra("ticket_id")
                // A missing extra gives -1, which the check below rejects, as it does 0.
                val productCode =
                    intent.getIntExtra("product_code_id", -1)
                val hasExpiryNotification =
                    intent.getBooleanExtra("has_expired_notification", false)

                val pendingResult = goAsync()
                // Nothing to send: release the broadcast right away
                when {
                    ticketId == null -> pendingResult.finish()
                    productCode <= 0 -> pendingResult.finish()
                    else -> appScope.launch {
                        try {
                            boundService.sendExpiryNotification(
                                ticketId = ticketId,
                                productCode = productCode,
                                hasExpiredNotification = hasExpiryNotification
                            )
                        } finally {
                            pendingResult.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Koin resolves these lazily on first access inside onReceive.
     */
    private val ticketService by inject<TicketService>()
    private val appScope by inject<CoroutineScope>(named("coroutine_app_scope"))
    private val boundService by inject<BoundService>()

    /**
     * Required by ComponentCallbacks, and empty because this receiver has no configuration to
     * react to.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
