/*
 * Builds the state for the ticket product screen: one tab and one list of content rows for each
 * tab shown for the given bearer type, plus the handling of tab clicks and swipes.
 * getMainScreenContent stores the event handler and the visible tab order, then builds the tabs
 * and the pages from that same order, so tab index N and page N always match. The row click
 * lambdas read the stored eventHandler when they run. The swipe and click handlers update the
 * tabs' isSelected states and the shared pageFocus. setPageFocus records the bearer type that
 * swipes are checked against.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.getGroupTicketNameResource
import com.sl.slbiljetter.domain.ticket.product.getNameResource
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.sharedfeatures.ui.theme.error_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.success_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.warning_dark
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.AppTicketTabType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.PageFocus
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductContentItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenTabItem
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper.PurchasedTicketsCounter
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper.TicketLimitState
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper.TicketLimitStates
import com.sl.slbiljetter.tickets.ui.util.any
import com.sl.slbiljetter.tickets.ui.util.isError
import com.sl.slbiljetter.tickets.ui.util.isWarning

/**
 * Holds state between calls. Each getMainScreenContent call replaces tabs, pages, visibleTabs and
 * eventHandler, and the scrolling handlers work on whatever the latest call left behind.
 */
class MainContentHelper {
    /**
     * This one MutableState instance is handed to every MainScreen that is built, so writes here
     * reach the screen. A null value means no focus change has been requested.
     */
    private val pageFocus: MutableState<PageFocus?> = mutableStateOf<PageFocus?>(null)
    /**
     * Rebuilt by each getMainScreenContent call. isTabAlreadyFocused and updateSelectedTab read
     * and change the isSelected states held here.
     */
    private var tabs: List<ProductScreenTabItem> = emptyList()
    /**
     * Holds one row list per entry of visibleTabs, in the same order.
     */
    private var pages: List<List<ContentItem>> = emptyList()

    /**
     * Written only by setPageFocus. While it is still null, changedBearerType returns true, so
     * every swipe is ignored.
     */
    private var currentBearerType: BearerType? = null
    /**
     * Sets the order of both the tabs and the pages. It must be assigned before getTabsOrdered and
     * getPages run.
     */
    private var visibleTabs: List<AppTicketTabType> = emptyList()

    /**
     * Row and link lambdas call this field with ?. when clicked. A click therefore goes to the
     * most recently stored handler, or does nothing if none has been stored.
     */
    private var eventHandler: ProductScreenEventHandler? = null

    /**
     * Passed to productsMatchingProductCodes to fill the ADULT section in addAppTicketSection.
     */
    private val popularAdultProductCodes: List<String> = listOf(
        "VUX",
        "VUX30D"
    )

    /**
     * Passed to productsMatchingProductCodes to fill the REDUCED section in addAppTicketSection.
     */
    private val popularDiscountProductCodes: List<String> = listOf(
        "RAB",
        "RAB30D",
    )

    /**
     * Fills the first section of getSchoolPage, and the SCHOOL case of addAppTicketSection.
     */
    private val popularSchoolProductCodes: List<String> = listOf(
        "SKOL90D",
        "SKOL120D",
        "SKOLHT",
        "SKOLVT",
    )

    /**
     * Fills the second section of getSchoolPage, sorted by price.
     */
    private val popularFreeTimeProductCodes: List<String> = listOf(
        "FRI90D",
        "FRI120D",
        "FRIHT",
        "FRIVT",
    )

    /**
     * Passed to slGroupTickets. addGroupTicketSection reads the first two products of each
     * resulting list as the two prices shown in a row's sub text.
     */
    private val slGroupTicketPairProductCodes: List<Pair<String, String>> = listOf(
        Pair("VUX", "RAB"),
        Pair("VUX24H", "RAB24H"),
        Pair("VUX72H", "RAB72H"),
    )

    /**
     * Sets the focus from outside the swipe and click handlers. It also stores the bearer type
     * that later swipes must match before they are acted on.
     */
    fun setPageFocus(index: Int, isAnimating: Boolean, bearerType: BearerType) {
        pageFocus.value = PageFocus(index, isAnimating)
        currentBearerType = bearerType
    }

