package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

/**
 * @property index The index of the focused page.
 * @property isAnimating A flag indicating whether the page change is animating or not.
 */
data class PageFocus(
  val index: Int,
  val isAnimating: Boolean
)
