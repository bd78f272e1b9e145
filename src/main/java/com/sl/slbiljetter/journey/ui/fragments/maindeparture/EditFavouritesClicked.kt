/*
 * Click action for editing favourites that forwards the tap to the event receiver.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents

internal class EditFavouritesClicked(
    val receiver: MainDeparturesViewModelEvents,
) : () -> Unit {
    override fun invoke() {
        receiver.onEditFavouritesClicked()
    }
}
