/*
 * Renders a vertically scrollable, horizontally centered success screen from caller-supplied
 * strings and a button item. The content is stacked top to bottom: the heading, a checkmark icon
 * tinted with the theme's success color, the centered body text and one DefaultButton.
 * Fixed-height spacers separate these items.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

@Composable
fun SuccessContent(heading: String, bodyText: String, okButtonItem: DefaultButtonItem) {
    // Remembered so the scroll position survives recomposition; the column scrolls only when its
    // content is taller than the space it is given.
    val scrollState = rememberScrollState()
    // Padding comes before background, so the primary-colored background fills only the area
    // inside the 16dp side insets. The padding and background are set before verticalScroll, so
    // they stay fixed while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(MaterialTheme.colors.primary)
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical gaps are fixed: 32dp above the heading, 16dp before the icon, 24dp before the
        // body and 16dp before the button.
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = heading,
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.h5
        )
        Spacer(modifier = Modifier.height(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "Icon",
            modifier = Modifier.width(64.dp).height(64.dp),
            tint = MaterialTheme.feedbackColors.successPrimary
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This extra 16dp adds to the column's own padding, so body text wraps 32dp in from each
        // outer edge of the column.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp),
            text = bodyText,
            color = MaterialTheme.textColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Whatever the button shows and does on click is defined entirely by okButtonItem.
        DefaultButton(buttonItem = okButtonItem)
    }
}
@LightDarkModePreview
@Composable
fun SuccessContentPreview() {

    SlTheme {

    }

}
