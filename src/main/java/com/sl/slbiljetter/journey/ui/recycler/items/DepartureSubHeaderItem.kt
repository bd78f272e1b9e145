/*
 * Holds the header text for a departure sub-header row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class DepartureSubHeaderItem(val header: String)
