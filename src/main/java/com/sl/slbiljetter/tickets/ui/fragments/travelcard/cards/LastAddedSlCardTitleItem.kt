/*
 * A list title item whose text comes from the last_added_sl_card string resource.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem
import com.sl.slbiljetter.tickets.R

class LastAddedSlCardTitleItem : ListTitleItem {
    override val textResource: Int = R.string.last_added_sl_card
}
