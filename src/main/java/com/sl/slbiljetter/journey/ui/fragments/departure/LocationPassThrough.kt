/*
 * Suspending identity function that returns the given location as is.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

internal suspend fun passThroughLocation(
    it: SearchableLocation,
    updateCanAddFavoriteLiveData: Boolean
): SearchableLocation = it
