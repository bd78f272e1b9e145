/*
 * Wraps a SecurityCentralItem with call and chat click callbacks. toRecyclerItem binds this object
 * into item_security_central through the securityItemViewModel variable, so the layout reads both
 * data and callbacks from it.
 */
package com.sl.slbiljetter.more.ui

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.more.BR
import com.sl.slbiljetter.more.R

internal class SecurityCentralItemViewModel(
    override val data: SecurityCentralItem,
    val onCallClicked: () -> Unit,
    val onChatClicked: () -> Unit
) : RecyclerItemViewModel() {

    override fun toRecyclerItem() = RecyclerItem(
        viewModel = this,
        layoutId = R.layout.item_security_central,
        variableId = BR.securityItemViewModel
    )
}
