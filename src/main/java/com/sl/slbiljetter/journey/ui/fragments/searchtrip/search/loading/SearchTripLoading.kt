/*
 * Shows a placeholder list of loading cards while a trip search runs, and defines a shimmer theme
 * for the shimmer library. SearchTripLoading stacks the requested number of SearchTripLoadingCard
 * items in a column, with a spacer after each one, and the preview renders four of them inside
 * SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.components.SearchTripLoadingCard
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.valentinilk.shimmer.ShimmerTheme

/**
 * One sweep lasts 1000 ms at constant speed and then restarts instead of reversing; the shader
 * colours differ only in alpha, 0.1 at both ends and 0.05 at the middle stop, across a 400 dp band
 * tilted 15 degrees.
 */
val defaultShimmerTheme: ShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 1000, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15f,
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = .1f),
        Color.Unspecified.copy(alpha = .05f),
        Color.Unspecified.copy(alpha = .1f),
    ),
    shaderColorStops = listOf(
        0.0f,
        0.5f,
        1.0f
    ),
    shimmerWidth = 400.dp,
)

@Composable
fun SearchTripLoading(
    numberOfItems: Int = 4,
    itemPadding: Dp = 8.dp,
    topPadding: Dp = 82.dp,
) {
    // The background is applied before the padding, so the background colour also fills the top
    // padding area.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A spacer follows every card, including the last, so four items at 8 dp give four gaps,
        // 32 dp in total; a count of zero or less draws only the padded background.
        repeat(numberOfItems) {
            SearchTripLoadingCard()
            Spacer(modifier = Modifier.height(itemPadding))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SearchTripLoadingPreview() {
    SlTheme {
        Surface {
            SearchTripLoading(
                numberOfItems = 4,
            )
        }
    }
}
