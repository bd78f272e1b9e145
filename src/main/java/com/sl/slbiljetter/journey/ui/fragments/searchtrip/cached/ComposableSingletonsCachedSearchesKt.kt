/*
 * Holds a shared composable lambda for use as a lazy-list item. It renders the cached-trips
 * description text, centered across the full width, with extra space above and below.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R

internal object ComposableSingletonsCachedSearchesKt {
  /**
   * Both padding calls apply: 16dp on the top, 8dp on the bottom, and 16dp on each side.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.search_trip_cached_trips_description), Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp), textAlign = TextAlign.Center)
      }
}