    /**
     * Entry point that must run before any tab interaction, because the tab and swipe handlers
     * work on the fields it fills. The blacklist is built once and then split into hidden
     * products, which are filtered out, and disabled products, which are shown greyed out.
     */
    fun getMainScreenContent(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        purchasedTicketsCounter: PurchasedTicketsCounter,
        buyTicketTabType: AppTicketTabType,
        eventHandler: ProductScreenEventHandler,
        bearerType: BearerType,
        ticketLimitState: TicketLimitStates,
        travelCardTickets: TravelCardTickets? = null
    ): ProductScreenState.MainScreen {
        this.eventHandler = eventHandler
        // Assigned first because getTabsOrdered and getPages both map over visibleTabs.
        visibleTabs = when (bearerType) {
            BearerType.SLAPP -> AppTicketTabType.AppTicketTabs.asList()
            BearerType.SLCARD -> AppTicketTabType.TravelCardTicketTabs.asList()
        }
        tabs = getTabsOrdered(buyTicketTabType, bearerType)
        pages = getPages(
            ticketOfferingsGrouped,
            ticketLimitState,
            purchasedTicketsCounter,
            bearerType,
            getProductBlacklist(travelCardTickets, ticketLimitState)
        )
        // The swipe lambda captures the bearerType of this build. If setPageFocus later records a
        // different bearer type, swipes from this screen are dropped by changedBearerType.
        return ProductScreenState.MainScreen(
            focusPage = pageFocus,
            focusChangedToTab = { index -> userSwipedTo(index, bearerType) },
            tabs = tabs,
            pages = pages
        )
    }

    /**
     * Builds one tab item per visible tab. The index captured in onClick is the tab's position,
     * which is also its page index. Only a tab equal to selectedTab starts selected. If
     * selectedTab is not among visibleTabs, no tab starts selected.
     */
    private fun getTabsOrdered(selectedTab: AppTicketTabType, bearerType: BearerType): List<ProductScreenTabItem> {
        return visibleTabs.mapIndexed { index, it ->
            val tabName = when (it) {
                AppTicketTabType.ADULT -> R.string.adult
                AppTicketTabType.REDUCED -> R.string.discounted
                AppTicketTabType.SCHOOL -> R.string.school_youth
                AppTicketTabType.GROUP -> R.string.group
            }
            // ADULT and GROUP get the success colour for their underline, while REDUCED and SCHOOL
            // get the error colour.
            val tabColor = when (it) {
                AppTicketTabType.ADULT -> success_dark
                AppTicketTabType.REDUCED -> error_dark
                AppTicketTabType.SCHOOL -> error_dark
                AppTicketTabType.GROUP -> success_dark
            }
            // Each build creates fresh isSelected states, so selection changes made on an earlier
            // build's tabs do not carry over.
            ProductScreenTabItem(
                textResource = tabName,
                underlineColor = tabColor,
                isSelected = mutableStateOf(selectedTab == it),
                onClick = { userClickedOnTab(index, bearerType) },
            )
        }
    }

    /**
     * Produces one row list per visible tab, in visibleTabs order. Hidden products are removed
     * from the offerings before each page is built. The ADULT, REDUCED and SCHOOL pages also
     * receive the disabled-product codes, while the GROUP page does not.
     */
    private fun getPages(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        ticketLimitState: TicketLimitStates,
        purchasedTicketsCounter: PurchasedTicketsCounter,
        bearerType: BearerType,
        productBlacklist: List<Pair<String, BlackListType>>
    ): List<List<ContentItem>> {
        // Each page builder returns a MutableList, so the warning item can be appended to it
        // below.
        return visibleTabs.map {
            val listItems = when (it) {
                AppTicketTabType.ADULT ->
                    getAdultPage(
                        ticketOfferingsGrouped.filterOutProducts(productBlacklist.getHiddenProductsList()),
                        ticketLimitState,
                        bearerType,
                        productBlacklist.getDisabledProductsList()
                    )
                AppTicketTabType.REDUCED ->
                    getReducedPage(
                        ticketOfferingsGrouped.filterOutProducts(productBlacklist.getHiddenProductsList()),
                        ticketLimitState,
                        bearerType,
                        productBlacklist.getDisabledProductsList()
                    )
                AppTicketTabType.SCHOOL ->
                    getSchoolPage(
                        ticketOfferingsGrouped.filterOutProducts(productBlacklist.getHiddenProductsList()),
                        ticketLimitState,
                        bearerType,
                        productBlacklist.getDisabledProductsList()
                    )
                AppTicketTabType.GROUP -> getGroupPage(
                    ticketOfferingsGrouped.filterOutProducts(productBlacklist.getHiddenProductsList()),
                    ticketLimitState,
                    bearerType,
                )
            }
            // The warning row goes at the very end of a page, after the voucher link. Error rows,
            // by contrast, are inserted by the page builders themselves.
            if (ticketLimitState.any(TicketLimitState.Warning)) {
                listItems.addTicketLimitWarningItem(purchasedTicketsCounter, bearerType, ticketLimitState)
            }
            listItems
        }
    }

