/*
 * Pages ticket fragments by ticket ID inside a ViewPager2 and gives every page the shared dismiss
 * callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TicketsAdapter(
    host: Fragment,
    private val ticketIds: MutableList<String>,
    private val dismissCallback: () -> Unit
) : FragmentStateAdapter(host) {

    /**
     * Item IDs come from the ticket ID's hash. containsItem uses the same hash, so
     * FragmentStateAdapter can tell which kept fragments still match the list after updateTickets.
     */
    override fun getItemId(position: Int): Long {
        return ticketIds[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return ticketIds.any { ticketId ->
            ticketId.hashCode().toLong() == itemId
        }
    }

    override fun getItemCount() = ticketIds.size

    override fun createFragment(position: Int): Fragment =
        TicketItemFragment.newInstance(ticketIds[position]).apply {
            setDismissCallback(dismissCallback)
        }

    fun getItemIndex(item: String): Int {
        return ticketIds.indexOf(item)
    }

    fun updateTickets(updatedTickets: List<String>) {
        ticketIds.clear()
        ticketIds.addAll(updatedTickets)
        notifyDataSetChanged()
    }
}
