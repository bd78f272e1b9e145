/*
 * Pairs a SwitchIconItem with a MutableLiveData that the caller supplies for the switch state, so
 * the caller keeps a reference to it. toRecyclerItem binds both to the icon switch layout.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class SwitchIconItemViewModel(
	override val data: SwitchIconItem,
	val switchState: MutableLiveData<Boolean>
): RecyclerItemViewModel() {

	override fun toRecyclerItem(): RecyclerItem =
		RecyclerItem(
			viewModel = this,
			layoutId = R.layout.item_switch_icon,
			variableId = BR.switchIconItemViewModel
		)
}
