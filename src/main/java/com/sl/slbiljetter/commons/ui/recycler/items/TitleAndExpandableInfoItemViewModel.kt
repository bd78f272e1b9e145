/*
 * Backs an expandable row. A private MutableLiveData holds the expanded flag and starts as false,
 * and toggleExpanded flips it. chevron maps the flag to an up or down drawable id.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

/**
 * As a data class, equality uses only data, so the expanded state is ignored.
 */
data class TitleAndExpandableInfoItemViewModel(override val data: TitleAndExpandableInfoItem) :
    RecyclerItemViewModel() {

    private val _expanded = MutableLiveData<Boolean>(false)
    val expanded: LiveData<Boolean> = _expanded
    val chevron = expanded.map {
        if (it) {
            R.drawable.ic_chevron_up_small
        } else {
            R.drawable.ic_chevron_down_small
        }
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_title_and_expandable_info, BR.titleAndExpandableInfoItemViewModel)
    }

    fun toggleExpanded() {
        // A null value counts as collapsed, so toggling from null expands the row.
        _expanded.value = !(_expanded.value ?: false)
    }
}
