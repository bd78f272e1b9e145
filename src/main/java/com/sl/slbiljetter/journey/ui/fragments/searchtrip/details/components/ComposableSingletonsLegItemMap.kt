package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

// Preview content for LegItemMap: an empty loaded map inside the app theme.
@Suppress("ktlint:standard:function-naming")
public object `ComposableSingletons$LegItemMapKt` {
    /**
     * The state is DataLoaded with an empty list, not a loading state. The map gets the loaded
     * state but no items.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LegItemMap(UIState.DataLoaded(emptyList()))
    }

    /**
     * Wrapped in SlTheme so the preview uses the app theme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlTheme(content = lambda_1)
    }
}
