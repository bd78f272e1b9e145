package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

object `ComposableSingletons$LegItemGeneralKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralModel, ordinal = 1)
    }

    /**
     * Each plain lambda renders one sample model with ordinal = 1. The lambda after it wraps
     * that content in SlTheme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlTheme { lambda_1() }
    }

    internal val lambda_3: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemWarningGeneralModel, ordinal = 1)
    }

    internal val lambda_4: @Composable () -> Unit = {
        SlTheme { lambda_3() }
    }

    internal val lambda_5: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralWarningAndInfoModel, ordinal = 1)
    }

    /**
     * lambda_6 and lambda_8 wrap lambda_5 and lambda_7 in a Surface with the theme background
     * colour, so the content is drawn in theme colours.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background, content = lambda_5)
    }

    internal val lambda_7: @Composable () -> Unit = {
        LegItemGeneral(previewLegItemGeneralCancelledTimeModel, 1)
    }

    internal val lambda_8: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background, content = lambda_7)
    }

    internal val lambda_9: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralEverythingItemModel, ordinal = 1)
    }

    /**
     * Wraps lambda_9 in a Surface using the theme background colour rather than in SlTheme.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background) { lambda_9() }
    }
}
