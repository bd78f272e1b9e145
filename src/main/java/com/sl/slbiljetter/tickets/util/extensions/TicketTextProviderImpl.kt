/*
 * Maps ticket product codes to string resources for their display names. Both methods hold the
 * same code-to-resource table: getTicketName resolves the chosen id to text through the
 * StringProvider passed in, while getTicketNameRef hands back the raw id for the caller to resolve
 * later. Several codes share one resource; the RAB and VUX variants of a product land on the same
 * name. The isGroup flag matters only for the WTAX codes, which pick a group or single resource.
 * Unknown codes give null from both methods.
 */
package com.sl.slbiljetter.tickets.util.extensions

import android.content.Context
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R

/**
 * Neither method reads the context; text is resolved through the StringProvider argument instead.
 */
class TicketTextProviderImpl(val context: Context) : TicketTextProvider {
    /**
     * Matches the code exactly and case-sensitively, so "rab24h" or a code with spaces around it
     * falls to the else branch and yields null, and stringFrom is then never called. A known code
     * picks a resource id, which the trailing let hands to stringProvider.stringFrom. For example,
     * "VUX72H" and "RAB72H" both give the 72-hour ticket text. For "WTAX3RAB" with isGroup true
     * the id is wtax3vux_group; with isGroup false it is wtax3vux. The same pair is chosen for
     * "WTAX3VUX". For any code outside the WTAX family, isGroup has no effect. Since every key is
     * distinct, the order of the branches does not change the result.
     */
    override fun getTicketName(
        productCode: String,
        isGroup: Boolean,
        stringProvider: StringProvider
    ): String? =
        when (productCode) {
            "SOMMAR23" -> R.string.summer_ticket_2023
            "RAB24H" -> R.string.ticket_aztec_24_hour_ticket
            "RAB30D" -> R.string.ticket_aztec_30_day_ticket
            "RAB72H" -> R.string.ticket_aztec_72_hour_ticket
            "RAB90D" -> R.string.ticket_aztec_90_day_ticket
            "SKOLHT" -> R.string.ticket_school_autumn
            "SKOLVT" -> R.string.ticket_school_spring
            "VSLUL125" -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            "UUL125" -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
            "VUL125" -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
            "VUX24H" -> R.string.ticket_aztec_24_hour_ticket
            "VUX30D" -> R.string.ticket_aztec_30_day_ticket
            "VUX72H" -> R.string.ticket_aztec_72_hour_ticket
            "VUX90D" -> R.string.ticket_aztec_90_day_ticket
            "SKOL90D" -> R.string.ticket_school_90_days
            "SKOL120D" -> R.string.ticket_school_120_days
            "VP" -> R.string.ticket_aztec_arlanda_passage_ticket
            "RAB" -> R.string.ticket_aztec_single_ticket
            "VUX" -> R.string.ticket_aztec_single_ticket
            "RABP" -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            "VUXP" -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            "FRIHT" -> R.string.ticket_leisure_autumn
            "FRIVT" -> R.string.ticket_leisure_spring
            "RAB7D" -> R.string.ticket_aztec_7_day_ticket
            "RABUL" -> R.string.ticket_start_single_ticket_ul
            "UUL25" -> R.string.ticket_aztec_ul_zone_2_5_ticket
            "VUL25" -> R.string.ticket_aztec_ul_zone_2_5_ticket
            "VUX7D" -> R.string.ticket_aztec_7_day_ticket
            "VUXUL" -> R.string.ticket_start_single_ticket_ul
            "FRI120D" -> R.string.ticket_school_free_120_days
            "WTAX1RAB" -> if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
            "WTAX1VUX" -> if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
            "WTAX2RAB" -> if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
            "WTAX2VUX" -> if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
            "WTAX3RAB" -> if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
            "WTAX3VUX" -> if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
            "WTAX4RAB" -> if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
            "WTAX4VUX" -> if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
            "WTAX5RAB" -> if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
            "WTAX5VUX" -> if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
            "WTAX6RAB" -> if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
            "WTAX6VUX" -> if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
            "USLUL25" -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            "USLUL125" -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            "LOV2024" -> R.string.leisure_ticket_2024
            "VSLUL25" -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            "VUX365D" -> R.string.ticket_aztec_365_day_ticket
            "VUXSLUL" -> R.string.ticket_start_single_ticket_sl_ul
            "RAB365D" -> R.string.ticket_aztec_365_day_ticket
            "RABSLUL" -> R.string.ticket_start_single_ticket_sl_ul
            "FRI90D" -> R.string.ticket_school_free_90_days
            else -> null
        }?.let(stringProvider::stringFrom)

