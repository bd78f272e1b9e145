/*
 * Renders a tab label under a replacement density that keeps the screen's pixel density but may
 * override the font scale, then delegates the text itself to NavItemLabel.
 */
package com.sl.slbiljetter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

internal class NavItemContent(
    private val allowedFontScale: Boolean,
    private val screen: MainActivityViewModel.Screen,
    private val isSelected: Boolean,
    private val tabContentDescription: String,
) {
    @Composable
    operator fun invoke() {
            val currentDensity = LocalDensity.current
            val density = currentDensity.density
            // The label ignores the system font scale unless it is allowed
            val fontScale =
                if (allowedFontScale) {
                    currentDensity.fontScale
                } else {
                    1f
                }
            // Only fontScale changes. For example, with density 2.75 and system fontScale 1.3,
            // disallowed scaling yields Density(2.75, 1f), so sp sizes in the label render as at
            // 1.0.
            CompositionLocalProvider(LocalDensity provides Density(density, fontScale)) {
                NavItemLabel(screen, isSelected, tabContentDescription)()
            }
    }
}
