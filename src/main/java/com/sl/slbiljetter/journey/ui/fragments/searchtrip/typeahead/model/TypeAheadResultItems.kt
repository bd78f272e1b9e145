/*
 * Sealed marker type implemented by the TypeAHead and Text result models.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model

sealed interface TypeAheadResultItems
