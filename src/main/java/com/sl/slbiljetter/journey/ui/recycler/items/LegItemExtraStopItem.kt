/*
 * Holds an extra stop's text and label; contentDescription defaults to "text, label".
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class LegItemExtraStopItem(
    val text: String,
    val label: String,
    val contentDescription: String = "$text, $label",
)
