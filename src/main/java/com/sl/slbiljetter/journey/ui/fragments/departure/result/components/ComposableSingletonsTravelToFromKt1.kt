/*
 * Defines content for a RowScope receiver that builds its own Row, tinting both the icon and the
 * label with the theme's interactionPrimary accent color so they match.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

// Content of the "travel to this place" text button: arrow icon followed by the label.
@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal val ComposableSingletonsTravelToFromKt1: @Composable RowScope.() -> Unit = {
    Row {
        // A null contentDescription marks the arrow as decorative for accessibility, so the Text
        // label carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.accentColors.interactionPrimary,
        )
        // align resolves against the inner Row's scope and centers the label vertically against
        // the icon; the outer RowScope receiver is not used.
        Text(
            text = stringResource(id = R.string.travel_to_this_place),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = MaterialTheme.accentColors.interactionPrimary,
        )
    }
}
