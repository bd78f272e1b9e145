/*
 * Holds the text for one step between legs; duration and goToText are optional.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class LegItemIntermissionItem(
        val title: String,
        val type: LegItemIntermissionItemType,
        val duration: String? = null,
        val goToText: String? = null
)
