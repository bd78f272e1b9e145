package com.sl.slbiljetter.journey.ui.fragments.mainmap

/**
 * How much margin is within the allowed area, when selecting closest stop.
 *
 * Do not allow selecting stops outside of this intended area.
 */
private const val CLOSEST_STOP_TO_SCREEN_EDGE_MARGIN_METERS = 40L
