/*
 * Builds the search header as one vertical column: the search fields laid out in a constraint
 * layout from the UI state, then optional via-station and excluded-line rows, then a row with the
 * date/time picker and the travel filter. All inputs are fixed when the object is constructed, and
 * invoke reads them on each composition. The close and picker callbacks are action objects built
 * from dateTime, eventHandler and the departure and destination locations. The isNotCachedResults
 * flag decides whether the info rows show their action button and whether the date/filter row is
 * drawn at all.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.components.TimeAndDatePickerField
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.components.TravelFilterButton
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ViaStationInfo
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.ExcludeLineInfo
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/*
* Contenido del bloque animado de la busqueda: campos de origen y destino,
* estacion via, lineas excluidas y, si no son resultados de cache, fecha/hora y filtro
* */

internal class SearchTripAnimatedContent(
    private val uiState: UIState,
    private val isNotCachedResults : Boolean,
    private val dateTime : DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,                   /*--------------guarda la localizacion origen--------------------*/
    private val destination: Location,                 /*--------------guarda la localizacion destino--------------------*/
    private val tripFilterClicked: () -> Unit,          /*--------liambda lo q se hace cuando le das al btn del filtro ----------*/

    private val onShowDateAndTimeDialog : (DateAndTimeParameters)-> Unit
) {

    /**
     * Calling the instance like a function renders the content, so callers can treat it as a
     * composable; everything drawn comes from the constructor fields.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Children stack top to bottom in the order written, so the search fields always come
        // before the info rows and the date/filter row.
        Column {
            // Outer 16dp padding around the search fields.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(all = 16.dp)
            )
            {
                // The ConstraintLayout scope is passed as this so the search field content can
                // create and link constraint references inside this layout.
                SearchTripConstraintContent(this, uiState).content()
            }

            // The via row appears only when viaStation is non-null. The station's displayable name
            // is inserted into the via_text string resource, and the close action is a
            // ViaFilterClearAction built from the current date, handler and both locations.
            uiState.viaStation?.let {
                ViaStationInfo(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    viaStationName = stringResource(R.string.via_text, it.locationDisplayableName),
                    extraTimeInfo = uiState.extraTime,
                    onCloseClicked = ViaFilterClearAction(dateTime, eventHandler, departure, destination),
                    showActionButton = isNotCachedResults)
            }

            // isNullOrEmpty hides the row for both null and an empty string. Otherwise the text is
            // the do_not_show_lines resource, one space, then excludeLine exactly as stored.
            if(!uiState.excludeLine.isNullOrEmpty()) {
                ExcludeLineInfo(
                    excludeLineInfo = stringResource(id = R.string.do_not_show_lines) + " " + uiState.excludeLine,
                    onCloseClicked = ExcludedLinesFilterClearAction(dateTime, eventHandler, departure, destination),
                    showActionButton = isNotCachedResults
                )
            }

            // For cached results this whole row is left out, and the info rows above show no
            // action button.
            if (isNotCachedResults){
                // Both children use weight(1f), so each takes half of the full row width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.primary)
                ) {
                    // ------------------ SELECTEDDATEANDTIME ----------------------
                    TimeAndDatePickerField(
                        onClick = ShowDateAndTimeDialogAction(dateTime, onShowDateAndTimeDialog),
                        parameters = dateTime,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.primary
                    )

                    // ------------------- FILTER ----------------------
                    TravelFilterButton(
                        onClick = remember(tripFilterClicked) { { tripFilterClicked() } },
                        modifier = Modifier.weight(1f),
                        activeTravelFilter = uiState.activeTravelFilter,
                        color = MaterialTheme.colors.primary,
                    )
                }
            }
        }
    }
}
