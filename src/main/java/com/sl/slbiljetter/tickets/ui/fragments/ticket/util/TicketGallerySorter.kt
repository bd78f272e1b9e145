package com.sl.slbiljetter.tickets.ui.fragments.ticket.util

import com.sl.slbiljetter.domain.ticket.Ticket
import java.time.Instant

object TicketGallerySorter {

    /**
     * Groups the tickets into stacks of the same product code and number of adults/discounted,
     * orders the stacks by their first ticket and splits each stack with [sortSameCategory].
     *
     * Returns the tickets as separate lists of the same ticket group.
     */
    fun specialOrder(input: List<Ticket>): List<List<Ticket>> {
        // One shared instant keeps each ticket's active state fixed for the whole sort, so the
        // comparator stays consistent.
        val now = Instant.now()

        val tickets = input
            .groupBy { ticket ->
                // Group by product code and number of adults/discounted.
                TicketStackType(
                    productCode = ticket.productCode,
                    numberOfAdults = ticket.numAdult,
                    numberOfDiscounted = ticket.numDiscounted
                )
            }
            .toList()
            .map { pair ->
                // Put active tickets earliest in stack
                pair.second.sortedBy { ticket ->
                    !ticket.isActive(now)
                }
            }
            .sortedWith { ticketGroup1, ticketGroup2 ->
                sortBetweenTickets(ticketGroup1.first(), ticketGroup2.first(), now)
            }
            .map { sameCategory -> sortSameCategory(sameCategory, now) }
            .flatten()

        return tickets
    }

    private fun sortSameCategory(
        sameTicketCategory: List<Ticket>,
        now: Instant
    ): List<List<Ticket>> {

        val sortedStack = sameTicketCategory.sortedWith { s1, s2 ->
            sortBetweenTickets(s1, s2, now)
        }

        // groupBy keeps the sorted order within each key.
        val groupedStack = sortedStack.groupBy {
            // Group together active tickets and expired tickets still within the exchange right
            it.isActive(now) || it.isExpiredButWithinExchangeRight(now)
        }

        val groups: MutableList<MutableList<Ticket>> = mutableListOf()

        val inactiveList: MutableList<Ticket> = groupedStack[false].orEmpty().let { cats ->
            cats.toMutableList()
        }

        val activeList: MutableList<Ticket> = groupedStack[true].orEmpty().let { cats ->
            cats.toMutableList()
        }

        // Each active or still-exchangeable ticket becomes its own group. For example, A (active),
        // B (within exchange right), C and D (inactive) give [[A, C, D], [B]].
        activeList.forEach {
            groups.add(mutableListOf(it))
        }
        if (inactiveList.isNotEmpty()) {
            if (groups.isNotEmpty()) {
                // Put all in the first group
                groups[0].addAll(inactiveList)
            } else {
                // Fallback, if there is no other group
                groups.add(inactiveList)
            }
        }

        return groups
    }

    /**
     * Returns a negative, zero or positive result, and active tickets come before inactive ones.
     */
    internal fun sortBetweenTickets(s1: Ticket, s2: Ticket, now: Instant): Int {
        when {
            s1.isActive(now) == s2.isActive(now) -> {
                when {
                    s1.isActive(now) -> {
                        // If both are active, sort by expiry time, earliest first.
                        when {
                            (s1.validTo ?: now) < (s2.validTo ?: now) -> {
                                return -1
                            }
                            (s1.validTo ?: now) > (s2.validTo ?: now) -> {
                                return 1
                            }
                            else -> {
                                return 0
                            }
                        }
                    }
                    else -> {
                        // Neither is active, sort by last activation date, earliest first
                        when {
                            (s1.lastActivationDate ?: now) < (s2.lastActivationDate ?: now) -> {
                                return -1
                            }
                            (s1.lastActivationDate ?: now) > (s2.lastActivationDate ?: now) -> {
                                return 1
                            }
                            else -> {
                                return 0
                            }
                        }
                    }
                }
            }
            s1.isActive(now) -> {
                return -1 // Active ticket first.
            }
            else -> {
                return 1
            }
        }
    }
}
