/*
 * Turns the repository's ticket offerings into a recycler list for the more-tickets screen,
 * showing either discounted or full-price products according to showReducedProducts. The offerings
 * flow is mapped to app-domain groups and collected from init on viewModelScope. Each successful
 * result with data rebuilds the list of headings, ticket rows and dividers into listItems. Each
 * status also sets uiState, which drives the delayed progress bar. The title is built once at
 * construction from string resources and the flag.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.moretickets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.ProductCategory
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.filterOn
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.networkboundresource.Resource
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items.TicketItemViewModel
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * A [showReducedProducts] flag decides whether to show full price tickets or discounted products.
 */
class MoreTicketsViewModel(
        app: Application,
        ticketOfferingsRepository: TicketOfferingsRepository,
        private val showReducedProducts: Boolean
) : AndroidViewModel(app) {

    /**
     * Destinations the screen can be sent to; only the buy-ticket command carries data, the id of
     * the chosen ticket.
     */
    sealed class NavigationCommand {
        data class NavigateToBuyTicket(
                val ticketId: Int) : NavigationCommand()

        object NavigateToMoreTickets : NavigationCommand()
    }

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * Because this is a getter, every read calls asNavigationCommandFlow on the backing flow again
     * rather than returning one stored instance.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    private enum class UiState {
        LOADING,
        DONE,
    }

    /**
     * Starts at LOADING so the progress bar is requested before the repository emits anything. It
     * is updated with postValue because the collector runs on the IO dispatcher.
     */
    private val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.LOADING)
    val isProgressBarVisible: LiveData<Boolean> = uiState.map { it == UiState.LOADING }
            .asDelayedProgressBar()

    /**
     * Keeps each Resource's status and throwable and converts every group with toAppDomain; when
     * data is null it stays null.
     */
    private val ticketOfferingsFlow = ticketOfferingsRepository.getOfferings().map { Resource(it.status, it.data?.map { group -> group.toAppDomain() }, it.throwable) }

    private val _listItems = MutableStateFlow<List<RecyclerItem>>(listOf())
    val listItems: StateFlow<List<RecyclerItem>> = _listItems

    /**
     * With showReducedProducts true the result is the tickets string, then ", ", then the
     * lowercased discounted string; otherwise the lowercased adult string ends it.
     */
    val title: String = buildString {
        append(getString(R.string.tickets))
        append(", ")
        if (showReducedProducts)
            append(getString(R.string.discounted).lowercase())
        else
            append(getString(R.string.adult).lowercase())
    }

    init {
        // flowOn(Dispatchers.IO) comes after onEach, so the handler below also runs on IO, not on
        // the main thread.
        ticketOfferingsFlow
                .onEach { resource: Resource<List<TicketOfferingsGroup>> ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // A SUCCESS with null data changes nothing, so a previous LOADING
                            // state and the last list both remain.
                            resource.data?.let { data ->
                                uiState.postValue(UiState.DONE)
                                _listItems.value = buildProductsList(data)
                            }
                        }
                        Status.ERROR -> {
                            // An error ends loading, and the last built list stays on screen.
                            uiState.postValue(UiState.DONE)
                        }
                        else -> {
                            // Every other status counts as loading, and the last built list stays
                            // on screen.
                            uiState.postValue(UiState.LOADING)
                        }
                    }

                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
    }

    /**
     * Builds two sections in a fixed order: short-term (single and multi-day tickets), then
     * long-term (90-day/year and 30-day tickets). Each section gets its heading even when no
     * groups match.
     */
    private fun buildProductsList(
            ticketOfferingGroups: List<TicketOfferingsGroup>): List<RecyclerItem> {
        return buildProductsWithHeadingList(
                getString(R.string.short_term_tickets),
                ticketOfferingGroups.filterOn(
                        ProductCategory.SINGLE_TICKETS,
                        ProductCategory.MULTI_DAY_TICKETS
                )
        ) + buildProductsWithHeadingList(
                getString(R.string.long_term_tickets),
                ticketOfferingGroups.filterOn(
                        ProductCategory.NINETY_DAYS_AND_YEAR_TICKETS,
                        ProductCategory.THIRTY_DAY_TICKETS
                )
        )
    }

    /**
     * The heading is always added first, so null tickets yields a list holding only the heading.
     */
    private fun buildProductsWithHeadingList(heading: String,
                                             tickets: List<TicketOfferingsGroup>?): List<RecyclerItem> {
        val list = mutableListOf<RecyclerItem>()
        addHeading(list, heading)

        tickets?.let {
            for (i in it.indices) {
                val item = it[i]

                // shows discounted or full priced ticket based on showReducedProducts
                val product = item.products.firstOrNull {
                    if (showReducedProducts) it.isDiscounted() else !it.isDiscounted()
                }

                product?.let { p ->
                    addTicketItem(
                            list = list,
                            label = p.getName(appContext()),
                            price = getString(R.string.x_kr,
                                    p.priceInMinorUnit.convertToCrowns())
                    )
                    // Compares the index against the full input list. With three matching groups,
                    // dividers follow indices 0 and 1 but not index 2.
                    if (i < tickets.size - 1) {
                        addHairline(list)
                    }
                }
            }
        }

        // List with heading and available tickets
        return list
    }

    private fun addTicketItem(list: MutableList<RecyclerItem>, label: String, price: String) {
        // The click handler passed here is empty, so tapping a row triggers nothing from this
        // class.
        list.add(TicketItemViewModel(TicketItem(label, price)) {
        }.toRecyclerItem())
    }

    private fun addHeading(list: MutableList<RecyclerItem>, heading: String) {
        // The same heading text is passed as both arguments of the heading item.
        list.add(RecyclerHeadingViewModel(RecyclerHeadingItem(heading, heading)).toRecyclerItem())
    }

    private fun addHairline(list: MutableList<RecyclerItem>) {
        // Every divider uses the same fixed margins of 16 and the neutral_700 colour.
        list.add(HairLineDividerItemViewModel(
                HairLineDividerItem(
                        margins = 16,
                        hairlineColor = R.color.neutral_700
                )
        ).toRecyclerItem())
    }
}
