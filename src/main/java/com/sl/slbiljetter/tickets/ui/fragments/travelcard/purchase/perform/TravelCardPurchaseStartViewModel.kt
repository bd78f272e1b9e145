/*
 * Builds the list of travel-card ticket offerings shown at the start of a purchase and reports
 * clicks and missing data to the screen as commands. The init block subscribes once to the
 * repository's offerings flow. Each emission that is not loading is adapted into gallery item view
 * models, then into recycler rows with hairlines and a section header. A remote config flag
 * decides whether 90 and 365 day offerings are kept, and headings are derived from each group's
 * validity period.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.PeriodType
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.addHairline
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.util.toDuration
import com.sl.slbiljetter.commons.util.toPeriod
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.gallery.TicketGalleryItemViewModel
import com.sl.slbiljetter.tickets.ui.util.filterOut90And365Day
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.sl.android.config.RemoteConfig
import java.time.Duration

class TravelCardPurchaseStartViewModel(
    val app: Application,
    val repository: TicketOfferingsRepository
) : AndroidViewModel(app) {

    /**
     * Events for the screen: a click carries the chosen offering's id, and NoProductsAvailable is
     * sent when an emission carries no data.
     */
    sealed class Command {
        data class ClickedOnOffering(val offeringId: Int) : Command()
        object NoProductsAvailable : Command()
    }

    enum class UiState {
        LOADING, DONE
    }

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command>
        get() = _command

    /**
     * Holds the last load state; only the derived isViewLoading is exposed.
     */
    private val uiState = MutableLiveData<UiState>()

    val isViewLoading = uiState.map { it == UiState.LOADING }.asDelayedProgressBar()

    private val _ticketItems = MutableLiveData<List<RecyclerItem>>()
    val ticketItems: LiveData<List<RecyclerItem>>
        get() = _ticketItems

    private val remoteConfig = RemoteConfig.getInstance(app)

    init {
        repository
            .getOfferings()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Any status other than LOADING, error included, switches the state to DONE and
                // goes on to build the list from whatever data is present.
                if (it.status == Status.LOADING) uiState.postValue(UiState.LOADING)
                else {
                    uiState.postValue(UiState.DONE)
                    val viewModels = adaptedItemViewModels(it.data?.map { group -> group.toAppDomain() })
                    // This is null only when the emission's data is null; an empty list of groups
                    // still posts a list holding just the header.
                    if (viewModels == null) {
                        _command.postValue(Command.NoProductsAvailable)
                    } else {
                        // The header is added last so it lands at index 0, ahead of the rows
                        // produced by addHairline.
                        _ticketItems.postValue(
                            viewModels
                                .recyclerItems()
                                .addHairline()
                                .addHeader()
                        )
                    }
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }


    /**
     * Groups with no SL card product are dropped. An example is a group whose products all have
     * isSlCardProduct false.
     */
    private fun adaptedItemViewModels(offeringsGroups: List<TicketOfferingsGroup>?): List<TicketGalleryItemViewModel>? {
        return offeringsGroups?.filterIfNeeded()?.mapNotNull {
            if (it.products.any { product -> product.isSlCardProduct }) {
                TicketGalleryItemViewModel(
                    itemHeading(it),
                    it.ticketOfferingId,
                    itemSubHeading(it.products)
                )
            } else null
        }
    }

    private fun List<TicketOfferingsGroup>.filterIfNeeded() : List<TicketOfferingsGroup> {
        // The flag is read on every call with false as its default, so 90 and 365 day groups are
        // filtered out unless the flag is set to true.
        val is90And365DayTicketEnabled: Boolean =
            remoteConfig.getBooleanValue("is_90_and_365_days_travel_card_tickets_enabled", false)

        return if (!is90And365DayTicketEnabled) {
            filterOut90And365Day()
        }
        else {
            this
        }
    }

    /**
     * A custom heading from customItemHeading wins over the heading derived from the period.
     */
    private fun itemHeading(offeringsGroup: TicketOfferingsGroup): String {
        val custom = customItemHeading(offeringsGroup)

        if (custom != null) { return custom }

        return when (offeringsGroup.validityPeriodType) {
            PeriodType.DURATION -> {
                val duration = offeringsGroup.validityPeriod.toDuration()
                when {
                    // For example, 75 minutes gives the minutes plural, exactly 2 or 72 hours
                    // gives the hours plural, and 73 hours gives the days plural with 3, because
                    // toDays truncates.
                    duration < Duration.ofHours(2) -> {
                        val minutes = duration.toMinutes().toInt()
                        getQuantityString(R.plurals.amount_minutes, minutes, minutes)
                    }
                    duration <= Duration.ofHours(72) -> {
                        val hours = duration.toHours().toInt()
                        getQuantityString(R.plurals.amount_hours, hours, hours)
                    }
                    else -> {
                        val days: Int = duration.toDays().toInt()
                        getQuantityString(R.plurals.amount_days, days, days)
                    }
                }
            }
            PeriodType.PERIOD -> {
                val period = offeringsGroup.validityPeriod.toPeriod()
                // This is an approximation of the length: P3M gives 90 and P1Y gives 365, whatever
                // the real calendar length is.
                val days: Int = period.years * 365 + period.months * 30 + period.days
                getQuantityString(R.plurals.amount_days, days, days)
            }
            // Fixed-validity groups get an empty heading.
            PeriodType.FIXED -> {
                ""
            }
        }
    }


    private fun customItemHeading(group: TicketOfferingsGroup): String? {
        // The 365-day heading is used if any product in the group has either of these two codes.
        return if (group.products.any { (it.productCode == "VUX365D") || (it.productCode == "RAB365D") }) getString(
            R.string.travel_card_365d_item_heading)
        else null
    }

    /**
     * Each product becomes a line with its discounted or adult label and its price converted to
     * crowns. The lines are sorted as plain strings, so their order follows the localized label
     * text rather than the price, and they are joined with " | ".
     */
    private fun itemSubHeading(products: List<Product>): String {
        return products
            .map {
                val priceCategory =
                    if (it.isDiscounted()) getString(R.string.discounted) else getString(R.string.adult)
                "$priceCategory: ${it.priceInMinorUnit.convertToCrowns()} ${getString(R.string.sek)}"
            }
            .sorted()
            .joinToString(" | ")
    }

    /**
     * Each row's click posts ClickedOnOffering with that item's offering id.
     */
    private fun List<TicketGalleryItemViewModel>.recyclerItems(): List<RecyclerItem> =
        this.map { item ->
            ListSmallItemViewModel(
                ListSmallItem(
                    leftTitle = item.heading,
                    leftSubtitle = item.subHeading,
                ),
                onClick = {
                    _command.postValue(
                        Command.ClickedOnOffering(
                            item.ticketOfferingsId
                        )
                    )
                }
            ).toRecyclerItem()
        }

    /**
     * The header is inserted into a copy at index 0, so the receiver list is left unchanged.
     */
    private fun List<RecyclerItem>.addHeader(): List<RecyclerItem> {
        return toMutableList().apply {
            add(
                0,
                SectionHeaderItemViewModel(
                    SectionHeaderItem(
                        title = getString(R.string.tickets_UPCASE)
                    )
                ).toRecyclerItem()
            )
        }
    }
}
