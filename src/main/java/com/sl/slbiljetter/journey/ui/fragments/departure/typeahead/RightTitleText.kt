/*
 * Draws the right-hand title of a Title item as uppercase caption text in the theme's onSecondary
 * color, loading the text from a string resource.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DefaultItems
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem

@Composable
internal fun RowScope.RightTitleText(
    item: DefaultItems
) {
    // Throws ClassCastException unless the item is a Title.
    val rightTitle = (item as DepartureTypeAheadListItem.Title).rightTitle
    // rightTitle must hold a non-null resource id here, or the !! throws NullPointerException.
    Text(
        text = stringResource(rightTitle!!).uppercase(),
        color = MaterialTheme.colors.onSecondary,
        style = MaterialTheme.typography.caption
    )
}
