package com.sl.slbiljetter.commons.ui.recycler

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * One row of a [RecyclerViewAdapter]: the layout to inflate, the binding variable that receives
 * [viewModel], an optional extra set-up step run on each bind, and an optional id to find the row by.
 */
data class RecyclerItem(
    val viewModel: Any,
    @LayoutRes val layoutId: Int,
    val variableId: Int,
    val onBind: ((ViewDataBinding) -> Unit)? = null,
    val itemId: String? = null
)
