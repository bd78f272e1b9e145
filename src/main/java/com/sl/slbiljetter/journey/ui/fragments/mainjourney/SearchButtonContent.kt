/*
 * Builds the full-width search button as a composable object. Its click runs an
 * EnabledSearchAction made from the same locations, flag and callbacks, and its label is the
 * search text resource. Colours, shape and typography come from the shared theme, with the
 * call-to-action accent as background.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.slTypography

internal class SearchButtonContent(
    private val departure: Location?,
    private val destination: Location?,
    private val exploreByTouchEnabled: Boolean,
    private val onEmptyDepartureOrDestinationErrorDialog: () -> Unit,
    private val onNavigateToSearchTripTypeAhead: (isDestinationScreen: Boolean) -> Unit,
    private val onNavigateToSearchTripClicked: (departureDbId: Long?, destinationDbId: Long?) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A fresh EnabledSearchAction is built on each recomposition, so a click acts on the
        // locations held by this instance. No enabled argument is passed, so Material's default
        // leaves the button enabled.
        Button(
            EnabledSearchAction(
                departure,
                destination,
                exploreByTouchEnabled,
                onEmptyDepartureOrDestinationErrorDialog,
                onNavigateToSearchTripTypeAhead,
                onNavigateToSearchTripClicked,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 44.dp)
                .padding(16.dp),
            contentPadding = PaddingValues(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.accentColors.interactionCta,
                disabledBackgroundColor = MaterialTheme.colors.surface,
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 8.dp,
            ),
            shape = MaterialTheme.shapes.medium,
            content = {
                Text(
                    text = stringResource(id = R.string.search_trip_screen_search_button_text),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.slTypography.textButtonBold,
                )
            },
        )
    }
}
