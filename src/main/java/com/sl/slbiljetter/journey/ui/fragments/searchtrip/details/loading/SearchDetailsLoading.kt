/*
 * Draws a skeleton of the trip-details screen while data loads: a header, map and info placeholder
 * stacked in order, followed by a padded column of leg placeholders whose count comes from the
 * parameter.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components.SearchDetailsLoadingLegItem
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components.SearchDetailsLoadingLegItemHeader
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components.SearchDetailsLoadingLegItemInfo
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.components.SearchDetailsLoadingMap
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
internal fun SearchDetailsLoading(numberOfTripLegItems: Int = 4) {
    Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
        SearchDetailsLoadingLegItemHeader()
        SearchDetailsLoadingMap()
        SearchDetailsLoadingLegItemInfo()
        // The 8dp/12dp padding and 12dp gaps apply only to the leg placeholders, not to the
        // header, map and info above.
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The range count equals the parameter when it is positive, so 4 gives four items;
            // zero or a negative value gives an empty range and draws no legs.
            repeat((1..numberOfTripLegItems).count()) { SearchDetailsLoadingLegItem() }
        }
    }
}

@Preview
@Composable
internal fun Preview_SearchDetailsLoading() {
    // SlTheme supplies the theme colors that the background reads.
    SlTheme { SearchDetailsLoading() }
}
