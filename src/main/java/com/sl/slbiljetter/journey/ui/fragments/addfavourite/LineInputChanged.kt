/*
 * Forwards every text change from the line input field to the event manager as is, without any
 * filtering.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents

class LineInputChanged(
    private val eventManager: AddFavouriteViewModelEvents
) : (String) -> Unit {
    override fun invoke(input: String) {
        eventManager.lineInputChanged(input)
    }
}
