package com.sl.slbiljetter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Bottom navigation icon with its badge, laid out in a constraint layout. ConstraintLayoutContent
 * builds the children from the icon, tint and screen, so the badge and icon share one set of
 * constraints.
 */
internal class BadgedIconContent(
    private val icon: Int,
    private val iconTint: Color,
    private val screen: MainActivityViewModel.Screen,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
            // ConstraintLayout remembers its measurer, scope and remeasure flag; the content
            // places the icon and the impact mark in its scope.
            ConstraintLayout(modifier = Modifier) {
                ConstraintLayoutContent(this, icon, iconTint, screen)()
            }
    }
}
