/*
 * A serializable singleton route that identifies the journey tab in navigation.
 */
package com.sl.slbiljetter.journey.ui.navigation

import kotlinx.serialization.Serializable
import navigation.TabRoute

@Serializable
object JourneyTabRoute : TabRoute()
