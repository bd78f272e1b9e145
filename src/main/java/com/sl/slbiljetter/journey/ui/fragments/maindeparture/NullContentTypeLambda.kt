package com.sl.slbiljetter.journey.ui.fragments.maindeparture

/**
 * Content type for itemsIndexed: looks up the item at [index] and always returns null.
 */
class NullContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items, like ItemKeyLambda.
        items[index]
        return null
    }
}
