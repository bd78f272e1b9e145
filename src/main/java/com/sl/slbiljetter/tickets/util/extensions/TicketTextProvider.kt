/*
 * Contract for turning a ticket product code and group flag into a display name or its resource
 * id.
 */
package com.sl.slbiljetter.tickets.util.extensions

import com.sl.slbiljetter.sharedresources.StringProvider

interface TicketTextProvider {
    fun getTicketName(productCode: String, isGroup: Boolean, stringProvider: StringProvider): String?
    fun getTicketNameRef(productCode: String, isGroup: Boolean): Int?
}
