/*
 * Chooses the disturbance warning drawable and its content description once, at construction, from
 * the active flag, and resolves the string through the given Context.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.content.Context

import com.sl.slbiljetter.journey.R

class DisturbanceWarningIconViewModel(
    context: Context,
    val active: Boolean,
) {

    val data: DisturbanceWarningIcon

    init {
        val icon = if (active) {
            R.drawable.ic_vf_symbol_warning_map_active
        } else {
            R.drawable.ic_vf_symbol_warning_map_inactive
        }
        val iconContentDescription = context.getString(
            if (active) {
                R.string.map_disruption_icon_description_major_disturbance
            } else {
                R.string.map_disruption_icon_description
            }
        )
        // The context is only a constructor parameter and is not stored, so data stays fixed after
        // init.
        data = DisturbanceWarningIcon(icon, iconContentDescription)
    }
}
