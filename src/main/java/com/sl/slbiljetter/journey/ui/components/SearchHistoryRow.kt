/*
 * Draws one entry of a journey search history list in Jetpack Compose: a full-width clickable row
 * with the origin and destination stacked vertically, joined by two small dot icons, and a star
 * button at the end. All displayed values come from the SearchHistory item passed in. A tap on the
 * row sends that item to onClick. A tap on the star sends the opposite of the item's current
 * isFavourite flag, together with the item, to onFavouriteClicked. For screen readers, the visible
 * texts have their own semantics removed and the row merges its children under one content
 * description built from the from/to text, while the star keeps its own description. Two preview
 * functions at the end render the row with sample locations.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@ExperimentalComposeUiApi
@Composable
internal fun SearchHistoryRow(
    item: SearchHistory,
    onClick: (SearchHistory) -> Unit,
    onFavouriteClicked: (Boolean, SearchHistory) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true
) {
    // The with scope lets fromLocation, toLocation and isFavourite resolve on the item, and makes
    // the bare this inside lambdas without a receiver refer to the item.
    with(item) {
        // Builds the spoken route text, for example "<from> Upplands Väsby <to> Slussen
        // (Stockholm)", where <from> and <to> are the localized R.string.from and R.string.to
        // words; a null side adds nothing.
        val locationFullText = buildString {
            fromLocation?.let {
                append(stringResource(R.string.from))
                append(" ")
                append(it.getLocationDisplayableName())
            }

            // The separating space is appended even when one side is null, so a missing origin
            // gives a leading space and two missing sides give a single space.
            append(" ")

            toLocation?.let {
                append(stringResource(R.string.to))
                append(" ")
                append(it.getLocationDisplayableName())
            }
        }

        // All descriptions are resolved here because stringResource is a composable call, and the
        // semantics blocks below are plain lambdas where it cannot be called; each format string
        // takes locationFullText as its argument.
        val earlierSearchContentDescription =
            "" + stringResource(
                id = R.string.search_history_row_content_description,
                locationFullText
            )
        val favouriteSearchContentDescription =
            "" + stringResource(
                id = R.string.search_history_row_favourite_content_description,
                locationFullText
            )

        val actionContentDescription =
            "" + stringResource(
                R.string.search_history_row_button_content_description,
                locationFullText
            )
        val addFavouriteActionContentDescription =
            "" + stringResource(
                id = R.string.search_history_add_favourite_button_content_description,
                locationFullText
            )
        val removeFavouriteActionContentDescription =
            "" + stringResource(
                id = R.string.search_history_remove_favourite_button_content_description,
                locationFullText
            )

        // Modifier order matters here: background and width are applied before clickable, so the
        // ripple covers the whole row, and the merged semantics then describe that clickable area
        // as a single node.
        Box(
            modifier = modifier
                .background(color = MaterialTheme.colors.primary)
                .fillMaxWidth()
                .clickable {
                    onClick(this)
                }
                .semantics(mergeDescendants = true) {
                    // The row's spoken description depends on the favourite state, so a favourite
                    // and a plain earlier search are announced differently.
                    contentDescription = if (isFavourite)
                        favouriteSearchContentDescription
                    else
                        earlierSearchContentDescription
                    role = Role.Button
                    // Inside the semantics block this call resolves to the accessibility
                    // onClick(label, action) and not to the parameter, so its label is the text
                    // read for the action; this@with is needed because this here is the semantics
                    // receiver, and returning true reports the action as handled.
                    onClick(actionContentDescription) {
                        onClick(this@with)
                        return@onClick true
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A weight of 1f makes the location column take all width left over after the
                    // star button, which keeps the button at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // When fromLocation is null the Row still exists with its padding but
                            // stays empty; the pin icon replaces the circle only for the current
                            // location.
                            fromLocation?.let { location ->
                                Icon(
                                    painter = painterResource(
                                        id = if (location.isCurrentLocation())
                                            R.drawable.ic_pin_my_location
                                        else
                                            R.drawable.ic_location_circle
                                    ),
                                    contentDescription = null,
                                    tint = MaterialTheme.accentColors.iconSecondary,
                                )
                                // A Spacer with start padding works as an 8dp gap between the icon
                                // and the text.
                                Spacer(modifier = Modifier.padding(start = 8.dp))
                                // The current location shows a localized label in place of its
                                // name; clearAndSetSemantics stops this text from being read a
                                // second time, since the row description already contains the
                                // route.
                                Text(
                                    text = if (location.isCurrentLocation())
                                        stringResource(id = R.string.current_location)
                                    else
                                        location.getLocationDisplayableName(),
                                    modifier = Modifier
                                        .padding(end = 20.dp)
                                        .clearAndSetSemantics { },
                                    color = MaterialTheme.colors.onPrimary,
                                    style = MaterialTheme.typography.subtitle1,
                                )
                            }
                        }

                        // This dot and the next one are drawn whatever the locations are, with the
                        // same 27dp start offset, and together they form the vertical connector
                        // between the origin and destination icons.
                        Icon(
                            modifier = Modifier
                                .padding(start = 27.dp, top = 4.dp),
                            painter = painterResource(id = R.drawable.ic_location_dot),
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSecondary
                        )

                        Icon(
                            modifier = Modifier
                                .padding(
                                    start = 27.dp,
                                    top = 2.dp,
                                    bottom = 4.dp
                                ),
                            painter = painterResource(id = R.drawable.ic_location_dot),
                            contentDescription = null,
                            tint = MaterialTheme.colors.onSecondary
                        )

                        // The destination line mirrors the origin line but uses a fixed pin icon
                        // and bottom padding in place of top padding.
                        Row(
                            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            toLocation?.let { location ->
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_location_pin),
                                    contentDescription = null,
                                    tint = MaterialTheme.colors.onSecondary
                                )
                                Spacer(modifier = Modifier.padding(start = 8.dp))
                                Text(
                                    text = if (location.isCurrentLocation())
                                        stringResource(id = R.string.current_location)
                                    else
                                        location.getLocationDisplayableName(),
                                    modifier = Modifier
                                        .padding(end = 20.dp)
                                        .clearAndSetSemantics { },
                                    color = MaterialTheme.colors.onPrimary,
                                    style = MaterialTheme.typography.subtitle1,
                                )
                            }
                        }
                    }

                    // The row does not change isFavourite itself; it passes the requested new
                    // state, and the star keeps showing the old state until the caller supplies an
                    // updated item.
                    IconButton(
                        onClick = {
                            onFavouriteClicked(!isFavourite, item)
                        },
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            role = Role.Button
                            contentDescription = if (isFavourite)
                                removeFavouriteActionContentDescription
                            else
                                addFavouriteActionContentDescription
                        }
                    ) {
                        // The icon has no content description because the button's semantics above
                        // already say whether the action adds or removes a favourite.
                        Icon(
                            painter = painterResource(
                                id = if (isFavourite)
                                    R.drawable.ic_star_toggle_active
                                else
                                    R.drawable.ic_star_toggle_inactive
                            ),
                            contentDescription = null,
                            tint = MaterialTheme.accentColors.interactionPrimaryActive,
                        )
                    }
                }

                // Passing false for showDivider leaves out the 1dp line, which is inset 16dp from
                // the start.
                if (showDivider) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp)
                            .height(1.dp),
                        color = MaterialTheme.colors.surface
                    )
                }
            }
        }
    }
}

/**
 * Preview of a plain history row, using the default showDivider and callbacks that do nothing.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
internal fun SearchHistoryRowPreview() {
    // Sample locations are made by copying the empty location and setting only the name, so all
    // other fields keep their empty values.
    val searchHistory = SearchHistory(
        fromLocation = SearchableLocation.asEmptyLocation().copy(
            name = "Upplands Väsby"
        ),
        toLocation = SearchableLocation.asEmptyLocation().copy(
            name = "Slussen (Stockholm)"
        )
    )

    // SlTheme wraps the row so that the MaterialTheme colours and typography it reads come from
    // the app theme.
    SlTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            SearchHistoryRow(
                item = searchHistory,
                onClick = {},
                onFavouriteClicked = { _, _ -> }
            )
        }
    }
}

/**
 * Second preview; it builds the same sample pair as the first preview and passes it with callbacks
 * that do nothing.
 */
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
internal fun SearchHistoryRowPreviewFavourite() {
    val searchHistory = SearchHistory(
        fromLocation = SearchableLocation.asEmptyLocation().copy(
            name = "Upplands Väsby"
        ),
        toLocation = SearchableLocation.asEmptyLocation().copy(
            name = "Slussen (Stockholm)"
        )
    )

    SlTheme {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            SearchHistoryRow(
                item = searchHistory,
                onClick = {},
                onFavouriteClicked = { _, _ -> }
            )
        }
    }
}
