/*
 * Holds four composable lambdas, each rendering RealTimeVehicle for a Line with the same number
 * "401" but a different TransportType (train, metro, ferry, bus), so only the transport type
 * changes between them. Each lambda is built once in the object and shared.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType

@Suppress("ktlint")
internal object ComposableSingletonsRealTimeVehicle {
  @JvmField
  internal var lambda1: @Composable() () -> Unit = {
    RealTimeVehicle(line = Line(TransportType.TRAIN, "401"))
  }

  @JvmField
  internal var lambda2: @Composable() () -> Unit = {
    RealTimeVehicle(line = Line(TransportType.METRO, "401"))
  }

  @JvmField
  internal var lambda3: @Composable() () -> Unit = {
    RealTimeVehicle(line = Line(TransportType.FERRY, "401"))
  }

  @JvmField
  internal var lambda4: @Composable() () -> Unit = {
    RealTimeVehicle(line = Line(TransportType.BUS, "401"))
  }
}
