/*
 * Supplies the search-trip top bar as a composable lambda that receives an
 * AnimatedVisibilityScope. It draws DefaultAppBar with the search-trip title and the theme
 * background colour, and routes navigate-up to onBackClicked.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar

internal class SearchTripTypeAheadAppBar(private val onBackClicked: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // stringResource is itself composable, so the back-button description is looked up during
        // composition in the current locale.
        DefaultAppBar(
            title = R.string.search_trip,
            contentDescription = stringResource(R.string.content_description_search_trip_back_button),
            color = MaterialTheme.colors.background,
            onNavigateUp = onBackClicked
        )
    }
}
