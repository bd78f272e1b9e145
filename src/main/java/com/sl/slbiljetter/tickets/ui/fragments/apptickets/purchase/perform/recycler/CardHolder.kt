/*
 * Binds a CardItem into a recycled card row. It renders the title and text as one styled string,
 * shows or hides the plus icon, and wires the row click to the item's callback.
 * CardRecyclerAdapter calls bind for every position, so each bind must overwrite all state left
 * behind by a previously bound item.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.recycler

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.plus
import com.sl.slbiljetter.commons.util.extensions.setTextAppearance
import com.sl.slbiljetter.commons.util.extensions.setTextColor
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.tickets.R

class CardHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private lateinit var card: CardItem

    private val textTextView: TextView = itemView.findViewById(R.id.text)
    private val plusIconImageView: ImageView = itemView.findViewById(R.id.plus_icon)

    fun bind(card: CardItem) {
        this.card = card

        textTextView.text = createSpannable(title = card.title, text = card.text)

        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        plusIconImageView.visibility = if (this.card.iconVisibility) View.VISIBLE else View.GONE


        // Holders are reused, so the listener is cleared when onClick is null; otherwise a tap
        // could fire an earlier card's callback.
        card.onClick?.let { callback ->
            itemView.setOnClickListener {
                callback.invoke()
            }
        } ?: itemView.setOnClickListener(null)
    }

    /**
     * Bold title in neutral_200 and regular text in neutral_300, joined by a single space.
     */
    private fun createSpannable(title: String, text: String): SpannableString = (
            title.spannable {
                setTextAppearance(
                    view.context,
                    R.style.TextStyle2_Bold
                )
                setTextColor(view.getColorCompat(R.color.neutral_200))
            } + " ".spannable() + text.spannable {
                setTextAppearance(
                    view.context,
                    R.style.TextStyle2
                )
                setTextColor(view.getColorCompat(R.color.neutral_300))
            })

}
