/*
 * Holds ready-made composable lambdas for the add-favourite screen as fields of one object, so
 * each lambda instance is built once and reused instead of being recreated on every recomposition.
 * Two row-scoped lambdas draw button labels: a delete label with a trash icon and a plain save
 * label. The other six come in pairs. In each pair, the first lambda renders AddFavourite with a
 * fixed EditFavourite state and do-nothing callbacks, and the second wraps it in a Surface so it
 * gets the theme's background and content colours. The three states differ only in the line and
 * filter lists they carry.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Members are internal, so only this module can reach them, and all are vals, so none is ever
 * reassigned.
 */
object `ComposableSingletons$AddFavouriteKt` {
    /**
     * Delete-favourite label. The RowScope receiver lets it be passed straight to a content slot
     * that expects row scope, and the inner Row centres the icon and the text on both axes.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null, so accessibility services skip the icon and
            // announce only the text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colors.onPrimary
            )
            // An empty Spacer measures as its padding, so this leaves a 12 dp gap between the 18
            // dp icon and the label.
            Spacer(Modifier.padding(start = 12.dp))
            Text(
                text = stringResource(R.string.delete_favourite),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }

    /**
     * Save label in the theme's white accent text colour; unlike the delete label it has no icon
     * and no inner Row.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.save),
            color = MaterialTheme.accentColors.textWhite,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * First state has a station location and an empty line list, and it leaves the fourth
     * EditFavourite argument to its default.
     */
    internal val lambda_3: @Composable () -> Unit = {
        AddFavourite(
            UIState.EditFavourite(
                false,
                Location.Companion.asEmptyLocation().copy(
                    name = "Slussen (Stockholm)",
                    type = SearchableLocation.Type.STATION
                ),
                emptyList()
            ),
            // No-op events for the sample state
            object : AddFavouriteViewModelEvents {
                // None of these handlers changes anything, so the state built above stays fixed
                // however the screen is tapped or typed into.
                override fun lineDeselected(line: Line?) {
                }

                override fun lineInputChanged(line: String) {
                }

                override fun lineSelected(location: Location, line: Line) {
                }

                override fun onClearClicked() {
                }

                override fun onDeleteFavourite(location: Location) {
                }

                override fun onLocationClicked(location: Location) {
                }

                override fun onSearch(input: String) {
                }

                override fun updateFavourite(
                    location: Location,
                    customName: String?,
                    priorityLines: List<Filter>,
                    value: Long,
                    state: UIState
                ) {
                }
            },
            object : Function0<Unit> {
                // Third AddFavourite argument, a no-argument callback that likewise does nothing.
                override fun invoke() {
                }
            }
        )
    }

    /**
     * Reads lambda_3 only when invoked, and the Surface supplies the theme background and content
     * colour around the first state.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        AddFavourite(
            UIState.EditFavourite(
                false,
                Location.Companion.asEmptyLocation().copy(
                    name = "Slussen (Stockholm)",
                    type = SearchableLocation.Type.STATION
                ),
                emptyList(),
                listOf(Filter(Line(TransportType.TRAIN, "41", "Pendeltåg")))
            ),
            // No-op events for the sample state
            object : AddFavouriteViewModelEvents {
                override fun lineDeselected(line: Line?) {
                }

                override fun lineInputChanged(line: String) {
                }

                override fun lineSelected(location: Location, line: Line) {
                }

                override fun onClearClicked() {
                }

                override fun onDeleteFavourite(location: Location) {
                }

                override fun onLocationClicked(location: Location) {
                }

                override fun onSearch(input: String) {
                }

                override fun updateFavourite(
                    location: Location,
                    customName: String?,
                    priorityLines: List<Filter>,
                    value: Long,
                    state: UIState
                ) {
                }
            },
            object : Function0<Unit> {
                override fun invoke() {
                }
            }
        )
    }

    /**
     * Surface wrapper for the state that has one filter.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }

    /**
     * Fills both lists, one line (13) and one filter (4), so lines and filters show together.
     */
    internal val lambda_7: @Composable () -> Unit = {
        AddFavourite(
            UIState.EditFavourite(
                false,
                Location.Companion.asEmptyLocation().copy(
                    name = "Slussen (Stockholm)",
                    type = SearchableLocation.Type.STATION
                ),
                listOf(Line(TransportType.TRAIN, "13", "Tunnelbanans röda linje")),
                listOf(Filter(Line(TransportType.TRAIN, "4", "Buss")))
            ),
            // No-op events for the sample state
            object : AddFavouriteViewModelEvents {
                override fun lineDeselected(line: Line?) {
                }

                override fun lineInputChanged(line: String) {
                }

                override fun lineSelected(location: Location, line: Line) {
                }

                override fun onClearClicked() {
                }

                override fun onDeleteFavourite(location: Location) {
                }

                override fun onLocationClicked(location: Location) {
                }

                override fun onSearch(input: String) {
                }

                override fun updateFavourite(
                    location: Location,
                    customName: String?,
                    priorityLines: List<Filter>,
                    value: Long,
                    state: UIState
                ) {
                }
            },
            object : Function0<Unit> {
                override fun invoke() {
                }
            }
        )
    }

    /**
     * Surface wrapper for the state with both lists filled.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Surface(content = lambda_7)
    }
}
