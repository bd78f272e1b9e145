/*
 * Two composables render product text on the purchase screen: one shows a plain string in body2
 * with the onSecondary color, and the other stacks the fare type's heading above the product's
 * HTML description.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.html.asHTML
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.ProductScreen

@Composable
fun Description(
    text: String,
) {
    Text(
        text = text,
        color = MaterialTheme.colors.onSecondary,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
fun ProductUpperInfoSection(
    product: ProductScreen.Product,
    fareType: ProductScreen.FareType,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The fare type supplies only a string resource id, and the heading text is resolved from
        // it during composition.
        Text(
            text = stringResource(fareType.stringRes),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h6,
        )
        // The description is parsed as HTML in compact mode at body1 size. Its 8dp top padding
        // adds to the column's 8dp spacing, leaving 16dp below the heading.
        Text(
            text = product.description.asHTML(MaterialTheme.typography.body1.fontSize, HtmlCompat.FROM_HTML_MODE_COMPACT),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body1,
        )
    }
}
