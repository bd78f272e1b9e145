/*
 * Marker type for rows shown as type-ahead search results.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model

sealed interface TypeAheadItems {
}
