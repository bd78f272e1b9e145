/*
 * Draws a removable filter chip for traffic information. A line filter shows a line badge and the
 * text "name number", and any other filter shows its station name, followed by a cross icon. When
 * animateExit is set, a tap only hides the chip; a LaunchedEffect keyed on the hidden flag then
 * calls onClick once the fade-out has run. Otherwise a tap calls onClick at once.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

import kotlinx.coroutines.delay

@Composable
fun Filter(
    filter: Filter,
    onClick: () -> Unit,
    animateExit: Boolean = true,
) {
    // Only the click handler changes this flag, and only to false, so a chip stays hidden once it
    // has been tapped while animateExit is set.
    var visible by remember { mutableStateOf(true) }
    // The fade tween and the delay below share this value, so onClick waits 300 + 100 = 400 ms
    // after a tap, which is past the end of the fade.
    val exitDuration = 300
    AnimatedVisibility(
        visible = visible,
        exit = fadeOut(animationSpec = TweenSpec(durationMillis = exitDuration), targetAlpha = 0f),
    ) {
        Box(Modifier.padding(4.dp)) {
            Surface(
                modifier = Modifier.clickable {
                    // With animateExit, onClick is deferred to the LaunchedEffect; without it, the
                    // chip does not fade here and the caller decides whether to remove it.
                    if (animateExit) {
                        visible = false
                    } else {
                        onClick.invoke()
                    }
                },
                shape = RoundedCornerShape(4.dp), color = MaterialTheme.colors.surface,
                elevation = 0.dp,
            ) {
                val text: String
                val line = filter.line
                if (line != null) {
                    // When the line has no name, the localized transport type name is used
                    // instead, giving text such as "<type name> 14".
                    val lineName = line.name ?: stringResource(line.transportType.nameResource)
                    text = "$lineName ${line.lineNumber}"
                } else {
                    // A filter with neither a line nor a station shows empty text.
                    text = filter.station?.name ?: ""
                }
                Row(
                    modifier = Modifier.padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (line != null) {
                        TransportTypeAndLineBadge(
                            line = line,
                            type = line.transportType,
                        )
                        // The spacer keeps a 4 dp gap between the badge and the text, and is only
                        // added when there is a badge.
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        text = text,
                        style = MaterialTheme.typography.subtitle2,
                        color = MaterialTheme.colors.onPrimary,
                    )
                    Icon(
                        modifier = Modifier.padding(start = 8.dp),
                        painter = painterResource(R.drawable.ic_cross),
                        tint = MaterialTheme.accentColors.interactionPrimaryActive,
                        contentDescription = stringResource(R.string.clear_selection)
                    )
                }
            }
        }
    }
    // Let the exit animation finish before reporting the click
    LaunchedEffect(!visible) {
        // The effect also runs at first composition with key false, and the check after the delay
        // then skips onClick. Hiding the chip changes the key, which cancels that run and starts a
        // new one that does call onClick.
        delay(exitDuration + 100L)
        if (!visible) {
            onClick()
        }
    }
}

@LightDarkModePreview
@Composable
fun FilterPreviewLine() {
    // The previews wrap their content in SlTheme, which supplies the theme the chip's colours and
    // typography are read from.
    SlTheme {
        filterLineContent()
    }
}

@LightDarkModePreview
@Composable
fun FilterPreviewStation() {
    SlTheme {
        filterLocationContent()
    }
}
