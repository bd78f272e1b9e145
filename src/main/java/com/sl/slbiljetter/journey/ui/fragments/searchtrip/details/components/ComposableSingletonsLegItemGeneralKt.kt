package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

object `ComposableSingletons$LegItemGeneralKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralModel, modifierWidth = 1)
    }

    /**
     * Each plain lambda renders one sample model with modifierWidth = 1. The lambda after it wraps
     * that content in SlTheme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlTheme { lambda_1() }
    }

    internal val lambda_3: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemWarningGeneralModel, modifierWidth = 1)
    }

    internal val lambda_4: @Composable () -> Unit = {
        SlTheme { lambda_3() }
    }

    internal val lambda_5: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralWarningAndInfoModel, modifierWidth = 1)
    }

    internal val lambda_9: @Composable () -> Unit = {
        LegItemGeneral(model = previewLegItemGeneralEverythingItemModel, modifierWidth = 1)
    }

    /**
     * Wraps lambda_9 in a Surface using the theme background colour rather than in SlTheme.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background) { lambda_9() }
    }
}
