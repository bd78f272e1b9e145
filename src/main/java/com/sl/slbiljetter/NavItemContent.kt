package com.sl.slbiljetter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Wraps the label in a density that keeps the screen's pixel density but fixes the font scale at 1
 * unless allowedFontScale is set.
 */
internal class NavItemContent(
    private val allowedFontScale: Boolean,
    private val screen: MainActivityViewModel.Screen,
    private val isSelected: Boolean,
    private val tabContentDescription: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) != 2 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(1656284626, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:275)")
            }
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val currentDensity = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            // Only the font scale is overridden, so dp sizes stay the same. At density 2.75 and
            // system scale 1.3, a 13 sp label is 46.5 px when allowed and 35.75 px when not.
            val density = currentDensity.density
            // The label ignores the system font scale unless it is allowed
            val fontScale =
                if (allowedFontScale) {
                    sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                    val scaledDensity = composer.consume(LocalDensity)
                    sourceInformationMarkerEnd(composer)
                    scaledDensity.fontScale
                } else {
                    1f
                }
            // The overridden density reaches only the label subtree. The icon and the rest of the
            // item keep the system value.
            CompositionLocalKt.CompositionLocalProvider(
                arrayOf<ProvidedValue<*>>(LocalDensity provides Density(density, fontScale)),
                composableLambda(
                    composer,
                    -1088181998,
                    true,
                    NavItemLabel(screen, isSelected, tabContentDescription),
                ),
                composer,
                56,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
