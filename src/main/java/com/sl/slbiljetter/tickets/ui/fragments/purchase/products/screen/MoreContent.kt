/*
 * Draws the "more" list of the product screen. Each MoreItem in the given list becomes one lazily
 * composed full-width row, chosen by its ProductContentItem subtype: a title, price or link row, a
 * thin 0.5dp divider in the secondary border colour, or a 32dp divider in the background colour
 * that reads as a gap between groups. The preview function wraps an empty Column in SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitle
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.MoreItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables.LinkItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables.PriceItem

@Composable
fun MoreContent(
    screenItems: List<MoreItem>
) {
    // The 24dp bottom content padding keeps the last row clear of the list's bottom edge when it
    // is scrolled to the end.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // A MoreItem that matches none of the five listed ProductContentItem types falls to the
        // else branch and adds an empty item to the list.
        items(screenItems) { current ->
            when (current) {
                is ProductContentItem.Title -> ListTitle(current)
                is ProductContentItem.Price -> PriceItem(current)
                is ProductContentItem.Link -> LinkItem(current)
                is ProductContentItem.HorizontalDivider -> Divider(
                    thickness = 0.5.dp,
                    color = MaterialTheme.borderColors.secondary
                )

                is ProductContentItem.BroadDivider -> Divider(
                    thickness = 32.dp,
                    color = MaterialTheme.colors.background
                )

                else -> {}

            }
        }
    }
}

@Preview
@Composable
fun MoreContentPreview() {
    SlTheme {
        Column {

        }
    }
}
