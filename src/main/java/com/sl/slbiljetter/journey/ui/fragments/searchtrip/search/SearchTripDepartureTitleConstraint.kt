/*
 * Constraint block that puts an item just after the end of the departure title reference, with its
 * top edge level with the title's top.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchTripDepartureTitleConstraint(
    private val departureTitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            start.linkTo(departureTitleRef.end)
            top.linkTo(departureTitleRef.top)
        }
    }
}
