/*
 * Renders the add-favourite result list into a LazyListScope. An instance is passed wherever a
 * `LazyListScope` lambda is expected, and `invoke` reads the items from the UI state and emits one
 * row per item. Title entries become uppercase accessibility headings. Location entries become
 * clickable `Location` rows whose click handler, `SearchResultSelected`, gets the keyboard
 * controller, the event sink and both mutable states. The state must be `UIState.ListItems` before
 * `invoke` runs.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem.LocationItem
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem.Title
import java.util.Locale

/**
 * Holds shared references only and keeps no list state of its own, so each `invoke` redraws from
 * whatever `state` was passed to the constructor.
 */
internal class AddFavouriteListContent(
    private val state: UIState,
    private val keyboardController: SoftwareKeyboardController?,
    private val eventManager: AddFavouriteViewModelEvents,
    private val ignoreSearchInputChange: MutableState<Boolean>,
    private val searchInputState: MutableState<SearchInputController>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) {
        // The cast throws ClassCastException for any other UIState subtype, so callers may only
        // build this for `ListItems`.
        val allItems = (state as UIState.ListItems).items
        lazyScope.itemsIndexed(
            items = allItems
        ) { index, it ->

            when (it) {
                is Title -> {
                    val titleDescription = stringResource(it.leftTitleContentDescription)
                    val modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = titleDescription
                            heading()
                        }
                        .padding(
                            16.dp
                        )
                    // `Locale.ROOT` keeps uppercasing independent of the device language, so
                    // letters such as "i" do not change form under a Turkish locale.
                    Text(
                        text = stringResource(it.leftTitle).uppercase(Locale.ROOT),
                        modifier = modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption
                    )
                }
                is LocationItem -> {
                    // Each location row gets its own handler bound to that item, so a click
                    // reports exactly the tapped location.
                    val addFavouriteLocationClick = SearchResultSelected(
                        keyboardController,
                        eventManager,
                        it,
                        ignoreSearchInputChange,
                        searchInputState
                    )
                    // The check uses the whole list, not just locations. With 5 items, indices 0
                    // to 3 show a divider and index 4 does not. A location followed only by a
                    // title still shows one.
                    val showDivider = index < allItems.size - 1
                    Location(
                        location = it.location,
                        onClick = addFavouriteLocationClick,
                        showDivider = showDivider,
                    )
                }
                else -> {
                }
            }
        }
    }
}
