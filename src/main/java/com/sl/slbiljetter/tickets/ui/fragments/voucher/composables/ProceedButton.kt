/*
 * Draws a confirm-style button pinned to the bottom center of a box and reports the vertical space
 * it needs through the caller's Dp state. DefaultButton receives a local pixel-height state, and
 * on each recomposition that value is converted to Dp, has the 16 dp margin added for both top and
 * bottom, and is written into dynamicHeight.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R

@Composable
fun BoxScope.ProceedButton(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    dynamicHeight: MutableState<Dp>,
    shouldClearFocus: Boolean = true,
) {
    // This runs on every recomposition, not only the first, so focus is dropped each time this
    // button recomposes with the flag set.
    if (shouldClearFocus) LocalFocusManager.current.clearFocus()
    val bottomMargin = 16.dp
    // Button height in pixels, starting from an initial estimate.
    val buttonHeight = remember { mutableStateOf(52) }
    // For example, 52 px at density 2.0 gives 26 dp, and adding 32 dp of margins gives 58 dp.
    dynamicHeight.value =
        with(LocalDensity.current) { buttonHeight.value.toDp() } + bottomMargin * 2
    // Screen readers hear the label followed by the button word, and this replaces the button's
    // own semantics below.
    val buttonContentDescription =
        stringResource(id = textRes) + ", " + stringResource(id = R.string.button)
    DefaultButton(
        modifier = Modifier.padding(bottomMargin)
            .align(Alignment.BottomCenter)
            .clearAndSetSemantics { contentDescription = buttonContentDescription },
        buttonItem = DefaultButtonItem(
            stringResource = textRes,
            colorScheme = ButtonColorScheme.CONFIRM,
            onClick = { onClick() }
        ),
        dynamicHeight = buttonHeight
    )
}
