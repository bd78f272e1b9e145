/*
 * Binds a SwitchOldItem and a switch-state MutableLiveData supplied by the caller to the old
 * switch layout. It matches SwitchItemViewModel except for the data type, the layout and the
 * binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class SwitchItemOldViewModel(
    override val data: SwitchOldItem,
    val switchState: MutableLiveData<Boolean>
): RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            viewModel = this,
            layoutId = R.layout.item_switch_old,
            variableId = BR.switchItemOldViewModel
        )
}
