/*
 * Derives the display state of the product purchase screen for one product code as a set of flows.
 * Everything starts from the offering group that the repository returns for productCode. Prices,
 * the title resource and the description are each mapped from every emission of that group. A
 * second chain combines the full offering list with that group to find a group whose zones add S,
 * and its prices come from the same adultPrice and discountedPrice helpers. The traveller card id
 * and the traveller category are fixed at construction and only choose between resources.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.isDiscounted
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.containsArlandaProduct
import com.sl.slbiljetter.domain.ticket.product.containsUlProduct
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Picks the price of a non-discounted product in the group, per isDiscounted, and returns it
 * through convertToCrowns, or null. The prioritized code only matters when more than one candidate
 * exists. Example: candidates with codes X and Y and prioritizedProductCode Y give Y's price.
 * Prioritized code Z gives null. A single candidate with code X gives X's price whatever code is
 * passed.
 */
fun TicketOfferingsGroup.adultPrice(prioritizedProductCode: String): Int? {
    val adultPriceProduct = products
        .filterNot(Product::isDiscounted)
        .let { nonDiscountedPrices ->
            if (nonDiscountedPrices.size > 1) {
                // When there are several candidates, only an exact productCode match counts, and
                // the first match in list order wins if codes repeat.
                nonDiscountedPrices.firstOrNull { it.productCode == prioritizedProductCode }
            } else {
                // With zero or one candidate, the single one is taken without checking its code,
                // and an empty list gives null.
                nonDiscountedPrices.firstOrNull()
            }
        }
    // A null priceInMinorUnit also yields null, so callers cannot tell a missing product from a
    // missing price.
    return adultPriceProduct?.priceInMinorUnit?.convertToCrowns()
}

/**
 * Uses the same selection as adultPrice, but over products for which isDiscounted is true. A group
 * with one adult and one discounted product therefore yields each price from its own function,
 * whatever code is passed.
 */
fun TicketOfferingsGroup.discountedPrice(prioritizedProductCode: String): Int? {
    val discountedPriceProduct = products
        .filter(Product::isDiscounted)
        .let { discountedPrices ->
            if (discountedPrices.size > 1) {
                // If several discounted products exist and none carries the prioritized code, the
                // result is null rather than the first one.
                discountedPrices.firstOrNull { it.productCode == prioritizedProductCode }
            } else {
                discountedPrices.firstOrNull()
            }
        }
    // The fallback from null to 0 is applied by the flows in TicketOfferingsState, not here.
    return discountedPriceProduct?.priceInMinorUnit?.convertToCrowns()
}

/**
 * Holds the flows for one product screen. The class only builds flows and never collects them, so
 * the caller decides when and how often each is collected. A null or empty travelCardBearerId
 * selects the app variants of the icon and the description, and any other value selects the card
 * variants. travellerCategory only affects the WTAX titles.
 */
