/*
 * Caps on simultaneous single, period and total tickets and on travellers. Each warning limit sits
 * just below its maximum, and the single and period caps sum to the total (20 + 4 = 24).
 */
package com.sl.slbiljetter.tickets.util

const val MAX_SIMULTANEOUS_SINGLE_TICKETS = 20
const val MAX_SIMULTANEOUS_SINGLE_TICKETS_WARNING_LIMIT = 18
const val MAX_SIMULTANEOUS_PERIOD_TICKETS = 4
const val MAX_SIMULTANEOUS_PERIOD_TICKETS_WARNING_LIMIT = 3
const val MAX_SIMULTANEOUS_TICKETS = 24
const val MAX_SIMULTANEOUS_TICKETS_WARNING_LIMIT = 22
const val TRAVELLER_LIMIT = 25