    // region get page content
    private fun getAdultPage(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        ticketLimitState: TicketLimitStates,
        bearerType: BearerType,
        productBlackList: List<String>
    ): MutableList<ContentItem> {
        // Row order on this page is: the popular-ticket section, the limit error banner if any, a
        // divider plus the WAAB link, and finally the voucher title and link.
        return mutableListOf<ContentItem>().apply {
            addAppTicketSection(
                items = this,
                ticketSectionType = TicketSectionType.ADULT,
                ticketOfferingsGrouped = ticketOfferingsGrouped,
                bearerType = bearerType,
                productBlackList = productBlackList,
                ticketLimitState = ticketLimitState
            )
            if (ticketLimitState.any(TicketLimitState.Error)) {
                addTicketLimitErrorItem(this, bearerType, ticketLimitState)
            }

            // The WAAB link appears only when some offered product's code is in
            // TicketConstants.WAAB_TICKETS. The offerings were already filtered, so hidden
            // products cannot trigger it.
            if (ticketOfferingsGrouped.any { it.products.any { TicketConstants.WAAB_TICKETS.contains(it.productCode) } }) {
                add(ProductContentItem.BroadDivider)
                addWaabLink(this, TicketSectionType.ADULT)
            }
            addVoucherLink(this)
        }
    }

    /**
     * Same layout as the adult page, except that the WAAB link here depends on product codes
     * starting with "WTAX".
     */
    private fun getReducedPage(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        ticketLimitState: TicketLimitStates,
        bearerType: BearerType,
        productBlackList: List<String>
    ): MutableList<ContentItem> {
        return mutableListOf<ContentItem>().apply {
            addAppTicketSection(
                items = this,
                ticketSectionType = TicketSectionType.REDUCED,
                ticketOfferingsGrouped = ticketOfferingsGrouped,
                bearerType = bearerType,
                productBlackList = productBlackList,
                ticketLimitState = ticketLimitState
            )
            if (ticketLimitState.any(TicketLimitState.Error)) {
                addTicketLimitErrorItem(this, bearerType, ticketLimitState)
            }
            if (ticketOfferingsGrouped.any { it.products.any { it.productCode.startsWith("WTAX") } }) {
                add(ProductContentItem.BroadDivider)
                addWaabLink(this, TicketSectionType.REDUCED)
            }
            addVoucherLink(this)
        }
    }

