/*
 * Draws a placeholder loading card as shimmering bars while results are pending. lambda5 lays out
 * a primary-coloured column of fixed-size rounded bars: a header row with a wide and a narrow bar,
 * a thin line below it, then a row of three chips. A single shimmer modifier on the column
 * animates all the bars together. The empty lambdas serve only as the bars' content, and lambda7
 * shows SearchTripLoadingCard inside a Surface by way of lambda6.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

// Empty content for the placeholder surfaces of the loading card
internal val lambda1: @Composable () -> Unit = {}

internal val lambda2: @Composable () -> Unit = {}

internal val lambda3: @Composable () -> Unit = {}

internal val lambda4: @Composable () -> Unit = {}

internal val lambda5: @Composable () -> Unit = {
    Column(Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.primary)
        .padding(16.dp)
        .shimmer(rememberShimmer(ShimmerBounds.View,
                                 defaultShimmerTheme))
    ) {
        Row {
            Surface(modifier = Modifier
                .size(132.dp, 24.dp)
                .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small, content = lambda1)
            // Inside the Row, the weighted spacer takes all free width, so the 132dp bar stays at
            // the start and the 48dp bar at the end.
            Spacer(modifier = Modifier.weight(1f))
            Surface(modifier = Modifier
                .size(48.dp, 24.dp)
                .background(MaterialTheme.colors.secondaryVariant),
                    shape = MaterialTheme.shapes.small, content = lambda2)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Surface(modifier = Modifier
            .size(100.dp, 12.dp)
            .background(MaterialTheme.colors.secondaryVariant),
                shape = MaterialTheme.shapes.small, content = lambda3)
        Row(modifier = Modifier.padding(top = 12.dp)) {
            // Each pass adds a 64dp chip and a 16dp gap, so the row is 3 × (64 + 16) = 240dp wide,
            // trailing gap included.
            repeat(times = 3,
                   action = {
                Surface(modifier = Modifier
                    .size(64.dp, 24.dp)
                    .background(MaterialTheme.colors.secondaryVariant),
                        shape = MaterialTheme.shapes.small, content = lambda4)
                Spacer(Modifier.width(16.dp))
            })
        }
    }
}

internal val lambda6: @Composable () -> Unit = {
    SearchTripLoadingCard()
}

/**
 * The Surface here is called with only its content, so every other Surface setting keeps its
 * default.
 */
internal val lambda7: @Composable () -> Unit = {
    Surface(content = lambda6)
}
