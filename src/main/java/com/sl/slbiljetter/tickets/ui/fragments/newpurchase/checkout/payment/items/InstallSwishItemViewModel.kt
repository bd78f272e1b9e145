/*
 * Builds the install-Swish recycler row for the item_install_swish layout, with texts resolved
 * through the supplied getString and taps sent to onClick.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class InstallSwishItemViewModel(
    override val data: InstallSwishItem,
    val onClick: () -> Unit,
    val getString: (Int) -> String
) : RecyclerItemViewModel() {
    /**
     * These strings are resolved once, when the view model is constructed.
     */
    val label = getString(R.string.swish_install)
    val subLabel = getString(R.string.swish_install_sub)
    /**
     * Joins label, sub-label and the localized "button" word with single spaces.
     */
    val contentDescription = label + " " + subLabel + " " + getString(R.string.button)
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_install_swish, BR.installSwishItemViewModel)
    }
}
