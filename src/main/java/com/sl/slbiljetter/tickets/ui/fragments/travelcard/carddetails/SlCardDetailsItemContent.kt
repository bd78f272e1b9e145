/*
 * Renders one row of a lazy list of card-details items by index, drawing a heading title, a ticket
 * row or a divider depending on the item's subtype. An instance holds the item list and one click
 * callback shared by every ticket row, and the invoke operator lets callers use the object like a
 * composable function.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitle
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors

internal class SlCardDetailsItemContent(
    private val items: List<SlCardDetailsTicketListItem>,
    private val onTicketClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Lookup uses List indexing, so the index must fall inside items or it throws;
        // TicketHeading and BuyTicketButton reach the else branch and draw nothing.
        when (val item = items[index]) {
            is SlCardDetailsTicketListItem.Heading -> ListTitle(object : ListTitleItem {
                // An anonymous ListTitleItem adapts the heading's string resource id to the shared
                // ListTitle composable.
                override val textResource: Int = item.textResource
            })

            is SlCardDetailsTicketListItem.TicketItem -> TicketItemContent(
                item = item,
                onTicketClick = onTicketClick
            )

            is SlCardDetailsTicketListItem.Delimiter ->
                TabRowDefaults.Divider(
                    modifier = Modifier.padding(start = if (item.leftMargin) 16.dp else 0.dp),
                    thickness = 0.5.dp,
                    color = MaterialTheme.borderColors.secondary
                )

            else -> { /* nothing */
            }
        }
    }
}
