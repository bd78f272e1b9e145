/*
 * Pairs each traffic impact level with a drawable icon and a priority, from GOOD 0 up to MAJOR 2.
 */
package com.sl.slbiljetter.domain.journey.trafficinfo

import com.sl.slbiljetter.sharedresources.R

enum class TrafficSituationImpact(val icon: Int, val priority: Int) {
    GOOD(icon = R.drawable.ic_deviation_small_good, 0),
    MINOR(R.drawable.ic_warning_small, 1),
    MAJOR(R.drawable.ic_major_disturbance_cross, 2)
}