    /**
     * Builds two fixed-code sections, each sorted by ascending priceInMinorUnit. The headings
     * depend on the bearer type. No "more tickets" link is added here.
     */
    private fun getSchoolPage(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        ticketLimitState: TicketLimitStates,
        bearerType: BearerType,
        productBlackList: List<String>
    ): MutableList<ContentItem> {
        return mutableListOf<ContentItem>().apply {
            // addSection adds nothing when its product list is empty, so a page with no school
            // products starts directly with the second section.
            addSection(
                items = this,
                headingResource = if (bearerType == BearerType.SLAPP) {
                    R.string.school_tickets_in_app
                } else {
                    R.string.school_tickets_on_card
                },
                products = ticketOfferingsGrouped.filterProducts(popularSchoolProductCodes).sortedBy { it.priceInMinorUnit },
                productBlackList = productBlackList
            )
            addSection(
                items = this,
                headingResource = if (bearerType == BearerType.SLAPP) {
                    R.string.free_tickets_in_app
                } else {
                    R.string.free_tickets_on_card
                },
                products = ticketOfferingsGrouped.filterProducts(popularFreeTimeProductCodes).sortedBy { it.priceInMinorUnit },
                productBlackList = productBlackList
            )

            // Replaces only singleTickets with Ok. A single-ticket limit Error on its own then
            // shows no banner here: for example, singleTickets=Error with total and periodTickets
            // Ok adds no error row.
            val schoolErrorState = ticketLimitState.copy(
                singleTickets = TicketLimitState.Ok
            )

            if (schoolErrorState.any(TicketLimitState.Error)) {
                addTicketLimitErrorItem(this, bearerType, schoolErrorState)
            }
            addVoucherLink(this)
        }
    }

    /**
     * The group page starts with an info row, then the paired group tickets. It has no voucher
     * link and no disabled-product handling.
     */
    private fun getGroupPage(
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        ticketLimitState: TicketLimitStates,
        bearerType: BearerType,
    ): MutableList<ContentItem> {
        return mutableListOf<ContentItem>().apply {
            add(
                ProductContentItem.Info(
                    textResource = R.string.group_ticket_is_valid_for,
                )
            )
            addGroupTicketSection(
                items = this,
                ticketOfferingsGrouped = ticketOfferingsGrouped,
                bearerType = bearerType
            )
            if (ticketLimitState.any(TicketLimitState.Error)) {
                addTicketLimitErrorItem(this, bearerType, ticketLimitState)
            }
            // Uses the same "WTAX" prefix check as the reduced page to decide on the WAAB link.
            if (ticketOfferingsGrouped.any {
                    it.products.any {
                        it.productCode.startsWith("WTAX")
                    }
                }) {
                add(ProductContentItem.BroadDivider)
                addWaabLink(this, TicketSectionType.GROUP)
            }
        }
    }

    /**
     * The click flags come from the section type. ADULT sends isReduced=false and group=false,
     * REDUCED sets only isReduced, and GROUP sets only group.
     */
    private fun addWaabLink(items: MutableList<ContentItem>, ticketSectionType: TicketSectionType) {
        items.add(
            ProductContentItem.Link(
                leftIconResource = R.drawable.ic_waab_logo,
                textResource = R.string.travel_with_waab,
                subTextResource = R.string.valid_for_waab,
                rightIconResource = R.drawable.ic_arrow_right,
                onClick = {
                    eventHandler?.waabClicked(
                        isReduced = ticketSectionType == TicketSectionType.REDUCED,
                        group = ticketSectionType == TicketSectionType.GROUP
                    )
                }
            )
        )
    }

    /**
     * Adds two rows: a voucher title, then a link that forwards to redeemVoucherClicked.
     */
    private fun addVoucherLink(items: MutableList<ContentItem>) {
        items.add(
            ProductContentItem.Title(
                textResource = R.string.voucher_code
            )
        )
        items.add(
            ProductContentItem.Link(
                textResource = R.string.redeem_voucher,
                onClick = {
                    eventHandler?.redeemVoucherClicked()
                },
            )
        )
    }

    /**
     * Only ADULT and REDUCED reach addAppTicketSection from the page builders shown. SCHOOL and
     * GROUP are used for the WAAB flags and the section mappings.
     */
    private enum class TicketSectionType {
        ADULT,
        REDUCED,
        SCHOOL,
        GROUP
    }

