/*
 * Sealed marker type for history rows such as SearchTripHistory and MyLocation.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model

sealed interface SearchHistoryItems
