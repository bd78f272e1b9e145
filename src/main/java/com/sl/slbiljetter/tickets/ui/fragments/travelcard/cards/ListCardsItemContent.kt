/*
 * Builds the Compose content for one row of a lazy list of SL cards, choosing what to draw by the
 * runtime subtype of the entry at the given index. The class holds the whole list and is called
 * with an index from a lazy list item block. A card row shows a name, the formatted card number,
 * an optional expiry line and an optional loss guarantee badge. Tapping a card row runs an
 * SlCardItemClickAction built for that entry.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitle
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.extensions.asSlCardPan
import com.sl.slbiljetter.tickets.R

// Renders the list entry at [index]: either the section heading or a clickable SL card row.
class ListCardsItemContent(private val items: List<SlCardListItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the list, or List.get throws IndexOutOfBoundsException; an
        // entry that is neither Heading nor CardItem draws nothing.
        val item = this.items[index]
        if (item is SlCardListItem.Heading) {
            ListTitle(LastAddedSlCardTitleItem())
        } else if (item is SlCardListItem.CardItem) {
            val card = item.travelCard
            val userDefinedName = card.customName
            // A null, empty or whitespace-only custom name falls back to the localized default
            // card label, so a name of "  " shows the default text.
            val cardName = if (userDefinedName.isNullOrBlank()) {
                stringResource(R.string.sl_card)
            } else {
                userDefinedName
            }
            val cardModifier = Modifier
                .background(color = MaterialTheme.colors.primary)
                .clickable(onClick = remember(item) { SlCardItemClickAction(item = item) })
            // Background and click handler sit on the outer row, so the whole padded area is the
            // tap target.
            Row(modifier = cardModifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An Unspecified tint draws the drawable in its own colours instead of tinting
                    // it.
                    Icon(
                        painter = painterResource(R.drawable.ic_sl_card_detailed),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Column(
                        modifier = Modifier.padding(start = 16.dp)
                    ) {
                        Text(
                            text = cardName,
                            color = MaterialTheme.textColors.primary,
                            style = MaterialTheme.typography.subtitle1,
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = card.pan.asSlCardPan(),
                            color = MaterialTheme.textColors.secondary,
                            style = MaterialTheme.typography.body2,
                        )
                        // The expiry line appears only when expiry is non-null; the date is
                        // formatted with the pattern "d MMMM yyyy" in the app's supported locale
                        // (day number, full month name, four-digit year) and then placed into the
                        // valid-through string.
                        card.expiry?.let { expiry ->
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = stringResource(id = R.string.sl_card_valid_through, expiry.asString("d MMMM yyyy", LanguageUtils.getSupportedLocale())),
                                color = MaterialTheme.textColors.secondary,
                                style = MaterialTheme.typography.body2,
                            )
                        }
                        // The badge is shown only when loss guarantee is activated.
                        if (card.lossGuaranteeActivated) {
                            Spacer(modifier = Modifier.width(6.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = stringResource(id = R.string.loss_guarantee_active),
                                    color = MaterialTheme.textColors.secondary,
                                    style = MaterialTheme.typography.body2,
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                // Unlike the card icon above, this icon is tinted with the theme's
                                // onSecondary colour.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_verified_small),
                                    contentDescription = null,
                                    tint = MaterialTheme.colors.onSecondary
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
