/*
 * Shows a section heading for a list, built from a string resource. ListTitleFactory wraps a bare
 * resource id in a ListTitleItem and passes it to ListTitle. ListTitle resolves the string, shows
 * it uppercased with heading padding and secondary text styling, and gives screen readers the
 * original text. The preview renders one heading inside SlTheme.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

@Composable
fun ListTitleFactory(@StringRes res: Int) {
    // The anonymous item lets callers that hold only a resource id reuse ListTitle without
    // defining their own item type.
    val item = object : ListTitleItem {
        override val textResource: Int = res
    }
    ListTitle(item = item)
}

@Composable
fun ListTitle(item: ListTitleItem) {
    // The string is resolved with the current configuration, so the title follows locale changes
    // when it recomposes.
    val title = stringResource(id = item.textResource)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Modifier.background(MaterialTheme.backgroundColors.secondary)

        // The 24dp top and 8dp bottom padding leave more space above the title than below it.
        val mergedPadding = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
            .semantics { heading() }

        // Screen readers announce the title as written, not the uppercased display text
        val updateSemantics = mergedPadding.clearAndSetSemantics { this.contentDescription = title }

        // Kotlin's uppercase() ignores the device locale, so "Tickets" displays as "TICKETS".
        Text(
            text = title.uppercase(),
            modifier = updateSemantics,
            color = MaterialTheme.textColors.secondary,
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview(showBackground = true, widthDp = 320, heightDp = 480)
@Composable
fun ListTitlePreview() {
    // SlTheme supplies the theme values that ListTitle reads for its colors and typography.
    SlTheme {
        ListTitle(object : ListTitleItem {
            override val textResource: Int = R.string.sl_ticket_list_title
        })
    }
}
