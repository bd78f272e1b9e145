/*
 * A module-internal, serializable singleton route that identifies the More tab.
 */
package com.sl.slbiljetter.more.ui.navigation

import kotlinx.serialization.Serializable
import navigation.TabRoute

@Serializable
internal object MoreTabRoute : TabRoute()
