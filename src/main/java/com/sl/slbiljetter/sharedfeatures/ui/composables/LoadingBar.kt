/*
 * Draws a loading indicator as three tinted icons stacked in the centre of a Box, one still and
 * two spinning in opposite directions from a single endless rotation angle. The preview wraps it
 * in SlTheme for light and dark modes.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.transparent

@Composable
fun LoadingBar(
    modifier: Modifier = Modifier
        .fillMaxSize(),
    backgroundColor: Color = transparent,
    iconColor: Color = MaterialTheme.accentColors.brandLogo
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The angle runs linearly from 0 to 360 over 3000 ms and then restarts, giving a steady 120
    // degrees per second. The jump from 360 back to 0 cannot be seen, because both values give the
    // same orientation.
    val angle = infiniteTransition.animateFloat(
        0.0f, 360.0f, animationSpec = infiniteRepeatable(
            tween(3000, easing = LinearEasing), RepeatMode.Restart
        )
    )

    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // This icon is drawn first and never rotates, so the two arcs declared after it paint on
        // top of it.
        Icon(
            painter = painterResource(R.drawable.ic_sl_logo_compose_core_part),
            contentDescription = null,
            tint = iconColor
        )
        Icon(
            painter = painterResource(R.drawable.ic_sl_logo_compose_first_outer_arc),
            contentDescription = null,
            modifier = Modifier.rotate(angle.value),
            tint = iconColor
        )
        Icon(
            painter = painterResource(R.drawable.ic_compose_sl_logo_second_outer_arc),
            contentDescription = null,
            modifier = Modifier.rotate(-angle.value),
            tint = iconColor
        )
    }
}

@LightDarkModePreview
@Composable
private fun LoadingBarPreview() {
    SlTheme {
        LoadingBar()
    }
}
