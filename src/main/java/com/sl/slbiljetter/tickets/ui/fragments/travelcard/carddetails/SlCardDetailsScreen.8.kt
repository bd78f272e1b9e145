package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

// Moves the centered card status content slightly upwards.
private const val LOCKED_CARD_OFFSET_Y = -52

@Composable
fun LockedCard() {
    // Background comes before offset, so the background still fills the screen and only the icon
    // and text shift up by 52 dp. Scrolling keeps the message reachable when the text is larger
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(y = LOCKED_CARD_OFFSET_Y.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Left without a content description because the text below states the card status.
        Icon(
            painter = painterResource(id = R.drawable.ic_square_info_i),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.this_sl_card_has_been_locked),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

    }
}

@Composable
fun InactiveCard() {
    // Uses the same offset constant as LockedCard, so changing it moves the content of both status
    // screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(y = LOCKED_CARD_OFFSET_Y.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_sad_smiley),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.this_sl_card_has_not_been_activated),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

    }
}

@Composable
fun TicketsContent(
    items: List<SlCardDetailsTicketListItem>,
    onTicketClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.backgroundColors.primary)
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 72.dp),
    ) {

        // Every row gets the same callback with no argument, so a click does not say which ticket
        // was tapped. Rows have no key and are tracked by position only.
        items(items) { item ->
            TicketItem(
                item = item,
                onTicketClick = onTicketClick
            )
        }

    }
}
