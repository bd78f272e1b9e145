/*
 * Schedules, restores and cancels exact AlarmManager alarms that broadcast ticket-expiry
 * notifications to AlarmBroadcastReceiver. Each alarm time is a ticket's validTo shifted by an
 * ISO-8601 duration from the repository's per-product config. Each alarm that is confirmed set is
 * saved as a ScheduledNotificationAlarm keyed by a random request code. That request code,
 * together with the fixed action and receiver class, rebuilds a matching PendingIntent later,
 * which is how reschedule re-arms alarms and cancel removes them. After changes, the receiver
 * component is enabled only while some stored alarm remains.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.notification.NotificationTimeConfiguration
import com.sl.slbiljetter.domain.ticket.notification.ScheduledNotificationAlarm
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.firstOrNull
import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.isLessThan
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import timber.log.Timber

class NotificationSchedulerImpl(
    private val ticketRepository: TicketRepository,
    private val notificationsRepository: NotificationsRepository,
    private val stringProvider: StringProvider,
    private val secureTime: SecureTime,
    private val context: Context
) : NotificationScheduler {

    /**
     * Seeded from the current epoch second; request codes drawn from it are what later match a
     * stored alarm to its PendingIntent.
     */
    private val random = Random(Instant.now().epochSecond)

    override suspend fun scheduleNotification(
        ticketId: String
    ) {
        // A ticket the repository can't supply throws IllegalStateException from error(), while a
        // missing validTo only logs and returns.
        val ticket = ticketRepository.getTicketById(ticketId).firstOrNull()
            ?: error("Could not retrieve ticket when setting notification")
        val expiry = ticket.validTo ?: run {
            Timber.e("Field validTo not set when trying to schedule expiry notification")
            return
        }

        // Continue only if the ProductCode is notifiable
        if (!notificationsRepository.getAllNotifiableProductCodes().first().contains(ticket.productCode)) {
            return
        }

        // Notification alarms will fire relative to expiry

        val durations = notificationsRepository.getConfig()
            ?.firstOrNull { it.productCode == ticket.productCode }
            ?.durationBeforeNotification
            ?.map { it.durationToExpiry }
            ?: error("Could not get any durations for notification alarm")

        // A config entry whose duration list is empty fails the same way as a missing entry, so
        // callers see one error for both.
        if (durations.isEmpty()) {
            error("Could not get any durations for notification alarm")
        }

        // Without an AlarmManager this returns quietly, with no log, unlike the other methods.
        val alarmManager: AlarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            ?: return

        // canScheduleExactAlarms exists from API 31 (S). Below that no user grant is checked, and
        // on S+ a denied grant throws before any alarm is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            error("Schedule exact alarms is not allowed by the user")
        }

        // One alarm per configured duration, each with its own request code, so alarms for the
        // same ticket don't replace each other.
        for (duration in durations) {
            val requestCode = createRequestCode()

            val isSilent = getIsSilentNotification(duration)
            val intent = createIntent(ticket.productCode, requestCode, isSilent)
            val pendingIntent = createPendingIntent(intent, requestCode)
            val trigger: Instant = getTrigger(expiry, duration)
            setAlarm(alarmManager, trigger.toEpochMilli(), duration, pendingIntent)

            // Only an alarm whose PendingIntent is confirmed live is persisted, so stored records
            // match alarms that can be cancelled or re-armed.
            if (pendingIntentExists(context.applicationContext, intent, requestCode)) {
                persistSetAlarm(requestCode, ticket.productCode, trigger, "com.sl.slbiljetter.ALARM_NOTIFICATION", isSilent)
            }

            // Runs on every pass, persisted or not, and enables the receiver as soon as one stored
            // alarm exists.
            toggleBroadcastReceiver(context)
        }
    }

    override suspend fun scheduleNotifications(
        productCodes: List<String>
    ) {
        // With no network time fetch date, no ticket can be checked for being active, so nothing
        // is scheduled.
        val fetchDate = secureTime.getNetworkTimeFetchDate.firstOrNull() ?: return

        val validTickets: List<Ticket> = ticketRepository.getValidTicketsSorted().firstOrNull()
            ?.filter { it.isActive(fetchDate) && productCodes.contains(it.productCode) }
            ?: return

        if (validTickets.isEmpty()) {
            return
        }

        val notifiableProductCodes: List<String> = notificationsRepository.getAllNotifiableProductCodes().first()
        // Tickets pass three filters: active at fetchDate, in the given productCodes, and
        // notifiable.
        val tickets = validTickets
            .filter { notifiableProductCodes.contains(it.productCode) }

        // Example: tickets with codes VUX and RAB, and config entries for VUX and RAB30D, leave
        // configs holding only VUX. The RAB tickets are then skipped further down.
        val configs: List<NotificationTimeConfiguration> = notificationsRepository.getConfig()
            ?.filter { tickets.map { a -> a.productCode }.contains(it.productCode) } ?: error("Could not get any durations for notification alarm")

        // If no ticket survives the notifiable filter, configs is empty too and this throws rather
        // than returning.
        if (configs.isEmpty()) {
            error("Could not get any durations for notification alarm")
        }

        val alarmManager: AlarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            ?: run {
                Timber.e("Could not create AlarmManager")
                return
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            error("Schedule exact alarms is not allowed by the user")
        }

        // Here a bad ticket skips only itself via return@forEach; scheduleNotification returns
        // from the whole call instead.
        tickets.forEach { ticket ->
            val expiry = ticket.validTo ?: run {
                Timber.e("Field validTo not set when trying to schedule expiry notification")
                return@forEach
            }

            val durationBeforeNotification = configs
                .firstOrNull { it.productCode == ticket.productCode } ?: return@forEach

            durationBeforeNotification.durationBeforeNotification.forEach { threshold ->
                val requestCode = createRequestCode()

                val isSilent = getIsSilentNotification(threshold.durationToExpiry)
                val intent = createIntent(ticket.productCode, requestCode, isSilent)
                val pendingIntent = createPendingIntent(intent, requestCode)
                val trigger: Instant = getTrigger(expiry, threshold.durationToExpiry)
                setAlarm(alarmManager, trigger.toEpochMilli(), threshold.durationToExpiry, pendingIntent)

                if (pendingIntentExists(context.applicationContext, intent, requestCode)) {
                    persistSetAlarm(requestCode, ticket.productCode, trigger, "com.sl.slbiljetter.ALARM_NOTIFICATION", isSilent)
                    // Unlike scheduleNotification, the receiver is toggled only after a record is
                    // persisted.
                    toggleBroadcastReceiver(context)
                }
            }
        }
    }

    override suspend fun rescheduleNotifications() {
        // Re-arms stored alarms without creating records, reusing each alarm's stored request code
        // and silent flag.
        val scheduledAlarms: List<ScheduledNotificationAlarm>? = notificationsRepository.getAllScheduledNotifications()

        val notifiableProductCodes: List<String> = notificationsRepository.getAllNotifiableProductCodes().first()
        val alarms: List<ScheduledNotificationAlarm>? = scheduledAlarms?.filter { notifiableProductCodes.contains(it.productCode) }

        // Configs are narrowed to product codes that still have stored alarms. A null alarm list
        // filters every entry out.
        val configs: List<NotificationTimeConfiguration>? = notificationsRepository.getConfig()
            ?.filter { alarms?.map { a -> a.productCode }?.contains(it.productCode) ?: false }

        val alarmManager: AlarmManager? = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        // Failure here logs and returns instead of throwing as the schedule methods do.
        if (alarmManager == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms())) {
            Timber.e("Could not reschedule alarms.")
            return
        }

        // An alarm whose product has no config entry is skipped. Title and message are rebuilt
        // from current strings, and FLAG_UPDATE_CURRENT puts them on the matching PendingIntent.
        alarms?.forEach { alarm ->
            val config = configs?.firstOrNull { it.productCode == alarm.productCode } ?: return@forEach
            val intent = createIntent(alarm.productCode, alarm.requestCode, alarm.silentNotification)
            // The duration passed on is the config's durations joined with ", " and serves only
            // setAlarm's log message.
            val pendingIntent = createPendingIntent(intent, alarm.requestCode)
            // The stored instant is already the trigger time.
            setAlarm(
                alarmManager,
                alarm.validTo.toEpochMilli(),
                config.durationBeforeNotification.joinToString { it.durationToExpiry },
                pendingIntent
            )
        }
    }

    override suspend fun cancelNotifications(
        productCodes: List<String>
    ) {
        // Stored alarms are filtered only by the given product codes; notifiability is not checked
        // when cancelling.
        val scheduledAlarms: List<ScheduledNotificationAlarm>? = notificationsRepository.getAllScheduledNotifications()
        val alarms: List<ScheduledNotificationAlarm>? = scheduledAlarms?.filter { it.productCode in productCodes }

        val alarmManager: AlarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: run {
            Timber.e("Could not create AlarmManager")
            return
        }

        // Cancelling needs a PendingIntent equal to the scheduled one. Android matches on request
        // code and intent action and component, not extras, so rebuilt text doesn't matter.
        alarms?.forEach { alarm ->
            alarmManager.cancel(
                createPendingIntent(createIntent(alarm.productCode, alarm.requestCode, alarm.silentNotification), alarm.requestCode)
            )
            // This runs after the delete, so the count it checks no longer includes the alarm
            // being cancelled.
            notificationsRepository.deleteScheduledNotification(alarm.requestCode)
            toggleBroadcastReceiver(context)
        }
    }

    override suspend fun cancelAllNotifications() {
        val scheduledAlarms: List<ScheduledNotificationAlarm>? = notificationsRepository.getAllScheduledNotifications()

        val alarmManager: AlarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: run {
            Timber.e("Could not create AlarmManager")
            return
        }

        // Each stored alarm is cancelled and deleted one by one, so after the last deletion the
        // toggle disables the receiver.
        scheduledAlarms?.forEach { alarm ->
            alarmManager.cancel(
                createPendingIntent(createIntent(alarm.productCode, alarm.requestCode, alarm.silentNotification), alarm.requestCode)
            )
            notificationsRepository.deleteScheduledNotification(alarm.requestCode)
            toggleBroadcastReceiver(context)
        }
    }

    /**
     * The fixed action equals the string persisted with each alarm. The silent flag selects the
     * expired wording for title and message.
     */
    private fun createIntent(
        productCode: String,
        requestCode: Int,
        isSilent: Boolean
    ): Intent {
        return Intent(context.applicationContext, AlarmBroadcastReceiver::class.java).apply {
            action = "com.sl.slbiljetter.ALARM_NOTIFICATION"
            putExtra("title", getNotificationTitle(productCode, isSilent))
            putExtra("message", getNotificationMessage(productCode, isSilent))
            putExtra("silent", isSilent)
            putExtra("product_code", productCode)
            putExtra("request_code", requestCode)
        }
    }

    /**
     * Range is 1 through Int.MAX_VALUE - 1, since until is exclusive.
     */
    private fun createRequestCode(): Int = random.nextInt(from = 1, until = Int.MAX_VALUE)

    /**
     * From S on, PendingIntent needs an explicit mutability flag. FLAG_UPDATE_CURRENT replaces the
     * extras on an existing matching PendingIntent instead of keeping old ones.
     */
    private fun createPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context.applicationContext,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(context.applicationContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    private fun createNoCreatePendingIntent(intent: Intent, requestCode: Int): PendingIntent? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context.applicationContext,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context.applicationContext,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE
            )
        }
    }

    /**
     * Duration.parse throws DateTimeParseException on a malformed string. Example: expiry 12:00:00
     * with PT30M triggers at 11:30:00; with PT0S it triggers at 12:01:15, 75 seconds after expiry.
     */
    private fun getTrigger(expiry: Instant, duration: String): Instant {
        val threshold = Duration.parse(duration)
        return if (threshold.compareTo(Duration.ZERO) == 0) {
            expiry.minus(threshold).plus(75, ChronoUnit.SECONDS)
        } else {
            expiry.minus(threshold)
        }
    }

    /**
     * FLAG_NO_CREATE makes getBroadcast return null instead of creating one when no matching
     * PendingIntent exists, so non-null means the alarm's intent is live.
     */
    private fun pendingIntentExists(
        context: Context,
        intent: Intent,
        requestCode: Int
    ): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            ) != null
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_NO_CREATE
            ) != null
        }
    }

    private fun setAlarm(
        alarmManager: AlarmManager,
        trigger: Long,
        duration: String,
        pendingIntent: PendingIntent
    ) {
        @Suppress("MagicNumber")
        try { // Wrap DateTimeParseException.class
            // RTC_WAKEUP takes wall-clock epoch millis and wakes the device. The AllowWhileIdle
            // variant still fires in Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger, pendingIntent)
        } catch (e: DateTimeParseException) {
            Timber.e("Could not (Duration) parse: $duration")
            Timber.e(e.message)
        }
    }

    /**
     * The instant stored as validTo is the trigger time, not the ticket's expiry, which is why
     * rescheduling uses it directly.
     */
    private suspend fun persistSetAlarm(
        requestCode: Int,
        productCode: String,
        validTo: Instant,
        action: String,
        silentNotification: Boolean
    ) {
        val scheduledNotificationAlarm = ScheduledNotificationAlarm(requestCode, productCode, validTo, action, silentNotification)
        notificationsRepository.addScheduledNotification(scheduledNotificationAlarm)
    }

    /**
     * Reads the repository after any insert or delete, so the receiver is enabled only while at
     * least one alarm record exists. DONT_KILL_APP keeps the process running when the setting
     * changes.
     */
    private suspend fun toggleBroadcastReceiver(context: Context) {
        val shouldBeEnabled = notificationsRepository.getAllScheduledNotifications()?.isNotEmpty() ?: false
        val receiver = ComponentName(context, AlarmBroadcastReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            if (shouldBeEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Callers pass the silent flag as isExpired. VUX30D and RAB30D get their text formatted with
     * the thirty-day label, and RAB and VUX resolve to the same string as the default.
     */
    private fun getNotificationTitle(productCode: String, isExpired: Boolean): String {
        return if (isExpired) {
            when (productCode) {
                "VUX30D", "RAB30D" -> stringProvider.stringFrom(R.string.your_x_ticket_has_expired_title, stringProvider.stringFrom(R.string.thirty_day_ticket))
                else -> stringProvider.stringFrom(R.string.your_ticket_has_expired_title)
            }
        } else {
            when (productCode) {
                "RAB" -> {
                    stringProvider.stringFrom(R.string.your_ticket_is_about_to_expire)
                }

                "VUX" -> {
                    stringProvider.stringFrom(R.string.your_ticket_is_about_to_expire)
                }

                "VUX30D", "RAB30D" -> stringProvider.stringFrom(R.string.your_x_ticket_will_expire_tonight, stringProvider.stringFrom(R.string.thirty_day_ticket))
                else -> stringProvider.stringFrom(R.string.your_ticket_is_about_to_expire)
            }
        }
    }

    /**
     * Same branching as the title. Non-expired 30-day, RAB and VUX messages all resolve to
     * do_not_forget_to_buy.
     */
    private fun getNotificationMessage(productCode: String, isExpired: Boolean): String {
        return if (isExpired) {
            when (productCode) {
                "VUX30D", "RAB30D" -> stringProvider.stringFrom(R.string.tap_to_buy_a_new)
                else -> stringProvider.stringFrom(R.string.generic_expire_message)
            }
        } else {
            when (productCode) {
                "RAB" -> {
                    stringProvider.stringFrom(R.string.do_not_forget_to_buy)
                }

                "VUX" -> {
                    stringProvider.stringFrom(R.string.do_not_forget_to_buy)
                }

                "VUX30D", "RAB30D" -> stringProvider.stringFrom(R.string.do_not_forget_to_buy)
                else -> stringProvider.stringFrom(R.string.generic_expire_message)
            }
        }
    }

    /**
     * Example: PT0S or PT30M counts as silent when isLessThan reports them under one hour, while
     * PT2H does not. An unparsable string throws here, before any alarm is set for it.
     */
    private fun getIsSilentNotification(durationToExpiry: String): Boolean = Duration.parse(durationToExpiry).isLessThan(Duration.ofHours(1))
}
