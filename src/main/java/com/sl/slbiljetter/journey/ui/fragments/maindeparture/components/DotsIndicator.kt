/*
 * Draws a centred row of 8dp circular dots, one per index below totalDots. The dot at
 * selectedIndex is filled with selectedColor and every other dot with unSelectedColor. Whenever
 * selectedIndex changes, the row's list state animates a scroll to that dot, which keeps it in
 * view when the dots are wider than the screen.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
) {

    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The effect is keyed on selectedIndex, so the scroll runs on first composition and then only
    // when the selection changes. animateScrollToItem moves that item to the start of the visible
    // row.
    LaunchedEffect(selectedIndex) {
        coroutineScope.launch {
            state.animateScrollToItem(selectedIndex)
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        state = state,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Example: totalDots 3 with selectedIndex 1 gives dot 1 in selectedColor and dots 0 and 2
        // in unSelectedColor. A totalDots of 0 emits no items.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // Every item except the last also gets a 16dp-wide Spacer (8dp padding on each side),
            // so no gap trails the final dot.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}
