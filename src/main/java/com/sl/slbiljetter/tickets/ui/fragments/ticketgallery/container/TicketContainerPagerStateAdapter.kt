/*
 * Supplies a ViewPager2 with one TicketFragment per ticket id. Pages are identified by each id's
 * string hash, and getItemId and containsItem must compute it the same way so the pager can keep
 * or drop fragments after updateTickets swaps the list.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.TicketFragment

class TicketContainerPagerStateAdapter(
    host: Fragment,
    private var ticketIds: List<String>,
    private val dismissCallback: () -> Unit,
) : FragmentStateAdapter(host) {

    override fun getItemId(position: Int): Long = ticketIds[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        return ticketIds.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int = ticketIds.size

    override fun createFragment(position: Int): Fragment {
        return TicketFragment.newInstance(ticketIds[position])
    }

    /**
     * Returns -1 if the id is not in the current list.
     */
    fun getItemIndex(item: String): Int {
        return ticketIds.indexOf(item)
    }

    fun updateTickets(updatedTickets: List<String>) {
        ticketIds = updatedTickets
        notifyDataSetChanged()
    }
}
