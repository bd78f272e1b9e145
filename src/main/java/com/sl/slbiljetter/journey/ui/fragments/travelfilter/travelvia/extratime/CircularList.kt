package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import java.util.concurrent.atomic.AtomicInteger

class CircularList<T>(items: List<T>) : Iterable<T> {
    private val items: List<T> = items
    /**
     * The items repeat for four laps, so 9 items give 36 positions, and iteration stops there.
     */
    val size = items.size * 4

    override fun iterator() = object : Iterator<T> {
        // Each iterator() call gets its own counter, so several readers can share one list.
        private val index = AtomicInteger(0)

        override fun hasNext() = index.get() < size

        override fun next(): T {
            return get(index.getAndIncrement())
        }
    }

    operator fun get(index: Int): T {
        val translatedIndex = translateIndex(index)
        return items[translatedIndex]
    }

    /**
     * This is a circular list. So find the index by translating the modulus of the array
     * @param index to be translated in the context of the circular array
     * @return the actual index within the set of items
     */
    private fun translateIndex(index: Int): Int {
        var translatedIndex = index
        if (translatedIndex >= items.size - 1) {
            // Subtracts whole laps until the index is in range: with 9 items, 20 becomes 11, then
            // 2.
            while (translatedIndex > items.size - 1) {
                translatedIndex -= items.size
            }
        }
        return translatedIndex
    }

    /**
     * When picking the selected index, make sure that we use the index that will be in the middle
     * @param index to be translated to base our index in the middle of the list.
     * @return the translated index.
     */
    fun translateSelectedIndex(index: Int): Int {
        // Moves the index to the middle: with 9 items, 2 becomes 18 + 2 = 20, which translateIndex
        // maps back to 2.
        return size / 2 + index
    }
}

fun <T> List<T>.provideCircularList() = CircularList(this)
