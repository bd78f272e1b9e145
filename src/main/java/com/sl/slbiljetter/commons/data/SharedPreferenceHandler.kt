/*
 * Persists app settings, login credentials, onboarding flags, tutorial counters and saved payment
 * cards through a SharedPreferenceIO key-value store, each under a key from the companion object.
 * Most members are thin typed getters and setters that supply a default when a key is absent.
 * Payment cards are kept as one set of JSON strings with agreementref and cardnumber fields, and
 * reading them first runs a once-only migration that moves entries from the legacy payex set into
 * that set. The last purchase is serialised with a Jackson mapper, and enum selections are stored
 * by constant name and fall back to a default when the stored name no longer matches.
 */
package com.sl.slbiljetter.commons.data

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sl.slbiljetter.commons.data.appdomain.ticket.PaymentProvider
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.commons.data.sharedprefs.Purchase
import com.sl.slbiljetter.commons.util.TutorialType
import org.json.JSONObject
import timber.log.Timber
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.HashSet

class SharedPreferenceHandler(private val sharedPreferenceIO: SharedPreferenceIO) :
    UserPreferencesInterface {

    /**
     * Built on first use, so the mapper is only created once a purchase is written or read.
     */
    private val mapper: ObjectMapper by lazy {
        jacksonObjectMapper()
    }

    /**
     * Guards migratePayexCards; once true, the legacy set is never read again.
     */
    var migratedPayexCards: Boolean
        get() = sharedPreferenceIO.getBoolean(PAYEX_MIGRATION_DONE, false)
        set(value) = sharedPreferenceIO.putBoolean(PAYEX_MIGRATION_DONE, value)

    var hasSeenCreditCardPayAd: Boolean
        get() = sharedPreferenceIO.getBoolean(HAS_SEEN_CREDIT_CARD_AD, false)
        set(value) = sharedPreferenceIO.putBoolean(HAS_SEEN_CREDIT_CARD_AD, value)

    var hasSeenTravelCardIntro: Boolean
        get() = sharedPreferenceIO.getBoolean(HAS_SEEN_TRAVEL_CARD_INTRO, false)
        set(value) = sharedPreferenceIO.putBoolean(HAS_SEEN_TRAVEL_CARD_INTRO, value)

    var appLossGuaranteeActivated: Boolean
        get() = sharedPreferenceIO.getBoolean(APP_LOSS_GUARANTEE_ACTIVATED, false)
        set(value) = sharedPreferenceIO.putBoolean(APP_LOSS_GUARANTEE_ACTIVATED, value)

    /**
     * Holds a tab name, defaulting to the ADULT traveller category's name when nothing is stored.
     */
    var lastSelectedTicketTab: String
        get() = sharedPreferenceIO.get(LAST_SELECTED_TICKET_TAB_TYPE, TravellerCategory.ADULT.name)
        set(value) = sharedPreferenceIO.putString(LAST_SELECTED_TICKET_TAB_TYPE, value)

    var preferredPaymentType: String
        get() = sharedPreferenceIO.get(PREFERRED_PAYMENT_TYPE, "NONE")
        set(value) = sharedPreferenceIO.putString(PREFERRED_PAYMENT_TYPE, value)

    /**
     * Lists every network interface, flattens their addresses and returns the first one that is
     * IPv4 and not loopback; with no such address the result is null, and a SocketException is
     * logged and also yields null.
     */
    fun getIp(): String? {
        return try {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .flatMap { Collections.list(it.inetAddresses) }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress

        } catch (e: SocketException) {
            Timber.e(e, "Failed to get ip")
            null
        }
    }

    fun isIntroViewed(): Boolean {
        return sharedPreferenceIO.getBoolean(INTRO_HAS_BEEN_VIEWED, false)
    }

    fun setIntroViewed() {
        sharedPreferenceIO.putBoolean(INTRO_HAS_BEEN_VIEWED, true)
    }

    fun isTermsAndConditionsAccepted(): Boolean {
        return sharedPreferenceIO.getBoolean(TAC_ACCEPTED, false)
    }

    fun setTermsAndConditionsAccepted() {
        sharedPreferenceIO.putBoolean(TAC_ACCEPTED, true)
    }

    fun getUUID(): String? {
        return sharedPreferenceIO.get(UUID_KEY)
    }

    /**
     * A null argument writes nothing, so any previously stored UUID is kept.
     */
    fun setUUID(uuidString: String?) {
        uuidString?.let { sharedPreferenceIO.putString(UUID_KEY, it) }
    }

    /**
     * The JWT and user id go through the encrypted write; getStoredLoginJwt and
     * getStoredLoginUserId read them back through the matching decrypting read.
     */
    fun storeLoginJwt(jwt: String) {
        sharedPreferenceIO.putEncryptedString(LOGIN_JWT_TOKEN, jwt)
    }

    fun storeLoginUserId(userId: String) {
        sharedPreferenceIO.putEncryptedString(LOGIN_USERID, userId)
    }

    fun clearLoginUserId() {
        sharedPreferenceIO.delete(LOGIN_USERID)
    }

    fun clearLoginJwt() {
        sharedPreferenceIO.delete(LOGIN_JWT_TOKEN)
    }

    fun getStoredLoginUserId(): String? {
        return sharedPreferenceIO.getDecryptedString(LOGIN_USERID)
    }

    fun getStoredLoginJwt(): String? {
        return sharedPreferenceIO.getDecryptedString(LOGIN_JWT_TOKEN)
    }

    fun storeLastTicketBoughtId(id: String) {
        sharedPreferenceIO.putString(LAST_TICKET_BOUGHT_ID, id)
    }

    /**
     * Read-once value: the key is deleted right after a non-null read, so a second call returns
     * null until storeLastTicketBoughtId runs again.
     */
    fun getLastTicketBoughtId(): String? {
        return sharedPreferenceIO.get(LAST_TICKET_BOUGHT_ID)?.also {
            sharedPreferenceIO.delete(LAST_TICKET_BOUGHT_ID)
        }
    }

    @Deprecated("Payment providers will be stored with room instead")
    fun storePaymentProviderMethod(agreementRef: String, cardNumber: String) {
        val jsonObject = JSONObject()
        jsonObject.put(PAYMENT_PROVIDER_AGREEMENTREF, agreementRef)
        jsonObject.put(PAYMENT_PROVIDER_CARDNUMBER, cardNumber)

        val set = sharedPreferenceIO.getSet(PAYMENTPROVIDER)?.toMutableSet() ?: mutableSetOf()
        // The set holds strings, so an entry whose JSON text matches an existing one is not added
        // twice.
        set.add(jsonObject.toString())
        sharedPreferenceIO.putSet(PAYMENTPROVIDER, set)
    }

    override fun storeStopAreasETag(eTag: String) {
        sharedPreferenceIO.putString(BILLY_FILE_E_TAG, eTag)
    }

    /**
     * Falls back to the fixed default ETag when none has been stored yet.
     */
    override fun getStopAreasETag(): String {
        return sharedPreferenceIO.get(BILLY_FILE_E_TAG, DEFAULT_BILLY_FILE_E_TAG)
    }



    override fun storeStopAreasFetchTime(time: Long) {
        sharedPreferenceIO.putLong(BILLY_FILE_FETCH_TIME, time)
    }

    override fun getStopAreasFetchTime(): Long {
        // Returns 0 when no fetch time has been stored.
        return sharedPreferenceIO.getLong(BILLY_FILE_FETCH_TIME, 0)
    }

    override fun setShowedTutorial(tutorial: TutorialType) {
        // The key is the prefix plus the enum name, giving one flag per tutorial type.
        sharedPreferenceIO.putBoolean(SHOWED_TUTORIAL + tutorial.name, true)
    }

    override fun getShowedTutorial(tutorial: TutorialType): Boolean {
        return sharedPreferenceIO.getBoolean(SHOWED_TUTORIAL + tutorial, false)
    }

    override fun setAppLaunchCount(count: Int) {
        sharedPreferenceIO.putInt(
            APP_LAUNCH_COUNT, count
        )
    }

    override fun getAppLaunchCount(): Int {
        return sharedPreferenceIO.getInt(
            APP_LAUNCH_COUNT, 0
        )
    }

    override fun setViewLaunchCount(count: Int, tutorial: TutorialType) {
        // Like the tutorial flag, each tutorial type gets its own counter key, and an unset
        // counter reads as 0.
        sharedPreferenceIO.putInt(
            VIEW_LAUNCH_COUNT + tutorial.name, count
        )
    }

    override fun getViewLaunchCount(tutorial: TutorialType): Int {
        return sharedPreferenceIO.getInt(
            VIEW_LAUNCH_COUNT + tutorial.name, 0
        )
    }

    override val storedPaymentProviderMethods: Set<String>?
        get() = sharedPreferenceIO.getSet(PAYMENTPROVIDER)

    override fun getLoginJwt(): String? {
        return sharedPreferenceIO.get(LOGIN_JWT_TOKEN)
    }

    override fun getLoginUserId(): String? {
        return sharedPreferenceIO.get(LOGIN_USERID)
    }

    fun clearPaymentProviderMethods() {
        sharedPreferenceIO.delete(PAYMENTPROVIDER)
    }

    @Deprecated("Payment providers will be stored with room instead")
    fun removePaymentProviderMethod(agreementRef: String) {
        val set = HashSet<String>()
        storedPaymentProviderMethods?.let { storedPaymentProviderMethods ->
            //In case of duplicate provider agreements, remove them all
            for (s in storedPaymentProviderMethods) {
                if (!JSONObject(s).getString(PAYMENT_PROVIDER_AGREEMENTREF)
                        .equals(agreementRef, ignoreCase = true)
                ) {
                    set.add(s)
                }
            }
            sharedPreferenceIO.putSet(PAYMENTPROVIDER, set)
        }
    }

    @Deprecated("Payment providers will be stored with room instead")
    fun getStoredPaymentProviderMethodsOrderedByContent(): List<PaymentProvider> {
        // Runs first so legacy payex cards are already in the provider set before it is read.
        migratePayexCards()

        // Each entry is parsed and turned into a PaymentProvider, then ordered by agreement
        // reference as descending strings, so B2 comes before A1; an absent set gives an empty
        // list.
        return storedPaymentProviderMethods
            ?.asSequence()
            ?.map { JSONObject(it) }
            ?.map {
                PaymentProvider(
                    it.getString(PAYMENT_PROVIDER_AGREEMENTREF),
                    it.getString(PAYMENT_PROVIDER_CARDNUMBER)
                )
            }
            ?.sortedByDescending { it.agreementReference }
            ?.toList() ?: emptyList()
    }

    var autoSendReceipt: Boolean
        get() = sharedPreferenceIO.getBoolean(SETTINGS_RECEIPT_AUTOSEND)
        set(value) = sharedPreferenceIO.putBoolean(SETTINGS_RECEIPT_AUTOSEND, value)

    fun getStoredEmail(): String? {
        return sharedPreferenceIO.get(SETTINGS_RECEIPT_EMAIL)
    }

    fun storeEmail(email: String) {
        sharedPreferenceIO.putString(SETTINGS_RECEIPT_EMAIL, email)
    }

    fun isLocationPermissionAsked(): Boolean {
        return sharedPreferenceIO.getBoolean(LOCATION_PERMISSION_ASKED, false)
    }

    fun setLocationPermissionAsked(isAsked: Boolean) {
        sharedPreferenceIO.putBoolean(LOCATION_PERMISSION_ASKED, isAsked)
    }


    fun setLastPurchase(purchase: Purchase) {
        // Stored as a single JSON string under one key, so each call replaces the previous
        // purchase.
        val json = mapper.writeValueAsString(purchase)
        sharedPreferenceIO.putString(LAST_PURCHASE, json)
    }

    /**
     * Any JSON or argument error while reading yields null instead of throwing, so callers only
     * need to handle null.
     */
    fun getLastPurchase(): Purchase? {
        return try {
            val json =
                sharedPreferenceIO.get(LAST_PURCHASE)
            mapper.readValue(json, Purchase::class.java)
        } catch (e: JsonProcessingException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * The stored name goes through valueOf; a name that matches no constant throws
     * IllegalArgumentException and gives SL, the same value used when nothing is stored.
     */
    fun getSelectedTicketCategory(): TicketCategory {
        return try {
            TicketCategory.valueOf(
                sharedPreferenceIO.get(
                    SELECTED_TICKET_CATEGORY,
                    TicketCategory.SL.name
                )
            )
        } catch (e: IllegalArgumentException) {
            TicketCategory.SL
        }
    }

    fun setSelectedTicketCategory(category: TicketCategory) {
        sharedPreferenceIO.putString(SELECTED_TICKET_CATEGORY, category.name)
    }

    /**
     * Same fallback as the ticket category: an unknown or absent name gives ADULT.
     */
    fun getSelectedTravellerCategory(): TravellerCategory {
        return try {
            TravellerCategory.valueOf(
                sharedPreferenceIO.get(
                    SELECTED_TRAVELLER_CATEGORY,
                    TravellerCategory.ADULT.name
                )
            )
        } catch (e: IllegalArgumentException) {
            TravellerCategory.ADULT
        }
    }

    fun setSelectedTravellerCategory(category: TravellerCategory) {
        sharedPreferenceIO.putString(SELECTED_TRAVELLER_CATEGORY, category.name)
    }

    /**
     * Copies each legacy payex entry into the provider set through storePaymentProviderMethod,
     * then empties the legacy set and only then sets the done flag. If parsing throws partway, the
     * flag stays false and the migration runs again on the next read.
     */
    private fun migratePayexCards() {
        if (!migratedPayexCards) {
            val payexArray = sharedPreferenceIO.getSet(PAYEX)
            val storedCardProviders = payexArray
                ?.asSequence()
                ?.map { JSONObject(it) }
                ?.map {
                    PaymentProvider(
                        it.getString(PAYMENT_PROVIDER_AGREEMENTREF),
                        it.getString(PAYMENT_PROVIDER_CARDNUMBER)
                    )
                }
                ?.sortedByDescending { it.agreementReference }
                ?.toList() ?: emptyList()
            storedCardProviders.forEach { provider ->
                storePaymentProviderMethod(
                    provider.agreementReference,
                    provider.cardNumber
                )
            }
            // Emptying the legacy set keeps its cards from being copied again even if the flag
            // write were lost.
            sharedPreferenceIO.putSet(PAYEX, HashSet())
            migratedPayexCards = true
        }
    }

    var remoteConfigTimeStamp: Long
        get() = sharedPreferenceIO.getLong(REMOTE_CONFIG_LAST_UPDATED, 0)
        set(value) = sharedPreferenceIO.putLong(REMOTE_CONFIG_LAST_UPDATED, value)

    /**
     * Only the most recently declined version is kept; a new call overwrites the previous one.
     */
    fun setInAppUpdateVersionDeclined(versionCode: Int) {
        sharedPreferenceIO.putInt(IN_APP_UPDATES_DECLINED, versionCode)
    }

    fun isInAppUpdateVersionDeclined(versionCode: Int): Boolean {
        // Matches only the exact stored version: after declining 42, asking for 42 gives true and
        // 43 gives false. With nothing stored the default is 0, so only a versionCode of 0
        // matches.
        return versionCode == sharedPreferenceIO.getInt(IN_APP_UPDATES_DECLINED, 0)
    }

    companion object {
        private const val LOCATION_PERMISSION_ASKED = "location_permission_asked"
        private const val INTRO_HAS_BEEN_VIEWED = "intro_has_been_viewed"
        private const val REMOTE_CONFIG_LAST_UPDATED = "remote_config_last_updated"
        private const val TAC_ACCEPTED = "terms_and_conditions_accepted"
        private const val UUID_KEY = "uuid"
        private const val LOGIN_JWT_TOKEN = "LoginJwtToken"
        private const val LOGIN_USERID = "LoginUserID"
        private const val LAST_TICKET_BOUGHT_ID = "lastBoughtTicketId"
        private const val SHOWED_TUTORIAL = "showedTutorial"

        private const val BILLY_FILE_E_TAG = "billy_file_e_tag"
        private const val BILLY_FILE_FETCH_TIME = "billy_file_fetch_time"
        private const val APP_LAUNCH_COUNT = "appLaunchCount"
        private const val VIEW_LAUNCH_COUNT = "viewLaunchCount"
        private const val SETTINGS_RECEIPT_AUTOSEND = "settings_receipt_autosend"
        private const val SETTINGS_RECEIPT_EMAIL = "settings_receipt_email"

        private const val LAST_PURCHASE = "lastPurchase"

        private const val PAYMENTPROVIDER = "payment_provider"

        private const val SELECTED_TRAVELLER_CATEGORY = "selectedTravellerCategory"
        private const val SELECTED_TICKET_CATEGORY = "selectedTicketCategory"

        private const val DEFAULT_BILLY_FILE_E_TAG =
            "cd515891eae5b6e8a69b7b1b9a78284b1845bcca5a19a11ff9c4cd2d63e94cb0"
        /**
         * Public field names used inside each JSON entry of the payment provider set, both for
         * writing entries and for reading them back.
         */
        const val PAYMENT_PROVIDER_AGREEMENTREF = "agreementref"
        const val PAYMENT_PROVIDER_CARDNUMBER = "cardnumber"

        private const val IN_APP_UPDATES_DECLINED = "in_app_updates_declined"

        private const val HAS_SEEN_CREDIT_CARD_AD = "has_seen_credit_card_ad"
        private const val HAS_SEEN_TRAVEL_CARD_INTRO = "has_seen_travel_card_intro"
        private const val APP_LOSS_GUARANTEE_ACTIVATED = "appLossGuaranteeActivated"

        private const val LAST_SELECTED_TICKET_TAB_TYPE = "last_selected_ticket_tab_type"

        private const val PREFERRED_PAYMENT_TYPE = "preferred_payment_type"

        // Legacy Payex card storage, migrated into payment providers
        private const val PAYEX: String = "payex"
        /**
         * Key for the flag behind migratedPayexCards.
         */
        private const val PAYEX_MIGRATION_DONE = "payex_migration_done"
    }
}
