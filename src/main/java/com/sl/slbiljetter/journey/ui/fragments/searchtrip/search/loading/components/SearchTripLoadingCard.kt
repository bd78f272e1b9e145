/*
 * Draws a placeholder card shown while a trip search loads: two full-width bars stacked above a
 * row of two half-width bars. Every bar comes from LoadingLine, which gives each one its own
 * shimmer from rememberShimmer with view bounds and defaultShimmerTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun SearchTripLoadingCard() {
    Card(shape = MaterialTheme.shapes.large) {

        Column {

            // Lines

            LoadingLine()
            Spacer(modifier = Modifier.height(4.dp))
            LoadingLine()
            Spacer(modifier = Modifier.height(4.dp))


            // The row insets its bars 8dp from the card edges, on top of the 8dp that each
            // LoadingLine adds itself. The 0.5f weights split the width evenly. A passed modifier
            // replaces LoadingLine's default, so the 20dp height has to be set here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .padding(top = 4.dp, start = 8.dp, end = 8.dp)
            ) {
                LoadingLine(modifier = Modifier
                    .weight(0.5f)
                    .height(20.dp))
                LoadingLine(modifier = Modifier
                    .weight(0.5f)
                    .height(20.dp))
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * One shimmering placeholder bar of the loading card: full width and 24dp high unless the modifier
 * sizes it, inset 8dp at the sides.
 */
@Composable
private fun LoadingLine(modifier: Modifier = Modifier.fillMaxWidth().height(24.dp)) {
    // Modifier order matters here. The surface background and the padding come before shimmer, so
    // the 8dp side gaps stay plain surface colour. Only the rounded secondaryVariant fill drawn
    // after shimmer actually shimmers.
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 8.dp)
            .shimmer(rememberShimmer(ShimmerBounds.View, defaultShimmerTheme))
            .background(MaterialTheme.colors.secondaryVariant, MaterialTheme.shapes.small)
    )
}

/**
 * SlTheme supplies the MaterialTheme colours and shapes that the card and its bars read.
 */
@Preview(showBackground = true)
@Composable
fun SearchTripLoadingCardPreview() {
    SlTheme {
        SearchTripLoadingCard()
    }
}
