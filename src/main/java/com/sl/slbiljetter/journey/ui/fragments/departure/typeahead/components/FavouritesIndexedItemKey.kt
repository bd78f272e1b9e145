/*
 * Maps an index to a lazy-list key by calling key(index, items[index]).
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal class FavouritesIndexedItemKey(
  private val key: (Int, Any) -> Any,
  private val items: List<Any>,
) :
  (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
