/*
 * Renders one row of a lazy list by casting the element at the index to SelectBearerItem and
 * choosing a composable for its subtype.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleFactory
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem

@Composable
fun LazyItemScope.SelectBearerItemContent(items: List<Any>, index: Int) {
    // An element that is not a SelectBearerItem throws ClassCastException, and any subtype not
    // listed here renders nothing.
    when (val item = items[index] as SelectBearerItem) {
        is SelectBearerItem.Heading -> ListTitleFactory(res = item.titleRes)
        is SelectBearerItem.VoucherContentItem -> VoucherContentDetail(item)
        is SelectBearerItem.BearerItem -> BearerDetail(item)
        is SelectBearerItem.CardAddedItem -> CardAddedDetail(item)
        else -> Unit
    }
}
