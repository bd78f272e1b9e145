/*
 * Binds a ToggleItem to the toggle row layout and passes the user's toggles on to an optional
 * callback.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

class ToggleItemViewModel(override val data: ToggleItem, val onToggleChange: ((Boolean) -> Unit)? = null) : RecyclerItemViewModel() {

    /**
     * Only real changes go through: if data.isChecked is true, a call with true does nothing and a
     * call with false invokes the callback, and a null callback skips both.
     */
    fun onToggleChange(isChecked: Boolean) {
        if (isChecked != data.isChecked) {
            onToggleChange?.invoke(isChecked)
        }
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_toggle_list_item, BR.toggleViewModel)
    }
}
