/*
 * Tab types for buying tickets; typeFor maps a name to its type, with ADULT for any unknown name.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

enum class BuyTicketTabType {
    ADULT,
    REDUCED,
    GROUP;

    companion object {
        fun typeFor(type: String): BuyTicketTabType =
            runCatching { BuyTicketTabType.valueOf(type) }.getOrNull() ?: ADULT
    }
}
