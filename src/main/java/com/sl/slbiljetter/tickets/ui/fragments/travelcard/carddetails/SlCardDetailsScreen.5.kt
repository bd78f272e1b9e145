package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.extensions.asSlCardPan
import com.sl.slbiljetter.tickets.R

// Shows the masked card number and, when an expiry date is known, the date it is valid through.
@Composable
fun CardInfo(
    savedCard: SavedCard,
) {
    // A null expiry stays null here and hides the whole valid-through row below. The pattern gives
    // an unpadded day, the full month name in the supported locale, and a four-digit year.
    val formattedExpiry =
        savedCard.expiry?.asString("d MMMM yyyy", LanguageUtils.supportedLocale)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.backgroundColors.primary)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = savedCard.pan.asSlCardPan(),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.subtitle1,
        )
        // The spacer sits inside the let so that a card without an expiry ends right after the
        // number, with no trailing gap.
        formattedExpiry?.let { expiry ->
            Spacer(modifier = Modifier.height(8.dp))
            // The formatted date is passed as the string resource's format argument.
            Text(
                text = stringResource(R.string.sl_card_valid_through, expiry),
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
