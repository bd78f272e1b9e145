/*
 * Marker type for rows allowed in the favourite-editing list.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model

sealed interface FavouriteItems {
}
