/*
 * Marker type for rows that may appear in the default list.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model

sealed interface DefaultItems {
}
