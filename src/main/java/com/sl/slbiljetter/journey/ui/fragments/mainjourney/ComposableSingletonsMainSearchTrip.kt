/*
 * Holds fixed composable lambdas for the main trip search screen: the search button's label, a
 * sample screen built from preview data, and that sample wrapped in a Surface. Only lambda_3 uses
 * another member, calling lambda_2 as its Surface content. The sample hands MainSearchTrip a
 * DefaultList state with three input rows, a favourites section (a title plus two searches marked
 * isFavourite through apply) and a history section (a title plus two searches). It also passes a
 * location named "Slussen (Stockholm)", no-op callbacks, NOW time parameters built from
 * LocalContext and a transition state that starts as true.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import java.time.Instant

/**
 * Each lambda is created once, when this object is first used, and the same instance is reused on
 * every composition. Code inside a lambda body, such as Instant.now() or the lookup of lambda_2 in
 * lambda_3, runs only when that lambda is composed. So the sample's time is taken at each
 * composition, and the order of the declarations does not matter.
 */
internal object `ComposableSingletons$MainSearchTripKt` {
  /**
   * Content of the search trip button.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.search_trip),
         color = MaterialTheme.accentColors.textWhite,
         style = MaterialTheme.typography.subtitle1
      )
   }

  /**
   * Preview content of the main search trip screen with sample favourites and history.
   */
  internal val lambda_2: @Composable () -> Unit = {
        MainSearchTrip(
           UIState.DefaultList(
              listOf(MainSearchTripListItem.FromToInput, MainSearchTripListItem.TravelTimeAndDate, MainSearchTripListItem.SearchTripButton),
              listOf(
                 MainSearchTripListItem.Title(R.string.favourite_trips),
                 MainSearchTripListItem.Favourites(SearchHistory(from = PreviewLocations.stadshagen.toSearchableLocation(), to = PreviewLocations.tce.toSearchableLocation()).apply { isFavourite = true }),
                 MainSearchTripListItem.Favourites(SearchHistory(from = PreviewLocations.gamlaStan.toSearchableLocation(), to = PreviewLocations.longName.toSearchableLocation()).apply { isFavourite = true })
              ),
              listOf(
                 MainSearchTripListItem.Title(R.string.recent_searches),
                 MainSearchTripListItem.History(SearchHistory(from = PreviewLocations.slussen.toSearchableLocation(), to = PreviewLocations.tce.toSearchableLocation())),
                 MainSearchTripListItem.History(SearchHistory(from = PreviewLocations.gamlaStan.toSearchableLocation(), to = PreviewLocations.longName.toSearchableLocation()))
              )
           ),
           Location.asEmptyLocation().copy(name = "Slussen (Stockholm)"),
           null,
           {},
           { _, _ -> },
           {},
           { _, _ -> },
           {},
           {},
           {},
           DateAndTimeParameters(TimeParamType.NOW, Instant.now(), LocalContext.current),
           MutableTransitionState(true),
           false)
   }

  /**
   * Preview content wrapped in a surface.
   */
  internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
   }
}
