/*
 * Builds the item list for the screen of more tickets from grouped ticket offerings.
 * getMoreScreenContent stores the event handler and gets a blacklist from the travel card tickets
 * and ticket limit state. It removes the hidden products, then passes the disabled product codes
 * to getContent. getContent adds an SL ticket section with either full-price or discounted
 * products, then a section of links to Arlanda and UL tickets. The click lambdas in the built
 * items read the eventHandler field only when they run.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

import com.sl.slbiljetter.domain.ticket.product.ProductCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.getNameResource
import com.sl.slbiljetter.domain.ticket.product.isDiscounted
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.MoreItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenState
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper

class MoreContentHelper {
    /**
     * Categories that make up the SL ticket section; the Arlanda and UL categories are handled
     * separately in addOtherSection.
     */
    private val slProductCategories =
        setOf(
            ProductCategory.SINGLE_TICKETS,
            ProductCategory.MULTI_DAY_TICKETS,
            ProductCategory.THIRTY_DAY_TICKETS,
            ProductCategory.NINETY_DAYS_AND_YEAR_TICKETS
        )

    /**
     * Shared by every click lambda built here; since they read it when clicked, items from an
     * earlier call use whichever handler the latest call stored.
     */
    var eventHandler: ProductScreenEventHandler? = null

    /**
     *  @param ticketOfferingsGrouped List of products to display
     *  @param travelCardTickets TravelCard tickets that is currently assigned to travel card
     */
    fun getMoreScreenContent(
        isReduced: Boolean,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        eventHandler: ProductScreenEventHandler,
        travelCardTickets: TravelCardTickets? = null,
        ticketLimitState: TicketLimitHelper.TicketLimitStates
    ): ProductScreenState.MoreScreen {
        // Stored in a field, since the extension builders below reach the handler only through it.
        this.eventHandler = eventHandler

        // The blacklist yields hidden codes, removed from the offerings before any section is
        // built, and disabled codes, which stay listed but grayed out and unclickable.
        val hiddenAndDisabledProducts =
            getProductBlacklist(travelCardTickets, ticketLimitState)

        return getContent(
            isReduced,
            ticketOfferingsGrouped.filterOutProducts(
                hiddenAndDisabledProducts.getHiddenProductsList()
            ),
            hiddenAndDisabledProducts.getDisabledProductsList()
        )
    }
    /**
     * productBlackList here holds only the disabled product codes, since the caller has already
     * filtered out the hidden ones.
     */
    private fun getContent(
        isReduced: Boolean,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        productBlackList: List<String>
    ): ProductScreenState.MoreScreen {
        val slTickets = R.string.sl_tickets
        val moreScreenList = mutableListOf<MoreItem>()
        // //////////
        // !isReduced: Adult tickets
        // isReduced: Reduced tickets
        // //////////
        if (!isReduced) {
            // isAdult is the inverse of isReduced, so when isReduced is false the section keeps
            // only non-discounted products, and when it is true only discounted ones.
            moreScreenList.addTicketSection(
                slTickets,
                slProductCategories,
                true,
                ticketOfferingsGrouped,
                productBlackList
            )
        } else if (isReduced) {
            moreScreenList.addTicketSection(
                slTickets,
                slProductCategories,
                false,
                ticketOfferingsGrouped,
                productBlackList
            )
        }

        // Added after the SL section and never checked against the disabled list.
        moreScreenList.addOtherSection(
            isReduced,
            ticketOfferingsGrouped
        )

        return ProductScreenState.MoreScreen(moreScreenList)
    }

    /**
     * Adds a title plus one Price row per matching product, with dividers between the rows; if no
     * product matches, nothing is added, not even the title.
     */
    private fun MutableList<MoreItem>.addTicketSection(
        titleResource: Int,
        productCategories: Set<ProductCategory>,
        isAdult: Boolean,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        productBlackList: List<String>
    ) {
        // Get all products and filter to those who matches category
        val availableProducts = ticketOfferingsGrouped.productsWithCategories(productCategories)
            .filter { it.isDiscounted() == !isAdult }
            .filterNot {
                // Filter out SKOL and FRI product codes
                it.productCode.contains("SKOL") || it.productCode.contains("FRI")
            }
        // Don't add anything if no category exists
        if (availableProducts.isNotEmpty()) {
            // Add title
            add(ProductContentItem.Title(titleResource))
            // Each product yields its Price row and, unless it is the last, a divider, and flatten
            // joins these small lists; three products give row, divider, row, divider, row.
            val availableProductsList =
                availableProducts.mapIndexed { index, item ->
                    val nameRes = item.getNameResource()
                    // Mixes StringRes and plain String parts that together form the row's left
                    // text; a missing name resource falls back to an error string.
                    val nameList: MutableList<Any> = mutableListOf(
                        StringRes(nameRes ?: R.string.my_name_is_error)
                    )
                    // A disabled product gets a gray name, a " - " plus not-available suffix, a
                    // cannot-be-bought subtext, and a click that does nothing.
                    val disabledProductCode = productBlackList.contains(item.productCode)

                    // If product is disabled, mark it as not available
                    if (disabledProductCode) {
                        nameList.addAll(
                            listOf(
                                " - ",
                                StringRes(R.string.not_available)
                            )
                        )
                    }
                    // Build item
                    listOfNotNull(
                        ProductContentItem.Price(
                            leftTextResources = nameList,
                            leftTextColorIsGray = disabledProductCode,
                            leftSubTextResource =
                            R.string.cannot_be_bought.takeIf { disabledProductCode },
                            leftSubTextColorIsGray = disabledProductCode,
                            rightTextResource = R.string.x_kr,
                            price = item.priceInMinorUnit.convertToCrowns(),
                            onClick = {
                                if (!disabledProductCode) {
                                    eventHandler?.purchaseSlClicked(listOf(item.productCode))
                                }
                            }

                        ),
                        // Add divider if not last item
                        ProductContentItem.HorizontalDivider.takeIf {
                            // Compared against availableProducts, the filtered list being mapped,
                            // so the last visible row gets no divider.
                            index != availableProducts.size - 1
                        }
                    )
                }.flatten()
            addAll(availableProductsList)
        }
    }

    /**
     * Adds a title and up to two links, Arlanda first and then UL, each present only when its
     * categories give a non-null first product; the UL link covers both the UL and UL-and-SL
     * categories.
     */
    private fun MutableList<MoreItem>.addOtherSection(
        isReduced: Boolean,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>
    ) {
        // Arlanda
        val availableArlandaProducts =
            ticketOfferingsGrouped.productsWithCategories(setOf(ProductCategory.ARLANDA_TICKETS))
        // UL
        val availableUlProduct = ticketOfferingsGrouped.productsWithCategories(
            setOf(ProductCategory.UL_TICKETS, ProductCategory.UL_AND_SL_TICKETS)
        )

        // If neither group has products, the whole section is skipped, title included.
        if (availableArlandaProducts.isNotEmpty() || availableUlProduct.isNotEmpty()) {
            // Add title
            add(ProductContentItem.Title(R.string.other_app_tickets))
            // listOfNotNull drops an absent link before the dividers are placed, so the dividers
            // count only the links that are shown.
            val otherList =
                listOfNotNull(
                    ProductContentItem.Link(
                        leftIconResource = R.drawable.ic_arlanda_vector_24_24,
                        textResource = R.string.arlanda_commute_ticket_name,
                        textTalkbackResource = R.string.arlanda_commute_ticket_name_talkback,
                        subTextResource = R.string.arlanda_commute_ticket_info,
                        onClick = { eventHandler?.purchaseArlandaClicked(isReduced) }
                    ).takeIf { availableArlandaProducts.firstOrNull() != null },
                    ProductContentItem.Link(
                        leftIconResource = R.drawable.ic_ul_logo_vector_24_24,
                        textResource = R.string.travel_to_from_uppsala,
                        textTalkbackResource = R.string.travel_to_from_uppsala_talkback,
                        subTextResource = R.string.valid_for_travel_with_sl_and_ul,
                        onClick = { eventHandler?.purchaseUlClicked(isReduced) }
                    ).takeIf { availableUlProduct.firstOrNull() != null }
                ).let { links ->
                    links.mapIndexed { index, item ->
                        listOfNotNull(
                            item,
                            // Add divider if not last item
                            ProductContentItem.HorizontalDivider.takeIf {
                                // links.size counts only the links that remain, so with only UL
                                // present it is index 0 of a one-item list and gets no divider.
                                index != links.size - 1
                            }
                        )
                    }
                }.flatten()
            addAll(otherList)
        }
    }
}
