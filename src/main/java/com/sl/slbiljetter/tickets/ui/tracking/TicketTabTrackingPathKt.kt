/*
 * Holds the path segment that names the tickets tab for tracking.
 */
@file:JvmName("TicketTabTrackingPathKt")

package com.sl.slbiljetter.tickets.ui.tracking

internal const val TICKET_TAB_TRACKING_PATH = "ticketsTab"
