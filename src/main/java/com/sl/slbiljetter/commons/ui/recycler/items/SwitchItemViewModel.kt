/*
 * Binds a SwitchItem and a MutableLiveData supplied by the caller for its on/off state to the
 * switch layout. toRecyclerItem passes this view model in as that layout's binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class SwitchItemViewModel(
    override val data: SwitchItem,
    val switchState: MutableLiveData<Boolean>
): RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            viewModel = this,
            layoutId = R.layout.item_switch,
            variableId = BR.switchItemViewModel
        )
}
