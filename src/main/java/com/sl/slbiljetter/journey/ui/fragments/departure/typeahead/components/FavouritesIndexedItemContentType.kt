package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal class FavouritesIndexedItemContentType(
  private val items: List<Any>
) : (Int) -> Any? {
  /**
   * Returns null for every valid index; an out-of-range index throws.
   */
  override fun invoke(index: Int): Any? {
    // Items have no content type; the lookup still checks the index bounds
    items[index]
    return null
  }
}
