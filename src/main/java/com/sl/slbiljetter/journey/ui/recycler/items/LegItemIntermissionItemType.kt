/*
 * Kinds of step shown between legs: entering, leaving or transferring.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

enum class LegItemIntermissionItemType {
    ENTRANCE,
    EXIT,
    TRANSFER
}
