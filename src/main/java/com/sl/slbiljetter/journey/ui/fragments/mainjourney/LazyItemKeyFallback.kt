package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import kotlin.jvm.functions.Function1

class LazyItemKeyFallback(
	private val key: (index: Int, item: MainSearchTripListItem) -> Any,
	private val items: List<MainSearchTripListItem>
) : Function1<Int, Any> {
	/**
	 * Same lookup as LazyItemKey. index must be a valid index into items.
	 */
	override fun invoke(index: Int): Any {
		return key.invoke(index, items[index])
	}
}
