/*
 * Marker type with no state, used as the data of the congestion row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

class CongestionIconItem
