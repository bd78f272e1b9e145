/*
 * Holds composable lambdas as fields of one object, so each is built once and shared by every
 * caller. lambda6 draws a shimmering skeleton of a real-time position row from five rounded
 * blocks, and passes the empty lambda1 to lambda5 to those blocks as their content. lambda7
 * renders RealTimePositionsLoadingItem. The fields are vars, so a reader gets whatever lambda is
 * assigned at that moment.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Suppress("ktlint")
internal object ComposableSingletonsRealTimePositionsLoadingItem {
    /**
     * Empty content for the title bar block in lambda6; lambda2 to lambda5 fill the same role for
     * the four row blocks, since each block shows only its size, shape and colour.
     */
    @JvmField
    internal var lambda1: @Composable() () -> Unit = {}

    @JvmField
    internal var lambda2: @Composable() () -> Unit = {}

    @JvmField
    internal var lambda3: @Composable() () -> Unit = {}

    @JvmField
    internal var lambda4: @Composable() () -> Unit = {}

    @JvmField
    internal var lambda5: @Composable() () -> Unit = {}

    // Shimmering placeholder layout shown while real-time positions are loading
    @JvmField
    internal var lambda6: @Composable() () -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary)
                .padding(16.dp)
                .shimmer(
                    rememberShimmer(shimmerBounds = ShimmerBounds.View, theme = defaultShimmerTheme)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title bar block: fillMaxWidth comes before the 64dp side padding, so in a 360dp
            // column (328dp after the 16dp padding) the bar is 200dp wide, and background comes
            // after padding, so only that inset part is coloured.
            Surface(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .padding(start = 64.dp, end = 64.dp)
                    .background(MaterialTheme.colors.secondaryVariant),
                shape = MaterialTheme.shapes.small,
                content = lambda1
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Centring the row vertically lets the 16dp-high text block sit midway beside the
            // 24dp-high blocks.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier =
                    Modifier
                        .size(24.dp, 24.dp)
                        .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small,
                    content = lambda2
                )

                Spacer(modifier = Modifier.width(8.dp))

                Surface(
                    modifier =
                    Modifier
                        .size(35.dp, 24.dp)
                        .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small,
                    content = lambda3
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Widest block in the row, and the only one 16dp high like the title bar.
                Surface(
                    modifier =
                    Modifier
                        .size(132.dp, 16.dp)
                        .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small,
                    content = lambda4
                )

                // weight is only available in RowScope; this spacer takes all width left over,
                // pushing the last 40dp block to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                Surface(
                    modifier =
                    Modifier
                        .size(40.dp, 24.dp)
                        .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small,
                    content = lambda5
                )
            }
        }
    }

    /**
     * Renders RealTimePositionsLoadingItem with no arguments.
     */
    @JvmField
    internal var lambda7: @Composable() () -> Unit = {
        RealTimePositionsLoadingItem()
    }
}
