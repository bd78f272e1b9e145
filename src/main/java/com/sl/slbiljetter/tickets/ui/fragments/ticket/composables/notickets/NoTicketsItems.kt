/*
 * Draws the rows of the no-tickets view. A promoted purchase is one clickable row whose left text
 * takes the spare width, leaving its right text at the end. A latest purchase is a clickable
 * column whose middle and bottom lines appear only when they are non-empty, followed by a divider
 * unless it is last. The two list functions return one-item sample data of those item types.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.notickets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.LatestPurchaseItem
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.PromotedPurchaseItem

/** One promoted purchase: its name on the left, its price on the right. */
@Composable
internal fun PromotedItemContent(item: PromotedPurchaseItem) {
    // clickable comes before padding, so taps on the 16 dp padding also trigger onClick.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(16.dp)) {
        Text(item.leftText, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
        Text(item.rightText, style = MaterialTheme.typography.body1)
    }
}

/** One latest purchase with its three lines; a divider separates it from the next one. */
@Composable
internal fun LatestPurchaseContent(latestPurchases: List<LatestPurchaseItem>, index: Int, item: LatestPurchaseItem) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(16.dp)) {
        Text(item.topText, style = MaterialTheme.typography.body1)
        if (item.middleText.isNotEmpty()) Text(item.middleText, style = MaterialTheme.typography.body2)
        if (item.bottomText.isNotEmpty()) Text(item.bottomText, style = MaterialTheme.typography.body2)
    }
    // Example: with three purchases, dividers follow indices 0 and 1 only.
    if (index < latestPurchases.lastIndex) Divider()
}

internal fun getPromotedPurchaseItems() = listOf(PromotedPurchaseItem("3 Single ticket", "128 Kr") {})

/**
 * Middle and bottom texts are empty, so only the top line is drawn.
 */
internal fun getLastestPurchaseItems() = listOf(LatestPurchaseItem("Single ticket", "", "", {}))
