/*
 * Builds the ticket start screen's list and emits Command values for the fragment to carry out.
 * Valid tickets and ticket offerings from the repositories are combined, and each combined
 * emission does one of three things: it marks the content as loading, rebuilds the whole list of
 * item view models on a background dispatcher, or reports an error. A ticker flow layered on the
 * same combined data refreshes the times shown on ticket cards. A second flow responds to
 * requestTickets by opening the requested ticket, the latest ticket or a one-time advertisement.
 * Click handlers inside the list post Commands, and the purchase shortcuts first write ticket
 * counts into the shared BuyViewModel.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.app.Application
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.getDescription
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.data.appdomain.ticket.IssueState
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.commons.data.appdomain.ticket.getExtendedName
import com.sl.slbiljetter.commons.data.sharedprefs.Purchase
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.CardTextItem
import com.sl.slbiljetter.commons.ui.recycler.items.CardTextViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItem
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleInfoItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItem
import com.sl.slbiljetter.commons.ui.recycler.items.DoubleTitleItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.HorizontalCarouselItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconInfoItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconInfoViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItem
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersTextItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.ticker
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.networkboundresource.Resource
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.tickets.BuildConfig
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItem
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketCardItemViewModel
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItem
import com.sl.slbiljetter.tickets.ui.recycler.items.TicketHeadlineItemViewModel
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import se.sl.android.config.RemoteConfig

private const val MAX_SIMULTANEOUS_TICKETS = 20

private const val MAX_SIMULTANEOUS_TICKETS_WARNING_LIMIT = 18

class PurchaseStartViewModel(
	app: Application,
	ticketRepository: TicketRepository,
	ticketOfferingsRepository: TicketOfferingsRepository,
	private val secureTime: SecureTime,
	private val buyViewModel: BuyViewModel,
	private val sharedPreferenceHandler: SharedPreferenceHandler,
	private val paymentProviderRepository: PaymentProviderRepository
) : AndroidViewModel(app) {

	companion object {
		/**
		 * Horizontal padding in dp applied to most list rows.
		 */
		const val ITEM_PADDING_DP = 16
		/**
		 * Tags attached to the recreate-tickets row and the loss guarantee row.
		 */
		private const val RECREATE_TICKETS = "RECREATE_TICKETS"
		private const val LOSS_GUARANTEE = "LOSS_GUARANTEE"
	}

	private val _recyclerItems = MutableLiveData<List<RecyclerItem>>()
	val recyclerItems: LiveData<List<RecyclerItem>> = _recyclerItems

	/**
	 * Offerings are converted to app-domain groups while status and throwable pass through
	 * unchanged, so the loading, success and error handling below still applies.
	 */
	private val ticketOfferingsFlow = ticketOfferingsRepository.getOfferings()
		.map { Resource(it.status, it.data?.map { group -> group.toAppDomain() }, it.throwable) }
	/**
	 * Each emission is converted to app-domain Ticket objects. This flow feeds both the list and
	 * showTicketFlow.
	 */
	private val validTicketsAndWithinExchangeRight = ticketRepository.getValidTicketsSorted().map { tickets -> tickets.map { it.toAppDomain() } }
	/**
	 * False while offerings are loading and true once a list has been posted.
	 */
	private val _loadedContent = MutableLiveData(false)
	val loadedContent: LiveData<Boolean> = _loadedContent
	private val _commands = SingleLiveData<Command>()
	val commands: LiveData<Command> get() = _commands
	/**
	 * Holds the ticket id the fragment asked for; a null value means no particular ticket.
	 */
	private val requestTicket = MutableLiveData<String>()
	private val remoteConfig = RemoteConfig.getInstance(app)

	data class ListData(
		val tickets: List<Ticket>,
		val offerings: Resource<List<TicketOfferingsGroup>>
	)

	/**
	 * Emits whenever either the tickets or the offerings change. Nothing collects this flow
	 * directly: it runs because ticker is built on top of it and launched in init.
	 */
	private val ticketsAndOfferings = combine(
		validTicketsAndWithinExchangeRight,
		ticketOfferingsFlow
	) { tickets, offerings -> ListData(tickets, offerings)
	}.onEach { listData ->
		when (listData.offerings.status) {
			Status.LOADING -> {
				// The list already shown stays in place; only the loaded flag drops.
				_loadedContent.postValue(false)
			}
			Status.SUCCESS -> {
				// A success with null data still builds a list, with the tickets but no purchase
				// shortcuts.
				setupList(listData.tickets, listData.offerings.data ?: emptyList())
			}
			Status.ERROR -> {
				// On error, cached groups are used if there is at least one. An empty or missing
				// list falls through to an error command: an HttpException posts the connection
				// message, any other throwable posts the generic message, and a null throwable
				// posts nothing.
				listData.offerings.data?.takeIf { it.isNotEmpty() }?.let { groups ->
					setupList(listData.tickets, groups)
				} ?: run {
					listData.offerings.throwable?.let {
						if (it is HttpException) {
							_commands.postValue(
								Command.ShowError(R.string.an_error_occurred_check_your_internet_connection)
							)
						} else {
							_commands.postValue(Command.ShowError(R.string.something_went_wrong))
						}
					}
				}
			}
		}
	}

	// Update the ticket times every second
	private val ticker = ticketsAndOfferings
		.combine(ticker(0, TimeUnit.SECONDS.toMillis(1)).map { secureTime.getNetworkTimeFetchDate.first() }) { _, now -> now }
		.onEach {
			// Each tick is paired with the latest combined data, but only the time read from
			// secureTime is kept. The ticket cards in the current list are updated in place, and
			// no new list is posted. Before any list exists, an empty list is passed and nothing
			// changes.
			updateRecyclerItemsWithTicker(recyclerItems.value ?: ArrayList(), it)
		}

	/**
	 * Emits only once both a request and a ticket list exist, and again whenever either changes.
	 * As a result, a later ticket update can post OpenTicketDialog or ShowLatestTicket again for
	 * the same request. With no valid tickets it tries the one-time credit card advertisement
	 * instead.
	 */
	private val showTicketFlow = requestTicket.asFlow()
		.combine(validTicketsAndWithinExchangeRight) { requestTicket, validTickets ->
			Pair(validTickets.isNotEmpty(), requestTicket)
		}.onEach { (ticketsExist, requestedTicketString) ->
			if (ticketsExist) {
				// A null request means no particular ticket, so the fragment is asked to show the
				// latest one.
				if (requestedTicketString != null) {
					_commands.postValue(Command.OpenTicketDialog(requestedTicketString))
				} else {
					_commands.postValue(Command.ShowLatestTicket)
				}
			} else {
				showCredCardAdvertisement()
			}
		}

	/**
	 * If the first carousel has items, only the ticket cards inside it are updated. Otherwise the
	 * first top-level ticket card, which is the single full-width case, is updated. All other rows
	 * are left untouched.
	 */
	private fun updateRecyclerItemsWithTicker(items: List<RecyclerItem>, now: Instant) {
		items.map { it.viewModel }.let { itemRvvm ->
			itemRvvm.filterIsInstance<HorizontalCarouselItem>().firstOrNull()
				?.data?.takeIf { it.isNotEmpty() }
				?.let {
					it.map { item -> item.viewModel }
						.filterIsInstance<TicketCardItemViewModel>()
						.onEach { itemVM -> itemVM.updateTime(now) }
				}
				?: itemRvvm.filterIsInstance<TicketCardItemViewModel>()
					.firstOrNull()
					?.updateTime(now)
		}
	}

	/**
	 * Both flows are collected in viewModelScope for the view model's lifetime; starting ticker
	 * also starts the list pipeline it depends on.
	 */
	init {
		ticker.flowOn(Dispatchers.IO).launchIn(viewModelScope)
		showTicketFlow.flowOn(Dispatchers.IO).launchIn(viewModelScope)
	}

	private suspend fun setupList(
		tickets: List<Ticket>,
		ticketOfferings: List<TicketOfferingsGroup>
	) {
		// List building runs on Dispatchers.Default. Its results are posted, so they reach
		// observers on the main thread asynchronously.
		withContext(Dispatchers.Default) {
			val listItems = setupBaseList(ticketOfferings, tickets)
			updateRecycler(listItems)
		}
	}

	private fun showCredCardAdvertisement() {
		// The flag is stored before the command is posted, so once the flag is set, the
		// advertisement is never requested again.
		if (!sharedPreferenceHandler.hasSeenCreditCardPayAd) {
			sharedPreferenceHandler.hasSeenCreditCardPayAd = true
			_commands.postValue(Command.ShowBuyWithCreditCardAd)
		}
	}

	private fun updateRecycler(listItems: List<RecyclerItemViewModel>) {
		// Item view models whose toRecyclerItem returns null are dropped from the list.
		val recyclerItems = listItems.mapNotNull { item ->
			item.toRecyclerItem()
		}.toMutableList()

		// The list is posted before the loaded flag, so observers of loadedContent see true only
		// together with or after the new items.
		_recyclerItems.postValue(recyclerItems)
		_loadedContent.postValue(true)
	}

	/**
	 * Builds the screen in a fixed order: the tickets header and tickets, the buy header and
	 * purchase options, an optional near-limit notice, then the manage section. For example, 19
	 * tickets show the purchase options followed by the 19-out-of-20 notice. With 20 or more
	 * tickets, the options are replaced by a maximum-reached card and no notice appears.
	 */
	private fun setupBaseList(
		ticketOfferings: List<TicketOfferingsGroup>,
		tickets: List<Ticket>
	): List<RecyclerItemViewModel> {
		val hasMaxNbrOfTickets = tickets.size >= 20
		val closeToMaxOfTickets = tickets.size >= 18 && !hasMaxNbrOfTickets
		val listItems = mutableListOf<RecyclerItemViewModel>()
		TicketHeadlineItem(
			getString(R.string.your_tickets),
			paddingLeftInDP = 16,
			paddingRightInDP = 16
		).let {
			TicketHeadlineItemViewModel(it)
		}.also {
			listItems.add(it)
		}
		// Zero tickets show placeholder text, exactly one ticket shows a full-width card, and two
		// or more show a horizontal carousel.
		when (tickets.size) {
			0 -> {
				RoundedCornersTextItem(
					text = getString(R.string.there_are_no_tickets)
				).let {
					RoundedCornersTextItemViewModel(it)
				}.also {
					listItems.add(it)
				}
			}
			1 -> {
				// Only one ticket exists. Show it in full width
				listItems.add(createTicketCardItem(tickets.first(), true))
			}
			else -> orderedTicketCarouselList(tickets).let { ordered -> ordered.mapIndexed { index, ticket ->
				createTicketCardItem(ticket, false, index == ordered.lastIndex)
					.toRecyclerItem()
			} }.let {
					// The cards were converted to recycler items because the carousel holds items
					// rather than view models. Only the last card in carousel order gets
					// isLastItem.
					HorizontalCarouselItem(it)
				}.also {
					listItems.add(it)
				}
		}
		TicketHeadlineItem(
			getString(R.string.buy_new_ticket),
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP
		).let {
			TicketHeadlineItemViewModel(it)
		}.also {
			listItems.add(it)
		}
		if (hasMaxNbrOfTickets) {
			CardTextItem(
				text = getString(R.string.you_have_reached_the_maximum_number_of_tickets),
				color = R.color.primary_300,
				marginStartInDP = ITEM_PADDING_DP,
				marginEndInDP = ITEM_PADDING_DP,
			).let {
				CardTextViewModel(it)
			}.also {
				listItems.add(it)
			}
		} else {
			// Add latest purchase
			sharedPreferenceHandler.getLastPurchase()?.let {
				// The last-purchase shortcut appears only when its product is still found among
				// the filtered offerings.
				listItems.addPurchaseItem(ticketOfferings, it)
			}
			// Add Promoted Tickets
			BuildConfig.PROMOTED_PRODUCT_CODES.mapNotNull { productCode ->
				findProduct(
					productCode = productCode,
					groups = ticketOfferings
				)
			}.forEach {
				// Each promoted product code from the build configuration adds a shortcut only if
				// some offerings group contains that code; codes that are not found are skipped.
				listItems.addProductItem(it)
			}
			// Show all Tickets
			DoubleTitleInfoItem(
				leftTitle = getString(R.string.other_tickets),
				info = appContext().getString(R.string.browse_through_our_ticket_offerings),
				paddingLeftInDP = ITEM_PADDING_DP,
				paddingRightInDP = ITEM_PADDING_DP
			).let {
				DoubleTitleInfoItemViewModel(it, onClick = { navigateToPurchaseOtherFragment() })
			}.also {
				listItems.add(it)
			}
		}

		if (closeToMaxOfTickets) {
			// Number of tickets shall be shown if user is approaching maximum number of tickets.
			IconInfoItem(
				text = getString(R.string.you_have_x_out_of_20_ticket, tickets.size),
				iconRes = R.drawable.ic_info_square,
				paddingLeftInDP = ITEM_PADDING_DP,
				paddingRightInDP = ITEM_PADDING_DP,
			).let {
				IconInfoViewModel(it)
			}.also {
				listItems.add(it)
			}
		}
		// Add "manage tickets"
		TicketHeadlineItem(
			getString(R.string.manage_tickets),
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP,
		).let {
			TicketHeadlineItemViewModel(it)
		}.also {
			listItems.add(it)
		}
		// The SL card row is shown only when the remote flag reads true, and false is passed as
		// the default.
		if (RemoteConfig.getInstance(getApplication()).getBooleanValue("is_travel_card_enabled_android", false)) {
			DoubleTitleInfoItem(
				leftTitle = getString(R.string.sl_card),
				info = getString(R.string.buy_tickets_and_see_the_contents_of_your_sl_cards),
				paddingLeftInDP = ITEM_PADDING_DP,
				paddingRightInDP = ITEM_PADDING_DP,
			).let {
				DoubleTitleInfoItemViewModel(it, onClick = { navigateToSlCardScannerFragment() })
			}.also {
				listItems.add(it)
			}
		}
		// Purchase Receipts
		TitleIconItem(
			title = getString(R.string.purchase_history_and_receipts),
			isIconClickableOnly = false,
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP,
			hasDivider = true
		).let {
			TitleIconItemViewModel(it, onClick = { navigateToOrderHistoryFragment() })
		}.also {
			listItems.add(it)
		}
		// Register payment card
		TitleIconItem(
			title = getString(R.string.add_payment_card),
			iconEnd = R.drawable.ic_add_white_24dp,
			iconEndColorStateList = ColorStateList.valueOf(
				ContextCompat.getColor(appContext(), R.color.neutral_100)
			),
			isIconClickableOnly = false,
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP,
			hasDivider = true
		).let {
			TitleIconItemViewModel(it, onClick = { registerNewCard() })
		}.also {
			listItems.add(it)
		}
		// Both rows read the same stored flag, so they agree on whether login is needed.
		sharedPreferenceHandler.appLossGuaranteeActivated.let { lossGuaranteeActivated ->
			listItems.add(createLossGuaranteeItem(lossGuaranteeActivated))
			listItems.add(createRecreateTicketsItem(lossGuaranteeActivated))
		}
		return listItems
	}

	/**
	 * Carousel list should start with ticket with [IssueState.ACTIVE]
	 * and lowest validTo value
	 */
	private fun orderedTicketCarouselList(ticketList: List<Ticket>): List<Ticket> {
		// Active tickets with a null validTo sort after the dated ones. Dormant tickets follow in
		// their input order. Tickets in any other issue state are left out, so the carousel can
		// hold fewer cards than there are tickets.
		return ticketList.filter { ticket-> ticket.issueState == IssueState.ACTIVE }
			.sortedWith(compareBy(nullsLast()) { ticket -> ticket.validTo })
			.let {
				it + ticketList.filter { ticket-> ticket.issueState == IssueState.DORMANT }
			}
	}

	/**
	 * If user has activated loss guarantee this item should appear green.
	 * Also added which unit this ticket is valid for.
	 * Otherwise, instruct user to login and activate loss guarantee.
	 */
	private fun createLossGuaranteeItem(isLossGuaranteeActivated: Boolean): DoubleTitleItemViewModel {
		val item = DoubleTitleItem(
			leftTitle = getString(R.string.loss_guarantee),
			rightTitle = getString(
					when (isLossGuaranteeActivated) {
						true -> R.string.valid_for_this_unit
						false -> R.string.login_in_to_activate
					}
				),
			rightTitleColor = when (isLossGuaranteeActivated) {
				true -> ContextCompat.getColor(appContext(), R.color.success_dark)
				false -> ContextCompat.getColor(appContext(), R.color.neutral_300)
			},
			endIcon = when (isLossGuaranteeActivated) {
				true -> R.drawable.ic_simple_checkmark
				false -> null
			},
			tag = LOSS_GUARANTEE,
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP
		)
		// Once loss guarantee is activated, the row has no click action.
		val action = when (isLossGuaranteeActivated) {
			true -> null
			false -> { -> navigateToLoginSelectorFragment() }
		}
		return DoubleTitleItemViewModel(item, onClick = action)
	}

	/**
	 * Recreating tickets requires loss guarantee to be activated;
	 * otherwise the user is sent to login.
	 */
	private fun createRecreateTicketsItem(loginRecreateActivated: Boolean): DoubleTitleItemViewModel {
		val item = DoubleTitleItem(
			leftTitle = getString(R.string.recreate_app_tickets),
			rightTitle = null,
			rightTitleColor = R.color.neutral_300,
			tag = RECREATE_TICKETS,
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP
		)
		val action = when (loginRecreateActivated) {
			true -> { -> navigateToRecreateTicketsFragment() }
			false -> { -> navigateToLoginSelectorFragment() }
		}
		return DoubleTitleItemViewModel(item, onClick = action)
	}

	/*
	* Product info should be present if we have a ticket offerings group containing a matching
	* product.
	* */
	private fun findProduct(
		groups: List<TicketOfferingsGroup>,
		productCode: String?
	): Product? {
		// Searches all groups in order, and the first product with an equal code wins; null means
		// no group has it.
		return groups.flatMap { it.products }.find { it.productCode == productCode }
	}

	/**
	 * Used by the last-purchase shortcut. products.first() is the main product when it was found
	 * and the partner otherwise; the list is never empty here because addPurchaseItem checks for
	 * that.
	 */
	private fun actionNavigateToConfirmPurchaseFragment(products: List<Product>) {
		buyViewModel.adultTickets = 1
		buyViewModel.discountedTickets = 0
		navigateToConfirmPurchaseFragment(products.first().productCode, products.first().parentOfferingId)
	}

	private fun actionNavigateToConfirmPurchaseFragment(
		productCode: String,
		isDiscounted: Boolean,
		parentOfferingId: Int
	) {
		// Exactly one ticket is preselected: a discounted product gives 0 adult and 1 discounted,
		// and any other product gives 1 and 0.
		buyViewModel.adultTickets = 1 - (if (isDiscounted) 1 else 0)
		buyViewModel.discountedTickets = if (isDiscounted) 1 else 0
		navigateToConfirmPurchaseFragment(productCode, parentOfferingId)
	}

	private fun registerNewCard() {
		_commands.postValue(Command.RegisterNewCard)
	}

	/**
	 * Called from the fragment's onResume. Because the value is posted, it reaches showTicketFlow
	 * asynchronously.
	 */
	fun requestTickets(focusOnTicketWithId: String?) {
		requestTicket.postValue(focusOnTicketWithId)
	}

	private fun navigateToRecreateTicketsFragment() {
		_commands.postValue(Command.NavigateToRecreateTickets)
	}

	private fun navigateToLoginSelectorFragment() {
		_commands.postValue(Command.NavigateToLoginSelector)
	}

	private fun navigateToOrderHistoryFragment() {
		_commands.postValue(Command.NavigateToOrderHistory)
	}

	private fun navigateToConfirmPurchaseFragment(productCode: String, parentOfferingId: Int) {
		// The command is posted only from the callback passed to updateOffering, so navigation
		// waits until BuyViewModel invokes it.
		buyViewModel.updateOffering(productCode, parentOfferingId) {
			_commands.postValue(Command.NavigateToConfirmPurchase)
		}
	}

	private fun navigateToPurchaseOtherFragment() {
		_commands.postValue(Command.NavigateToPurchaseOther)
	}

	private fun navigateToSlCardScannerFragment() {
		// The intro is shown instead until the stored flag says it has been seen; this view model
		// only reads that flag.
		if (sharedPreferenceHandler.hasSeenTravelCardIntro) {
			_commands.postValue(Command.NavigateToSlCardScannerFragment)
		} else {
			_commands.postValue(Command.NavigateToTravelCardIntro)
		}
	}

	private fun openTicketDialog(ticketId: String) {
		_commands.postValue(Command.OpenTicketDialog(ticketId))
	}

	/**
	 * Each subtype matches one branch of the fragment's observer. ShowError carries a string
	 * resource id and OpenTicketDialog carries a ticket id.
	 */
	sealed class Command {
		data class OpenTicketDialog(val ticketId: String) : Command()
		data class ShowError(val res: Int): Command()
		object NavigateToRecreateTickets: Command()
		object NavigateToLoginSelector: Command()
		object NavigateToOrderHistory: Command()
		object RegisterNewCard : Command()
		object NavigateToPurchaseOther : Command()
		object NavigateToSlCardScannerFragment: Command()
		object NavigateToTravelCardIntro: Command()
		object NavigateToConfirmPurchase : Command()
		object ShowLatestTicket : Command()
		object ShowBuyWithCreditCardAd : Command()
	}

	/**
	 * isSingleItem selects the large layout used for the lone full-width card. Tapping the card
	 * opens the ticket dialog for this ticket's id.
	 */
	private fun createTicketCardItem(ticket: Ticket, isSingleItem: Boolean, isLastItem: Boolean = false): TicketCardItemViewModel {
		return TicketCardItem(
			description = ticket.getExtendedName(appContext()),
			amount = ticket.getReadableTravellers(appContext().resources),
			ticketEndTime = ticket.validTo,
			ticketStartTime = ticket.validFrom,
			expiredString = getString(R.string.expired),
			isDormant = ticket.isDormant,
			duration = ticket.getDuration(),
			dormantString = getString(if(ticket.isDormant) R.string.not_active else R.string.active),
			ticketString = getString(R.string.ticket),
			validUntilString = getString(R.string.valid_until),
			validString = getString(R.string.valid),
			isLargeItem = isSingleItem,
			isLastItem = isLastItem,
			productCode = ticket.productCode,
		).let {
			TicketCardItemViewModel(it, getApplication<Application>()) { openTicketDialog(ticket.id) }
		}
	}

	/**
	 * Appends one shortcut row that preselects a single ticket for this product, and returns the
	 * same list.
	 */
	private fun MutableList<RecyclerItemViewModel>.addProductItem(
		product: Product
	): List<RecyclerItemViewModel> {
		DoubleTitleInfoItem(
			leftTitle = product.getName(appContext()),
			info = product.getDescription(appContext()),
			paddingLeftInDP = ITEM_PADDING_DP,
			paddingRightInDP = ITEM_PADDING_DP
		).let {
			add(
				DoubleTitleInfoItemViewModel(it, onClick = {
					actionNavigateToConfirmPurchaseFragment(
						productCode = product.productCode,
						isDiscounted = product.isDiscounted(),
						parentOfferingId = product.parentOfferingId
					)
				})
			)
		}
		return this
	}

	private fun MutableList<RecyclerItemViewModel>.addPurchaseItem(
		ticketOfferings: List<TicketOfferingsGroup>,
		purchase: Purchase
	): List<RecyclerItemViewModel> {
		// The title and description come from the first product found; nothing is added when
		// neither order code matches.
		filterProducts(ticketOfferings, purchase).let { products ->
			if (products.isNotEmpty()) {
				DoubleTitleInfoItem(
					leftTitle = products.first().getName(appContext()),
					info = products.first().getDescription(appContext()),
					paddingLeftInDP = ITEM_PADDING_DP,
					paddingRightInDP = ITEM_PADDING_DP
				).let {
					add(
						DoubleTitleInfoItemViewModel(
							it,
							onClick = { actionNavigateToConfirmPurchaseFragment(products) })
					)
				}
			}
		}
		return this
	}

	/**
	 * Remote config is used to hide or display products depending of if they are released.
	 * Filter products based on remote config.
	 */
	private fun filterProducts(
		groups: List<TicketOfferingsGroup>,
		purchase: Purchase
	): List<Product> {
		// When the flag is off, groups whose first product has one of the listed codes are
		// removed, and both order codes are then looked up only in the remaining groups. The
		// result holds the main product first and then the partner, each only if found, so it has
		// zero to two entries.
		val products = if (remoteConfig.getBooleanValue(
				"is_90_and_365_days_app_tickets_enabled",
				false
			)
		) {
			groups
		} else {
			groups.filter {
				it.products.firstOrNull()?.productCode !in arrayOf(
					"VUX90D",
					"RAB90D",
					"VUX365D",
					"RAB365D",
				)
			}
		}
		val main = findProduct(
			products,
			purchase.adultOrderCode
		)
		// A null discounted order code skips the partner lookup.
		val partner = purchase.discountedOrderCode?.let {
			findProduct(products, it)
		}
		return mutableListOf<Product>().also {
			main?.let { product -> it.add(product) }
			partner?.let { product -> it.add(product) }
		}
	}

}
