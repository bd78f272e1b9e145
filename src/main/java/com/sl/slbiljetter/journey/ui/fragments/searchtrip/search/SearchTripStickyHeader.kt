/*
 * Draws a result's header inside a lazy list item as a full-width text band on the theme
 * background colour. A result without a header draws nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult

@Composable
internal fun LazyItemScope.SearchTripStickyHeader(result: SearchTripResult) {
    // When header is null the let block is skipped and no layout is emitted, so the item takes no
    // space.
    result.header?.let {
        // The box is filled with the theme background colour, so the band is opaque rather than
        // transparent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding is applied before fillMaxWidth. The text is inset 16dp from the start edge
            // and 8dp top and bottom, with no end padding, and is drawn in the onPrimary colour.
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        bottom = 8.dp,
                    )
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
