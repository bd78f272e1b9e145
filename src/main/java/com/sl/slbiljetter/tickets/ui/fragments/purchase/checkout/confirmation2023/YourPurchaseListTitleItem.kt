/*
 * Supplies a list title item whose text is always the your_purchase string resource id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem
import com.sl.slbiljetter.tickets.R

class YourPurchaseListTitleItem : ListTitleItem {

	override val textResource: Int
		get() = R.string.your_purchase
}