    /**
     * Each matched product becomes a Price row followed by a HorizontalDivider. For example, two
     * products give Title, Price, Divider, Price, Divider. The final divider then either separates
     * the rows from the "more tickets" link or is removed.
     */
    private fun addAppTicketSection(
        items: MutableList<ContentItem>,
        ticketSectionType: TicketSectionType,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        bearerType: BearerType,
        productBlackList: List<String>,
        ticketLimitState: TicketLimitStates
    ) {
        val popularProductCodes = when (ticketSectionType) {
            TicketSectionType.ADULT -> popularAdultProductCodes
            TicketSectionType.REDUCED -> popularDiscountProductCodes
            TicketSectionType.SCHOOL -> popularSchoolProductCodes
            TicketSectionType.GROUP -> emptyList()
        }
        // GROUP maps to an empty code list, so its product list comes from
        // productsMatchingProductCodes called with no codes.
        val products = ticketOfferingsGrouped.productsMatchingProductCodes(popularProductCodes)
        val headingResource = when (ticketSectionType) {
            TicketSectionType.SCHOOL -> {
                // For SCHOOL, the heading depends on whether any matched code contains "SKOL".
                // Otherwise the free-time heading is used.
                if (products.any { it.productCode.contains("SKOL") }) {
                    R.string.school_tickets_in_app
                } else {
                    R.string.free_tickets_in_app
                }
            }
            else -> {
                if (bearerType == BearerType.SLAPP) {
                    R.string.buy_new_ticket_for_app
                } else {
                    R.string.buy_new_ticket_for_sl_card
                }
            }
        }
        // With no matched products the section adds nothing, not even the "more tickets" link.
        if (products.isNotEmpty()) {
            items.add(ProductContentItem.Title(textResource = headingResource))
            items.addAll(
                products.map { product: Product ->
                    listOfNotNull(
                        ProductContentItem.Price(
                            leftTextResources = mutableListOf<Any>(
                                StringRes(
                                    product.getNameResource()
                                        ?: R.string.my_name_is_error
                                )
                            ).let {
                                // A blacklisted code gets " - " plus the unavailable text appended
                                // to its name. It also gets grey text, the cannot-be-bought sub
                                // text, and a click that does nothing.
                                val disabled = productBlackList.contains(product.productCode)
                                if (disabled) {
                                    it.addAll(listOf(" - ", StringRes(R.string.unavailable)))
                                }
                                it
                            },
                            leftTextColorIsGray = productBlackList.contains(product.productCode),
                            leftSubTextResource = if (productBlackList.contains(product.productCode)) R.string.cannot_be_bought else null,
                            leftSubTextColorIsGray = productBlackList.contains(product.productCode),
                            rightTextResource = R.string.x_kr,
                            price = product.priceInMinorUnit.convertToCrowns(),
                            onClick = {
                                if (!productBlackList.contains(product.productCode)) {
                                    eventHandler?.purchaseSlClicked(listOf(product.productCode))
                                }
                            }
                        ),
                        ProductContentItem.HorizontalDivider
                    )
                }.flatten()
            )
            // The "more tickets" link is added except for SCHOOL and except when the period-ticket
            // limit is in Error. In those cases the last item, which is always the divider just
            // added, is dropped instead.
            if (ticketSectionType != TicketSectionType.SCHOOL &&
                !ticketLimitState.periodTickets.isError()
            ) {
                items.add(
                    ProductContentItem.Link(
                        textResource = if (bearerType == BearerType.SLAPP) {
                            R.string.more_app_tickets
                        } else {
                            R.string.more_sl_card_tickets
                        },
                        onClick = {
                            eventHandler?.seeMoreTicketsClicked(ticketSectionType == TicketSectionType.REDUCED)
                        }
                    )
                )
            } else {
                // Drop the trailing divider
                items.removeLast()
            }
        }
    }

    /**
     * Same Price/divider rows as addAppTicketSection, but with no "more tickets" link, so the
     * trailing divider is always dropped. For example, three products give Title plus five rows.
     */
    private fun addSection(
        items: MutableList<ContentItem>,
        headingResource: Int,
        products: List<Product>,
        productBlackList: List<String>
    ) {
        if (products.isNotEmpty()) {
            items.add(ProductContentItem.Title(textResource = headingResource))
            items.addAll(
                products.map { product: Product ->
                    listOfNotNull(
                        ProductContentItem.Price(
                            leftTextResources = mutableListOf<Any>(
                                StringRes(
                                    product.getNameResource()
                                        ?: R.string.my_name_is_error
                                )
                            ).let {
                                val disabled = productBlackList.contains(product.productCode)
                                if (disabled) {
                                    it.addAll(listOf(" - ", StringRes(R.string.unavailable)))
                                }
                                it
                            },
                            leftTextColorIsGray = productBlackList.contains(product.productCode),
                            leftSubTextResource = if (productBlackList.contains(product.productCode)) R.string.cannot_be_bought else null,
                            leftSubTextColorIsGray = productBlackList.contains(product.productCode),
                            rightTextResource = R.string.x_kr,
                            price = product.priceInMinorUnit.convertToCrowns(),
                            onClick = {
                                if (!productBlackList.contains(product.productCode)) {
                                    eventHandler?.purchaseSlClicked(listOf(product.productCode))
                                }
                            }
                        ),
                        ProductContentItem.HorizontalDivider
                    )
                }.flatten()
            )
            // Drop the trailing divider
            items.removeLast()
        }
    }

