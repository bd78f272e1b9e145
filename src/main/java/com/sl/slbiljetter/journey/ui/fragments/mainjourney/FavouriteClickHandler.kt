package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory

// Lambda for onFavouriteClicked in MainSearchTrip
internal class FavouriteClickHandler(
	private val onFavouriteClicked: (isFavourite: Boolean, searchHistory: SearchHistory) -> Unit
) : Function2<Boolean, SearchHistory, Unit> by onFavouriteClicked
