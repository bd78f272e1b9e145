/*
 * Two-value flag for a ticket's validity length: short or long.
 */
package com.sl.slbiljetter.tickets.ui.util

enum class TicketValidity {
    SHORT, LONG
}
