package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

private const val MAX_SIMULTANEOUS_TICKETS = 20

/**
 * Warning starts two tickets before the 20-ticket maximum.
 */
private const val MAX_SIMULTANEOUS_TICKETS_WARNING_LIMIT = 18
