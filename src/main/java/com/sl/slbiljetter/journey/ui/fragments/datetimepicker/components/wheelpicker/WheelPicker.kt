/*
 * A scrolling column of tappable rows with a framed band behind the centre row, used as one wheel
 * of a picker. Flings snap rows into place, and when scrolling stops the snapped index goes to
 * onValueSelected and the list is set exactly onto that row. Tapping a row reports its index
 * directly. The list's scroll flag is copied into the caller's isScrolling state. When
 * isTalkbackEnabled reports true, dragging is turned off and rows are exposed as a one-column
 * collection so they can be chosen by tapping.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.components.wheelpicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * rowCount must be positive because the fixed 128 dp height is divided by it, giving one row
 * height. For example, 3 rows are about 42.7 dp each. The isScrolling default is a new state on
 * every call, so a caller that wants to watch scrolling must pass its own.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WheelPicker(
    /**
     * The number of items in the picker.
     */
    count: Int,
    modifier: Modifier = Modifier,
    /**
     * The number of visible rows in the LazyColumn at any time.
     */
    rowCount: Int = 3,
    /**
     * The index of the item that is initially selected.
     */
    startIndex: Int = 0,
    /**
     * The background color of the WheelPicker.
     * Defaults to the background color of the theme.
     */
    color: Color? = null,
    shape: Shape = RoundedCornerShape(8.dp),
    border: BorderStroke = BorderStroke(1.dp, MaterialTheme.colors.onBackground),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onValueSelected: (Int) -> Unit = {},
    enabled: Boolean = true,
    isScrolling: MutableState<Boolean> = mutableStateOf(false),
    content: @Composable LazyItemScope.(
        index: Int,
        isSelected: Boolean,
    ) -> Unit,
) {
    val context = LocalContext.current
    val isTalkbackEnabled = context.isTalkbackEnabled()
    // Drag scrolling needs the picker to be enabled and isTalkbackEnabled to be false. Taps stay
    // governed by enabled alone.
    val isScrollEnabled = enabled && !isTalkbackEnabled.value
    val height = 128.dp
    val listState = rememberLazyListState(startIndex)
    val snapFlingBehavior = rememberSnapFlingBehavior(listState)
    // This is read during composition, so each start or stop of scrolling recomposes and restarts
    // the effect below.
    val currentIsScrolling = listState.isScrollInProgress
    val backgroundColor = color ?: MaterialTheme.colors.background

    // This also runs on first composition with scrolling false, so onValueSelected fires once at
    // start. A null from calculateSnappedItemIndex falls back to startIndex.
    LaunchedEffect(currentIsScrolling, count) {
        isScrolling.value = currentIsScrolling
        if (!currentIsScrolling) {
            val index = calculateSnappedItemIndex(listState) ?: startIndex
            onValueSelected(index)
            // Making the chosen item the first visible one with no offset places it in the centre
            // band because of the content padding. This also keeps firstVisibleItemIndex equal to
            // the selection.
            listState.scrollToItem(index)
        }
    }

    // If the startindex changes after the initial composition, scroll to the new item.
    LaunchedEffect(startIndex) {
        listState.scrollToItem(startIndex)
    }

    ConstraintLayout(
        modifier = modifier
            .background(backgroundColor)
    ) {
        val (backgroundRef, listRef) = createRefs()

        // This empty Surface is drawn before the list and sits behind it. It is one row tall and
        // centred on the list, so it frames the selected row. It fades to 0.4 alpha when disabled.
        Surface(
            modifier = Modifier
                .height(height / rowCount)
                .alpha(if (!enabled) 0.4f else 1f)
                .constrainAs(backgroundRef) {
                    start.linkTo(listRef.start)
                    end.linkTo(listRef.end)
                    centerVerticallyTo(listRef)
                    width = Dimension.matchParent
                },
            shape = shape,
            color = backgroundColor,
            border = border,
        ) {
        }

        // The vertical padding is (rowCount - 1) / 2 rows at each end, so the first and last items
        // can reach the centre. With 3 rows that is one row of 128/3 dp; with 5 rows it is two
        // rows of 25.6 dp.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .wrapContentWidth()
                .height(height)
                .semantics {
                    // Accessibility services see count rows in a single column.
                    collectionInfo = CollectionInfo(count, 1)
                }
                .constrainAs(listRef) {
                    centerTo(parent)
                },
            contentPadding = PaddingValues(
                vertical = (height / rowCount) * ((rowCount - 1) / 2)
            ),
            userScrollEnabled = isScrollEnabled,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = snapFlingBehavior,
        ) {
            items(count) { index ->
                val selectedItemIndex by remember {
                    // derivedStateOf recomposes the item only when the first visible index
                    // changes. Given the padding, that index is the row in the centre band.
                    derivedStateOf { listState.firstVisibleItemIndex }
                }

                val isSelected = index == selectedItemIndex
                // Enabled rows take their alpha from calculateAnimatedAlpha for their position;
                // disabled rows are fixed at 0.4.
                val animatedAlpha =
                    if (enabled) calculateAnimatedAlpha(listState, index, rowCount) else 0.4f
                val interactionSource = remember { MutableInteractionSource() }
                // A tap reports the index with no ripple and does not scroll by itself. The list
                // moves only if the caller feeds the index back as startIndex.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height / rowCount)
                        .alpha(animatedAlpha)
                        .semantics {
                            // The item reports its row index, a row span of 1, column 0 and a
                            // column span of 1.
                            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            onClick = {
                                onValueSelected(index)
                            }
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // isSelected is true only for the row whose index equals the first visible
                    // index.
                    content(index, isSelected)
                }
            }
        }
    }
}

/**
 * This preview and the next one wrap their body in SlTheme, and neither places a WheelPicker
 * inside it.
 */
@LightDarkModePreview
@Composable
fun PreviewVerticalWheelPicker() {
    SlTheme {
    }

}

@LightDarkModePreview
@Composable
fun PreviewVerticalWheelPickerDisabled() {
    SlTheme {
    }

}
