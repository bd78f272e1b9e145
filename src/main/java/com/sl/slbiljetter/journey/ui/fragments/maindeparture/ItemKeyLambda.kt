package com.sl.slbiljetter.journey.ui.fragments.maindeparture

/**
 * Key factory for itemsIndexed: resolves the item at [index] and passes both to [key].
 */
class ItemKeyLambda(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
