/*
 * Remove callback that accepts a Location and ignores it, doing nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import com.sl.slbiljetter.domain.journey.Location

internal object PreviewRemoveCallback : (Location) -> Unit {
    override fun invoke(it: Location) {}
}
