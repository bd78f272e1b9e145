package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import kotlin.jvm.functions.Function1

class LazyItemKey(
	val key: (index: Int, item: MainSearchTripListItem) -> Any,
	val items: List<MainSearchTripListItem>
) : Function1<Int, Any> {
	/**
	 * index must be a valid index into items, or the list lookup throws.
	 */
	override fun invoke(index: Int): Any {
		return key.invoke(index, items[index])
	}
}
