/*
 * Builds the fixed states the departures previews show. There is a default list with one favourite
 * and one history row, the same list with an empty favourites card, and an edit mode. Each
 * location is a copy of an empty location with only a name set.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels

/**
 * The states the departures previews show, in the form MainDeparturesViewModel builds them.
 */
internal object TestFixtures {
    private val favourite = Location.asEmptyLocation().copy(name = "Slussen")
    private val history = Location.asEmptyLocation().copy(name = "T-Centralen")
    /**
     * The favourites title carries an edit label on the right. The edit state below uses a done
     * label instead.
     */
    private val favouritesTitle = MainDepartureModels.Title(R.string.favourites, rightTitle = R.string.edit)
    private val historyTitle = MainDepartureModels.Title(R.string.search_history)

    val uiStateWithFavourites = UIState.DefaultList(
        listOf(favouritesTitle, MainDepartureModels.FavouriteCards(listOf(favourite)), historyTitle, MainDepartureModels.LocationItem(history))
    )

    val uiStateNoFavourites = UIState.DefaultList(
        listOf(favouritesTitle, MainDepartureModels.FavouriteCards(emptyList()), historyTitle, MainDepartureModels.LocationItem(history))
    )

    /**
     * The edit state holds the favourites title, one editable favourite and the history title,
     * with no history row after it.
     */
    val uiStateEditFavourites = UIState.EditFavourites(
        listOf(MainDepartureModels.Title(R.string.favourites, rightTitle = R.string.done), MainDepartureModels.EditFavourite(favourite), historyTitle)
    )
}
