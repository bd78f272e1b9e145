/*
 * Renders the empty state for a user with no app tickets: a QR icon and a message, then an
 * optional list of promoted items, then either the latest purchases or a down arrow. The central
 * panel is sized from the screen dimensions in LocalConfiguration. LatestPurchaseClickable draws
 * one tappable purchase row with three text lines and the buy label, and passes taps to the item's
 * onClick. The preview shows the screen inside SlTheme with sample lists.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.notickets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleFactory
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.LatestPurchaseItem
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.PromotedPurchaseItem

@Composable
fun NoTicketsInfo(
    promotedItems: List<PromotedPurchaseItem>,
    latestPurchases: List<LatestPurchaseItem>
) {
    // The screen size is in dp as an integer and drives every proportional size below. For a 400
    // by 800 dp screen, the panel is 320 by 480 dp and the bottom spacer is 200 dp.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp

    // The content is centred vertically, so the trailing spacer at the end raises the visible
    // panel above the middle. The 64 dp top padding keeps it clear of the top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 64.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An Int times a Double gives a Double, which the dp extension accepts. The panel is fixed
        // at 80% of the width and 60% of the height, and everything inside shares that height.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .size((screenWidth * 0.8).dp, (screenHeight * 0.6).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_qr_48),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colors.onSecondary,
                )

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = stringResource(id = R.string.you_have_no_app_tickets),
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )

                // The spacer sits inside the check, so an empty promoted list adds no gap under
                // the message.
                if (promotedItems.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Each LazyColumn is measured against the height left in the fixed panel, so a
                    // long promoted list leaves less room for the sections after it.
                    LazyColumn() {
                        items(promotedItems) { item ->
                            PromotedItemContent(item = item)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))

                // When there are purchases, a section title and their list are shown. Otherwise a
                // down arrow takes their place.
                if (latestPurchases.isNotEmpty()) {
                    ListTitleFactory(res = R.string.my_latest_purchases)
                    LazyColumn() {
                        // Each row receives the whole list and its own index as well as its item.
                        itemsIndexed(latestPurchases) { index, item ->
                            LatestPurchaseContent(
                                latestPurchases = latestPurchases,
                                index = index,
                                item = item,
                            )
                        }
                    }

                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colors.onSecondary,
                    )
                }
            }
        }

        // A quarter of the screen height: 200 dp on an 800 dp screen. Together with the 64 dp
        // padding and the 60% panel, that adds up to 744 of 800 dp.
        Spacer(
            modifier = Modifier
                .height((screenHeight * .25).dp)
        )
    }
}

@Composable
fun LatestPurchaseClickable(
    item: LatestPurchaseItem,
) {
    // Because fillMaxWidth comes before clickable, the whole row width is the tap target that
    // calls item.onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onClick() }
            .background(color = MaterialTheme.colors.primaryVariant),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The three texts stack at the start of the row, and SpaceBetween pushes the buy label to
        // the far end.
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.topText,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = item.middleText,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body2
            )
            Text(
                text = item.bottomText,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body2
            )
        }

        // The label has no padding of its own, so it sits flush against the row's end edge.
        Text(
            text = stringResource(id = R.string.buy),
            color = MaterialTheme.accentColors.brandSecondary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Preview
@Composable
fun NoTicketsInfoPreview() {
    // SlTheme supplies the theme that the MaterialTheme colors and accentColors above are read
    // from when the preview renders.
    SlTheme {
        NoTicketsInfo(
            promotedItems = getPromotedPurchaseItems(),
            latestPurchases = getLastestPurchaseItems()
        )
    }
}
