/*
 * Turns the repository's ticket offerings into the purchase list for the SL, Arlanda and UL ticket
 * categories, along with an info box text below it. The offerings are combined with the selected
 * traveller category and ticket category, both read from and saved to SharedPreferenceHandler, so
 * a change to any of the three filters the groups again and posts a new list. The shared
 * BuyViewModel's validSLTicket value also triggers a rebuild and changes which products are kept.
 * Tapping a product sets ticket counts on BuyViewModel and, once its offering update completes,
 * posts a navigation command through commands.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ValidityType
import com.sl.slbiljetter.commons.data.appdomain.filterOn
import com.sl.slbiljetter.commons.data.appdomain.getDescription
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.data.appdomain.isSingleTicket
import com.sl.slbiljetter.commons.data.appdomain.type
import com.sl.slbiljetter.commons.data.appdomain.validityType
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.commons.data.appdomain.ticket.isArlanda
import com.sl.slbiljetter.commons.data.appdomain.ticket.isSL
import com.sl.slbiljetter.commons.data.appdomain.ticket.isUL
import com.sl.slbiljetter.commons.data.appdomain.ticket.isAdult
import com.sl.slbiljetter.commons.data.appdomain.ticket.isReduced
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItem
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchItem
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.plus
import com.sl.slbiljetter.commons.util.extensions.setTextAppearance
import com.sl.slbiljetter.commons.util.extensions.setTextColor
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.commons.util.extensions.withLatestFrom
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.networkboundresource.Resource
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItem
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCategoryCarouselItemViewModel
import com.sl.slbiljetter.tickets.ui.util.filterOut90And365Day
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.util.extensions.convertToCrowns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import se.sl.android.config.RemoteConfig

class PurchaseOtherViewModel(
	app: Application,
	ticketOfferingsRepository: TicketOfferingsRepository,
	private val buyViewModel: BuyViewModel,
	private val sharedPreferenceHandler: SharedPreferenceHandler
) : AndroidViewModel(app), ToolbarListener.Menu {

	private val remoteConfig = RemoteConfig.getInstance(app)

	private val _listItems = MutableLiveData<List<RecyclerItem>>()
	val listItems: LiveData<List<RecyclerItem>> = _listItems

	/**
	 * Keeps each Resource's status and throwable and converts only the data groups with
	 * toAppDomain; null data stays null.
	 */
	private val ticketOfferingsFlow = ticketOfferingsRepository.getOfferings()
		.map { Resource(it.status, it.data?.map { group -> group.toAppDomain() }, it.throwable) }

	/**
	 * Must be declared before ticketCategoryViewModels, because that list reads category.value
	 * during construction to mark the initially selected carousel item.
	 */
	private val _category = MutableLiveData(sharedPreferenceHandler.getSelectedTicketCategory())
	val category: LiveData<TicketCategory> = _category

	private val _travellerCategory = MutableLiveData(sharedPreferenceHandler.getSelectedTravellerCategory())
	val travellerCategory: LiveData<TravellerCategory> = _travellerCategory

	private val _infoBoxText = MutableLiveData<SpannableString>()
	val infoBoxText: LiveData<SpannableString> = _infoBoxText
	/**
	 * An empty SpannableString hides the box; updateList posts an empty one whenever
	 * getInfoTextForCurrentCategory returns null.
	 */
	val isInfoBoxVisible: LiveData<Boolean> = infoBoxText.map { it.isNotEmpty() }

	/**
	 * The three items sit at indexes 0, 1 and 2, and each click handler passes its own index to
	 * setButtonColors, so reordering this list means changing those indexes too.
	 */
	private val ticketCategoryViewModels = listOf(
		TicketCategoryCarouselItemViewModel(
			TicketCategoryCarouselItem(
				getString(R.string.sl),
				category.value == TicketCategory.SL,
				getString(R.string.select_ticket_sl_selected),
				getString(R.string.select_ticket_sl),
				R.drawable.ic_sl_logo_24dp
			)
		) {
			// Recolours the buttons right away, while updateTicketCategory posts the new category,
			// which flows through selectedOfferings and rebuilds the list.
			setButtonColors(0)
			updateTicketCategory(TicketCategory.SL)
		}.toRecyclerItem(),
		TicketCategoryCarouselItemViewModel(
			TicketCategoryCarouselItem(
				getString(R.string.arlanda),
				category.value == TicketCategory.ARLANDA,
				getString(R.string.select_ticket_arlanda_selected),
				getString(R.string.select_ticket_arlanda),
				R.drawable.ic_arlanda_24dp
			)
		) {
			setButtonColors(1)
			updateTicketCategory(TicketCategory.ARLANDA)
		}.toRecyclerItem(),
		TicketCategoryCarouselItemViewModel(
			TicketCategoryCarouselItem(
				getString(R.string.uppsala),
				category.value == TicketCategory.UL,
				getString(R.string.select_ticket_uppsala_selected),
				getString(R.string.select_ticket_uppsala),
				R.drawable.ic_uppsala_24dp
			)
		) {
			setButtonColors(2)
			updateTicketCategory(TicketCategory.UL)
		}.toRecyclerItem()
	)
	/**
	 * Emits the fixed carousel list once when it is observed; the items themselves never change,
	 * only their selected colours.
	 */
	val categories = liveData { emit(ticketCategoryViewModels) }

	private fun setButtonColors(selected: Int) {
		// Marks only the item whose index equals selected and clears the rest; for example,
		// setButtonColors(1) selects Arlanda and deselects SL and UL. Items whose view model is
		// not a TicketCategoryCarouselItemViewModel are skipped.
		ticketCategoryViewModels.forEachIndexed { i, item ->
			(item.viewModel as? TicketCategoryCarouselItemViewModel)?.run {
				val isSelected = i == selected
				setSelectedColor(isSelected)
			}
		}
	}

	private val _commands = SingleLiveData<Command>()
	val commands: LiveData<Command> get() = _commands

	/**
	 * Emits a bundle once each source has produced a value, then again whenever the offerings, the
	 * traveller category or the ticket category changes, so the list is rebuilt with the latest of
	 * all three.
	 */
	private val selectedOfferings = ticketOfferingsFlow
		.combine(travellerCategory.asFlow()) { r1, r2 -> r1 to r2 }
		.combine(category.asFlow()) { pair, ticketCategory ->
			TicketOfferingsBundle(
				pair.first,
				pair.second,
				ticketCategory
			)
		}
		.onEach { (offerings, tariff, ticketCategory) ->
			when (offerings.status) {
				// Only a SUCCESS with non-null data rebuilds the list; LOADING leaves the current
				// list in place, and any other status posts a ShowError command.
				Status.SUCCESS -> {
					offerings.data?.let {
						filterTicketOfferings(it, tariff, ticketCategory)
					}
				}
				Status.LOADING -> Unit
				else -> {
					_commands.postValue(Command.ShowError(R.string.something_went_wrong))
				}
			}
		}

	init {
		// flowOn(Dispatchers.IO) moves the onEach work off the main thread, which is why every
		// LiveData update down the chain uses postValue and not setValue.
		selectedOfferings
			.flowOn(Dispatchers.IO)
			.launchIn(viewModelScope)

		// The first lambda argument, the switch value, is ignored; it only triggers the same
		// handling as selectedOfferings using the bundle paired with it, so toggling the
		// valid-SL-ticket switch filters again with the current offerings and categories.
		buyViewModel.validSLTicket.asFlow()
			.withLatestFrom(selectedOfferings) { _, (offerings, tariff, ticketCategory) ->
				when (offerings.status) {
					Status.SUCCESS -> {
						offerings.data?.let {
							filterTicketOfferings(it, tariff, ticketCategory)
						}
					}
					Status.LOADING -> Unit
					else -> {
						_commands.postValue(Command.ShowError(R.string.something_went_wrong))
					}
				}
			}
			.flowOn(Dispatchers.IO)
			.launchIn(viewModelScope)
	}

	/**
	 * Builds the rows in order: category header, then the valid-SL-ticket switch for non-SL
	 * categories, then each group's products with optional section headers, and finally posts the
	 * info text and the list.
	 */
	private fun updateList(
		ticketOfferings: List<TicketOfferingsGroup>,
		ticketCategory: TicketCategory,
		tariff: TravellerCategory
	) {
		// Read once per rebuild and used both to choose how headers are placed and, through
		// filterIfNeeded, to decide which groups are present.
		val is90And365DaysAppTickets = is90And365DaysAppTicketsEnabled()

		val list = mutableListOf<RecyclerItem>()
		list.addTitleDivider(getTitleForCurrentCategory(ticketCategory))
		if (!ticketCategory.isSL) {
			list.addSwitch()
		}
		ticketOfferings.forEachIndexed { index, ticketOfferingsGroup ->
			val products = if (ticketCategory.isArlanda && tariff.isReduced() && buyViewModel.validSLTicket.value == true) {
				ticketOfferingsGroup.products
			} else {
				ticketOfferingsGroup.products.filterOn(tariff)
			}
			products.forEach { product ->
				list.addProduct(product)
				/**
				 * Add "Travelcard" title after an SL single ticket
				 */
				if (!is90And365DaysAppTickets && product.isSLAndSingleTicket()) {
					// With the 90/365-day flag off, a Travelcard header follows each SL
					// single-ticket product.
					list.addTitleDivider(R.string.travelcard)
				}
			}
			// Add a section title where the validity type of the next group changes
			if (is90And365DaysAppTickets && ticketCategory.isSL && index < ticketOfferings.size - 1) {
				// The index < size - 1 guard keeps index + 1 in range for
				// shouldInsertTitleDivider. With validity types [SHORT_TERM, SHORT_TERM,
				// LONG_TERM], only index 1 differs from the next group, so a travelcard_long
				// header is added after group 1.
				if (ticketOfferings.shouldInsertTitleDivider(
						current = index
					)) {
					when (ticketOfferings[index + 1].validityType) {
						ValidityType.SHORT_TERM -> list.addTitleDivider(R.string.travelcard_short)
						ValidityType.LONG_TERM -> list.addTitleDivider(R.string.travelcard_long)
						else -> Unit
					}
				}
			}
		}
		val infoText = getInfoTextForCurrentCategory(ticketCategory, tariff) ?: SpannableString("")
		_infoBoxText.postValue(infoText)
		_listItems.postValue(list)
	}

	/**
	 * The caller must ensure current + 1 is a valid index.
	 */
	private fun List<TicketOfferingsGroup>.shouldInsertTitleDivider(current: Int): Boolean {
		return this[current].validityType != this[current +1].validityType
	}

	private fun Product.isSLAndSingleTicket(): Boolean {
		return type.isSL && isSingleTicket()
	}

	/**
	 * Posting the category makes category.asFlow() emit, which rebuilds the list; the preference
	 * write keeps the choice for the next time this view model is created.
	 */
	private fun updateTicketCategory(category: TicketCategory) {
		_category.postValue(category)
		sharedPreferenceHandler.setSelectedTicketCategory(category)
	}

	/**
	 * Same pattern as updateTicketCategory, driven by onAdultSelected and onDiscountedSelected.
	 */
	private fun updateTravellerCategory(category: TravellerCategory) {
		_travellerCategory.postValue(category)
		sharedPreferenceHandler.setSelectedTravellerCategory(category)
	}

	/**
	 * Filters in three steps: the 90/365-day removal when the flag is off, the selected ticket
	 * category, and for UL or Arlanda the valid-SL-ticket state.
	 */
	private fun filterTicketOfferings(
		ticketOfferings: List<TicketOfferingsGroup>,
		tariff: TravellerCategory,
		ticketCategory: TicketCategory
	) {
		val filteredTicketOfferings = ticketOfferings
			.filterIfNeeded()
			.filterOn(ticketCategory)
		val finalList = if (ticketCategory.isUL || ticketCategory.isArlanda) {
			// The argument is true only when validSLTicket is explicitly false; a null or true
			// value passes false.
			filteredTicketOfferings.filterOn(buyViewModel.validSLTicket.value == false)
		} else {
			filteredTicketOfferings
		}
		updateList(finalList, ticketCategory, tariff)
	}

	private fun List<TicketOfferingsGroup>.filterIfNeeded() : List<TicketOfferingsGroup> {
		return if (!is90And365DaysAppTicketsEnabled()) filterOut90And365Day() else this
	}

	/**
	 * Read on every call with a default of false, so a changed remote value takes effect on the
	 * next rebuild.
	 */
	private fun is90And365DaysAppTicketsEnabled() =
		remoteConfig.getBooleanValue("is_90_and_365_days_app_tickets_enabled", false)

	private fun getInfoTextForCurrentCategory(
		ticketCategory: TicketCategory,
		tariff: TravellerCategory
	): SpannableString? {
		// SL gives info text only for reduced fares, so SL adult ends up with an empty, hidden
		// info box. Arlanda's non-adult text adds a third paragraph, and UL has a single-part text
		// for each tariff.
		return when (ticketCategory) {
			TicketCategory.SL -> {
				if (tariff.isReduced()) createSpannableWithLink() else null
			}
			TicketCategory.ARLANDA -> {
				if (tariff.isAdult()) {
					createSpannable(
						getString(R.string.additional_fee_for_passage_to),
						getString(R.string.this_ticket_is_not_valid)
					)
				} else {
					createSpannable(
						getString(R.string.additional_fee_for_passage_discounted),
						getString(R.string.this_ticket_is_not_valid),
						getString(R.string.there_is_no_passage_fee)
					)
				}
			}
			TicketCategory.UL -> {
				if (tariff.isAdult()) {
					createSpannable(appContext().getString(R.string.additional_ticket_for_journeys_to))
				} else {
					createSpannable(appContext().getString(R.string.additional_ticket_for_journeys_youth))
				}
			}
		}
	}

	/** create a spannable with link */
	private fun createSpannableWithLink(): SpannableString? {
		val domain = getString(R.string.discounted_fare_apply_to_link)
		val content = getString(R.string.discounted_fare_apply_to)
		val indexOfNonDomainPart = content.indexOf(domain.removePrefix("https://"))
		val span = SpannableString(content)
		span.setSpan(URLSpan(domain), indexOfNonDomainPart, indexOfNonDomainPart + domain.removePrefix("https://").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		span
			.setTextAppearance(appContext(), R.style.TextStyle2)
		span
			.setTextColor(appContext().getColorCompat(R.color.neutral_200))
		return span
	}

	/**
	 * Builds beginning in the regular style, then a space and middle in bold, then a blank line
	 * and end in the regular style. A null middle or end adds an empty spannable, so the text
	 * stays unchanged.
	 */
	private fun createSpannable(beginning: String, middle: String? = null, end: String? = null): SpannableString {
		val fromAre = beginning.spannable {
			setTextAppearance(appContext(), R.style.TextStyle2)
			setTextColor(appContext().getColorCompat(R.color.neutral_200))
		}

		var amount = if (middle != null) {
			fromAre +
				" ".spannable() +
				middle.spannable {
					setTextAppearance(appContext(), R.style.TextStyle2_Bold)
					setTextColor(appContext().getColorCompat(R.color.neutral_200))
				}
		} else {
			fromAre +
				"".spannable()
		}

		amount = if (end != null) {
			amount +
				"\n\n".spannable() +
				end.spannable {
					setTextAppearance(appContext(), R.style.TextStyle2)
					setTextColor(appContext().getColorCompat(R.color.neutral_200))
				}
		} else {
			amount +
				"".spannable()
		}
		return amount
	}

	/**
	 * The same string resource fills both text arguments of the header item.
	 */
	private fun MutableList<RecyclerItem>.addTitleDivider(titleResource: Int) = add(
		RecyclerViewSectionHeaderViewModel(
			RecyclerViewSectionHeaderItem(getString(titleResource), getString(titleResource), 16, 0)
		).toRecyclerItem()
	)

	private fun getTitleForCurrentCategory(category: TicketCategory) = when (category) {
		TicketCategory.SL -> R.string.single_tickets
		TicketCategory.ARLANDA -> R.string.single_tickets_arlanda
		TicketCategory.UL -> R.string.single_tickets_ul
	}

	/**
	 * Hands buyViewModel.validSLTicket to the switch row, so the switch works on the same LiveData
	 * that init watches for rebuilds.
	 */
	private fun MutableList<RecyclerItem>.addSwitch() = apply {
		add(
			SwitchItemViewModel(
				SwitchItem(
					getString(R.string.i_have_a_valid_sl_ticket), 16, 16
				),
				buyViewModel.validSLTicket
			).toRecyclerItem()
		)
	}

	/**
	 * The price is converted from minor units with convertToCrowns and followed by the localized
	 * currency label.
	 */
	private fun MutableList<RecyclerItem>.addProduct(product: Product) = add(
		DoubleTitleInfoItemViewModel(
			DoubleTitleInfoItem(
				product.getName(appContext()),
				"${product.priceInMinorUnit.convertToCrowns()} ${appContext().getString(R.string.sek)}",
				product.getDescription(appContext()),
				8,
				16,
				16
			),
			productClickListener(product)
		).toRecyclerItem()
	)

	/**
	 * Returns a lambda rather than acting right away; navigation happens only when updateOffering
	 * invokes the completion callback.
	 */
	private fun productClickListener(product: Product) = {
		updateBuyViewModelState(product) {
			actionNavigateToConfirmPurchaseFragment()
		}
	}

	/**
	 * Sets exactly one ticket: a discounted product gives 0 adult and 1 discounted, and any other
	 * product gives 1 adult and 0 discounted, before the offering is updated with the product's
	 * code and parent offering id.
	 */
	private fun updateBuyViewModelState(product: Product, completed: (() -> Unit)? = null) {
		buyViewModel.apply {
			if (product.isDiscounted()) {
				adultTickets = 0
				discountedTickets = 1
			} else {
				adultTickets = 1
				discountedTickets = 0
			}
			updateOffering(product.productCode, product.parentOfferingId, completed)
		}
	}

	fun onAdultSelected() = updateTravellerCategory(TravellerCategory.ADULT)
	fun onDiscountedSelected() = updateTravellerCategory(TravellerCategory.REDUCED)

	fun actionNavigateToConfirmPurchaseFragment() {
		_commands.postValue(Command.NavigateToConfirmPurchase)
	}

	/**
	 * itemId is ignored, so any menu item opens the about-tickets screen for the current category;
	 * nothing is posted while the category is null.
	 */
	override fun onMenuItemClicked(itemId: Int) {
		category.value?.run {
			_commands.postValue(Command.NavigateToAboutTickets(this))
		}
	}

	/**
	 * The property order sets the destructuring order used in selectedOfferings and init, where
	 * the second component is named tariff.
	 */
	private data class TicketOfferingsBundle(
		val offerings: Resource<List<TicketOfferingsGroup>>,
		val travellerCategory: TravellerCategory,
		val ticketCategory: TicketCategory
	)

	/**
	 * One-off UI actions posted through commands for the screen to act on.
	 */
	sealed class Command {
		data class ShowError(val res: Int): Command()
		object NavigateToConfirmPurchase: Command()
		data class NavigateToAboutTickets(val category: TicketCategory): Command()
	}
}
