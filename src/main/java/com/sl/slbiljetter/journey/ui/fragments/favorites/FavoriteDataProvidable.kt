/*
 * Declares the callback for a tap on a searchable location.
 */
package com.sl.slbiljetter.journey.ui.fragments.favorites

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

interface FavoriteDataProvidable {
    fun clickedOn(location: SearchableLocation)
}
