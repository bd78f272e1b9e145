/*
 * Holds the background code read by DepartureRoundedItemViewModel.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class DepartureRoundedItem(val background: Int)
