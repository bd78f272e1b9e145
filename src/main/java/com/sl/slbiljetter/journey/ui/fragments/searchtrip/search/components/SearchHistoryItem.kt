package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

/**
 * One earlier trip search as a row, from above to below; a tap hands the search to onClick.
 */
@Composable
fun SearchHistoryItem(
    previousSearchTripModel: SearchTripTypeAheadModels.SearchTripHistory,
    onClick: (SearchTripTypeAheadModels.SearchTripHistory) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().clickable { onClick(previousSearchTripModel) }.padding(16.dp)
    ) {
        SearchHistoryItemConstraintLayoutContent(this, previousSearchTripModel)()
    }
}
