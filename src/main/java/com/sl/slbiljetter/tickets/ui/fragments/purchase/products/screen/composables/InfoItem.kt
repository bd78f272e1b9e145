/*
 * Draws one information row for a ProductContentItem.Info: an optional tinted icon followed by
 * text taken from a string resource. The text is filled in with the item's format arguments when
 * it has any. The preview shows a sample row inside SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.Warning_dark
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem

@Composable
fun InfoItem(item: ProductContentItem.Info) {
    // Copied into a local so that the null check below narrows it for the spread call.
    val arguments = item.formatArgs

    // Padding comes before background, so the 16dp outer margin is not filled with the background
    // colour.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is drawn only when both the resource and the tint are non-null; if either is
        // missing, the text starts at the row's padded edge.
        if (item.leftIconResource != null && item.iconTint != null) {
            Icon(
                painter = painterResource(id = item.leftIconResource),
                contentDescription = null,
                tint = item.iconTint
            )

            // The spacer sits inside the check so that the gap exists only when an icon is drawn.
            Spacer(modifier = Modifier.width(8.dp))
        }

        // weight(1f) makes the text take whatever width the icon leaves, so long text wraps within
        // the row.
        Text(
            text = if (arguments != null) {
                // Spreads the list into the vararg format arguments; for example, listOf(23) fills
                // the first placeholder with 23.
                stringResource(item.textResource, *arguments.toTypedArray())
            } else {
                stringResource(id = item.textResource)
            },
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview
@Composable
fun InfoItemPreview() {
    SlTheme {
        InfoItem(
            ProductContentItem.Info(
                leftIconResource = R.drawable.ic_info_square,
                iconTint = Warning_dark,
                textResource = R.string.you_have_x_out_of_24_app_tickets,
                formatArgs = listOf(23)
            )
        )
    }
}
