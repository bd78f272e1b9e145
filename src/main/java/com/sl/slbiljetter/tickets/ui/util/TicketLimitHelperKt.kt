/*
 * Adds predicates that test a single limit state, and one that asks whether any of the three
 * counters has a given state; for example, any(Error) is true when only the period count is at
 * Error.
 */
@file:JvmName("TicketLimitHelperKt")

package com.sl.slbiljetter.tickets.ui.util

fun TicketLimitHelper.TicketLimitState.isOk(): Boolean {
  return this == TicketLimitHelper.TicketLimitState.Ok
}

fun TicketLimitHelper.TicketLimitState.isWarning(): Boolean {
  return this == TicketLimitHelper.TicketLimitState.Warning
}

fun TicketLimitHelper.TicketLimitState.isError(): Boolean {
  return this == TicketLimitHelper.TicketLimitState.Error
}

fun TicketLimitHelper.TicketLimitStates.any(state: TicketLimitHelper.TicketLimitState): Boolean {
  return total == state || singleTickets == state || periodTickets == state
}
