/*
 * Row models for the trip-search type-ahead. Each nested type implements one or more sealed marker
 * interfaces, so a type such as Text can be used wherever any of its interfaces is expected.
 * Callers can match each interface exhaustively with when.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.sl.slbiljetter.domain.journey.Location

@Stable
sealed class SearchTripTypeAheadModels{

    @Stable
    data class TypeAHead(val location: Location): TypeAheadResultItems

    /**
     * Both fields hold string resource ids, and contentDescription defaults to the text id.
     */
    @Stable
    data class Text(
        @StringRes val text : Int,
        @StringRes val contentDescription: Int = text): TypeAheadResultItems, SearchHistoryItems,FavouriteItems


    @Stable
    data class SearchTripHistory(val from: Location, val to: Location): SearchHistoryItems

    /**
     * Each content-description id defaults to its matching title id.
     */
    @Stable
    data class FavouriteTitle(
        @StringRes val leftTitle : Int, @StringRes val leftTitleContentDescription: Int = leftTitle,
        @StringRes val rightTitle : Int, @StringRes val rightTitleContentDescription: Int = rightTitle
    ): SearchHistoryItems, FavouriteItems

    @Stable
    data class Favourite(val favouriteLocation: Location): SearchHistoryItems, FavouriteItems

    @Stable
    object AddFavourite: SearchHistoryItems

    @Stable
    object MyLocation: SearchHistoryItems

    @Stable
    data class LocationItem(val location : Location): SearchHistoryItems

    @Stable
    data class EditFavourite(val favouriteLocation : Location): FavouriteItems

}
