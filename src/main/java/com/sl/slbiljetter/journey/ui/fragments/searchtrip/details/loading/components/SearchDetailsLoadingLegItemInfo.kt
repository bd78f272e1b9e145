/*
 * Draws a skeleton row for a trip leg while its details load: a clock icon and a placeholder box,
 * then a connection icon and a second placeholder box, with any leftover width left empty at the
 * end. One shimmer animation on the row covers every child, including the icons.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun SearchDetailsLoadingLegItemInfo() {
    // Both placeholder boxes read these four values, so changing one here resizes or recolors both
    // boxes together.
    val placeholderColor = MaterialTheme.colors.secondaryVariant
    val placeholderShape = MaterialTheme.shapes.medium
    val placeholderWidth = 40.dp
    val placeholderHeight = 24.dp

    // The shimmer modifier comes last in the chain, so its highlight sweeps over the padded
    // content of the whole row. ShimmerBounds.View sizes the animation to this row's own bounds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .shimmer(
                rememberShimmer(
                    shimmerBounds = ShimmerBounds.View,
                    theme = defaultShimmerTheme,
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = "",
            tint = MaterialTheme.colors.onPrimary,
        )

        Spacer(Modifier.width(8.dp))

        // The Surface has no content, so the modifier alone decides its look. Clip runs before
        // background so the fill takes the rounded theme shape; with the order swapped, the
        // corners would stay square.
        Surface(
            modifier = Modifier
                .size(width = placeholderWidth, height = placeholderHeight)
                .clip(placeholderShape)
                .background(placeholderColor),
        ) {}

        Spacer(Modifier.width(16.dp))

        Icon(
            painter = painterResource(R.drawable.ic_connection),
            contentDescription = "",
            tint = MaterialTheme.colors.onPrimary,
        )

        Spacer(Modifier.width(8.dp))

        Surface(
            modifier = Modifier
                .size(width = placeholderWidth, height = placeholderHeight)
                .clip(placeholderShape)
                .background(placeholderColor),
        ) {}

        // The weighted spacer takes all width left after the fixed-size items, which keeps the
        // icons and boxes packed at the start.
        Spacer(Modifier.weight(1f))
    }
}

@Preview()
@Composable
fun Preview_SearchDetailsLoadingLegItemInfo() {
    // SlTheme wraps the preview so the MaterialTheme colors and shapes match the app's theme.
    SlTheme {
        SearchDetailsLoadingLegItemInfo()
    }
}
