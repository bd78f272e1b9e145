/*
 * Orders lists by element count, smallest first; the view model uses it to rank purchase groups.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

internal class ListSizeComparator : Comparator<List<*>> {
  override fun compare(ticket1: List<*>, ticket2: List<*>): Int {
    return compareValues(ticket1.size, ticket2.size)
  }
}
