/*
 * Declares the app's single Room database: 25 entity tables, the schema version from
 * DATABASE_VERSION, column converters from RoomConverters, and 22 DAO accessors that Room's
 * generated subclass implements. Callers get it through getInstance, which builds one process-wide
 * instance backed by the file SLTickets2.db the first time and returns that same object
 * afterwards. The builder registers allMigrations. When no chain of them reaches the current
 * version, it drops and recreates the tables instead of failing.
 */
package com.sl.slbiljetter.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sl.slbiljetter.database.daos.EntrancePointDAO
import com.sl.slbiljetter.database.daos.ExpiryNotifiableProductsDao
import com.sl.slbiljetter.database.daos.FavouriteLocationDAO
import com.sl.slbiljetter.database.daos.LatestPurchaseDao
import com.sl.slbiljetter.database.daos.LineDAO
import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao
import com.sl.slbiljetter.database.daos.NotificationTimeConfigurationDao
import com.sl.slbiljetter.database.daos.PaymentProviderDAO
import com.sl.slbiljetter.database.daos.ProductBundleDAO
import com.sl.slbiljetter.database.daos.PurchasedOrderDao
import com.sl.slbiljetter.database.daos.ScheduledNotificationAlarmDao
import com.sl.slbiljetter.database.daos.SearchHistoryDao
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.database.daos.SiteDAO
import com.sl.slbiljetter.database.daos.SiteToAreaDAO
import com.sl.slbiljetter.database.daos.StopAreaDAO
import com.sl.slbiljetter.database.daos.StopPointDAO
import com.sl.slbiljetter.database.daos.TicketBundleDAO
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import com.sl.slbiljetter.database.daos.TravelCardDao
import com.sl.slbiljetter.database.daos.TravelFilterDao
import com.sl.slbiljetter.database.daos.TripsSearchCacheDao
import com.sl.slbiljetter.database.entities.EntrancePoint
import com.sl.slbiljetter.database.entities.ExpiryNotifiableProduct
import com.sl.slbiljetter.database.entities.FavouriteLocation
import com.sl.slbiljetter.database.entities.LatestPurchaseDbo
import com.sl.slbiljetter.database.entities.Line
import com.sl.slbiljetter.database.entities.LossGuaranteeHolder
import com.sl.slbiljetter.database.entities.NotificationTimeConfig
import com.sl.slbiljetter.database.entities.NotificationDurationBeforeExpiry
import com.sl.slbiljetter.database.entities.PaymentProviderDBO
import com.sl.slbiljetter.database.entities.Product
import com.sl.slbiljetter.database.entities.PurchasedItem
import com.sl.slbiljetter.database.entities.ProductBundle
import com.sl.slbiljetter.database.entities.PurchasedOrder
import com.sl.slbiljetter.database.entities.ScheduledNotificationAlarm
import com.sl.slbiljetter.database.entities.SearchHistory
import com.sl.slbiljetter.database.entities.SearchableLocationDBO
import com.sl.slbiljetter.database.entities.Site
import com.sl.slbiljetter.database.entities.SiteToAreaRef
import com.sl.slbiljetter.database.entities.StopArea
import com.sl.slbiljetter.database.entities.StopPoint
import com.sl.slbiljetter.database.entities.TicketBundle
import com.sl.slbiljetter.database.entities.TicketOfferingsGroup
import com.sl.slbiljetter.database.entities.TravelCardDbo
import com.sl.slbiljetter.database.entities.TravelFilter
import com.sl.slbiljetter.database.entities.TripsSearchCacheEntry

/**
 * Each listed class becomes a table. Adding, removing or changing one alters the schema and needs
 * DATABASE_VERSION raised along with a matching Migration.
 */
@Suppress("TooManyFunctions")
@Database(
    entities = [
        PurchasedOrder::class,
        PurchasedItem::class,
        TicketOfferingsGroup::class,
        Product::class,
        TicketBundle::class,
        ProductBundle::class,
        LatestPurchaseDbo::class,
        ExpiryNotifiableProduct::class,
        LossGuaranteeHolder::class,
        SearchableLocationDBO::class,
        SearchHistory::class,
        NotificationTimeConfig::class,
        NotificationDurationBeforeExpiry::class,
        ScheduledNotificationAlarm::class,
        TripsSearchCacheEntry::class,
        PaymentProviderDBO::class,
        TravelFilter::class,
        TravelCardDbo::class,
        Line::class,
        FavouriteLocation::class,
        EntrancePoint::class,
        StopArea::class,
        StopPoint::class,
        Site::class,
        SiteToAreaRef::class,
    ],
    version = DATABASE_VERSION
)
/**
 * Lets entity fields of type Instant, SearchableLocationDBO.Type and List<ProductCategoryDTO> be
 * written and read through the functions in RoomConverters.
 */
@TypeConverters(RoomConverters::class)
abstract class SLAppDatabase : RoomDatabase() {
    /**
     * Room's generated subclass supplies each body, and every DAO works on this same database
     * instance.
     */
    abstract fun purchasedOrderDao(): PurchasedOrderDao
    abstract fun ticketOfferingGroupDAO(): TicketOfferingGroupDAO
    abstract fun ticketBundleDao(): TicketBundleDAO
    abstract fun productBundleDao(): ProductBundleDAO
    abstract fun latestPurchaseDao(): LatestPurchaseDao
    abstract fun expiryNotifiableProductsDao(): ExpiryNotifiableProductsDao
    abstract fun lossGuaranteeHolderDao(): LossGuaranteeHolderDao
    abstract fun searchableLocationDao(): SearchableLocationDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun notificationTimeConfigurationDao(): NotificationTimeConfigurationDao
    abstract fun scheduledNotificationAlarmDao(): ScheduledNotificationAlarmDao
    abstract fun tripSearchCacheDao(): TripsSearchCacheDao
    abstract fun paymentProviderDao(): PaymentProviderDAO
    abstract fun travelFilterDao(): TravelFilterDao
    abstract fun travelCardDao(): TravelCardDao
    abstract fun lineDao(): LineDAO
    abstract fun favouriteLocationDao(): FavouriteLocationDAO
    abstract fun entrancePointDao(): EntrancePointDAO
    abstract fun stopAreaDao(): StopAreaDAO
    abstract fun stopPointDao(): StopPointDAO
    abstract fun siteDao(): SiteDAO
    abstract fun siteToAreaDao(): SiteToAreaDAO

    companion object {
        @Volatile
        private var instance: SLAppDatabase? = null

        /**
         * The context is read only when the instance is first built, and later calls ignore it. A
         * null context on that first call fails at context!! with a NullPointerException.
         */
        fun getInstance(context: Context?): SLAppDatabase {
            // if the instance is not null, return it,
            // if it is, create a new database instance
            return instance ?: synchronized(this) {
                // Second null check inside the lock: if two threads both saw null in the outer
                // check, the later one finds the instance the first one assigned instead of
                // building a second database.
                instance ?: Room
                    .databaseBuilder(
                        context!!.applicationContext,
                        SLAppDatabase::class.java,
                        "SLTickets2.db"
                    )
                    .addMigrations(*allMigrations)
                    // Wipes and rebuilds instead of migrating if no Migration object.
                    .fallbackToDestructiveMigration()
                    .build()
                    .apply {
                        // Assigned before the synchronized block exits, so every later caller
                        // returns at the outer elvis without taking the lock.
                        instance = this
                    }
            }
        }
    }
}
