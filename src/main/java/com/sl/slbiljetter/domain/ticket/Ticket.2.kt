package com.sl.slbiljetter.domain.ticket

import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.R
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import java.time.Duration

/**
 * Returns null if either validFrom or validTo is missing. The limit is 6 days rather than 7, so a
 * span of 6 days 23 hours still counts as 7 days or longer. A reversed span gives false.
 */
fun Ticket.is7DaysTicketOrLonger(): Boolean? = Duration.between(validFrom ?: return null, validTo ?: return null).let {
    return it >= Duration.ofDays(6)
}

/**
 * Returns null for any productCode not listed, such as RAB30DP or SOMMAR22, so callers must handle
 * a missing label.
 */
@StringRes
fun Ticket.getAztecViewNameResource(isGroup: Boolean = false): Int? {
    return when (productCode) {
        // The RAB and VUX codes of each pair share one label. isGroup only changes the label for
        // the WTAX codes.
        TicketConstants.WTAX1VUX, TicketConstants.WTAX1RAB -> {
            if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
        }

        TicketConstants.WTAX2VUX, TicketConstants.WTAX2RAB -> {
            if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
        }

        TicketConstants.WTAX3VUX, TicketConstants.WTAX3RAB -> {
            if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
        }

        TicketConstants.WTAX4VUX, TicketConstants.WTAX4RAB -> {
            if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
        }

        TicketConstants.WTAX5VUX, TicketConstants.WTAX5RAB -> {
            if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
        }

        TicketConstants.WTAX6VUX, TicketConstants.WTAX6RAB -> {
            if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
        }

        // From here on, isGroup is ignored.
        TicketConstants.VUX24H, TicketConstants.RAB24H -> R.string.ticket_aztec_24_hour_ticket
        TicketConstants.VUX72H, TicketConstants.RAB72H -> R.string.ticket_aztec_72_hour_ticket
        TicketConstants.RAB30D, TicketConstants.VUX30D -> R.string.ticket_aztec_30_day_ticket
        TicketConstants.RAB7D, TicketConstants.VUX7D -> R.string.ticket_aztec_7_day_ticket
        TicketConstants.VUX90D, TicketConstants.RAB90D -> R.string.ticket_aztec_90_day_ticket
        TicketConstants.SKOL90D -> R.string.ticket_school_90_days
        TicketConstants.SKOL120D -> R.string.ticket_school_120_days
        TicketConstants.FRI90D -> R.string.ticket_school_free_90_days
        TicketConstants.FRI120D -> R.string.ticket_school_free_120_days
        TicketConstants.VUX, TicketConstants.RAB -> R.string.ticket_aztec_single_ticket
        TicketConstants.STOCKHOLM_UPPSALA_RAB_1_2_5, TicketConstants.STOCKHOLM_UPPSALA_VUX_1_2_5 -> R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
        TicketConstants.STOCKHOLM_UPPSALA_RAB_2_5, TicketConstants.STOCKHOLM_UPPSALA_VUX_2_5 -> R.string.ticket_aztec_sl_ul_zone_2_5_ticket
        TicketConstants.VUX365D, TicketConstants.RAB365D -> R.string.ticket_aztec_365_day_ticket
        TicketConstants.SKOLHT -> R.string.ticket_school_autumn
        TicketConstants.SKOLVT -> R.string.ticket_school_spring
        TicketConstants.FRIHT -> R.string.ticket_leisure_autumn
        TicketConstants.FRIVT -> R.string.ticket_leisure_spring
        TicketConstants.SOMMAR23 -> R.string.summer_ticket_2023
        TicketConstants.UPPSALA_RAB_2_5, TicketConstants.UPPSALA_VUX_2_5 -> R.string.ticket_aztec_ul_zone_2_5_ticket
        TicketConstants.UPPSALA_RAB_1_2_5, TicketConstants.UPPSALA_VUX_1_2_5 -> R.string.ticket_aztec_ul_zone_1_2_5_ticket
        TicketConstants.UPPSALA_SL_VUX, TicketConstants.UPPSALA_SL_RAB -> R.string.ticket_start_single_ticket_sl_ul
        TicketConstants.UPPSALA_VUX, TicketConstants.UPPSALA_RAB -> R.string.ticket_start_single_ticket_ul
        TicketConstants.LOV2024 -> R.string.leisure_ticket_2024
        // PASSAGE_CODE gets a passage-only label, while PASSAGE_RAB and PASSAGE_VUX get the
        // passage plus SL label.
        TicketConstants.PASSAGE_CODE -> R.string.ticket_aztec_arlanda_passage_ticket
        TicketConstants.PASSAGE_RAB, TicketConstants.PASSAGE_VUX -> R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
        else -> null
    }
}