class TicketOfferingsState(
    private val stringProvider: StringProvider,
    val productCode: String,
    ticketOfferingsRepository: TicketOfferingsRepository,
    private val travelCardBearerId: String?,
    private val travellerCategory: TravellerCategory,
) {
    /**
     * Drops null emissions from the repository, so every flow below waits until a group for
     * productCode exists and never receives null.
     */
    val ticketOfferingGroup: Flow<TicketOfferingsGroup> =
        ticketOfferingsRepository.getTicketOfferingGroupByProductCodeAsFlow(productCode).filterNotNull()

    /**
     * Emits the group whose zones are the selected group's zones with S added. combine waits until
     * both the offerings response and the selected group have emitted, then runs again whenever
     * either changes. Example: selected zones "1,2" match a group with zones "S,1,2" or "1,2,S",
     * but not "1,S,2", because the comparison is on exact strings. If the list is null or empty,
     * or no zones match, nothing is emitted, so the add-on prices below stay silent rather than
     * showing 0.
     */
    val slAddonTicketOfferingGroup: Flow<TicketOfferingsGroup> = combine(
        ticketOfferingsRepository.getOfferings(false),
        ticketOfferingGroup,
    ) { ticketOfferingsResponse, selectedTicketOfferingGroup ->
        when (ticketOfferingsResponse.status) {
            // Only a SUCCESS response contributes its data, which may itself be null. Any other
            // status is treated as an empty list, so a loading or failed response produces no
            // match.
            Status.SUCCESS -> ticketOfferingsResponse.data to selectedTicketOfferingGroup
            else -> Pair(emptyList<TicketOfferingsGroup>(), selectedTicketOfferingGroup)
        }
    }
        .map { (ticketOfferingGroups, selectedTicketOfferingGroup) ->
            // Pick the offering whose zones are the selected zones with zone S added before or after
            ticketOfferingGroups
                ?.firstOrNull { ticketOfferingGroup ->
                    ticketOfferingGroup.zones == "S," + selectedTicketOfferingGroup?.zones ||
                            ticketOfferingGroup.zones == selectedTicketOfferingGroup?.zones + ",S"
                }
        }
        .filterNotNull()

    /**
     * Is true when the selected group satisfies containsUlProduct or containsArlandaProduct. It
     * emits again on every group emission, including repeated equal values.
     */
    val showSlAddonSwitch: Flow<Boolean> = ticketOfferingGroup.map { selectedTicketOfferingGroup ->
        (selectedTicketOfferingGroup?.containsUlProduct() == true) || (selectedTicketOfferingGroup?.containsArlandaProduct() == true)
    }

    /**
     * Gives the adult price for the selected group, preferring the product whose code is this
     * screen's productCode. When adultPrice finds nothing the flow emits 0, so 0 stands both for
     * no price and for a zero price.
     */
    val adultPrice: Flow<Int> = ticketOfferingGroup.map { ticketOfferingGroup ->
        ticketOfferingGroup?.let {
            ticketOfferingGroup.adultPrice(productCode)
        } ?: 0
    }

    /**
     * Discounted counterpart of adultPrice, with the same fallback to 0 when no discounted product
     * or price is found.
     */
    val discountedPrice: Flow<Int> = ticketOfferingGroup.map { ticketOfferingGroup ->
        ticketOfferingGroup?.let {
            ticketOfferingGroup.discountedPrice(productCode)
        } ?: 0
    }

    /**
     * Takes prices from the add-on group while still preferring this screen's productCode. That
     * code only decides when the add-on group has several products of one kind, and if none of
     * them carries it the flow emits 0. These flows emit nothing until slAddonTicketOfferingGroup
     * finds a match.
     */
    val slAddonAdultPrice: Flow<Int> = slAddonTicketOfferingGroup.map { slAddonTicketOfferingGroup ->
        slAddonTicketOfferingGroup.adultPrice(productCode) ?: 0
    }
    /**
     * Discounted counterpart, following the same rules and the same fallback to 0.
     */
    val slAddonDiscountedPrice: Flow<Int> = slAddonTicketOfferingGroup.map { slAddonTicketOfferingGroup ->
        slAddonTicketOfferingGroup.discountedPrice(productCode) ?: 0
    }

    /**
     * Computed once at construction, not as a flow. A null or empty travelCardBearerId gives
     * ic_qr_48, and any other value gives ic_sl_card_detailed. The same test picks the description
     * branch below.
     */
    val productTitleIcon = if (travelCardBearerId.isNullOrEmpty()) {
        R.drawable.ic_qr_48
    } else {
        R.drawable.ic_sl_card_detailed
    }

    /**
     * Emits a string resource id chosen from productCode alone. The group's value is ignored and
     * only triggers a new emission each time the group emits, so the outcome stays the same for
     * one instance.
     */
    val productTitle: Flow<Int> =
        ticketOfferingGroup
            .map {
                // Several codes share a title, such as the RAB and VUX variants of one duration.
                // An unlisted code maps to null, which filterNotNull drops, so the flow then never
                // emits a title.
                when (productCode) {
                    "RAB24H" -> R.string.twenty_four_hour_ticket
                    "RAB30D" -> R.string.thirty_day_ticket
                    "RAB72H" -> R.string.seventy_two_hour_ticket
                    "RAB90D" -> R.string.ninety_day_ticket
                    "SKOLHT" -> R.string.ticket_school_autumn
                    "SKOLVT" -> R.string.ticket_school_spring
                    "VSLUL125" -> R.string.uppsala_ticket_name_1_2_5_sl
                    "UUL125" -> R.string.uppsala_ticket_name_1_2_5
                    "VUL125" -> R.string.uppsala_ticket_name_1_2_5
                    "VUX24H" -> R.string.twenty_four_hour_ticket
                    "VUX30D" -> R.string.thirty_day_ticket
                    "VUX72H" -> R.string.seventy_two_hour_ticket
                    "VUX90D" -> R.string.ninety_day_ticket
                    "SKOL90D" -> R.string.ticket_school_90_days
                    "SKOL120D" -> R.string.ticket_school_120_days
                    "VP" -> R.string.arlanda_passage
                    "RAB" -> R.string.single_ticket
                    "VUX" -> R.string.single_ticket
                    "RABP" -> R.string.arlanda_passage_plus_sl_ticket
                    "VUXP" -> R.string.arlanda_passage_plus_sl_ticket
                    "FRIHT" -> R.string.ticket_leisure_autumn
                    "FRIVT" -> R.string.ticket_leisure_spring
                    "RAB7D" -> R.string.seven_day_ticket
                    "RABUL" -> R.string.ticket_start_single_ticket_ul
                    "UUL25" -> R.string.knivsta_ticket_name_2_5
                    "VUL25" -> R.string.knivsta_ticket_name_2_5
                    "VUX7D" -> R.string.seven_day_ticket
                    "VUXUL" -> R.string.ticket_start_single_ticket_ul
                    "FRI120D" -> R.string.ticket_school_free_120_days
                    "WTAX1RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        // For the WTAX codes, a GROUP traveller category picks the _group
                        // resource, and the RAB and VUX codes of one number share the same
                        // vux_group resource. Example: WTAX3RAB gives wtax3vux_group for GROUP and
                        // wtax3rab for any other category.
                        R.string.wtax1vux_group
                    } else {
                        R.string.wtax1rab
                    }
                    "WTAX1VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax1vux_group
                    } else {
                        R.string.wtax1vux
                    }
                    "WTAX2RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax2vux_group
                    } else {
                        R.string.wtax2rab
                    }
                    "WTAX2VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax2vux_group
                    } else {
                        R.string.wtax2vux
                    }
                    "WTAX3RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax3vux_group
                    } else {
                        R.string.wtax3rab
                    }
                    "WTAX3VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax3vux_group
                    } else {
                        R.string.wtax3vux
                    }
                    "WTAX4RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax4vux_group
                    } else {
                        R.string.wtax4rab
                    }
                    "WTAX4VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax4vux_group
                    } else {
                        R.string.wtax4vux
                    }
                    "WTAX5RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax5vux_group
                    } else {
                        R.string.wtax5rab
                    }
                    "WTAX5VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax5vux_group
                    } else {
                        R.string.wtax5vux
                    }
                    "WTAX6RAB" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax6vux_group
                    } else {
                        R.string.wtax6rab
                    }
                    "WTAX6VUX" -> if (travellerCategory == TravellerCategory.GROUP) {
                        R.string.wtax6vux_group
                    } else {
                        R.string.wtax6vux
                    }
                    "USLUL25" -> R.string.knivsta_ticket_name_2_5_sl
                    "USLUL125" -> R.string.uppsala_ticket_name_1_2_5_sl
                    "VSLUL25" -> R.string.knivsta_ticket_name_2_5_sl
                    "VUX365D" -> R.string.year_ticket
                    "VUXSLUL" -> R.string.ticket_start_single_ticket_sl_ul
                    "RAB365D" -> R.string.year_ticket
                    "RABSLUL" -> R.string.ticket_start_single_ticket_sl_ul
                    "FRI90D" -> R.string.ticket_school_free_90_days
                    else -> null
                }
            }
            .filterNotNull()

    /**
     * Emits the description text for productCode on each group emission, resolved through
     * stringProvider each time. Any code that the taken branch does not list yields an empty
     * string, which is emitted like any other description.
     */
    val productDescription: Flow<String> =
        ticketOfferingGroup
            .map {
                // Uses the same test as productTitleIcon, so the description wording always
                // follows the icon choice.
                if (travelCardBearerId.isNullOrEmpty()) {
                    // App variant: duration codes pass their count to app_ticket_valid_x_hours or
                    // app_ticket_valid_x_days. Example: RAB72H passes 72 to the hours resource,
                    // and RAB7D passes 7 to the days resource.
                    when (productCode) {
                        "RAB24H" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_hours, 24)
                        "RAB30D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 30)
                        "RAB72H" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_hours, 72)
                        "RAB90D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 90)
                        "SKOLHT" ->
                            stringProvider.stringFrom(R.string.school_ticket_period_description)
                        "SKOLVT" ->
                            stringProvider.stringFrom(R.string.school_ticket_period_description)
                        "VSLUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5_plus_sl)
                        "UUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5)
                        "VUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5)
                        "VUX24H" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_hours, 24)
                        "VUX30D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 30)
                        "VUX72H" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_hours, 72)
                        "VUX90D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 90)
                        "SKOL90D" ->
                            stringProvider.stringFrom(R.string.school_ticket_days_description)
                        "SKOL120D" ->
                            stringProvider.stringFrom(R.string.school_ticket_days_description)
                        "VP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage)
                        "RAB" ->
                            stringProvider.stringFrom(R.string.single_ticket_is_valid_for_unlimited_app)
                        "VUX" ->
                            stringProvider.stringFrom(R.string.single_ticket_is_valid_for_unlimited_app)
                        "RABP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage_with_sl)
                        "VUXP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage_with_sl)
                        "FRIHT" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_period_description)
                        "FRIVT" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_period_description)
                        "RAB7D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 7)
                        "RABUL" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_ul)
                        "UUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5)
                        "VUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5)
                        "VUX7D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 7)
                        "VUXUL" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_ul)
                        "FRI120D" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_days_description)
                        "WTAX1RAB" ->
                            stringProvider.stringFrom(R.string.wtax1rab_description)
                        "WTAX1VUX" ->
                            stringProvider.stringFrom(R.string.wtax1vux_description)
                        "WTAX2RAB" ->
                            stringProvider.stringFrom(R.string.wtax2rab_description)
                        "WTAX2VUX" ->
                            stringProvider.stringFrom(R.string.wtax2vux_description)
                        "WTAX3RAB" ->
                            stringProvider.stringFrom(R.string.wtax3rab_description)
                        "WTAX3VUX" ->
                            stringProvider.stringFrom(R.string.wtax3vux_description)
                        "WTAX4RAB" ->
                            stringProvider.stringFrom(R.string.wtax4rab_description)
                        "WTAX4VUX" ->
                            stringProvider.stringFrom(R.string.wtax4vux_description)
                        "WTAX5RAB" ->
                            stringProvider.stringFrom(R.string.wtax5rab_description)
                        "WTAX5VUX" ->
                            stringProvider.stringFrom(R.string.wtax5vux_description)
                        "WTAX6RAB" ->
                            stringProvider.stringFrom(R.string.wtax6rab_description)
                        "WTAX6VUX" ->
                            stringProvider.stringFrom(R.string.wtax6vux_description)
                        "USLUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5_plus_sl)
                        "USLUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5_plus_sl)
                        "VSLUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5_plus_sl)
                        "VUX365D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 365)
                        "VUXSLUL" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_sl_ul)
                        "RAB365D" ->
                            stringProvider.stringFrom(R.string.app_ticket_valid_x_days, 365)
                        "RABSLUL" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_sl_ul)
                        "FRI90D" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_days_description)
                        else -> ""
                    }
                } else {
                    // Card variant: duration codes use the _sl_card resources with the same
                    // counts, and single tickets use the sl_card wording. Most other codes reuse
                    // the app branch's resources, and codes not listed here fall to the empty
                    // string.
                    when (productCode) {
                        "RAB24H" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_hours_sl_card, 24)
                        "RAB30D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 30)
                        "RAB72H" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_hours_sl_card, 72)
                        "RAB90D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 90)
                        "SKOLHT" ->
                            stringProvider.stringFrom(R.string.school_ticket_period_description)
                        "SKOLVT" ->
                            stringProvider.stringFrom(R.string.school_ticket_period_description)
                        "VSLUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5_plus_sl)
                        "UUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5)
                        "VUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5)
                        "VUX24H" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_hours_sl_card, 24)
                        "VUX30D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 30)
                        "VUX72H" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_hours_sl_card, 72)
                        "VUX90D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 90)
                        "SKOL90D" ->
                            stringProvider.stringFrom(R.string.school_ticket_days_description)
                        "SKOL120D" ->
                            stringProvider.stringFrom(R.string.school_ticket_days_description)
                        "VP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage)
                        "RAB" ->
                            stringProvider.stringFrom(R.string.single_ticket_is_valid_for_unlimited_sl_card)
                        "VUX" ->
                            stringProvider.stringFrom(R.string.single_ticket_is_valid_for_unlimited_sl_card)
                        "RABP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage_with_sl)
                        "VUXP" ->
                            stringProvider.stringFrom(R.string.add_on_ticket_for_arlanda_passage_with_sl)
                        "FRIHT" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_period_description)
                        "FRIVT" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_period_description)
                        "RAB7D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 7)
                        "UUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5)
                        "VUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5)
                        "VUX7D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 7)
                        "FRI120D" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_days_description)
                        "WTAX1RAB" ->
                            stringProvider.stringFrom(R.string.wtax1rab_description)
                        "WTAX1VUX" ->
                            stringProvider.stringFrom(R.string.wtax1vux_description)
                        "WTAX2RAB" ->
                            stringProvider.stringFrom(R.string.wtax2rab_description)
                        "WTAX2VUX" ->
                            stringProvider.stringFrom(R.string.wtax2vux_description)
                        "WTAX3RAB" ->
                            stringProvider.stringFrom(R.string.wtax3rab_description)
                        "WTAX3VUX" ->
                            stringProvider.stringFrom(R.string.wtax3vux_description)
                        "WTAX4RAB" ->
                            stringProvider.stringFrom(R.string.wtax4rab_description)
                        "WTAX4VUX" ->
                            stringProvider.stringFrom(R.string.wtax4vux_description)
                        "WTAX5RAB" ->
                            stringProvider.stringFrom(R.string.wtax5rab_description)
                        "WTAX5VUX" ->
                            stringProvider.stringFrom(R.string.wtax5vux_description)
                        "WTAX6RAB" ->
                            stringProvider.stringFrom(R.string.wtax6rab_description)
                        "WTAX6VUX" ->
                            stringProvider.stringFrom(R.string.wtax6vux_description)
                        "USLUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5_plus_sl)
                        "USLUL125" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_1_2_5_plus_sl)
                        "VSLUL25" ->
                            stringProvider.stringFrom(R.string.ticket_valid_for_travel_in_zone_2_5_plus_sl)
                        "VUX365D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 365)
                        "RAB365D" ->
                            stringProvider.stringFrom(R.string.ticket_valid_x_days_sl_card, 365)
                        "FRI90D" ->
                            stringProvider.stringFrom(R.string.leisure_ticket_days_description)
                        else -> ""
                    }
                }
            }
            .filterNotNull()
}
