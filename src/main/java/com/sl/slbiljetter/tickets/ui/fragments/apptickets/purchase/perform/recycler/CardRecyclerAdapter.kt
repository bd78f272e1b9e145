/*
 * Feeds a list of CardItem values to a RecyclerView, inflating item_card rows into CardHolder and
 * binding each row by position.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sl.slbiljetter.tickets.R

class CardRecyclerAdapter(private val items: MutableList<CardItem>) :
    RecyclerView.Adapter<CardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return CardHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = items[position]
        holder.bind(card)
    }

    /**
     * Clears and refills the adapter's own list instead of replacing it. notifyDataSetChanged then
     * rebinds every visible row, since no per-item diff is computed.
     */
    fun updateList(items: List<CardItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


}
