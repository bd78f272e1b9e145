/*
 * Kotlinx serialization models for a ticket response: Root carries device key details and ticket
 * bundles, and each bundle lists product codes with quantities, an issue state and an optional
 * validity window. Every Instant field is encoded and decoded through InstantSerializer.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

object TicketResponse {

    @Serializable
    data class Root(
        val deviceKey: String,
        val keyId: String,
        val ticketBundles: List<TicketBundle>,
    )

    /**
     * mtb, validity and lastActivationDate may be null, so a dormant or unissued bundle can carry
     * no time window.
     */
    @Serializable
    data class TicketBundle(
        val id: String,
        val bearerId: String,
        val issueState: IssueState,
        @Serializable(InstantSerializer::class)
        val issueTime: Instant,
        val mtb: String?,
        val priceInMinorUnit: Int,
        val productBundles: List<ProductBundle>,
        val validity: Validity?,
        @Serializable(InstantSerializer::class)
        val lastActivationDate: Instant?,
        val tickle: String,
    )

    @Serializable
    data class ProductBundle(
        val productCode: String,
        val quantity: Int,
    )

    @Serializable
    data class Validity(
        @Serializable(InstantSerializer::class)
        val from: Instant,
        @Serializable(InstantSerializer::class)
        val to: Instant,
    )

    /**
     * Kotlinx serializes this enum by constant name, so incoming text must match one of these four
     * names exactly.
     */
    enum class IssueState {
        ACTIVE,
        DORMANT,
        EXPIRED,
        REVOKED,
    }
}
