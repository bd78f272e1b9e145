/*
 * Base type for list row view models that expose data and build RecyclerItems.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

abstract class RecyclerItemViewModel {

    abstract val data: Any

    abstract fun toRecyclerItem(): RecyclerItem
}
