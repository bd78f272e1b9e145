/*
 * Keeps the app's ticket-notification state in two stores: DataStore preferences for a pending
 * product-type switch and two launch counters, and three DAOs for remote notification timing,
 * user-permitted product codes and scheduled alarms. The uiToProductCode map groups product codes
 * under UI keys, and several methods translate between the two through it. addConfiguration parses
 * one remote string and replaces all stored timing configuration. The getConfig and getRemotely
 * methods read only the first emission of their DAO flow. Alarms are copied field by field between
 * the domain type and the database entity of the same name.
 */
package com.sl.slbiljetter.repositories.notifications

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.database.daos.ExpiryNotifiableProductsDao
import com.sl.slbiljetter.database.daos.NotificationTimeConfigurationDao
import com.sl.slbiljetter.database.daos.ScheduledNotificationAlarmDao
import com.sl.slbiljetter.database.entities.ExpiryNotifiableProduct
import com.sl.slbiljetter.database.entities.NotificationDurationBeforeExpiry
import com.sl.slbiljetter.database.entities.NotificationTimeConfig
import com.sl.slbiljetter.domain.ticket.notification.DurationBeforeNotification
import com.sl.slbiljetter.domain.ticket.notification.NotificationTimeConfiguration
import com.sl.slbiljetter.domain.ticket.notification.ScheduledNotificationAlarm
import com.sl.slbiljetter.repositories.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

