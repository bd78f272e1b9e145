/*
 * Display-ready data for one ticket card: label strings already chosen, plus the instants,
 * duration, flags and product code that decide which label the card shows.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

import java.time.Duration
import java.time.Instant

data class TicketCardItem(
    val description: String,
    val amount: String,
    val ticketEndTime: Instant?,
    val ticketStartTime: Instant?,
    val isLargeItem: Boolean,
    val isLastItem: Boolean,
    val expiredString: String,
    val isDormant: Boolean,
    val duration: Duration?,
    val dormantString: String,
    val ticketString: String,
    val validUntilString: String,
    val validString: String,
    val productCode: String
)
