/*
 * Builds the rows of the main departures lazy list from a DefaultList UI state, as a callable that
 * takes the LazyListScope. Each entry is drawn by its model type. A title row is wired to
 * edit-favourites clicks. Favourite cards become a horizontal pager with an optional dot
 * indicator. A location row hands taps to LocationSelectedHandler. The shared PagerState drives
 * both the pager pages and the indicator's selected dot. The event manager, navigation callbacks
 * and journey event handler are passed down to the row handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.DotsIndicator
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.DefaultListItem
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

internal class MainDeparturesLazyContent(
    private val state: UIState,
    private val eventManager: MainDeparturesViewModelEvents,
    private val pagerState: PagerState,
    private val onNavigateToAddFavourite: () -> Unit,
    private val dirty: Int,
    private val onNavigateToDepartureResult: () -> Unit,
    private val journeyEventHandler: JourneyViewModelEventHandler
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // This assumes the state is UIState.DefaultList. Any other state makes the cast throw a
        // ClassCastException.
        val itemList = (state as UIState.DefaultList).items
        // A null key means rows are identified by position. The contentType lambda returns null,
        // so every row shares a single content type.
        lazyListScope.items(itemList.size, null, { index ->
            null
        }) { index: Int ->

            val item = itemList[index] as DefaultListItem

            when (item) {
                is MainDepartureModels.Title -> TitleRow(item, EditFavouritesClicked(eventManager))
                is MainDepartureModels.FavouriteCards -> {
                    // The page count is never below 1, so an empty locations list still shows one
                    // page. For example, 0 locations gives 1 page and 3 locations give 3 pages.
                    HorizontalPager(
                        Integer.max(item.locations.size, 1),

                    state = pagerState,
                    itemSpacing = 8.dp,
                    contentPadding = PaddingValues(
                        horizontal = 16.dp
                    ),
                    verticalAlignment = Alignment.Top,
                    content = { page -> HorizontalPagerPageContent(
                        item,
                        onNavigateToAddFavourite,
                        eventManager,
                        onNavigateToDepartureResult,
                        journeyEventHandler
                    ).invoke(this, page) }
                )

                    // The dots appear only when there are at least two locations. With one
                    // location or none, just the bottom spacer follows the pager.
                    if (item.locations.size > 1) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Box(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            val localContext = LocalContext.current
                            // uiMode may be null if resources or configuration is missing. In that
                            // case the night-mode check below falls through to the else branch.
                            // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so an
                            // undefined night mode also gets the accent colours.
                            val uiMode = localContext.resources?.configuration?.uiMode
                            // Light mode uses dark dots on the surface colour; anything else uses the accent colours
                            val (primaryColor, secondaryColor) = when (uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                                Configuration.UI_MODE_NIGHT_NO -> Pair(
                                    MaterialTheme.accentColors.textBlack,
                                    MaterialTheme.colors.surface
                                )
                                else -> Pair(
                                    MaterialTheme.accentColors.interactionPrimaryActive,
                                    MaterialTheme.accentColors.textWhite
                                )
                            }
                            // There is one dot per location, which matches the page count here
                            // because this branch needs more than one location. The selected dot
                            // follows pagerState.currentPage, so it moves as the user swipes.
                            DotsIndicator(
                                totalDots = item.locations.size,
                                selectedIndex = pagerState.currentPage,
                                selectedColor = primaryColor,
                                unSelectedColor = secondaryColor
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(4.dp))
                }
                is MainDepartureModels.LocationItem -> {
                    // The divider is hidden only on the last entry of the whole item list.
                    Location(
                        location = item.location,
                        onClick = LocationSelectedHandler(
                            eventManager,
                            onNavigateToDepartureResult
                        ),
                        showDivider = index != state.items.lastIndex,
                    )
                }
                else -> {
                }
            }
        }
    }

}
