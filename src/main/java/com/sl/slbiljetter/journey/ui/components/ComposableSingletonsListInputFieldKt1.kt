/*
 * Holds a lambda that shows ListInputField with a no-op callback and two string resources.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.R

internal object ComposableSingletonsListInputFieldKt1 {

    internal val `lambda-1`: @Composable () -> Unit = {
        ListInputField({}, R.string.deviation_hint, R.string.stop_or_station)
    }
}
