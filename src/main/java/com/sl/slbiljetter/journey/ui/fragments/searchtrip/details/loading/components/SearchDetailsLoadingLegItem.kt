/*
 * Draws a placeholder card shaped like a trip leg while details load, using grey blocks in place
 * of text. One modifier chain on the outer row gives the card its rounded clip, primary-coloured
 * background, padding and shimmer, so the blocks inside shimmer as one. A left column holds two
 * short blocks split by a tall gap, a thin vertical bar sits beside it, and a right-hand row
 * stacks four blocks with a fifth pushed to the far end. A preview wraps the card in SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.defaultShimmerTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Suppress("LongMethod")
@Composable
fun SearchDetailsLoadingLegItem() {
    val cornerRadius = 8

    val shape = RoundedCornerShape(cornerRadius.dp)

    // Every placeholder block is filled with this colour, so changing it recolours all of them at
    // once.
    val shimmerBackground = MaterialTheme.colors.secondaryVariant

    val smallRoundedShape = MaterialTheme.shapes.medium

    // Order matters here: clip comes before background so the primary fill takes the 8 dp rounded
    // corners, and padding comes after background so the 16 dp inset is filled too; the shimmer is
    // applied last, to the padded content.
    val modifier = Modifier
        .fillMaxWidth()
        .border(1.dp, Color.Transparent)
        .clip(shape)
        .background(MaterialTheme.colors.primary)
        .padding(16.dp)
        .shimmer(rememberShimmer(ShimmerBounds.View, defaultShimmerTheme))

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Surface(
                modifier = Modifier.size(40.dp, 24.dp)
                    .clip(smallRoundedShape)
                    .background(shimmerBackground)
            ) {
            }
            // The 88 dp gap plus the two 24 dp blocks gives 24 + 88 + 24 = 136 dp, the same height
            // as the vertical bar beside this column.
            Spacer(modifier = Modifier.height(88.dp))
            Surface(
                modifier = Modifier.size(40.dp, 24.dp)
                    .clip(smallRoundedShape)
                    .background(shimmerBackground)
            ) {
            }
        }


        // This thin bar is 136 dp tall, so it lines up with the full height of the left column.
        Surface(
            modifier = Modifier.size(12.dp, 136.dp)
                .clip(smallRoundedShape)
                .background(shimmerBackground)
        ) {
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The four blocks and three gaps add up to 24 + 8 + 16 + 24 + 16 + 24 + 24 = 136 dp,
            // which matches the bar and the left column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Surface(
                    modifier = Modifier.size(80.dp, 24.dp)
                        .clip(smallRoundedShape)
                        .background(shimmerBackground)
                ) {
                }
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.size(104.dp, 16.dp)
                        .clip(smallRoundedShape)
                        .background(shimmerBackground)
                ) {
                }
                Spacer(modifier = Modifier.height(24.dp))
                Surface(
                    modifier = Modifier.size(64.dp, 16.dp)
                        .clip(smallRoundedShape)
                        .background(shimmerBackground)
                ) {
                }
                Spacer(modifier = Modifier.height(24.dp))
                Surface(
                    modifier = Modifier.size(96.dp, 24.dp)
                        .clip(smallRoundedShape)
                        .background(shimmerBackground)
                ) {
                }

            }
            // weight(1f) takes all leftover width in this row, pushing the last block to the right
            // edge; this relies on the outer modifier filling the maximum width.
            Spacer(modifier = Modifier.weight(1f))
            Surface(
                modifier = Modifier.size(80.dp, 24.dp)
                    .clip(smallRoundedShape)
                    .background(shimmerBackground)
            ) {
            }
        }
    }
}

@Preview
@Composable
fun SearchDetailsLoadingLegItemPreview() {
    // SlTheme supplies the MaterialTheme colours and shapes that the item reads, so the preview
    // matches the app.
    SlTheme {
        SearchDetailsLoadingLegItem()
    }
}
