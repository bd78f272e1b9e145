/*
 * Builds the expiry notification stack by hand on an in-memory Room database, so each test starts
 * with empty tables. Ticket and secure time repositories get Retrofit clients that the tested
 * paths do not call. setUp stores the product configuration and marks VUX as notifiable. The
 * scheduler test stores tickets expiring at a fixed instant and reads the alarms back from the
 * shadow AlarmManager. The receiver test registers the receiver's dependencies in Koin and sends
 * it the notification action and then a boot broadcast.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.room.Room
import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.entities.ProductBundle
import com.sl.slbiljetter.database.entities.TicketBundle
import com.sl.slbiljetter.domain.ticket.notification.ScheduledNotificationAlarm
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.securetime.SecureTimeRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import retrofit2.Retrofit
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Expiry notifications: the scheduler sets one exact alarm per configured threshold for
 * notifiable products only, silent below one hour; the receiver shows the notification on its
 * action and sets the stored alarms again on boot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiryNotificationsTest {
    /**
     * Robolectric's application, used for the database, the system services and string lookups.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main thread queries are allowed because storeTicket calls the DAOs directly on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, SLAppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The repository takes the three notification DAOs of this same in-memory database, so what it
     * stores is gone when the test ends.
     */
    private val notifications = NotificationsRepository(
        context, db.expiryNotifiableProductsDao(), db.scheduledNotificationAlarmDao(), db.notificationTimeConfigurationDao()
    )
    // Never called on these paths; the stub ticketing server would answer if they were.
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:18084/ticketing/").build()
    /**
     * One Retrofit client is shared by secure time and tickets.
     */
    private val mbs = retrofit.create(SLMbsClient::class.java)
    private val secureTime = SecureTime(SecureTimeRepository(context, mbs))
    /**
     * Ticket bundles written by storeTicket are read back through this repository and the same
     * database.
     */
    private val tickets = TicketRepository(
        db, db.ticketBundleDao(), db.productBundleDao(), db.latestPurchaseDao(),
        mbs, retrofit.create(SLAppApiTapClient::class.java), secureTime
    )
    /**
     * Real string resources give the notification text that the scheduler builds.
     */
    private val strings = StringProviderImpl(context)
    /**
     * The scheduler and the receiver's Koin setup share these instances, so alarms and stored rows
     * are all seen in one place.
     */
    private val scheduler = NotificationSchedulerImpl(tickets, notifications, strings, secureTime, context)
    /**
     * The shadow records each alarm set through AlarmManager with its trigger time and
     * PendingIntent.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Expiry is three hours ahead, truncated to whole seconds; for example, the two-hour threshold
     * then fires exactly expiry minus 7,200,000 ms in epoch millis.
     */
    private val expiry: Instant = Instant.now().plus(3, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)

    @Before
    fun setUp() = runBlocking {
        // Exact alarms are allowed before anything is scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // VUX has two thresholds, two hours and 30 minutes, separated by &; VUX24H has one, of one
        // hour.
        notifications.addConfiguration("VUX:PT2H&PT30M,VUX24H:PT1H")
        // Only VUX is marked notifiable, so VUX24H is configured but gets no alarm.
        notifications.addNotifiableProductCode("VUX")
    }

    @After
    fun tearDown() {
        // Only the receiver test starts Koin.
        stopKoin()
        // Closing discards the in-memory database.
        db.close()
    }

    /**
     * Each ticket is valid from now until the shared expiry and carries one product with the given
     * code.
     */
    private fun storeTicket(id: String, productCode: String) {
        // insert returns the generated id of the bundle, which links the product row below.
        val bundleId = db.ticketBundleDao().insert(
            TicketBundle(
                bearerId = "bearer", ticketId = id, issueState = "ACTIVE", issueTime = Instant.now(), mtb = null,
                keyId = "key", deviceKey = "AAAA", priceInMinorUnit = 4200, validFrom = Instant.now(),
                validTo = expiry, lastActivationDate = null, tickle = ""
            )
        )
        // The product row carries the code that the scheduler checks against the notifiable list.
        db.productBundleDao().insert(listOf(ProductBundle(productCode = productCode, quantity = 1, ticketBundleId = bundleId)))
    }

    /**
     * The Intent inside the alarm's PendingIntent carries the extras that the receiver will read.
     */
    private fun savedIntent(alarm: ShadowAlarmManager.ScheduledAlarm): Intent = shadowOf(alarm.operation).savedIntent

    @Test
    fun notifiableProductGetsOneAlarmPerThresholdSilentUnderAnHour() = runBlocking {
        storeTicket("T1", "VUX")
        storeTicket("T2", "VUX24H") // configured, but not switched on by the user
        scheduler.scheduleNotification("T1")
        scheduler.scheduleNotification("T2")

        // Sorted by trigger time, so the checks below do not depend on the order the alarms were
        // set in.
        val set = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }
        // Two alarms, both for VUX's thresholds; VUX24H gets none.
        assertEquals(2, set.size)
        // The earliest alarm is two hours before expiry.
        assertEquals(expiry.minus(Duration.ofHours(2)).toEpochMilli(), set[0].triggerAtTime)
        // The later alarm is 30 minutes before expiry.
        assertEquals(expiry.minus(Duration.ofMinutes(30)).toEpochMilli(), set[1].triggerAtTime)
        // Two hours is at least one hour and rings; 30 minutes is under one hour and is silent.
        assertEquals(listOf(false, true), set.map { savedIntent(it).getBooleanExtra("silent", false) })
        assertEquals(setOf("VUX"), set.map { savedIntent(it).getStringExtra("product_code") }.toSet())
        // Every alarm that was set is also stored, so it can be set again after a boot.
        assertEquals(2, notifications.getAllScheduledNotifications()?.size)
    }

    @Test
    fun receiverShowsTheNotificationAndSetsStoredAlarmsAgainOnBoot() {
        // The receiver resolves its dependencies from Koin, so they are registered before
        // onReceive.
        startKoin {
            modules(module {
                single<StringProvider> { strings }
                single { notifications }
                single<NotificationScheduler> { scheduler }
                single<ExpiryNotificationService> {
                    // The first lambda builds a deep link for a product code, and the second wraps
                    // the resulting uri in an ACTION_VIEW intent.
                    ExpiryNotificationServiceImpl(context, { "sl://products?productCode=$it" }, { _, uri ->
                        Intent(Intent.ACTION_VIEW, uri)
                    }, tickets, secureTime, strings)
                }
            })
        }
        // This stored alarm has request code 7, the same as the broadcast below, so handling the
        // broadcast can find it.
        runBlocking { notifications.addScheduledNotification(ScheduledNotificationAlarm(7, "VUX", expiry, NotificationScheduler.ACTION, false)) }
        // The receiver has no state of its own; the same instance handles both broadcasts.
        val receiver = AlarmBroadcastReceiver()

        receiver.onReceive(context, Intent(NotificationScheduler.ACTION)
            .putExtra("title", "Your ticket is about to expire")
            .putExtra("message", "Buy a new one")
            .putExtra("product_code", "VUX")
            .putExtra("silent", false)
            .putExtra("request_code", 7))
        // The shadow NotificationManager keeps every notification that has been posted.
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        // The title extra of the broadcast becomes the notification's title.
        assertEquals("Your ticket is about to expire", shown[0].extras.getString("android.title"))
        // The stored alarm is removed asynchronously after it fires, so the store is polled until
        // it is empty.
        awaitTrue { runBlocking { notifications.getAllScheduledNotifications().isNullOrEmpty() } }

        // This alarm is silent and has request code 8; it is the only one stored when the boot
        // broadcast arrives.
        runBlocking { notifications.addScheduledNotification(ScheduledNotificationAlarm(8, "VUX", expiry, NotificationScheduler.ACTION, true)) }
        // On boot the receiver sets every stored alarm again.
        receiver.onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The stored instant is already the trigger time, so the alarm is set again at it.
        awaitTrue { alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == expiry.toEpochMilli() }
        // The request code goes into the intent of the alarm that is set again.
        assertEquals(8, savedIntent(alarms.scheduledAlarms.single()).getIntExtra("request_code", -1))
    }

    /**
     * Polls every 20 ms for up to 15 seconds, then asserts once more, so a timeout fails on the
     * latest value.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }
}
