/*
 * Draws a stop marker as a circle filled with borderColor, with a smaller circle of dotColor
 * centred inside it. The outer box sets the icon's size and clips to a circle, and the inner box
 * is the dot. The preview renders the icon with all its defaults inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * borderWidth defaults to 30% of size and sets the inner dot's diameter, so at 16dp the dot is
 * 4.8dp wide, leaving 5.6dp of borderColor on each side.
 */
@Composable
fun StopCircleIcon(
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
    dotColor: Color = MaterialTheme.accentColors.textWhite,
    borderColor: Color = MaterialTheme.colors.primary,
    borderWidth: Dp = size * 0.3f,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(borderColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // The dot's own align(Center) overrides the box's TopStart alignment, so the dot stays
        // centred.
        Box(
            Modifier
                .size(borderWidth)
                .clip(CircleShape)
                .background(dotColor)
                .align(Alignment.Center)
        )
    }
}

@LightDarkModePreview
@Composable
fun Preview_StopCircleIconNew() {
    SlTheme {
        StopCircleIcon()
    }
}
