/*
 * Draws a rounded card on the theme's primary colour with a heading, a short info text and a
 * full-width button whose label and click action come from the caller, plus a preview of it. The
 * outer Box overlays an invisible LoadingBar and a Column that holds the text block and the
 * button, separated by a fixed 16 dp spacer.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Placeholder card in the favourites area with an info text and a button labelled [title] that calls [onClick].
 */
@ExperimentalComposeUiApi
@Composable
fun FavouriteDeparturePlaceholderCard(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background so the fill gets the 8 dp rounded
    // corners, and padding comes last so the 16 dp inset lies inside the coloured area.
    Box(
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.primary)
            .padding(16.dp),
    ) {
        // Alpha 0 makes the bar fully transparent, so it draws nothing visible but is still
        // measured as a child of the Box. Because Box overlaps its children, it sits behind the
        // Column at the top-start corner.
        LoadingBar(
            Modifier.alpha(0f),
        )
        // With wrapContentHeight the column is only as tall as its content, so SpaceBetween adds
        // no extra gap. The space above the button comes only from the Spacer below.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.your_favourites),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onPrimary,
                )
                Text(
                    text = stringResource(R.string.favourite_card_five_first),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onSecondary,
                )
            }
            Spacer(Modifier.height(16.dp))
            // The lambda forwards each tap to the caller's onClick. The content padding gives the
            // label 20 dp on each side and 12 dp above and below.
            Button(
                onClick = { onClick.invoke() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.accentColors.interactionCta,
                ),
                contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.accentColors.textWhite,
                )
            }
        }
    }
}

/**
 * The preview repeats the experimental opt-in marker because it calls a composable annotated with
 * it.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
private fun FavouriteDepartureEndCardPreview() {
    // The preview is wrapped in SlTheme so MaterialTheme lookups inside the card resolve to the
    // app theme rather than the default.
    SlTheme {
        FavouriteDeparturePlaceholderCard(
            title = "5 första",
            modifier = Modifier,
            onClick = {},
        )
    }
}
