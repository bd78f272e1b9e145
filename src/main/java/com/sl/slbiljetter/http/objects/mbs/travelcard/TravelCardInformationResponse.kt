/*
 * Models a travel card information response for kotlinx.serialization, decoding the expiry date
 * into an Instant through InstantSerializer and the card state into a fixed enum.
 */
package com.sl.slbiljetter.http.objects.mbs.travelcard

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

object TravelCardInformationResponse {
    @Serializable
    data class Root(
        val bearerId: String,
        @Serializable(with = InstantSerializer::class)
        val expiryDate: Instant,
        val lossGuaranteeActive: Boolean,
        val pan: String,
        val state: TravelCardState
    ) {

        /**
         * Values are matched to the serialized state by exact name, so any state string other than
         * these four fails to decode.
         */
        enum class TravelCardState {
            ACTIVE,
            BLOCKED,
            EXPIRED,
            INACTIVE
        }
    }
}
