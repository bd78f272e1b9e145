/*
 * Defines two preferences DataStores on Context: a "settings" store that first copies the listed
 * keys from the default SharedPreferences, and a plain "http" store.
 */
@file:JvmName("DatastoreKt")

package com.sl.slbiljetter.sharedresources.datastore

import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keys copied by the migration; setOf holds a repeated key once.
 */
private val KEYS_TO_MIGRATE = setOf(
    "settings_receipt_email",
    "settings_receipt_autosend",
    "LoginUserID",
    "last_purchase",
    "payex_migration_done",
    "has_seen_credit_card_ad",
    "has_seen_travel_card_intro",
    "last_selected_ticket_tab_type",
    "preferred_payment_type",
    "lastBoughtTicketId",
    "selectedTicketCategory",
    "selectedTravellerCategory",
    "payex",
    "payment_provider",
    "agreementref",
    "cardnumber",
    "uuid",
    "usertoken_readable",
    "userToken",
    "billy_file_e_tag",
    "billy_file_fetch_time",
    "in_app_updates_declined",
    "location_permission_asked",
    "in_app_updates_declined",
)

/**
 * The migration runs before the first read or write of the store; the delegate keeps one instance
 * per process for each file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    produceMigrations = { listOf(SharedPreferencesMigration(
        produceSharedPreferences = { PreferenceManager.getDefaultSharedPreferences(it) },
        keysToMigrate = KEYS_TO_MIGRATE)
    ) }
)

/**
 * Has no migration, so it starts empty.
 */
val Context.httpDataStore: DataStore<Preferences> by preferencesDataStore(name = "http")
