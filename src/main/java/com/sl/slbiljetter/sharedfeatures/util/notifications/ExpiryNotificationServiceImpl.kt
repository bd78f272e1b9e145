/*
 * Posts ticket expiry notifications on one of two channels: a default-importance one, and a
 * low-importance one for silent alerts. Both channels are registered when the object is built.
 * showNotification picks the channel from the silent flag and gives up if the user has switched
 * that channel off. Otherwise it builds a notification whose tap opens a deep link, made from the
 * product code by the injected createRoute and createIntent functions. Silent notifications are
 * posted from a background coroutine, and only after checking tickets against network time. Every
 * notification uses id 1, so a new one replaces the previous.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedresources.StringProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class ExpiryNotificationServiceImpl(
    private val context: Context,
    private val createRoute: (String) -> String,
    private val createIntent: (Context, Uri) -> Intent,
    private val ticketRepository: TicketRepository,
    private val secureTime: SecureTime,
    stringProvider: StringProvider
) : ExpiryNotificationService {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Registering a channel id that already exists only refreshes its name and description, so
     * running this on every construction keeps the importance the user chose.
     */
    init {
        // Create notification channel
        val name =
            stringProvider.stringFrom(R.string.expiry_channel_name)
        val description =
            stringProvider.stringFrom(R.string.expiry_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(
            CHANNEL_ID,
            name,
            importance
        ).apply {
            this.description = description
        }

        notificationManager.createNotificationChannel(channel)

        val lowImportanceChannelName =
            stringProvider.stringFrom(R.string.low_importance_expiry_channel_name)

        val lowImportanceChannelDescription =
            stringProvider.stringFrom(R.string.low_importance_expiry_description)

        val lowImportanceChannel = NotificationChannel(
            LOW_IMPORTANCE_CHANNEL_ID,
            lowImportanceChannelName,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            this.description = lowImportanceChannelDescription
        }

        notificationManager.createNotificationChannel(lowImportanceChannel)
    }

    override fun showNotification(
        title: String,
        message: String,
        productCode: String,
        silent: Boolean
    ) {
        val channelId = if (silent) LOW_IMPORTANCE_CHANNEL_ID else CHANNEL_ID
        // If the user set this channel's importance to none, nothing is built or posted.
        if (isChannelRestricted(channelId)) {
            Timber.d("Notification channel $channelId is restricted, will not show notification")
            return
        }

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_sl_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(createIntent(productCode))
            .build()

        // For silent alerts, the first emission of the valid-ticket list and of the network time
        // are read once each. The notification is posted only when no ticket is dormant or active
        // at that time, so a user holding a usable ticket gets no quiet reminder.
        if (silent) {
            CoroutineScope(Dispatchers.IO).launch {
                val ticketMap = ticketRepository.getValidTicketsSorted().first()
                val now = secureTime.getNetworkTimeFetchDate.first()
                if (ticketMap.none { ticket -> ticket.isDormant() || ticket.isActive(now) }) {
                    // If none of the products is dormant or active, we want to show the notification
                    notificationManager.notify(1, notification)
                }
            }
        } else {
            // Non-silent alerts are posted at once, replacing any shown notification with id 1.
            notificationManager.notify(1, notification)
        }
    }

    /**
     * Builds a [PendingIntent] that opens the route created for the given [productCode],
     * with its parent stack, when clicked by the user.
     */
    private fun createIntent(productCode: String): PendingIntent {
        // createRoute turns the product code into a route string, which is parsed here as the Uri
        // handed to the injected intent factory.
        val deepLinkUrl = createRoute(productCode).toUri()

        val intent = createIntent(context, deepLinkUrl)

        val pendingIntent = context.run {
            // Adding the parent stack makes back navigation from the opened screen go to its
            // declared parents rather than leave the app.
            TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)

                // Android 12 and later reject pending intents without a mutability flag, so
                // FLAG_IMMUTABLE is added there. Request code 0 with FLAG_UPDATE_CURRENT reuses a
                // matching pending intent and replaces its extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }
        }

        return pendingIntent
    }

    /**
     * Checks whether the system has restricted this notification channel.
     *
     * On some systems, users can turn certain notification channels off.
     */
    private fun isChannelRestricted(channelId: String): Boolean {
        return notificationManager.getNotificationChannel(channelId).importance == NotificationManager.IMPORTANCE_NONE
    }

    companion object {
        const val CHANNEL_ID = "expiry_notification_channel"
        const val LOW_IMPORTANCE_CHANNEL_ID = "low_expiry_notification_channel"
    }

}
