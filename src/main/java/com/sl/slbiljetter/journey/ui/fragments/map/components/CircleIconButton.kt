/*
 * Draws an icon inside a round button filled with the theme's primary color at 80% opacity. Clicks
 * go straight to onClick.
 */
package com.sl.slbiljetter.journey.ui.fragments.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun CircleIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .background(MaterialTheme.colors.primary.copy(alpha = 0.80f), CircleShape),
    ) {
        icon()
    }
}
