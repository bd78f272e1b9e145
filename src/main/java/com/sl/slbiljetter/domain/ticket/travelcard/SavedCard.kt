/*
 * Saved travel card with an optional custom name and expiry, the time it was added, and a nested
 * State.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import java.time.Instant

data class SavedCard(
    val customName: String?,
    val pan: String,
    val bearerId: String,
    val lossGuaranteeActivated: Boolean,
    val added: Instant,
    val expiry: Instant?,
    val state: State
) {
    enum class State {ACTIVE, BLOCKED, EXPIRED, INACTIVE}
}
