/*
 * Draws the stored right-hand title as uppercase caption text in the theme's active primary
 * interaction colour, callable as composable content inside a RowScope.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import java.util.Locale

internal class RightTitleText(private val rightTitle: String) {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        Text(
            text = rightTitle.uppercase(
                Locale.ROOT
            ),
            color = MaterialTheme.accentColors.interactionPrimaryActive,
            style = MaterialTheme.typography.caption,
        )
    }

}
