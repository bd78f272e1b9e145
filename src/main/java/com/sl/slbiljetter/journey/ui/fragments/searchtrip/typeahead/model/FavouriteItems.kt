/*
 * Sealed marker type shared by the Text, FavouriteTitle, Favourite and EditFavourite models.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model

sealed interface FavouriteItems