class NotificationsRepository(
    androidContext: Context,
    private val expiryNotifiableProductsDao: ExpiryNotifiableProductsDao,
    private val scheduledNotificationAlarmDao: ScheduledNotificationAlarmDao,
    private val notificationTimeConfigurationDao: NotificationTimeConfigurationDao
) : PreferencesRepository(androidContext) {

    /**
     * Each UI key groups one VUX and one RAB code. Reverse lookups search these lists for a code,
     * and where several lists hold it, the first match in map order wins.
     */
    val uiToProductCode = mapOf(
        "SINGLE" to listOf(
            "VUX",
            "RAB"
        ),
        "24H" to listOf(
            "VUX24H",
            "RAB24H"
        ),
        "72H" to listOf(
            "VUX72H",
            "RAB72H"
        ),
        "7D" to listOf(
            "VUX7D",
            "RAB7D"
        ),
        "30D" to listOf(
            "VUX30D",
            "RAB30D"
        ),
        "90D" to listOf(
            "VUX90D",
            "RAB90D"
        ),
        "365D" to listOf(
            "VUX365D",
            "RAB365D"
        ),
    )

    /**
     * The write runs on the IO dispatcher and overwrites any earlier pending type.
     */
    suspend fun persistPendingProductTypeSwitch(type: String) {
        withContext(Dispatchers.IO) {
            updatePreference(
                key = PreferencesKeys.PENDING_PRODUCT_TYPE,
                value = type
            )
        }
    }

    /**
     * This reads once and then deletes the key. A second call returns null unless
     * persistPendingProductTypeSwitch ran in between.
     */
    suspend fun consumePendingProductTypeSwitch(): String? {
        val pendingSwitch = getPreferenceFlow(key = PreferencesKeys.PENDING_PRODUCT_TYPE)
        val productType = pendingSwitch.firstOrNull()
        deletePreference(PreferencesKeys.PENDING_PRODUCT_TYPE)
        return productType
    }

    /**
     * A missing key counts as 0, so the first call stores 1 and each later call adds one.
     */
    suspend fun setRationaleHasBeenViewed() {
        withContext(Dispatchers.IO) {
            val currentCount = getPreferenceFlow(PreferencesKeys.RATIONALE_HAS_BEEN_VIEWED)
                .firstOrNull() ?: 0

            updatePreference(
                PreferencesKeys.RATIONALE_HAS_BEEN_VIEWED,
                currentCount + 1
            )
        }
    }

    /**
     * This is true only once the counter exceeds 1. For example, a stored 1 gives false, 2 gives
     * true, and a missing key gives false.
     */
    fun getRationaleHasBeenViewed(): Flow<Boolean> {
        return getPreferenceFlow(PreferencesKeys.RATIONALE_HAS_BEEN_VIEWED)
            .map { it?.let { it > 1 } ?: false }
    }

    /**
     * This is the same read-increment-write as setRationaleHasBeenViewed, applied to its own
     * counter.
     */
    suspend fun setPermissionQueryLaunch() {
        withContext(Dispatchers.IO) {
            val currentCount = getPreferenceFlow(PreferencesKeys.PERMISSION_QUERY_LAUNCH)
                .firstOrNull() ?: 0

            updatePreference(
                PreferencesKeys.PERMISSION_QUERY_LAUNCH,
                currentCount + 1
            )
        }
    }

    /**
     * This is true after setPermissionQueryLaunch has run at least twice. A missing key gives
     * false.
     */
    fun getPermissionQueryLaunchedTwoTimes(): Flow<Boolean> {
        return getPreferenceFlow(PreferencesKeys.PERMISSION_QUERY_LAUNCH)
            .map { it?.let { it > 1 } ?: false }
    }

    /**
     * For example, "VUX:a&b,RAB24H:c" yields two configurations, the first with durations a and b.
     * An entry without ":" throws on index 1, and any exception in an entry drops only that entry.
     */
    suspend fun addConfiguration(remoteConfigString: String) {
        // Format: "CODE:duration&duration,CODE:duration"; malformed entries are skipped
        val newConfigurations = remoteConfigString.split(",").mapNotNull {
            try {
                val productCodeAndNotifyTimes = it.split(":")
                val productCode = productCodeAndNotifyTimes[0]
                val durations = productCodeAndNotifyTimes[1].split("&").map {
                    DurationBeforeNotification(it)
                }
                NotificationTimeConfiguration(productCode, durations)
            } catch (_: Exception) {
                null
            }
        }

        // Clearing before inserting makes the new string replace the old configuration entirely.
        // An empty or fully malformed string leaves no configuration stored.
        notificationTimeConfigurationDao.deleteAll()

        newConfigurations.forEach { configuration ->
            val notificationTimeConfig = NotificationTimeConfig(configuration.productCode)

            val notifyBefore = configuration.durationBeforeNotification.map {
                NotificationDurationBeforeExpiry(
                    parentProductCode = configuration.productCode,
                    durationToExpiry = it.durationToExpiry
                )
            }

            // Each configuration is inserted together with its durations, which are linked to it
            // through parentProductCode.
            notificationTimeConfigurationDao.insertNotificationAndTimeConfig(
                notificationTimeConfig,
                notifyBefore
            )
        }
    }

    /**
     * This takes only the first emitted list and rebuilds domain objects from the stored config
     * and duration rows. It returns null if the flow ends without emitting.
     */
    suspend fun getConfig(): List<NotificationTimeConfiguration>? {
        val config = notificationTimeConfigurationDao.getTimeConfigurations().firstOrNull()

        return config?.map {
            NotificationTimeConfiguration(
                productCode = it.notificationTimeConfig.productCode,
                durationBeforeNotification = it.durations.map { duration ->
                    DurationBeforeNotification(durationToExpiry = duration.durationToExpiry)
                }
            )
        }
    }

    /**
     * This returns UI keys such as "24H", not product codes.
     */
    suspend fun getRemotelyEnabledNotifiableProducts(): List<String>? {
        return notificationTimeConfigurationDao.getTimeConfigurations()
            .firstOrNull()
            ?.mapNotNull { product ->
                uiToProductCode.keys.firstOrNull {
                    // This maps each configured product code back to its UI key. distinct
                    // collapses VUX and RAB codes that share a key. A code absent from every list
                    // is skipped.
                    uiToProductCode[it]?.contains(product.notificationTimeConfig.productCode) ?: false
                }
            }?.distinct()

    }

    /**
     * This returns one raw product code per stored configuration, without deduplication.
     */
    suspend fun getRemotelyEnabledNotifiableProductCode(): List<String>? {
        return notificationTimeConfigurationDao.getTimeConfigurations()
            .firstOrNull()
            ?.map { it.notificationTimeConfig.productCode }
    }

    suspend fun addNotifiableProductCode(productCode: String) {
        expiryNotifiableProductsDao.insert(ExpiryNotifiableProduct(productCode))
    }

    /**
     * Each stored code expands to every code in its UI group, flattened and deduplicated. For
     * example, a stored "VUX24H" alone emits ["VUX24H", "RAB24H"].
     */
    fun getAllNotifiableProductCodes(): Flow<List<String>> =
        expiryNotifiableProductsDao.getAll().transform { uiCodes ->
            emit(
                uiCodes.map {
                    // first throws NoSuchElementException when a stored code is in no list, so
                    // only codes present in uiToProductCode may be stored.
                    uiToProductCode.values.first { product ->
                        product.contains(it.productCode)
                    }
                }
                    .flatten()
                    .distinct()
            )
        }


    suspend fun deletePermittedProductCode(productCode: String) {
        // The entity is built from the code alone, and the DAO decides which row it matches.
        expiryNotifiableProductsDao.delete(ExpiryNotifiableProduct(productCode))
    }

    suspend fun deleteAllPermitted() {
        expiryNotifiableProductsDao.deleteAll()
    }

    /**
     * This copies the domain alarm into the database entity, renaming silentNotification to
     * isSilent.
     */
    suspend fun addScheduledNotification(scheduledNotificationAlarm: ScheduledNotificationAlarm) {
        scheduledNotificationAlarmDao.notificationScheduled(
            scheduledNotificationAlarm = com.sl.slbiljetter.database.entities.ScheduledNotificationAlarm(
                requestCode = scheduledNotificationAlarm.requestCode,
                productCode = scheduledNotificationAlarm.productCode,
                validTo = scheduledNotificationAlarm.validTo,
                action = scheduledNotificationAlarm.action,
                isSilent = scheduledNotificationAlarm.silentNotification
            )
        )
    }

    /**
     * This is the reverse conversion of addScheduledNotification over the first emitted list, or
     * null if nothing is emitted.
     */
    suspend fun getAllScheduledNotifications(): List<ScheduledNotificationAlarm>? {
        return scheduledNotificationAlarmDao.getAll()
            .firstOrNull()
            ?.map {
                ScheduledNotificationAlarm(
                    requestCode = it.requestCode,
                    productCode = it.productCode,
                    validTo = it.validTo,
                    action = it.action,
                    silentNotification = it.isSilent
                )
            }
    }

    suspend fun deleteScheduledNotification(requestCode: Int) {
        // The alarm is removed by its request code.
        scheduledNotificationAlarmDao.deleteScheduled(requestCode)
    }

    suspend fun deleteAllScheduledNotifications() {
        scheduledNotificationAlarmDao.deleteALl()
    }

    /**
     * This is the reverse of uiToProductCode: "RAB7D" gives "7D". A code in no list gives null.
     */
    fun uiCodeFromProductCode(productCode: String): String? {
        val notificationUiCode = uiToProductCode
            .filter { (_, value) -> value.contains(productCode) }

        return notificationUiCode.keys.firstOrNull()
    }

    /**
     * These are the DataStore keys used above. Both counters are int keys, even the one named for
     * rationale viewing.
     */
    private object PreferencesKeys {
        val PENDING_PRODUCT_TYPE = stringPreferencesKey("pending_product_type")
        val RATIONALE_HAS_BEEN_VIEWED = intPreferencesKey("rationale_has_been_viewed")
        val PERMISSION_QUERY_LAUNCH = intPreferencesKey("permission_query_launch")
    }

    /**
     * These constants hold the same strings as the keys of uiToProductCode.
     */
    companion object {
        const val SINGLE = "SINGLE"
        const val _24H = "24H"
        const val _72H = "72H"
        const val _7D = "7D"
        const val _30D = "30D"
        const val _90D = "90D"
        const val _365D = "365D"
    }
}
