/*
 * Carries an optional icon value, which is null unless one is given.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class RealTimeStopVehicleIconItem(
    val icon: Int? = null
)
