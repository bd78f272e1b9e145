/*
 * Renders a traffic deviation notice as a card on the theme's primary colour: an icon-and-title
 * row, then a subtitle, a validity line and the body text, stacked top to bottom. The caller
 * supplies all content. The only derived text is the validity line, built from localized string
 * resources and timestamps formatted with the pattern "yyyy-MM-dd HH:mm". A light/dark preview
 * renders the card inside SlTheme with an open-ended validity.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.asString
import java.time.Instant

@Composable
fun DeviationMessage(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
    validFrom: Instant,
    validTo: Instant?,
    body: String
) {
    // The column pads top, end and bottom only, so each child adds its own 16.dp start inset and
    // the texts stay aligned with the icon row.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .padding(top = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2
            )

        }

        Text(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            text = subtitle,
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.subtitle1
        )

        // The start time always appears, with its value formatted into the valid_from resource.
        val from = stringResource(R.string.valid_from, validFrom.asString("yyyy-MM-dd HH:mm"))
        // When validTo is null, `to` is empty. The joined text then still ends with the separating
        // space.
        val to = if (validTo != null) {
            // The "to" resource is lowercased so it reads as a continuation of the sentence,
            // giving the shape "<from text> to <date time>".
            val to = stringResource(R.string.to).lowercase()
            "$to ${validTo.asString("yyyy-MM-dd HH:mm")}"
        } else ""

        Text(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            text = "$from $to",
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )

        // A 16.dp top gap sets the body apart from the metadata lines above it.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            text = body,
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}

@LightDarkModePreview
@Composable
fun DeviationMessagePreview() {
    // SlTheme supplies the MaterialTheme colours and typography the card reads. Passing validTo =
    // null exercises the branch with no end time.
    SlTheme {
        DeviationMessage(
            icon = R.drawable.ic_bullhorn,
            title = "Driftinformation",
            subtitle = "Fel sätt med alls med enkelspår och sedan tre därefter.",
            validFrom = Instant.now(),
            validTo = null,
            body = "Fler av dessa tåg kommer vara trängda vecka idag pga ritas nu i skrift och tal sättet.  Ta nära rus blir sa vid",
        )
    }
}