    /**
     * Returns the same resource id that getTicketName would resolve, without turning it into text,
     * so callers can resolve it later with their own resources. The branches are listed in a
     * different order from getTicketName, but the two tables hold the same codes and the same
     * targets. A code added to, removed from or remapped in one table must be changed in the other
     * too, or the two methods will name the same ticket differently or disagree on which codes are
     * known. As in getTicketName, an unrecognised code returns null, and isGroup only switches
     * between the group and single ids of the WTAX codes, e.g. "WTAX6RAB" with isGroup true gives
     * wtax6vux_group.
     */
    override fun getTicketNameRef(productCode: String, isGroup: Boolean): Int? =
        when (productCode) {
            "SOMMAR23" -> R.string.summer_ticket_2023
            "RAB24H" -> R.string.ticket_aztec_24_hour_ticket
            "VUX24H" -> R.string.ticket_aztec_24_hour_ticket
            "RAB30D" -> R.string.ticket_aztec_30_day_ticket
            "RAB72H" -> R.string.ticket_aztec_72_hour_ticket
            "RAB90D" -> R.string.ticket_aztec_90_day_ticket
            "SKOLHT" -> R.string.ticket_school_autumn
            "SKOLVT" -> R.string.ticket_school_spring
            "VSLUL125" -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            "UUL125" -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
            "VUL125" -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
            "VUX30D" -> R.string.ticket_aztec_30_day_ticket
            "VUX72H" -> R.string.ticket_aztec_72_hour_ticket
            "VUX90D" -> R.string.ticket_aztec_90_day_ticket
            "SKOL90D" -> R.string.ticket_school_90_days
            "SKOL120D" -> R.string.ticket_school_120_days
            "VP" -> R.string.ticket_aztec_arlanda_passage_ticket
            "RAB" -> R.string.ticket_aztec_single_ticket
            "VUX" -> R.string.ticket_aztec_single_ticket
            "RABP" -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            "VUXP" -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            "FRIHT" -> R.string.ticket_leisure_autumn
            "FRIVT" -> R.string.ticket_leisure_spring
            "RAB7D" -> R.string.ticket_aztec_7_day_ticket
            "RABUL" -> R.string.ticket_start_single_ticket_ul
            "UUL25" -> R.string.ticket_aztec_ul_zone_2_5_ticket
            "VUL25" -> R.string.ticket_aztec_ul_zone_2_5_ticket
            "VUX7D" -> R.string.ticket_aztec_7_day_ticket
            "VUXUL" -> R.string.ticket_start_single_ticket_ul
            "FRI120D" -> R.string.ticket_school_free_120_days
            "WTAX1RAB" -> if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
            "WTAX1VUX" -> if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
            "WTAX2RAB" -> if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
            "WTAX2VUX" -> if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
            "WTAX3RAB" -> if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
            "WTAX3VUX" -> if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
            "WTAX4RAB" -> if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
            "WTAX4VUX" -> if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
            "WTAX5RAB" -> if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
            "WTAX5VUX" -> if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
            "WTAX6RAB" -> if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
            "WTAX6VUX" -> if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
            "USLUL25" -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            "USLUL125" -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            "LOV2024" -> R.string.leisure_ticket_2024
            "VSLUL25" -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            "VUX365D" -> R.string.ticket_aztec_365_day_ticket
            "VUXSLUL" -> R.string.ticket_start_single_ticket_sl_ul
            "RAB365D" -> R.string.ticket_aztec_365_day_ticket
            "RABSLUL" -> R.string.ticket_start_single_ticket_sl_ul
            "FRI90D" -> R.string.ticket_school_free_90_days
            else -> null
        }
}
