/*
 * Builds the rows of a ticket purchase screen with adult, reduced and group tabs from the ticket
 * offerings that the repository streams, and turns row taps into Command values that an observer
 * of command acts on. The init collector stores each offerings emission and re-renders the
 * selected tab. Each tab handler updates the checked button id, the navigation node that
 * tabChangeDirection reads, and selectedTab, then rebuilds. setUIForTab fills a fresh list through
 * section builders that append headings, rows and hairlines in display order, then publishes it
 * through listItems. Preferences are read at construction and written back only by
 * saveLastVisitedTab.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketInfoItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.GroupTicketItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.TicketLinkItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.TabChangeDirection
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.productsContainingZones
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.productsMatchingProductCodes
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.slGroupTickets
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.groupTicketSubLabel
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * dispatchers falls back to DefaultDispatcherProvider; only its io() is used here, to move the
 * offerings flow upstream of onEach onto that dispatcher.
 */
internal class BuyTicketsViewModel(
    app: Application,
    private val ticketOfferingsRepository: TicketOfferingsRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    private val sharedPreferenceHandler: SharedPreferenceHandler,
) : AndroidViewModel(app) {

    /**
     * Stays null until the first repository emission, and again whenever an emission carries no
     * data; setUIForTab checks it on every branch before use.
     */
    private var ticketOfferingsGroups: List<TicketOfferingsGroup>? = null

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    /**
     * Read from preferences once at construction; it must be updated before setUIForTab runs,
     * because buildPopularTicketsSection reads it to decide the More tickets flag.
     */
    private var selectedTab = BuyTicketTabType.typeFor(sharedPreferenceHandler.lastSelectedTicketTab)

    /**
     * Initial checked button mirrors the restored tab, so the toggle and the rendered list agree
     * before any user interaction.
     */
    private val _checkedTabId = MutableStateFlow(
        when (selectedTab) {
            BuyTicketTabType.ADULT -> R.id.adult_button
            BuyTicketTabType.REDUCED -> R.id.reduced_button
            BuyTicketTabType.GROUP -> R.id.group_button
        }
    )
    val checkedTabId: StateFlow<Int> = _checkedTabId

    val reducedLabel = getString(R.string.discounted)

    private val _listItems = MutableStateFlow<List<RecyclerItem>>(emptyList())
    val listItems: StateFlow<List<RecyclerItem>> = _listItems

    /**
     * Starts as LOADING so the mapped progress flag is true until setUIForTab posts DONE for the
     * first time.
     */
    private val uiState = MutableLiveData(UiState.LOADING)

    val isProgressBarVisible = uiState.map { state ->
        state == UiState.LOADING
    }.asDelayedProgressBar()

    /**
     * Popular rows are looked up by these product codes through productsMatchingProductCodes; the
     * adult and reduced tabs each use their own list.
     */
    private val popularAdultProductCodes: List<String> = listOf("VUX", "VUX30D")
    private val popularDiscountProductCodes: List<String> = listOf("RAB", "RAB30D")
    /**
     * Each pair of product codes is handed to slGroupTickets, which yields one list of products
     * per group row on the group tab.
     */
    private val slGroupTicketPairProductCodes: List<Pair<String, String>> = listOf(
        "VUX" to "RAB",
        "VUX24H" to "RAB24H",
        "VUX72H" to "RAB72H"
    )

    /**
     * Passed to productsContainingZones to pick the products for the UL entry on the group tab.
     */
    private val ulZones = setOf("UL1", "UL2", "UL5")

    /**
     * Reads the same preference as selectedTab; origin is null, so tabChangeDirection returns null
     * until the user actually switches tabs.
     */
    private val tabNavigationNode = TabNavigationNode(
        destination = BuyTicketTabType.typeFor(sharedPreferenceHandler.lastSelectedTicketTab),
        origin = null
    )

    init {
        // Each emission re-renders selectedTab. A null resource.data leaves
        // ticketOfferingsGroups null, and the sections below then render without products.
        ticketOfferingsRepository.getOfferings()
            .flowOn(dispatchers.io())
            .onEach { resource ->
                ticketOfferingsGroups = resource.data?.map { it.toAppDomain() }

                // Update listItems when results change
                setUIForTab(selectedTab)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Records a tab switch: the old destination becomes origin and the new tab becomes
     * destination. Tapping the tab already shown returns early, so origin keeps the previous
     * switch and the direction is not reset.
     */
    private fun updateTabNavigationNode(destination: BuyTicketTabType) {
        val currentlyBuyingTypeForTab = tabNavigationNode.destination
        if (currentlyBuyingTypeForTab == destination) return

        tabNavigationNode.destination = destination

        if (currentlyBuyingTypeForTab != null)
            tabNavigationNode.origin = currentlyBuyingTypeForTab
    }

    /**
     * Derives the direction from origin alone except when leaving REDUCED. Example: moving from
     * ADULT to GROUP gives origin ADULT and RIGHT; then moving to REDUCED gives origin GROUP and
     * LEFT; moving from REDUCED to ADULT gives LEFT. Any other REDUCED origin case falls to else
     * and yields null.
     */
    fun tabChangeDirection(): TabChangeDirection? {
        val destination = tabNavigationNode.destination ?: return null
        val origin = tabNavigationNode.origin ?: return null

        return when (origin) {

            BuyTicketTabType.ADULT -> TabChangeDirection.RIGHT
            BuyTicketTabType.REDUCED -> when (tabNavigationNode.destination) {
                BuyTicketTabType.ADULT -> TabChangeDirection.LEFT
                BuyTicketTabType.GROUP -> TabChangeDirection.RIGHT
                else -> null
            }
            BuyTicketTabType.GROUP -> TabChangeDirection.LEFT
        }
    }

    /**
     * This is the only place selectedTab is written to preferences, and it controls which tab the
     * next launch renders.
     */
    fun saveLastVisitedTab() {
        sharedPreferenceHandler.lastSelectedTicketTab = selectedTab.name
    }

    /**
     * Order matters: selectedTab is set before setUIForTab, so the rebuilt list and later
     * offerings emissions both render the adult tab.
     */
    fun onAdultSelected() {
        _checkedTabId.value = R.id.adult_button
        updateTabNavigationNode(BuyTicketTabType.ADULT)
        selectedTab = BuyTicketTabType.ADULT
        setUIForTab(BuyTicketTabType.ADULT)
    }

    fun onDiscountSelected() {
        _checkedTabId.value = R.id.reduced_button
        updateTabNavigationNode(BuyTicketTabType.REDUCED)
        selectedTab = BuyTicketTabType.REDUCED
        setUIForTab(BuyTicketTabType.REDUCED)
    }

    fun onGroupSelected() {
        _checkedTabId.value = R.id.group_button
        updateTabNavigationNode(BuyTicketTabType.GROUP)
        selectedTab = BuyTicketTabType.GROUP
        setUIForTab(BuyTicketTabType.GROUP)
    }

    /**
     * Builds a new list on every call and replaces listItems wholesale, so no rows from the
     * previous tab carry over. Missing offerings still produce the headings and static links.
     */
    private fun setUIForTab(tabType: BuyTicketTabType) {
        val items = arrayListOf<RecyclerItem>()

        when (tabType) {
            BuyTicketTabType.ADULT -> {
                // With no offerings loaded, the popular list is empty and the section shows only
                // its heading and the More tickets link.
                val popularTickets = ticketOfferingsGroups?.run {
                    productsMatchingProductCodes(popularAdultProductCodes)
                } ?: listOf()

                buildPopularTicketsSection(items, popularTickets)
                buildOtherTicketsSection(items)
            }

            BuyTicketTabType.REDUCED -> {
                val popularTickets = ticketOfferingsGroups?.run {
                    productsMatchingProductCodes(popularDiscountProductCodes)
                } ?: listOf()

                buildPopularTicketsSection(section = items, tickets = popularTickets)
                buildOtherTicketsSection(section = items)
            }

            BuyTicketTabType.GROUP -> {
                // The info row is added first, so it stays at the top of the group tab whether or
                // not offerings are loaded.
                addGroupTicketInfoItem(items)

                // A null result is passed on as is; buildSlGroupTicketSection then adds nothing.
                val slGroupTickets = ticketOfferingsGroups?.run {
                    slGroupTickets(slGroupTicketPairProductCodes)
                }

                buildSlGroupTicketSection(section = items, slGroupTickets)

                // The Arlanda and UL section is skipped entirely while offerings are null.
                ticketOfferingsGroups?.let { group ->
                    buildOtherGroupTicketSection(
                        section = items,
                        arlandaGroupTickets = group.productsContainingZones(setOf("P")),
                        ulTickets = group.productsContainingZones(ulZones)
                    )
                }
            }
        }
        // The LiveData is updated with postValue. DONE is never reset to LOADING, which keeps the
        // progress bar hidden after the first render.
        uiState.postValue(UiState.DONE)

        _listItems.value = items
    }

    /**
     * A hairline follows every ticket row, including the last, so the More tickets link is always
     * separated from the tickets above it. Each ticket row posts NavigateToBuyTicket with its own
     * product code.
     */
    private fun buildPopularTicketsSection(section: MutableList<RecyclerItem>, tickets: List<Product>) {

        addHeading(section, getString(R.string.popular))

        tickets.forEach { ticket ->
            addTicketItem(
                section,
                ticket.getName(appContext()),
                getString(R.string.x_kr, ticket.priceInMinorUnit.convertToCrowns()),
                ticket.productCode
            )

            addHairline(section)
        }

        // Reduced-ness is taken from the selected tab, so the REDUCED tab gives true even when no
        // popular tickets are loaded.
        val isReduced = selectedTab == BuyTicketTabType.REDUCED
        addNavigationItem(
            section,
            null,
            getString(R.string.more_tickets),
        ) { _command.postValue(Command.NavigateToMoreTickets(isReduced)) }
    }

    /**
     * These three links do not depend on offerings, so they appear even before the first emission.
     * The Arlanda and UL links pass false, while the group tab passes true for the same
     * destinations.
     */
    private fun buildOtherTicketsSection(section: MutableList<RecyclerItem>) {
        addHeading(section, getString(R.string.other_tickets))

        addNavigationItem(
            section,
            R.drawable.ic_sl_card_vector_24_24,
            getString(R.string.top_up_sl_card)
        ) { _command.postValue(Command.NavigateToTopUpTravelCard) }

        addHairline(section)

        addNavigationItem(
            section,
            R.drawable.ic_arlanda_vector_24_24,
            getString(R.string.arlanda_passage_fee)
        ) { _command.postValue(Command.NavigateToArlandaTicket(false)) }

        addHairline(section)

        addNavigationItem(
            section,
            R.drawable.ic_ul_logo_vector_24_24,
            getString(R.string.ul)
        ) { _command.postValue(Command.NavigateToUppsalaTicket(false)) }
    }

    /**
     * Each inner list becomes one row: the name comes from the first product and the sub label
     * from the prices of the first two products, so every group is expected to hold at least two
     * products.
     */
    private fun buildSlGroupTicketSection(
        section: MutableList<RecyclerItem>,
        ticketGroups: List<List<Product>>?
    ) {
        // The SL heading appears only if at least one group has more than one product; an empty or
        // null list adds no heading.
        if (ticketGroups?.firstOrNull { it.size > 1 } != null) {
            addHeading(section, getString(R.string.sl))
        }

        ticketGroups?.let { groups ->
            groups.forEachIndexed { index, products ->
                val firstProduct = products.first()
                addGroupTicketItem(
                    section = section,
                    heading = firstProduct.getName(appContext()),
                    subHeading = Product.groupTicketSubLabel(
                        appContext(),
                        products[0].priceInMinorUnit,
                        products[1].priceInMinorUnit
                    ),
                ) {
                    // The tap passes every product code in the group, in list order, not just the
                    // two used for the label.
                    _command.postValue(
                        Command.NavigateToBuyGroupTicket(products.map { it.productCode })
                    )
                }

                // Hairlines go only between rows. Example: three groups give row, hairline, row,
                // hairline, row.
                if (index != groups.size - 1) addHairline(section)
            }
        }
    }

    private fun buildOtherGroupTicketSection(
        section: MutableList<RecyclerItem>,
        arlandaGroupTickets: List<Product>,
        ulTickets: List<Product>
    ) {
        // With neither Arlanda nor UL products, not even the heading is added.
        if (arlandaGroupTickets.isEmpty() && ulTickets.isEmpty()) return

        addHeading(section, getString(R.string.other_tickets))

        // Only the cheapest product is shown. Example: prices of 5000 and 3500 minor units give a
        // sub heading built from 3500 through convertToCrowns.
        arlandaGroupTickets.minByOrNull { it.priceInMinorUnit }?.let { cheapestTicket ->
            addGroupTicketItem(
                section = section,
                heading = getString(R.string.arlanda_passage_fee),
                subHeading = getString(
                    R.string.group_ticket_sub_heading_other_tickets,
                    cheapestTicket.priceInMinorUnit.convertToCrowns()
                ),
            ) {
                _command.postValue(Command.NavigateToArlandaTicket(true))
            }
        }

        // The hairline is added inside this branch, so it appears only when a UL product exists,
        // placed right after whatever was added before it.
        ulTickets.minByOrNull { it.priceInMinorUnit }?.let { cheapestTicket ->
            addHairline(section)
            addGroupTicketItem(
                section = section,
                heading = getString(R.string.ul_ticket),
                subHeading = getString(
                    R.string.group_ticket_sub_heading_other_tickets,
                    cheapestTicket.priceInMinorUnit.convertToCrowns()
                ),
            ) {
                _command.postValue(Command.NavigateToUppsalaTicket(true))
            }
        }
    }

    private fun addTicketItem(
        section: MutableList<RecyclerItem>,
        label: String,
        price: String,
        productCode: String
    ) {
        // The content description joins label and price with a space, so accessibility output
        // reads both together.
        val item = TicketItem(label, price, contentDescription = "$label $price")

        section.add(
            TicketItemViewModel(item) {
                _command.postValue(Command.NavigateToBuyTicket(productCode))
            }.toRecyclerItem()
        )
    }

    /**
     * The click handler is supplied by the caller, so each group row decides which Command it
     * posts.
     */
    private fun addGroupTicketItem(
        section: MutableList<RecyclerItem>,
        heading: String,
        subHeading: String,
        onClick: (() -> Unit)
    ) {
        section.add(
            GroupTicketItemViewModel(
                GroupTicketItem(heading, subHeading, contentDescription = "$heading $subHeading"),
                onClick
            ).toRecyclerItem()
        )
    }

    /**
     * The info row has no click handler, unlike the other row builders.
     */
    private fun addGroupTicketInfoItem(section: MutableList<RecyclerItem>) =
        section.add(GroupTicketInfoItemViewModel(GroupTicketInfoItem(
                infoText = getString(R.string.group_ticket_info)
            )).toRecyclerItem())

    /**
     * leftIconId may be null; the More tickets link passes null, while the other-ticket links pass
     * drawable resources.
     */
    private fun addNavigationItem(
        section: MutableList<RecyclerItem>,
        @DrawableRes leftIconId: Int?,
        label: String,
        onClick: () -> Unit // Fragments controls navigation by publishing command
    ) {
        section.add(
            TicketLinkItemViewModel(
                TicketLinkItem(leftIconId, label, contentDescription = label),
                onClick
            ).toRecyclerItem()
        )
    }

    private fun addHeading(section: MutableList<RecyclerItem>, heading: String) {
        val headingItem = RecyclerHeadingItem(heading, contentDescription = heading)
        section.add(RecyclerHeadingViewModel(headingItem).toRecyclerItem())
    }

    /**
     * Every divider uses the same fixed margins of 16 and the same neutral colour resources.
     */
    private fun addHairline(section: MutableList<RecyclerItem>) {
        section.add(
            HairLineDividerItemViewModel(
                HairLineDividerItem(
                    margins = 16,
                    background = R.color.neutral_700,
                    hairlineColor = R.color.neutral_600
                )
            ).toRecyclerItem()
        )
    }

    // UI indicates information has been loaded
    private enum class UiState {
        LOADING, DONE
    }

    /**
     * Each navigation row posts one of these through _command. Group variants carry a flag or a
     * full list of product codes, so the receiver can tell a group purchase from a single one.
     */
    sealed class Command {
        data class NavigateToBuyTicket(val productCode: String) : Command()
        data class NavigateToBuyGroupTicket(val productCodes: List<String>) : Command()
        data class NavigateToArlandaTicket(val groupTicket: Boolean) : Command()
        data class NavigateToUppsalaTicket(val groupTicket: Boolean) : Command()
        data class NavigateToMoreTickets(val reduced: Boolean) : Command()
        object NavigateToTopUpTravelCard : Command()
        object ShowCouldNotFetchTicketInformation : Command()
    }
}
