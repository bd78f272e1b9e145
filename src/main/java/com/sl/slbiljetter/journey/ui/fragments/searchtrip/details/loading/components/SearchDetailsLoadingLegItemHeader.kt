/*
 * Draws a loading placeholder for a trip leg header: two rows, each pairing a fixed "from" or "to"
 * label with a shimmering rounded bar where the stop name will go. The composable takes no
 * parameters and reads its colors, shapes and text styles from MaterialTheme, so its look follows
 * whichever theme wraps it. Each row calls rememberShimmer with View bounds, so each bar gets its
 * own shimmer instance that sweeps across that bar's bounds.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
internal fun SearchDetailsLoadingLegItemHeader(
) {

    // Both bars share this fill color, and the shimmer modifier animates over it.
    val shimmerBackgroundColor = MaterialTheme.colors.secondaryVariant
    // Both bars get this fixed height because they have no text to size them.
    val shimmerHeaderSize = 24.dp
    val shimmerRadius = MaterialTheme.shapes.medium

    Surface(
        elevation = 2.dp
    ) {
        // IntrinsicSize.Min keeps the column only as tall as its rows need. Top padding is zero,
        // so the rows start flush with the top edge, and spacedBy puts 8.dp between the two rows.
        Column(modifier = Modifier
            .clearAndSetSemantics { } // Hidden from accessibility services while loading
            .background(MaterialTheme.colors.primary)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top) {
                // Weights of 0.2 and 1 split the width left after the 8.dp gap in a 1:5 ratio. On
                // a 336.dp row this leaves 328.dp, which gives about 55.dp to the label and 273.dp
                // to the bar.
                Column(modifier = Modifier
                    .weight(.2f)
                    .alignByBaseline()) {
                    Text(text = stringResource(id = R.string.from),
                        style = MaterialTheme.typography.h6.copy(
                            color = MaterialTheme.colors.onSecondary
                        )
                    )
                }
                // The shimmer modifier sits on the column that holds the bar, so only the bar cell
                // animates and the label stays still.
                Column(modifier = Modifier
                    .weight(1f)
                    .alignByBaseline()
                    .shimmer(rememberShimmer(shimmerBounds = ShimmerBounds.View,
                        theme = defaultShimmerTheme))
                ) {
                    // The bar is clipped to the medium shape first, so the background is drawn
                    // with rounded corners. Its content block is empty because the bar only shows
                    // colour.
                    Surface(modifier = Modifier
                        .fillMaxWidth()
                        .height(shimmerHeaderSize)
                        .clip(shimmerRadius)
                        .background(shimmerBackgroundColor)

                    ) {}
                }
            }

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier
                    .weight(.2f)
                    .alignByBaseline()) {
                    Text(
                        text = stringResource(id = R.string.to),
                        style = MaterialTheme.typography.h6.copy(
                            color = MaterialTheme.colors.onSecondary
                        )
                    )
                }
                // This row uses a Box where the first row uses a Column. It holds a single child,
                // so the layout comes out the same.
                Box(modifier = Modifier
                    .weight(1f)
                    .alignByBaseline()
                    .shimmer(rememberShimmer(shimmerBounds = ShimmerBounds.View,
                        theme = defaultShimmerTheme))

                ) {
                    Surface(modifier = Modifier
                        .fillMaxWidth()
                        .height(shimmerHeaderSize)
                        .clip(shimmerRadius)
                        .background(shimmerBackgroundColor)

                    ) {}
                }
            }
        }
    }
}

/**
 * The preview wraps the header in SlTheme because the header takes all of its colors and
 * typography from MaterialTheme.
 */
@Preview
@Composable
fun Preview_SearchDetailsLoadingLegItemHeader() {
    SlTheme {
        SearchDetailsLoadingLegItemHeader()
    }
}