    /**
     * Builds one Link row per product list returned by slGroupTickets. Dividers go between rows
     * but not after the last one: the index check yields null there, and filterNotNull removes it.
     */
    private fun addGroupTicketSection(
        items: MutableList<ContentItem>,
        ticketOfferingsGrouped: List<TicketOfferingsGroup>,
        bearerType: BearerType,
    ) {
        val groupTickets = ticketOfferingsGrouped.slGroupTickets(
            groups = slGroupTicketPairProductCodes
        )
        // The title and rows are added only when at least one returned list holds more than one
        // product.
        if (groupTickets.any { it.size > 1 }) {
            items.add(
                ProductContentItem.Title(
                    textResource = if (bearerType == BearerType.SLAPP) {
                        R.string.buy_new_ticket_for_app
                    } else {
                        R.string.buy_new_ticket_for_sl_card
                    }
                )
            )
            // Each row's name comes from the first product of its list. Its sub text is formatted
            // with the first and second products' prices, converted by convertToCrowns.
            items.addAll(
                groupTickets.mapIndexed { index, productList ->
                    listOf(
                        ProductContentItem.Link(
                            textResource = productList.first().getGroupTicketNameResource() ?: R.string.my_name_is_error,
                            subTextResource = R.string.group_ticket_sub_heading,
                            subTextTalkbackResource = R.string.group_ticket_sub_heading_talkback,
                            subTextFormatArgs = listOf(
                                productList[0].priceInMinorUnit.convertToCrowns(),
                                productList[1].priceInMinorUnit.convertToCrowns(),
                            ),
                            onClick = {
                                eventHandler?.purchaseSlClicked(productList.map { it.productCode })
                            }
                        ),
                        if (index != groupTickets.size - 1) ProductContentItem.HorizontalDivider else null
                    )
                }.flatten().filterNotNull()
            )
        }
    }

    /**
     * Adds nothing unless some limit is in Error. App tickets have a single message. For cards,
     * the message is chosen in priority order total, then single, then period: for example, total
     * Ok with singleTickets Error picks the single-ticket message.
     */
    private fun addTicketLimitErrorItem(
        items: MutableList<ContentItem>,
        bearerType: BearerType,
        ticketLimitStates: TicketLimitStates
    ) {
        if (!ticketLimitStates.any(TicketLimitState.Error)) {
            return
        }

        // For cards, the final else branch is reached when neither total nor singleTickets is in
        // Error.
        val messageResource = if (bearerType == BearerType.SLAPP) {
            R.string.you_have_reached_the_maximum_number_of_app_tickets
        } else {
            when {
                ticketLimitStates.total.isError() -> R.string.you_have_reached_the_maximum_number_of_travel_card_tickets
                ticketLimitStates.singleTickets.isError() -> R.string.you_have_reached_the_maximum_number_of_travel_card_single_tickets
                else -> R.string.you_have_reached_the_maximum_number_of_travel_card_period_tickets
            }
        }
        items.add(
            ProductContentItem.InfoWithBackground(textResource = messageResource)
        )
    }

