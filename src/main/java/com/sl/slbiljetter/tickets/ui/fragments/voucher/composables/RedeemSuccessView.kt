/*
 * Shows the screen that follows a successful voucher redemption: a scrolling list built from the
 * state's items, with a proceed button placed over it in the same Box. RedeemSuccessView turns
 * each item kind into a composable. Headings go to ListTitleFactory, redeemed entries to
 * RedeemedContentDetail, and the success marker to SuccessItemDetail, while any other kind renders
 * nothing. The list and the button share one remembered height value that sets the list's bottom
 * padding.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleFactory
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherUiState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.RedeemSuccessItem

@Composable
fun RedeemSuccessView(
    padding: PaddingValues,
    state: RedeemVoucherUiState.RedeemSuccess
) {
    // Starts at 0.dp and is passed to ProceedButton as dynamicHeight. The LazyColumn reads it as
    // its bottom content padding, so any height written here lets the last rows scroll clear of
    // the button drawn on top.
    val proceedButtonHeight = remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(MaterialTheme.backgroundColors.secondary),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before ProceedButton inside the Box, so the button is layered above the list
        // rather than below it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = proceedButtonHeight.value),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The order of state.items is the order on screen, and each entry becomes one row
            // spaced 8.dp from the next.
            items(state.items) { item ->
                when (item) {
                    is RedeemSuccessItem.Heading -> ListTitleFactory(item.titleRes)
                    is RedeemSuccessItem.RedeemItem -> RedeemedContentDetail(item)
                    is RedeemSuccessItem.SuccessItem -> SuccessItemDetail()
                    else -> {}
                }
            }
        }
        // The label and the click handler both come from the state, so this view holds no
        // navigation logic of its own.
        ProceedButton(
            textRes = state.gotoTicketButtonStringRes,
            onClick = state.onGotoTicketButtonClick,
            dynamicHeight = proceedButtonHeight
        )
    }
}

@Composable
fun RedeemedContentDetail(
    item: RedeemSuccessItem.RedeemItem
) {
    // mergeDescendants makes a screen reader announce the heading and the optional lines of one
    // entry as a single unit.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .background(MaterialTheme.colors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.heading,
            modifier = Modifier.padding(top = 8.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.subtitle1
        )
        // Lines that are null are skipped, so an entry shows one to three lines. Only the first
        // line has top padding and only the third has bottom padding, so the vertical spacing
        // depends on which lines are present.
        if (item.secondLine != null) {
            Text(
                text = item.secondLine,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clearAndSetSemantics {
                        // This replaces the visible text for accessibility services and falls back
                        // to the displayed text when no accessibility string is supplied.
                        contentDescription = item.secondLineAccessibility ?: item.secondLine
                    },
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2
            )
        }
        if (item.thirdLine != null) {
            Text(
                text = item.thirdLine,
                modifier = Modifier.padding(top = 0.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun SuccessItemDetail() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal 40.dp spacers above and below the checkmark keep it vertically separated from the
        // confirmation text.
        Spacer(modifier = Modifier.height(40.dp))
        // A null contentDescription marks the icon as decorative, so the text below carries the
        // message. Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(id = R.drawable.ic_green_checkmark_64_64),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.your_voucher_has_been_redeemed),
            modifier = Modifier.padding(vertical = 2.dp),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.h6
        )
    }
}
