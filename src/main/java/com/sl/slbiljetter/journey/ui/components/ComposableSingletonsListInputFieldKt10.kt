/*
 * Holds a lambda that shows ListInputField with only a no-op callback argument.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsListInputFieldKt10 {

    internal val `lambda-7`: @Composable () -> Unit = {
        ListInputField({})
    }
}
