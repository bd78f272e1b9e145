/*
 * Holds two fixed composable lambdas that render FaqScreen with hard-coded states. One shows a
 * filled result and the other shows the loading state.
 */
package com.sl.slbiljetter.more.ui.faq.screens

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.more.ui.faq.UIState
import com.sl.slbiljetter.more.ui.faq.models.FaqItem

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsFaqScreen {
    /**
     * Sample result with one section title followed by one expandable entry. The trailing empty
     * lambda fills FaqScreen's second parameter by position.
     */
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            FaqScreen(
                uiState =
                    UIState.Result(
                        listOf(
                            FaqItem.Title(title = "Title"),
                            FaqItem.ExpandableItem(
                                title = "Item title",
                                content = "This is a q and a",
                            ),
                        ),
                    ),
                {},
            )
        }

    /**
     * Renders FaqScreen in the loading state, with no items.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            FaqScreen(
                uiState = UIState.Loading,
                {},
            )
        }
}
