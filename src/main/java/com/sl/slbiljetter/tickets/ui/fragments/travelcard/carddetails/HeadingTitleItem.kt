/*
 * Exposes a heading list entry's text resource as a title item; other entry kinds fail the cast.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem

class HeadingTitleItem(item: SlCardDetailsTicketListItem) : ListTitleItem {
    override val textResource = (item as SlCardDetailsTicketListItem.Heading).textResource
}