    /**
     * Written as an extension so getPages can append to the list a page builder returned. The
     * counter value shown is the one that matches the chosen message.
     */
    private fun MutableList<ContentItem>.addTicketLimitWarningItem(
        purchasedTicketsCounter: PurchasedTicketsCounter,
        bearerType: BearerType,
        ticketLimitStates: TicketLimitStates
    ) {
        if (!ticketLimitStates.any(TicketLimitState.Warning)) {
            return
        }

        // Each branch yields a message resource and its count as a Pair, which is destructured
        // here.
        val (messageResource, messageArguments) = if (bearerType == BearerType.SLAPP) {
            R.string.you_have_x_out_of_24_app_tickets to purchasedTicketsCounter.total
        } else {
            // Same priority as the error item: total first, then singleTickets, and period tickets
            // otherwise.
            when {
                ticketLimitStates.total.isWarning() -> {
                    R.string.you_have_x_out_of_24_travel_card_tickets to purchasedTicketsCounter.total
                }

                ticketLimitStates.singleTickets.isWarning() -> {
                    R.string.you_have_x_out_of_20_travel_card_single_tickets to purchasedTicketsCounter.singleTickets
                }

                else -> {
                    R.string.you_have_x_out_of_4_travel_card_period_tickets to purchasedTicketsCounter.periodTickets
                }
            }
        }
        // The single count becomes the only format argument. The row gets an info icon tinted with
        // warning_dark.
        this.add(
            ProductContentItem.Info(
                textResource = messageResource,
                formatArgs = listOf(messageArguments),
                leftIconResource = R.drawable.ic_info_square,
                iconTint = warning_dark,
            )
        )
    }

    // endregion

    // region scrolling
    private fun userSwipedTo(tabIndex: Int, bearerType: BearerType) {
        // Clears any pending focus request first, so it is consumed even when the swipe is then
        // ignored. The swipe is dropped if its tab is already selected, or if its bearer type
        // differs from the last one given to setPageFocus.
        pageFocus.value = null // Reset the focus
        if (isTabAlreadyFocused(tabIndex) ||
            changedBearerType(bearerType)
        ) {
            return
        }

        // Selection is updated before the handler is notified, so the handler sees the new tab
        // already selected.
        updateSelectedTab(tabIndex)
        focusChangedTo(tabIndex, bearerType)
    }

    /**
     * Marks exactly one tab as selected when the index is in range. An out-of-range index leaves
     * every tab unselected.
     */
    private fun updateSelectedTab(selectedIndex: Int) {
        tabs.forEachIndexed { index, tabItem ->
            tabItem.isSelected.value = index == selectedIndex
        }
    }

    /**
     * Unlike a swipe, a click has no bearer type check. It also sets pageFocus with
     * isAnimating=true so that the pager moves to the clicked page.
     */
    private fun userClickedOnTab(tabIndex: Int, bearerType: BearerType) {
        if (isTabAlreadyFocused(tabIndex)) {
            return
        }
        updateSelectedTab(tabIndex)
        pageFocus.value = PageFocus(
            index = tabIndex,
            isAnimating = true
        )
        focusChangedTo(tabIndex, bearerType)
    }

    /**
     * Maps the index back to a tab type using the same lists that filled visibleTabs. getOrNull
     * makes an out-of-range index send no event.
     */
    private fun focusChangedTo(tabIndex: Int, bearerType: BearerType) {
        when (bearerType) {
            BearerType.SLAPP -> AppTicketTabType.AppTicketTabs.asList().getOrNull(tabIndex)?.let { tabClicked ->
                eventHandler?.focusChangedToTab(type = tabClicked, bearerType = bearerType)
            }
            BearerType.SLCARD -> AppTicketTabType.TravelCardTicketTabs.asList().getOrNull(tabIndex)?.let { tabClicked ->
                eventHandler?.focusChangedToTab(type = tabClicked, bearerType = bearerType)
            }
        }
    }

    /**
     * indexOfFirst returns -1 when no tab is selected, so any valid index then counts as a change.
     */
    private fun isTabAlreadyFocused(tabIndex: Int): Boolean {
        val currentTabSelected = tabs.indexOfFirst { it.isSelected.value }
        return currentTabSelected == tabIndex
    }

    /**
     * A null currentBearerType counts as changed, so swipes are ignored until setPageFocus has
     * run.
     */
    private fun changedBearerType(bearerType: BearerType): Boolean {
        return this.currentBearerType?.let { it != bearerType } ?: true
    }
    // endregion
}
