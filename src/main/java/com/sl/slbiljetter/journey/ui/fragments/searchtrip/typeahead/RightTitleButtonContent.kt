/*
 * Draws the right-hand title as an uppercased caption, padded on top, end and bottom, with
 * secondary-content colouring.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

internal class RightTitleButtonContent(
    private val rightTitleContentDescription: String,
    private val rightTitle: String
) {
    /**
     * The RowScope parameter is not used.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        val rightModifier = Modifier
            .padding(top = 16.dp, end = 16.dp, bottom = 8.dp)
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = rightTitleContentDescription
            }
        Text(
            modifier = rightModifier,
            text = rightTitle.uppercase(),
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.onSecondary
        )
    }
}
