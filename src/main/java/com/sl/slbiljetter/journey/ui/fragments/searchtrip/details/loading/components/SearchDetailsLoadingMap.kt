/*
 * Shows a full-width, 200dp-high shimmering card in place of the map while trip details load. It
 * uses the same shimmer theme as the other loading placeholders.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
fun SearchDetailsLoadingMap() {
    // Shimmer is the last modifier, so it animates the whole card within its own bounds. The small
    // theme shape and 2dp elevation give the empty card its outline.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(MaterialTheme.colors.secondaryVariant)
            .shimmer(
                rememberShimmer(
                    shimmerBounds = ShimmerBounds.View,
                    theme = defaultShimmerTheme,
                )
            ),
        shape = MaterialTheme.shapes.small,
        elevation = 2.dp,
    ) {}
}

/**
 * showSystemUi draws the preview inside a full device frame.
 */
@Preview(showSystemUi = true)
@Composable
fun SearchDetailsLoadingMapPreview() {
    SlTheme {
        SearchDetailsLoadingMap()
    }
}
