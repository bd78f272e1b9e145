/*
 * Shows a full-width column that scrolls vertically. It holds the caller's subHeading text,
 * centred horizontally, with LoadingSpinner below it. The caller supplies only the text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

@Composable
fun BankIdSameDeviceContent(
    subHeading: String
) {
    // Remembered across recompositions so the scroll position is kept when subHeading changes. It
    // is passed to verticalScroll below.
    val scrollState = rememberScrollState()
    // The 16 dp side padding is applied before verticalScroll, so it sits outside the scrolling
    // area. Arrangement.Top stacks the children from the top instead of centring them vertically.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 120 dp gap above the text. Because the column scrolls, the spinner stays reachable
        // when this gap and the text are taller than the screen.
        Spacer(modifier = Modifier.height(120.dp))
        Text(
            text = subHeading,
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.textColors.primary
        )
        // 40 dp gap between the sub-heading and the spinner.
        Spacer(modifier = Modifier.height(40.dp))
        LoadingSpinner()
    }
}
