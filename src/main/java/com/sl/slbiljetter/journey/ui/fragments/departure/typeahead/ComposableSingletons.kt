/*
 * Holds composable lambdas that show the departure type-ahead in its loading state, with every
 * event handler and trailing callback doing nothing. The second lambda renders the first inside a
 * Material Surface.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState

object `ComposableSingletons$DepartureTypeAheadKt` {
  // Type-ahead in its loading state with no-op callbacks
  internal val `lambda-1`: @Composable () -> Unit = {
    DepartureTypeAhead(
      UIState.Loading,
      object : DepartureTypeAheadViewModelEvents {
        override fun onTextChanged(input: String) {
        }

        override fun onClearClicked() {
        }

        override fun onEditFavouritesClicked() {
        }

        override fun onEditingFavouritesChanged(favourites: List<Location>) {
        }

        override fun onDoneEditingFavourites() {
        }

        override fun onFavouriteClicked(isFavourite: Boolean, location: Location) {
        }
      },
      {
      },
      {
      },
      {
      },
      {
      }
    )
  }

  /**
   * Passes the first lambda as the Surface content, so the type-ahead sits on the Surface
   * background.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
