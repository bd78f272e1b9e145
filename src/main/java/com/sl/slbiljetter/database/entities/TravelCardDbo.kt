/*
 * Stored travel card for a bearer, with optional name and expiry, a loss-guarantee flag and one
 * state.
 */
package com.sl.slbiljetter.database.entities

import java.time.Instant

/**
 * A plain class rather than a data class, so two instances compare equal only by reference.
 */
class TravelCardDbo(
    val id: Long = 0,

    val pan: String,
    val bearerId: String,
    val customName: String?,
    val added: Instant,
    val expiryDate: Instant?,
    val isLossGuaranteed: Boolean,
    val state: State
) {
    enum class State {
        ACTIVE,
        BLOCKED,
        EXPIRED,
        INACTIVE
    }
}
