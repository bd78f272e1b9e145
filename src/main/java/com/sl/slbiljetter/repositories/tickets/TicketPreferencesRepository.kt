/*
 * Persists ticket-related settings in the preference store inherited from PreferencesRepository
 * and reads them back as Flows. Each setter is a suspend call to updatePreference with one key.
 * Each reader maps getPreferenceFlow's nullable value to a fixed default, so collectors get a
 * value even before anything has been saved.
 */
package com.sl.slbiljetter.repositories.tickets

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.repositories.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TicketPreferencesRepository(
    androidContext: Context,
) : PreferencesRepository(androidContext) {

    /**
     * The string names are the persisted identifiers, so renaming one leaves earlier saved values
     * under the old name unread.
     */
    private object PreferencesKeys {
        val HAS_SEEN_TRAVEL_CARD_INTRO: Preferences.Key<Boolean> = booleanPreferencesKey("has_seen_travel_card_intro")
        val PURCHASE_FULFILLED: Preferences.Key<Boolean> = booleanPreferencesKey("purchase_fulfilled")
        val LAST_VISITED_SLAPP_PRODUCTS_SCREEN_STATE: Preferences.Key<String> = stringPreferencesKey("last_visited_slapp_products_screen_state")
        val LAST_VISITED_SLCARD_PRODUCTS_SCREEN_STATE: Preferences.Key<String> = stringPreferencesKey("last_visited_slcard_products_screen_state")
        val PREFERRED_PAYMENT_TYPE: Preferences.Key<String> = stringPreferencesKey("preferred_payment_type")
    }

    /**
     * Each access builds a new mapped Flow, and an unset value reads as false.
     */
    val hasSeenTravelCardIntro: Flow<Boolean>
        get() = getPreferenceFlow(PreferencesKeys.HAS_SEEN_TRAVEL_CARD_INTRO).map {
            it ?: false
        }

    suspend fun setPurchaseFulfilled(fulfilled: Boolean) {
        updatePreference(PreferencesKeys.PURCHASE_FULFILLED, fulfilled)
    }

    val purchaseFulfilled: Flow<Boolean>
        get() = getPreferenceFlow(PreferencesKeys.PURCHASE_FULFILLED).map {
            it ?: false
        }

    /**
     * Each bearer type writes its own key, so the SLAPP and SLCARD screens remember their state
     * independently.
     */
    suspend fun setLastVisitedProductsScreenState(screenState: String, bearerType: BearerType) {
        when(bearerType) {
            BearerType.SLAPP -> {
                updatePreference(PreferencesKeys.LAST_VISITED_SLAPP_PRODUCTS_SCREEN_STATE, screenState)
            }
            BearerType.SLCARD -> {
                updatePreference(PreferencesKeys.LAST_VISITED_SLCARD_PRODUCTS_SCREEN_STATE, screenState)
            }
        }
    }

    /**
     * Until a bearer's key is saved, its Flow emits "ADULT"; for example, after saving only for
     * SLCARD, SLAPP still reads "ADULT".
     */
    fun getLastVisitedProductsScreenState(bearerType: BearerType): Flow<String> {
        return when(bearerType) {
            BearerType.SLAPP -> {
                getPreferenceFlow(PreferencesKeys.LAST_VISITED_SLAPP_PRODUCTS_SCREEN_STATE).map {
                    it ?: "ADULT"
                }
            }
            BearerType.SLCARD -> {
                getPreferenceFlow(PreferencesKeys.LAST_VISITED_SLCARD_PRODUCTS_SCREEN_STATE).map {
                    it ?: "ADULT"
                }
            }
        }
    }

    /**
     * The tabType argument is stored unchanged as the preferred payment type.
     */
    suspend fun setPreferredPaymentType(tabType: String) {
        updatePreference(PreferencesKeys.PREFERRED_PAYMENT_TYPE, tabType)
    }

    val preferredPaymentType: Flow<String>
        get() = getPreferenceFlow(PreferencesKeys.PREFERRED_PAYMENT_TYPE).map {
            it ?: "NONE"
        }
}
