/*
 * Draws a full-width card that shows a chosen via station name, with an optional second line of
 * extra time text and an optional close button on the right. The outer Surface sets the colour and
 * border. Inside it, a Row splits the width between a weighted text block and the button. Pressing
 * the button only calls onCloseClicked, so the caller decides what removing the station means. The
 * previews below cover the button shown and hidden, each with a short name, a long name and extra
 * time text.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * showActionButton alone decides whether the close button appears. When it is false,
 * onCloseClicked is ignored. When it is true but the callback is null, the button still shows and
 * a press does nothing.
 */
@Composable
fun ViaStationInfo(
    modifier: Modifier = Modifier,
    viaStationName: String,
    extraTimeInfo: String? = null,
    onCloseClicked: (() -> Unit)? = null,
    showActionButton: Boolean = false
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.primary,
        border = BorderStroke(1.dp, MaterialTheme.colors.surface)
    ) {
        // IntrinsicSize.Min sizes this Row to its content's minimum intrinsic height. That gives
        // the button's fillMaxHeight a bounded height to match. The 8.dp clip trims the button's
        // square corners where it meets the card edge.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // weight(1f) gives the text block all the width the button does not take, so the
            // button stays at the right end. This block has no end padding: the parent Row's 16.dp
            // spacing is what separates it from the button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The journey icon has no contentDescription, so screen readers get the station
                // name from the Text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_journey),
                    tint = MaterialTheme.colors.onSecondary,
                    contentDescription = null,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = viaStationName,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.body1
                    )

                    // With a null extraTimeInfo only the name line is drawn. A value such as
                    // "08:15 - 09:15 (60 min)" adds a second line in the smaller body2 style,
                    // which makes the card, and therefore the button, taller.
                    extraTimeInfo?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
            // Empty contentPadding, zero elevation and RectangleShape make the button a flat
            // strip, and the Row's clip rounds its outer corners. The Close icon's
            // contentDescription is the label screen readers announce for it.
            if (showActionButton) {
                // We want the button to fill in the full height of the Row
                Button(
                    onClick = { onCloseClicked?.invoke() },
                    modifier = Modifier.fillMaxHeight(),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RectangleShape,
                    contentPadding = PaddingValues()
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Remove selected via station",
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }
        }
    }
}

/**
 * Previews wrap the card in SlTheme so that the MaterialTheme colours, shapes and typography
 * resolve. The non-clickable ones pass showActionButton = false and no callback, so only the text
 * block is drawn.
 */
@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewNonClickable() {
    SlTheme {
        ViaStationInfo(
            viaStationName = "Station A",
            showActionButton = false
        )
    }
}

@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewNonClickableWithExtraTime() {
    SlTheme {
        ViaStationInfo(
            viaStationName = "Station A",
            showActionButton = false,
            extraTimeInfo = "08:15 - 09:15 (60 min)"
        )
    }
}

@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewNonClickableLongViaStationName() {
    // The longer name shows the text block with a wider name than the short "Station A" previews.
    SlTheme {
        ViaStationInfo(
            viaStationName = "Stockholm S (Tunnelbanan)",
            showActionButton = false
        )
    }
}

/**
 * The clickable previews pass no onCloseClicked, so the close button renders but does nothing when
 * pressed.
 */
@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewClickable() {
    SlTheme {
        ViaStationInfo(
            viaStationName = "Station A",
            showActionButton = true
        )
    }
}

@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewClickableWithExtraTime() {
    SlTheme {
        ViaStationInfo(
            viaStationName = "Station A",
            showActionButton = true,
            extraTimeInfo = "08:15 - 09:15 (60 min)"
        )
    }
}

@LightDarkModePreview
@Composable
private fun ViaStationInfoPreviewClickableLongViaStationName() {
    // The long name with the button shown checks how the weighted text block shares the row width
    // with the button.
    SlTheme {
        ViaStationInfo(
            viaStationName = "Stockholm S (Tunnelbanan)",
            showActionButton = true
        )
    }
}
