/*
 * Display categories for a ticket: each kind of zone or traveller has a dormant value and an
 * ACTIVE value, plus EXPIRED and NO_TICKET. The companion maps product codes directly to a
 * category, without looking at validity dates or traveller counts.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

enum class TicketType {
    SL_ADULT,
    SL_ADULT_ACTIVE,
    SL_DISCOUNT,
    SL_DISCOUNT_ACTIVE,
    GENERIC_GROUP,
    GENERIC_GROUP_ACTIVE,
    EXPIRED,
    ARLANDA_PASSAGE,
    ARLANDA_PASSAGE_ACTIVE,
    UL,
    UL_ACTIVE,
    NO_TICKET;

    companion object {
        /**
         * Only returns SL_DISCOUNT, SL_ADULT, UL, ARLANDA_PASSAGE or NO_TICKET, so the active
         * state must be decided elsewhere. For example, RAB7D gives SL_DISCOUNT and VUX7D gives
         * SL_ADULT, and any code not listed gives NO_TICKET.
         */
        fun fromProductCode(productCode: String): TicketType {
            return when (productCode) {
                "RAB24H" -> SL_DISCOUNT
                "RAB30D" -> SL_DISCOUNT
                "RAB72H" -> SL_DISCOUNT
                "RAB90D" -> SL_DISCOUNT
                "VSLUL125" -> UL
                "UUL125" -> UL
                "VUL125" -> UL
                "VUX24H" -> SL_ADULT
                "VUX30D" -> SL_ADULT
                "VUX72H" -> SL_ADULT
                "VUX90D" -> SL_ADULT
                "P" -> ARLANDA_PASSAGE
                "VP" -> ARLANDA_PASSAGE
                "RAB" -> SL_DISCOUNT
                "VUX" -> SL_ADULT
                "RAB7D" -> SL_DISCOUNT
                "UUL25" -> UL
                "VUL25" -> UL
                "VUX7D" -> SL_ADULT
                "USLUL25" -> UL
                "USLUL125" -> UL
                "VSLUL25" -> UL
                "VUX365D" -> SL_ADULT
                "RAB365D" -> SL_DISCOUNT
                else -> NO_TICKET
            }
        }
    }
}
