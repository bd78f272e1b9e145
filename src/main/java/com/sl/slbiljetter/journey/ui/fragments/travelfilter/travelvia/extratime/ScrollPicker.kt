/*
 * Draws a vertical wheel-style picker: a fixed-height LazyColumn shows visibleItemCount rows,
 * padded so the item at the list's scroll position sits in the middle row over a rounded
 * highlight, under a gradient that fades the edges. One effect snaps a stopped scroll to the
 * nearest whole item, and a second reports the index through onItemSelected once the list rests
 * exactly on an item.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun ScrollPicker(
    items: CircularList<String>,
    selectedItemIndex: Int,
    modifier: Modifier = Modifier,
    visibleItemCount: Int = 5,
    background: Color = MaterialTheme.colors.background,
    onItemSelected: (Int) -> Unit
) {
    // Starting at selectedItemIndex puts that item in the middle row on first composition, because
    // of the vertical content padding.
    val state = rememberLazyListState(selectedItemIndex)
    val scope = rememberCoroutineScope()
    val itemHeight = 44.dp
    // Half a row in pixels, the snap threshold; at density 2 this is 44.
    val itemHalfHeightPx = with(LocalDensity.current) { itemHeight.toPx() / 2 }

    // The collector below is keyed only on state and keeps running, so it reads the callback
    // through this holder to reach the latest lambda.
    val currentOnScrollFinish by rememberUpdatedState(onItemSelected)

    // Written after layout so the gradient's endY matches the list height; zero before the first
    // layout.
    var gradientSize by remember { mutableStateOf(IntSize.Zero) }

    // Snap to the nearest item once scrolling stops
    LaunchedEffect(key1 = state.isScrollInProgress) {
        if (!state.isScrollInProgress && state.firstVisibleItemScrollOffset != 0) {
            // With a 44 px half row, offset 30 snaps back to the current item and offset 60
            // forward to the next; exactly 44 matches neither branch and stays put.
            if (state.firstVisibleItemScrollOffset < itemHalfHeightPx) {
                state.animateScrollToItem(state.firstVisibleItemIndex)
            } else if (state.firstVisibleItemScrollOffset > itemHalfHeightPx) {
                state.animateScrollToItem(state.firstVisibleItemIndex + 1)
            }
        }
    }

    LaunchedEffect(state) {
        // Only rests with zero offset pass, so the stop before a snap animation is ignored and the
        // settled one after it is reported; drop(1) discards the initial idle rest, so nothing
        // fires on first composition.
        snapshotFlow { state.isScrollInProgress }
            .filter { !it && state.firstVisibleItemScrollOffset == 0 }
            .drop(1)
            .collect {
                currentOnScrollFinish(state.firstVisibleItemIndex)
            }
    }

    val brush = Brush.verticalGradient(
        0f to background,
        0.3f to Color.Transparent,
        0.7f to Color.Transparent,
        1f to background,
        startY = 0f,
        endY = gradientSize.height.toFloat()
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .height(itemHeight)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colors.surface),
            contentAlignment = Alignment.TopStart
        ) {

            // Invisible longest item, sizes the selection highlight
            Text(
                text = items.maxBy { it.length },
                modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                color = MaterialTheme.colors.surface,
            )
        }

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Padding of visibleItemCount / 2 rows at each end lets the first and last items reach
            // the middle row; with 5 rows that is 88 dp per side.
            LazyColumn(
                modifier = Modifier
                    .height(itemHeight * visibleItemCount)
                    .onGloballyPositioned {
                        gradientSize = it.size
                    },
                state = state,
                contentPadding = PaddingValues(vertical = itemHeight * (visibleItemCount / 2)),
            ) {

                items(items.size, key = { it }) {
                    Box(
                        modifier = Modifier
                            .height(itemHeight)
                            .clickable {
                                // Scrolls the tapped item to the middle row; the animation sets
                                // isScrollInProgress, so its end is reported like a manual scroll.
                                scope.launch { state.animateScrollToItem(it) }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = items[it],
                            color = MaterialTheme.colors.onBackground
                        )
                    }
                }
            }

            // Drawn after the list, so the gradient covers it: background colour at both edges,
            // transparent between 30% and 70% of the height.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ScrollPickerPreview() {
    SlTheme {
        // Shows the strings 0 to 24, starting on 0, and ignores selections.
        ScrollPicker(
            items = (0..24).map { it.toString() }
                .provideCircularList(),
            selectedItemIndex = 0,
            onItemSelected = {}
        )
    }
}
