/*
 * Gives every index a null content type, because the when has only an else branch. items[index]
 * still throws when the index is out of range.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import kotlin.jvm.functions.Function1

/**
 * Default contentType for itemsIndexed in MainSearchTrip
 */
class LazyItemContentType(
	private val items: List<MainSearchTripListItem>
) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return when (items[index]) {
			else -> null
		}
	}
}
