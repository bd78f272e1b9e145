/*
 * Holds the heading and the expandable detail text of a row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class TitleAndExpandableInfoItem(val title: String, val info: String)
