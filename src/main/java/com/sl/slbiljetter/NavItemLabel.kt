package com.sl.slbiljetter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

internal class NavItemLabel(
    private val screen: MainActivityViewModel.Screen,
    private val isSelected: Boolean,
    private val tabContentDescription: String,
) {
    @Composable
    operator fun invoke() {
            val label = stringResource(screen.resourceId)
            // The semantics block is recreated only when the selection or description changes
            val semantics = remember(isSelected, tabContentDescription) {
                TabStateDescription(isSelected, tabContentDescription)
            }
            // With maxLines = 1, long names stay on one line. The 13 sp size still follows the
            // font scale that NavItemContent provides.
            Text(
                label,
                Modifier.semantics(properties = semantics),
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(fontSize = 13.sp),
            )
    }
}
