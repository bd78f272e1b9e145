/*
 * Click action that reports the flipped flag: when isFavourite is true, onFavouriteClicked gets
 * false.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

class FavouriteToggleAction(
    private val onFavouriteClicked: (isFavourite: Boolean) -> Unit,
    private val isFavourite: Boolean,
) : () -> Unit {

    override fun invoke() {
        onFavouriteClicked(!isFavourite)
    }
}
