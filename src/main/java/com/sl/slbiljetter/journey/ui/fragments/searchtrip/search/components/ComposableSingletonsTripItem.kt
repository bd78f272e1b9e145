/*
 * Holds composable lambdas that render TripItem from previewTripItemModel with one field changed
 * per variant: missed departure not allowed, live departure time, live departure and arrival
 * times, or an extra live metro leg with the item expanded. Each odd-numbered lambda builds
 * content, and the following even one wraps that lambda in a Surface; lambda_1 and lambda_7 draw
 * nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

object `ComposableSingletons$TripItemKt` {
  internal val lambda_1: @Composable () -> Unit = { }

  internal val lambda_2: @Composable () -> Unit = { Surface { lambda_1() } }

  /**
   * previewTripItemModel is called twice, once for the base item and once for its departureText,
   * so the copy changes only missedDepartureAllowed and keeps every other field of the base item.
   */
  internal val lambda_3: @Composable () -> Unit = { previewTripItemModel().let {
      val departureText = previewTripItemModel().departureText
      TripItem(tripItem = it.copy(departureText = departureText.copy(missedDepartureAllowed = false)))
    }
  }

  internal val lambda_4: @Composable () -> Unit = { Surface { lambda_3() } }

  internal val lambda_5: @Composable () -> Unit = { previewTripItemModel().let {
      val time = previewTripItemModel().departureTime
      TripItem(tripItem = it.copy(departureTime = time.copy(isLive = true)))
    }
  }

  internal val lambda_6: @Composable () -> Unit = { Surface { lambda_5() } }

  internal val lambda_7: @Composable () -> Unit = { }

  internal val lambda_8: @Composable () -> Unit = { Surface { lambda_7() } }

  internal val lambda_9: @Composable () -> Unit = { previewTripItemModel().let {
      val departureTime = previewTripItemModel().departureTime
      val arrivalTime = previewTripItemModel().arrivalTime
      // Both times are copied with isLive = true, so one preview shows live departure and arrival
      // together.
      TripItem(tripItem = it.copy(departureTime = departureTime.copy(isLive = true),
          arrivalTime = arrivalTime.copy(isLive = true)))
    }
  }

  internal val lambda_10: @Composable () -> Unit = { Surface { lambda_9() } }

  internal val lambda_11: @Composable () -> Unit = { previewTripItemModel().let {
      val leg = TripLeg.asEmptyTripLeg()
      // The metro leg, built from an empty TripLeg, is placed first in legs ahead of the preview's
      // own legs, and isExpanded is set to true.
      TripItem(tripItem = it.copy(legs = listOf(leg.copy(legType = TripLegType.METRO, line = Line(TransportType.METRO, "13"), isLive = true)) + previewTripItemModel().legs, isExpanded = true))
    }
  }

  internal val lambda_12: @Composable () -> Unit = { Surface { lambda_11() } }
}
