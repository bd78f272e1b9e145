package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

// Shown when a travel card holds no tickets; the whole column is read out as one text.
@Composable
fun NoTicketsContent(offsetHack: Dp) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val noTicketsString = stringResource(id = R.string.no_tickets_available_on_card)
    // Offset comes after background, so the fill keeps its bounds while the children shift by
    // offsetHack; layout size is unchanged.
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(x = 0.dp, y = offsetHack)
            .clearAndSetSemantics { text = AnnotatedString(noTicketsString) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No description needed: clearAndSetSemantics on the column drops child semantics anyway.
        Icon(
            painter = painterResource(id = R.drawable.ic_ticket),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.iconColors.secondary,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.there_are_no_tickets_on_card),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.height(32.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_large_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.iconColors.secondary,
        )
    }
}

/**
 * Shown for an expired card; the column scrolls, so text taller than the screen stays reachable.
 */
@Composable
fun ExpiredCard() {
    val scroll = rememberScrollState()
    // Background follows verticalScroll, so it scrolls with the content; the -52dp offset then
    // lifts the children without moving the fill.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scroll)
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(x = 0.dp, y = (-52).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative; the message text below carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_square_info_i),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.this_sl_card_has_expired),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body2,
        )
    }
}
