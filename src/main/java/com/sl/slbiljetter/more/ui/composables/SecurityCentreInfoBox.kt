/*
 * Renders a rounded, highlighted card that asks whether the user feels insecure and offers two
 * full-width buttons, one to call the security centre and one to start a safety chat. The card
 * holds no state; each button click is passed straight to the lambda the caller supplied. A
 * preview renders the card inside the app theme.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

/**
 * Composable function that displays an info box with security center contact options. The composable provides options
 * to contact the security center via call or chat.
 * @param callOnClick Action to be triggered when the call button is clicked.
 * @param chatOnClick Action to be triggered when the chat button is clicked.
 */
@Composable
fun SecurityCentreInfoBox(
    callOnClick: () -> Unit,
    chatOnClick: () -> Unit,
) {
    // Modifier order matters here: the outer 16dp padding is applied before clip and background,
    // so it acts as a margin outside the coloured area. Clipping before background is what gives
    // the highlight its 8dp rounded corners.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(
                color = MaterialTheme.feedbackColors.highLightPrimary
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This padding sits inside the clipped background, so it insets the text and buttons from
        // the card's coloured edges.
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both buttons share this one colour set, so they look identical. Their label colour
            // is the theme's background colour, which changes between light and dark mode.
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.feedbackColors.highLightSecondary,
                contentColor = MaterialTheme.colors.background,
            )
            // The colour is fixed to black rather than taken from the theme, so both texts stay
            // black in dark mode too.
            Text(
                text = stringResource(id = R.string.do_you_feel_insecure),
                color = Color.Black,
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            Text(
                text = stringResource(id = R.string.contact_security_center),
                color = Color.Black,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            // With elevation set to 0dp the button draws no shadow. Its 8dp bottom padding and the
            // next button's 8dp top padding give a 16dp gap between them.
            Button(
                onClick = { callOnClick() }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                ),
                colors = colors
            ) {
                Text(text = stringResource(id = R.string.ring_to_security_centre))
            }
            Button(
                onClick = { chatOnClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                ),
                colors = colors
            ) {
                Text(text = stringResource(id = R.string.start_safety_chat))
            }
        }
    }
}

// Preview annotated composable functions for light and dark modes
@LightDarkModePreview
@Composable
fun SecurityCentreInfoBoxPreview() {
    // SlTheme supplies the MaterialTheme colours and typography the card reads, and the empty
    // lambdas make both buttons do nothing when clicked.
    SlTheme {
        SecurityCentreInfoBox(callOnClick = { }, chatOnClick = { })
    }
}
