/*
 * Draws a travel card's ticket list as a lazy column, turning each SlCardDetailsTicketListItem
 * into a section heading, a ticket row or a top-up button. SlCardDetailsTicketList walks the list
 * with indices so that each ticket row can look at the next entry and decide whether to draw a
 * divider before the next section. The same index goes to TicketHeading, which picks one string
 * for the heading at position 0 and another for later headings. Ticket rows respond to taps only
 * in the DORMANT state and report the ticket id through onTicketClick. Both callbacks come from
 * the caller; no state is kept here.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultDivider
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

@Composable
fun SlCardDetailsTicketList(
    ticketList: List<SlCardDetailsTicketListItem>,
    onTicketClick: (String?) -> Unit,
    onPurchaseTicketClicked: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(top = 24.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // The index is the position in the whole list, not among headings. A heading therefore
        // gets index 0 only when it is the very first entry; a button or ticket placed before it
        // pushes it into the "other" wording.
        ticketList.forEachIndexed { index, content ->
            when (content) {
                is SlCardDetailsTicketListItem.TicketHeading -> {
                    item { TicketHeading(content, index) }
                }
                is SlCardDetailsTicketListItem.TicketItem -> {
                    item {
                        Column {
                            TicketItemContent(
                                item = content,
                                onTicketClick = {
                                    onTicketClick(content.ticketId)
                                }
                            )
                            // This is true when the next entry is a heading or a button, and also
                            // after the last entry, because getOrElse returns null past the end
                            // and null is not a TicketItem.
                            val isLastInSection = ticketList.getOrElse(index + 1) { null } !is SlCardDetailsTicketListItem.TicketItem
                            // This is null unless this row ends its section and the next entry is
                            // a heading; a following button or the end of the list both give null.
                            val activatedTicketInNextSection =
                                if (isLastInSection) ticketList.getOrElse(index + 1) { null } as? SlCardDetailsTicketListItem.TicketHeading
                                else null
                            // The spacer and divider appear only before an ACTIVE section. For
                            // example, with [Heading(DORMANT), Item, Heading(ACTIVE)], the item at
                            // index 1 draws the 48dp gap and divider, and the heading at index 2
                            // then shows the other_not_active string.
                            if (activatedTicketInNextSection != null && activatedTicketInNextSection.cardTicketState == CardTicketState.ACTIVE) {
                                Spacer(Modifier.height(48.dp))
                                DefaultDivider()
                            }
                        }
                    }
                }
                is SlCardDetailsTicketListItem.BuyTicketButton -> {
                    item { BuyTicketButton(onPurchaseTicketClicked) }
                }
                else -> {}
            }
        }
    }
}

@Composable
@Preview
fun TicketHeading(item: SlCardDetailsTicketListItem.TicketHeading, index: Int) {
    Text(
        modifier = Modifier
            .padding(vertical = 8.dp, horizontal = 8.dp),
        text = when(item.cardTicketState) {
            // These states show the item's own text whatever the index, so only ACTIVE and DORMANT
            // depend on position.
            CardTicketState.LOADING, CardTicketState.FUTURE, CardTicketState.EXPIRED -> item.value
            CardTicketState.ACTIVE -> {
                // Any heading after position 0 uses the "other" string. For ACTIVE and DORMANT,
                // item.value is never shown; the other states display it.
                if (index > 0) stringResource(id = R.string.sl_card_details_ticket_other_not_active)
                else stringResource(id = R.string.sl_card_details_ticket_active)
            }
            // At index 0 the dormant string is shown; any later DORMANT heading shows the plain
            // "other" string.
            CardTicketState.DORMANT -> {
                if (index > 0) stringResource(id = R.string.sl_card_details_ticket_other)
                else stringResource(id = R.string.sl_card_details_ticket_dormant)
            }
        },
        style = MaterialTheme.typography.h2,
        color = MaterialTheme.textColors.primary,
        textAlign = TextAlign.Center
    )
}

@Composable
fun TicketItemContent(item: SlCardDetailsTicketListItem.TicketItem, onTicketClick: () -> Unit) {
    // Only dormant tickets can be opened
    val modifier = if (item.cardTicketState == CardTicketState.DORMANT) {
        // Because clickable comes before background and padding in the chain, the whole padded row
        // is the touch target, not only the text.
        Modifier.clickable { onTicketClick() }
    } else {
        Modifier
    }
    // mergeDescendants joins the heading and info texts into one accessibility node, so a screen
    // reader reads the row as a single item.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.backgroundColors.primary)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = item.heading,
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.textColors.primary
        )
        Spacer(Modifier.height(2.dp))
        // Only ACTIVE tickets get the success colour for their info line; every other state uses
        // the secondary text colour.
        Text(
            text = item.activeInfo,
            style = MaterialTheme.typography.body2,
            color = if (item.cardTicketState == CardTicketState.ACTIVE) {
                MaterialTheme.feedbackColors.successPrimary
            } else {
                MaterialTheme.textColors.secondary
            }
        )
    }
}

@Composable
fun BuyTicketButton(onPurchaseTicketClicked: () -> Unit) {
    // The 32dp start padding combined with centred arrangement moves the button's centre 16dp
    // right of the row's centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        DefaultButton(
            buttonItem = DefaultButtonItem(
                stringResource = R.string.top_up_sl_card,
                colorScheme = ButtonColorScheme.CONFIRM,
                iconResource = R.drawable.ic_ticket_plus,
                onClick = onPurchaseTicketClicked
            )
        )
    }
}

/**
 * Shows both index branches for ACTIVE and for DORMANT. The text values passed in are never
 * displayed for these states, so only the resource strings appear.
 */
@Composable
@Preview
fun SlCardDetailsScreenPreview() {
    SlTheme {
        Column(Modifier.fillMaxSize()) {
            TicketHeading(
                SlCardDetailsTicketListItem.TicketHeading(
                "Aktiva biljetter",
                    CardTicketState.ACTIVE
            ), 0
            )
            DefaultDivider()
            TicketHeading(SlCardDetailsTicketListItem.TicketHeading(
                "Aktiva biljetter",
                CardTicketState.ACTIVE
            ), 1
            )
            TicketHeading(SlCardDetailsTicketListItem.TicketHeading(
                "Vilande biljetter",
                CardTicketState.DORMANT
            ), 0
            )
            TicketHeading(SlCardDetailsTicketListItem.TicketHeading(
                "Vilande biljetter",
                CardTicketState.DORMANT
            ), 1
            )
        }
    }
}
