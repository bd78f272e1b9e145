/*
 * Holds a lambda that draws a LineItem for metro line "13" inside a Surface.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType

internal object ComposableSingletonsLineItemKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        LineItem(Line(TransportType.METRO, "13", null, null), true) {}
    }

    /**
     * This must stay below `lambda-1`, because `lambda-1` has to be set before it is passed as
     * content.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
