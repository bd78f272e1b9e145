/*
 * Card states with the same four values as SavedCard.State, but declared as a separate type.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

enum class TravelCardState {
    ACTIVE, BLOCKED, EXPIRED, INACTIVE
}
