/*
 * Holds two composable lambdas: one draws SelectiveOptionsList with four fixed labels, a title,
 * startSelectedItem set to 0 and a click handler that does nothing; the other places that in a
 * Surface filling the full width.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSelectiveOptionsList {
    internal val lambda1: @Composable () -> Unit = {
        SelectiveOptionsList(
            options = listOf("Item 1", "Item 2", "Item 3", "Item 4"),
            startSelectedItem = 0,
            onItemClicked = {},
            title = "ListTitleHere"
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(
            Modifier.fillMaxWidth()
        ) {
            lambda1()
        }
    }
}
