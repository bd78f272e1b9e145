/*
 * Lays out one search-history row inside a caller's ConstraintLayout. The row has a column of
 * route icons on the left, the origin and destination names in the middle, and a right-arrow icon
 * near the end. The three children link to one another through references created in a single
 * call, so the name column sits between the icon column and the arrow. Callers build an instance
 * with their ConstraintLayoutScope, then invoke it from composable code inside that layout's
 * content.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

internal class SearchHistoryItemConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val searchHistoryItem : SearchTripTypeAheadModels.SearchTripHistory,
) {
    /**
     * This must run inside the content lambda of the ConstraintLayout that owns scope, because
     * createRefs and constrainAs register constraints with that layout.
     */
    @Composable
    operator fun invoke() {
        with(scope) {
            // The three references are created up front so each child can point at siblings
            // declared after it. For example, the icon column ends 8dp before locationFrom starts.
            val (data, locationFrom, locationTo) = createRefs()
            Column(
                Modifier.constrainAs(data) {
                    start.linkTo(parent.start)
                    end.linkTo(locationFrom.start, 8.dp)
                    centerVerticallyTo(parent)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
               // The top icon changes when the origin is the current location. Together with the
               // bottom pin it brackets two dots, forming a vertical route marker beside the two
               // names.
               Image(
                   painterResource(if(searchHistoryItem.from.isCurrentLocation()) R.drawable.ic_location_circle else R.drawable.ic_pin_my_location),
                   contentDescription = ""
               )
                Image(
                    painterResource(R.drawable.ic_location_dot),
                    contentDescription = ""
                )
                Image(
                    painterResource(R.drawable.ic_location_dot),
                    contentDescription = ""
                )
                Image(
                    painterResource(R.drawable.ic_location_pin),
                    contentDescription = ""
                )
            }

            // The column takes 80% of the available width and sits 4dp after the icon column.
            Column(modifier = Modifier
                .fillMaxWidth(.8f)
                .constrainAs(locationFrom) {
                    end.linkTo(locationTo.start, 8.dp)
                    start.linkTo(data.end, margin = 4.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(locationTo.top)
                },
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A null origin or destination name is shown as empty text rather than failing.
                Text(
                    searchHistoryItem.from.name ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(top = 4.dp)
                )
                Text(
                    searchHistoryItem.to.name ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }

            // The arrow column takes its top and bottom from the name column and stays 16dp from
            // the parent's end.
            Column(Modifier.constrainAs(locationTo) {
                top.linkTo(locationFrom.top)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(locationFrom.bottom)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Icon(
                    painterResource(R.drawable.ic_arrow_right), contentDescription = "", tint = MaterialTheme.getAccentColors().iconSecondary
                )
            }
        }
    }
}
